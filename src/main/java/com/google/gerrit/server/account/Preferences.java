/*
 * Editor preferences of an account as an immutable value where every setting is optional.
 * builder() is public but the setters are package-private, so only code in this package fills an
 * Edit; build() cannot fail for a missing setting, because each one defaults to empty.
 */
package com.google.gerrit.server.account;

import com.google.auto.value.AutoValue;
import com.google.gerrit.common.Nullable;

import java.util.Optional;

/** Preferences of an account; this library holds those of the editor. */
public class Preferences {

  /** Editor preferences; each one is empty where it was not given. */
  @AutoValue
  public abstract static class Edit {
    /**
     * Empty both when tabSize was never set and when it was set to null; the two cases cannot be
     * told apart afterwards.
     */
    public abstract Optional<Integer> tabSize();

    public abstract Optional<Integer> lineLength();

    public abstract Optional<Integer> indentUnit();

    public abstract Optional<Integer> cursorBlinkRate();

    /**
     * A present false is a choice to turn the option off, while empty means no choice was given.
     */
    public abstract Optional<Boolean> hideTopMenu();

    public abstract Optional<Boolean> showTabs();

    public abstract Optional<Boolean> showWhitespaceErrors();

    public abstract Optional<Boolean> syntaxHighlighting();

    public abstract Optional<Boolean> hideLineNumbers();

    public abstract Optional<Boolean> matchBrackets();

    public abstract Optional<Boolean> lineWrapping();

    public abstract Optional<Boolean> indentWithTabs();

    public abstract Optional<Boolean> autoCloseBrackets();

    public abstract Optional<Boolean> showBase();

    public static Builder builder() {
      return new AutoValue_Preferences_Edit.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
      /**
       * Takes the plain Integer rather than an Optional; null here yields an empty tabSize, as it
       * does for the setters below.
       */
      abstract Builder tabSize(@Nullable Integer tabSize);

      abstract Builder lineLength(@Nullable Integer lineLength);

      abstract Builder indentUnit(@Nullable Integer indentUnit);

      abstract Builder cursorBlinkRate(@Nullable Integer cursorBlinkRate);

      abstract Builder hideTopMenu(@Nullable Boolean hideTopMenu);

      abstract Builder showTabs(@Nullable Boolean showTabs);

      abstract Builder showWhitespaceErrors(@Nullable Boolean showWhitespaceErrors);

      abstract Builder syntaxHighlighting(@Nullable Boolean syntaxHighlighting);

      abstract Builder hideLineNumbers(@Nullable Boolean hideLineNumbers);

      abstract Builder matchBrackets(@Nullable Boolean matchBrackets);

      abstract Builder lineWrapping(@Nullable Boolean lineWrapping);

      abstract Builder indentWithTabs(@Nullable Boolean indentWithTabs);

      abstract Builder autoCloseBrackets(@Nullable Boolean autoCloseBrackets);

      abstract Builder showBase(@Nullable Boolean showBase);

      abstract Edit build();
    }
  }
}
