/*
 * Immutable record of one parsed approval footer line. It holds the raw line, a removal flag, the
 * label vote text and four optional parts: uuid, account ident, real account ident and tag. The
 * constructor is private, so values are created only through the nested Builder. The Builder
 * requires footerLine, isRemoval and labelVote before build succeeds, while the four Optional
 * parts default to empty and may be left unset. equals and hashCode cover all seven fields.
 */
package com.google.gerrit.server.notedb;

import java.util.Optional;

import org.jspecify.annotations.Nullable;

final class AutoValue_ChangeNotesParseApprovalUtil_ParsedPatchSetApproval
    extends ChangeNotesParseApprovalUtil.ParsedPatchSetApproval {

  private final String footerLine;
  private final boolean isRemoval;
  private final String labelVote;
  private final Optional<String> uuid;
  private final Optional<String> accountIdent;
  private final Optional<String> realAccountIdent;
  private final Optional<String> tag;

  /**
   * The Builder has already rejected null for every argument, so no checks are repeated here.
   */
  private AutoValue_ChangeNotesParseApprovalUtil_ParsedPatchSetApproval(
      String footerLine,
      boolean isRemoval,
      String labelVote,
      Optional<String> uuid,
      Optional<String> accountIdent,
      Optional<String> realAccountIdent,
      Optional<String> tag) {
    this.footerLine = footerLine;
    this.isRemoval = isRemoval;
    this.labelVote = labelVote;
    this.uuid = uuid;
    this.accountIdent = accountIdent;
    this.realAccountIdent = realAccountIdent;
    this.tag = tag;
  }

  @Override
  public String footerLine() {
    return footerLine;
  }

  @Override
  public boolean isRemoval() {
    return isRemoval;
  }

  @Override
  public String labelVote() {
    return labelVote;
  }

  @Override
  public Optional<String> uuid() {
    return uuid;
  }

  @Override
  public Optional<String> accountIdent() {
    return accountIdent;
  }

  @Override
  public Optional<String> realAccountIdent() {
    return realAccountIdent;
  }

  @Override
  public Optional<String> tag() {
    return tag;
  }

  @Override
  public String toString() {
    return "ParsedPatchSetApproval{"
        + "footerLine=" + footerLine + ", "
        + "isRemoval=" + isRemoval + ", "
        + "labelVote=" + labelVote + ", "
        + "uuid=" + uuid + ", "
        + "accountIdent=" + accountIdent + ", "
        + "realAccountIdent=" + realAccountIdent + ", "
        + "tag=" + tag
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeNotesParseApprovalUtil.ParsedPatchSetApproval) {
      ChangeNotesParseApprovalUtil.ParsedPatchSetApproval that = (ChangeNotesParseApprovalUtil.ParsedPatchSetApproval) o;
      // Optional fields compare through Optional.equals, so an empty uuid matches only another
      // empty uuid, and present values must be equal strings.
      return this.footerLine.equals(that.footerLine())
          && this.isRemoval == that.isRemoval()
          && this.labelVote.equals(that.labelVote())
          && this.uuid.equals(that.uuid())
          && this.accountIdent.equals(that.accountIdent())
          && this.realAccountIdent.equals(that.realAccountIdent())
          && this.tag.equals(that.tag());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= footerLine.hashCode();
    h$ *= 1000003;
    // The boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= isRemoval ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= labelVote.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= accountIdent.hashCode();
    h$ *= 1000003;
    h$ ^= realAccountIdent.hashCode();
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    return h$;
  }

  static final class Builder extends ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.Builder {
    /**
     * Reference properties use null to mean the property was never set. The setters reject null,
     * so a null here can only come from a missing setter call.
     */
    private @Nullable String footerLine;
    private boolean isRemoval;
    private @Nullable String labelVote;
    /**
     * Optional properties start empty, which makes them optional. build does not check them, and
     * an unset one reaches the value as Optional.empty().
     */
    private Optional<String> uuid = Optional.empty();
    private Optional<String> accountIdent = Optional.empty();
    private Optional<String> realAccountIdent = Optional.empty();
    private Optional<String> tag = Optional.empty();
    /**
     * Only isRemoval needs a bit, because a primitive boolean has no null. Bit 1 records that its
     * setter ran, even when it was set to false.
     */
    private byte set$0;

    @Override
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.Builder footerLine(String footerLine) {
      if (footerLine == null) {
        throw new NullPointerException("Null footerLine");
      }
      this.footerLine = footerLine;
      return this;
    }

    @Override
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.Builder isRemoval(boolean isRemoval) {
      this.isRemoval = isRemoval;
      set$0 |= (byte) 1;
      return this;
    }

    @Override
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.Builder labelVote(String labelVote) {
      if (labelVote == null) {
        throw new NullPointerException("Null labelVote");
      }
      this.labelVote = labelVote;
      return this;
    }

    @Override
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.Builder uuid(Optional<String> uuid) {
      if (uuid == null) {
        throw new NullPointerException("Null uuid");
      }
      this.uuid = uuid;
      return this;
    }

    @Override
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.Builder accountIdent(Optional<String> accountIdent) {
      if (accountIdent == null) {
        throw new NullPointerException("Null accountIdent");
      }
      this.accountIdent = accountIdent;
      return this;
    }

    @Override
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.Builder realAccountIdent(Optional<String> realAccountIdent) {
      if (realAccountIdent == null) {
        throw new NullPointerException("Null realAccountIdent");
      }
      this.realAccountIdent = realAccountIdent;
      return this;
    }

    @Override
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.Builder tag(Optional<String> tag) {
      if (tag == null) {
        throw new NullPointerException("Null tag");
      }
      this.tag = tag;
      return this;
    }

    @Override
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval build() {
      // The check combines the bit for isRemoval with null tests on the two strings. For example,
      // if footerLine and isRemoval were set but labelVote was not, the mask is 1 and the message
      // reads "Missing required properties: labelVote".
      if (set$0 != 1
          || this.footerLine == null
          || this.labelVote == null) {
        StringBuilder missing = new StringBuilder();
        // Missing names are listed in the order footerLine, isRemoval, labelVote, so one exception
        // reports every absent required property at once.
        if (this.footerLine == null) {
          missing.append(" footerLine");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" isRemoval");
        }
        if (this.labelVote == null) {
          missing.append(" labelVote");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChangeNotesParseApprovalUtil_ParsedPatchSetApproval(
          this.footerLine,
          this.isRemoval,
          this.labelVote,
          this.uuid,
          this.accountIdent,
          this.realAccountIdent,
          this.tag);
    }
  }

}
