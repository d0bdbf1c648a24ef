/*
 * Holds one parsed approval footer as an immutable value, built through a builder whose setters
 * only this package can call.
 */
package com.google.gerrit.server.notedb;

import com.google.auto.value.AutoValue;

import java.util.Optional;

/** Parses the approval footers of change notes; this library holds one parsed footer. */
public class ChangeNotesParseApprovalUtil {

  @AutoValue
  public abstract static class ParsedPatchSetApproval {
    public abstract String footerLine();

    public abstract boolean isRemoval();

    public abstract String labelVote();

    public abstract Optional<String> uuid();

    public abstract Optional<String> accountIdent();

    public abstract Optional<String> realAccountIdent();

    public abstract Optional<String> tag();

    public static Builder builder() {
      return new AutoValue_ChangeNotesParseApprovalUtil_ParsedPatchSetApproval.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
      /**
       * footerLine, isRemoval and labelVote are required: build() throws IllegalStateException if
       * one of them was never set.
       */
      abstract Builder footerLine(String footerLine);

      abstract Builder isRemoval(boolean isRemoval);

      abstract Builder labelVote(String labelVote);

      /**
       * The Optional parts default to Optional.empty() when never set, so a caller sets only the
       * identities and tag it has.
       */
      abstract Builder uuid(Optional<String> uuid);

      abstract Builder accountIdent(Optional<String> accountIdent);

      abstract Builder realAccountIdent(Optional<String> realAccountIdent);

      abstract Builder tag(Optional<String> tag);

      abstract ParsedPatchSetApproval build();
    }
  }
}
