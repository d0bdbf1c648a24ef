/*
 * Holds one received mail message as an immutable value and builds it through a nested builder.
 * Callers fill the builder with setters or list builders and then call build. Build turns any list
 * builders into immutable lists, defaults unset lists to empty, and throws if id, from,
 * dateReceived or subject is missing. The value class only returns its fields and compares every
 * field in equals and hashCode. Its toBuilder hands back a builder preloaded with its own fields.
 */
package com.google.gerrit.mail;

import com.google.common.collect.ImmutableList;
import com.google.gerrit.common.Nullable;
import com.google.gerrit.entities.Address;

import java.time.Instant;

/**
 * Constructed only from Builder.build, so the four required fields are non-null and the three
 * lists are never null, while the four content fields may be null.
 */
final class AutoValue_MailMessage extends MailMessage {

  private final String id;
  private final Address from;
  private final ImmutableList<Address> to;
  private final ImmutableList<Address> cc;
  private final Instant dateReceived;
  private final ImmutableList<String> additionalHeaders;
  private final String subject;
  private final @Nullable String textContent;
  private final @Nullable String htmlContent;
  private final @Nullable ImmutableList<Integer> rawContent;
  private final @Nullable String rawContentUTF;

  /**
   * Stores arguments as given without null checks, relying on the builder to have done those
   * checks before calling here.
   */
  private AutoValue_MailMessage(
      String id,
      Address from,
      ImmutableList<Address> to,
      ImmutableList<Address> cc,
      Instant dateReceived,
      ImmutableList<String> additionalHeaders,
      String subject,
      @Nullable String textContent,
      @Nullable String htmlContent,
      @Nullable ImmutableList<Integer> rawContent,
      @Nullable String rawContentUTF) {
    this.id = id;
    this.from = from;
    this.to = to;
    this.cc = cc;
    this.dateReceived = dateReceived;
    this.additionalHeaders = additionalHeaders;
    this.subject = subject;
    this.textContent = textContent;
    this.htmlContent = htmlContent;
    this.rawContent = rawContent;
    this.rawContentUTF = rawContentUTF;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public Address from() {
    return from;
  }

  @Override
  public ImmutableList<Address> to() {
    return to;
  }

  @Override
  public ImmutableList<Address> cc() {
    return cc;
  }

  @Override
  public Instant dateReceived() {
    return dateReceived;
  }

  @Override
  public ImmutableList<String> additionalHeaders() {
    return additionalHeaders;
  }

  @Override
  public String subject() {
    return subject;
  }

  @Override
  public @Nullable String textContent() {
    return textContent;
  }

  @Override
  public @Nullable String htmlContent() {
    return htmlContent;
  }

  @Override
  public @Nullable ImmutableList<Integer> rawContent() {
    return rawContent;
  }

  @Override
  public @Nullable String rawContentUTF() {
    return rawContentUTF;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order; null content fields appear as the text null.
    return "MailMessage{"
        + "id=" + id + ", "
        + "from=" + from + ", "
        + "to=" + to + ", "
        + "cc=" + cc + ", "
        + "dateReceived=" + dateReceived + ", "
        + "additionalHeaders=" + additionalHeaders + ", "
        + "subject=" + subject + ", "
        + "textContent=" + textContent + ", "
        + "htmlContent=" + htmlContent + ", "
        + "rawContent=" + rawContent + ", "
        + "rawContentUTF=" + rawContentUTF
        + "}";
  }

  @Override
  public boolean equals(@org.jspecify.annotations.Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MailMessage, not just this class, and reads the other side through its
    // accessors, so equality holds across implementations with equal field values.
    if (o instanceof MailMessage) {
      MailMessage that = (MailMessage) o;
      // Required fields and lists are dereferenced directly because build guarantees they are
      // non-null; nullable fields count as equal when both sides are null.
      return this.id.equals(that.id())
          && this.from.equals(that.from())
          && this.to.equals(that.to())
          && this.cc.equals(that.cc())
          && this.dateReceived.equals(that.dateReceived())
          && this.additionalHeaders.equals(that.additionalHeaders())
          && this.subject.equals(that.subject())
          && (this.textContent == null ? that.textContent() == null : this.textContent.equals(that.textContent()))
          && (this.htmlContent == null ? that.htmlContent() == null : this.htmlContent.equals(that.htmlContent()))
          && (this.rawContent == null ? that.rawContent() == null : this.rawContent.equals(that.rawContent()))
          && (this.rawContentUTF == null ? that.rawContentUTF() == null : this.rawContentUTF.equals(that.rawContentUTF()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals: multiply the running value by 1000003, then XOR in
    // the field's hash, with a null field contributing 0. Starting from 1, the first step gives
    // 1000003 before id's hash is XORed in; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= from.hashCode();
    h$ *= 1000003;
    h$ ^= to.hashCode();
    h$ *= 1000003;
    h$ ^= cc.hashCode();
    h$ *= 1000003;
    h$ ^= dateReceived.hashCode();
    h$ *= 1000003;
    h$ ^= additionalHeaders.hashCode();
    h$ *= 1000003;
    h$ ^= subject.hashCode();
    h$ *= 1000003;
    h$ ^= (textContent == null) ? 0 : textContent.hashCode();
    h$ *= 1000003;
    h$ ^= (htmlContent == null) ? 0 : htmlContent.hashCode();
    h$ *= 1000003;
    h$ ^= (rawContent == null) ? 0 : rawContent.hashCode();
    h$ *= 1000003;
    h$ ^= (rawContentUTF == null) ? 0 : rawContentUTF.hashCode();
    return h$;
  }

  @Override
  public MailMessage.Builder toBuilder() {
    // Returns a fresh builder copied from this message, so changing the builder leaves this value
    // untouched.
    return new AutoValue_MailMessage.Builder(this);
  }

  /**
   * Mutable and meant to be filled then built; each list property lives either in a finished list
   * copied from a source message or in a list builder once one has been requested.
   */
  static final class Builder extends MailMessage.Builder {
    private @org.jspecify.annotations.Nullable String id;
    private @org.jspecify.annotations.Nullable Address from;
    private ImmutableList.@org.jspecify.annotations.Nullable Builder<Address> toBuilderList;
    private @org.jspecify.annotations.Nullable ImmutableList<Address> to;
    private ImmutableList.@org.jspecify.annotations.Nullable Builder<Address> ccBuilderList;
    private @org.jspecify.annotations.Nullable ImmutableList<Address> cc;
    private @org.jspecify.annotations.Nullable Instant dateReceived;
    private ImmutableList.@org.jspecify.annotations.Nullable Builder<String> additionalHeadersBuilderList;
    private @org.jspecify.annotations.Nullable ImmutableList<String> additionalHeaders;
    private @org.jspecify.annotations.Nullable String subject;
    /**
     * These optional fields carry no null checks and stay null if never set.
     */
    private String textContent;
    private String htmlContent;
    private ImmutableList<Integer> rawContent;
    private String rawContentUTF;
    Builder() {
    }
    /**
     * Copies every field from source, keeping lists as finished lists; the list builders stay null
     * until requested, so untouched lists pass straight through build.
     */
    Builder(MailMessage source) {
      this.id = source.id();
      this.from = source.from();
      this.to = source.to();
      this.cc = source.cc();
      this.dateReceived = source.dateReceived();
      this.additionalHeaders = source.additionalHeaders();
      this.subject = source.subject();
      this.textContent = source.textContent();
      this.htmlContent = source.htmlContent();
      this.rawContent = source.rawContent();
      this.rawContentUTF = source.rawContentUTF();
    }
    @Override
    public MailMessage.Builder id(String id) {
      // Rejects null at set time so that build only has to detect required fields that were never
      // set.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public MailMessage.Builder from(Address from) {
      if (from == null) {
        throw new NullPointerException("Null from");
      }
      this.from = from;
      return this;
    }
    @Override
    public ImmutableList.Builder<Address> toBuilder() {
      // Created lazily on the first call and reused afterwards, so repeated calls add to the same
      // list. If a finished list was copied from a source message, its entries seed the builder
      // and the stored list is cleared so build takes the builder's contents. Example: a source
      // with two recipients plus one added here builds with three.
      if (toBuilderList == null) {
        if (to == null) {
          toBuilderList = ImmutableList.builder();
        } else {
          toBuilderList = ImmutableList.builder();
          toBuilderList.addAll(to);
          to = null;
        }
      }
      return toBuilderList;
    }
    @Override
    public ImmutableList.Builder<Address> ccBuilder() {
      // Same lazy seeding as toBuilder, applied to the cc list.
      if (ccBuilderList == null) {
        if (cc == null) {
          ccBuilderList = ImmutableList.builder();
        } else {
          ccBuilderList = ImmutableList.builder();
          ccBuilderList.addAll(cc);
          cc = null;
        }
      }
      return ccBuilderList;
    }
    @Override
    public MailMessage.Builder dateReceived(Instant dateReceived) {
      if (dateReceived == null) {
        throw new NullPointerException("Null dateReceived");
      }
      this.dateReceived = dateReceived;
      return this;
    }
    @Override
    public ImmutableList.Builder<String> additionalHeadersBuilder() {
      // Same lazy seeding as toBuilder, applied to the additional header list.
      if (additionalHeadersBuilderList == null) {
        if (additionalHeaders == null) {
          additionalHeadersBuilderList = ImmutableList.builder();
        } else {
          additionalHeadersBuilderList = ImmutableList.builder();
          additionalHeadersBuilderList.addAll(additionalHeaders);
          additionalHeaders = null;
        }
      }
      return additionalHeadersBuilderList;
    }
    @Override
    public MailMessage.Builder subject(String subject) {
      if (subject == null) {
        throw new NullPointerException("Null subject");
      }
      this.subject = subject;
      return this;
    }
    @Override
    public MailMessage.Builder textContent(String textContent) {
      this.textContent = textContent;
      return this;
    }
    @Override
    public MailMessage.Builder htmlContent(String htmlContent) {
      this.htmlContent = htmlContent;
      return this;
    }
    @Override
    public MailMessage.Builder rawContent(ImmutableList<Integer> rawContent) {
      // Stored as given; passing null clears a value copied from a source message.
      this.rawContent = rawContent;
      return this;
    }
    @Override
    public MailMessage.Builder rawContentUTF(String rawContentUTF) {
      this.rawContentUTF = rawContentUTF;
      return this;
    }
    @Override
    public MailMessage build() {
      // A requested list builder takes precedence over a stored list; if neither exists the list
      // defaults to empty, so unset recipient and header lists never reach the value as null.
      if (toBuilderList != null) {
        this.to = toBuilderList.build();
      } else if (this.to == null) {
        this.to = ImmutableList.of();
      }
      if (ccBuilderList != null) {
        this.cc = ccBuilderList.build();
      } else if (this.cc == null) {
        this.cc = ImmutableList.of();
      }
      if (additionalHeadersBuilderList != null) {
        this.additionalHeaders = additionalHeadersBuilderList.build();
      } else if (this.additionalHeaders == null) {
        this.additionalHeaders = ImmutableList.of();
      }
      // Lists are resolved before this check, so a failure here concerns only the four required
      // scalar properties.
      if (id == null
          || from == null
          || dateReceived == null
          || subject == null) {
        // Names every missing property rather than just the first; with id and subject unset, the
        // message reads "Missing required properties: id subject".
        StringBuilder missing = new StringBuilder();
        if (id == null) {
          missing.append(" id");
        }
        if (from == null) {
          missing.append(" from");
        }
        if (dateReceived == null) {
          missing.append(" dateReceived");
        }
        if (subject == null) {
          missing.append(" subject");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MailMessage(
          id,
          from,
          to,
          cc,
          dateReceived,
          additionalHeaders,
          subject,
          textContent,
          htmlContent,
          rawContent,
          rawContentUTF);
    }
  }

}
