/*
 * Immutable received mail, filled through Builder and fixed by build(). id, from, dateReceived and
 * subject must be set; to, cc and additionalHeaders can only be filled through their list builders
 * and end up empty if untouched; the four content fields are nullable and may stay unset.
 */
package com.google.gerrit.mail;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gerrit.common.Nullable;
import com.google.gerrit.entities.Address;

import java.time.Instant;

/** A mail received by the server: its envelope, headers and contents. */
@AutoValue
public abstract class MailMessage {
  public abstract String id();

  public abstract Address from();

  public abstract ImmutableList<Address> to();

  public abstract ImmutableList<Address> cc();

  public abstract Instant dateReceived();

  public abstract ImmutableList<String> additionalHeaders();

  public abstract String subject();

  public abstract @Nullable String textContent();

  public abstract @Nullable String htmlContent();

  public abstract @Nullable ImmutableList<Integer> rawContent();

  public abstract @Nullable String rawContentUTF();

  public static Builder builder() {
    return new AutoValue_MailMessage.Builder();
  }

  /**
   * On a message, returns a new Builder holding its values; the same name on Builder means the
   * to-list builder instead.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder id(String id);

    public abstract Builder from(Address from);

    /** The builder of the "to" list, not a builder of the message. */
    public abstract ImmutableList.Builder<Address> toBuilder();

    public abstract ImmutableList.Builder<Address> ccBuilder();

    public abstract Builder dateReceived(Instant dateReceived);

    public abstract ImmutableList.Builder<String> additionalHeadersBuilder();

    public abstract Builder subject(String subject);

    public abstract Builder textContent(String textContent);

    public abstract Builder htmlContent(String htmlContent);

    public abstract Builder rawContent(ImmutableList<Integer> rawContent);

    public abstract Builder rawContentUTF(String rawContentUTF);

    /**
     * Throws IllegalStateException listing each of id, from, dateReceived and subject that was
     * never set.
     */
    public abstract MailMessage build();
  }
}
