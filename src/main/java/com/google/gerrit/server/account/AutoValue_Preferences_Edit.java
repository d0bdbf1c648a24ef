/*
 * Holds an immutable set of fourteen optional editor settings: four integers and ten booleans.
 * Values are gathered through the nested Builder, whose setters turn a possibly-null argument into
 * an Optional. build then passes all fourteen, in a fixed order, to the private constructor.
 * Accessors return the stored Optionals unchanged. equals and hashCode cover every field, so two
 * instances with the same settings act as one value.
 */
package com.google.gerrit.server.account;

import com.google.gerrit.common.Nullable;

import java.util.Optional;

 /**
  * Final subclass of Preferences.Edit. Its only instances in this class come from Builder.build.
  */
 final  class AutoValue_Preferences_Edit extends Preferences.Edit {

  /**
   * Within this class each field is set only through Builder.build. The builder starts every field
   * at Optional.empty() and wraps setter arguments with ofNullable, so none is null there.
   */
  private final Optional<Integer> tabSize;
  private final Optional<Integer> lineLength;
  private final Optional<Integer> indentUnit;
  private final Optional<Integer> cursorBlinkRate;
  private final Optional<Boolean> hideTopMenu;
  private final Optional<Boolean> showTabs;
  private final Optional<Boolean> showWhitespaceErrors;
  private final Optional<Boolean> syntaxHighlighting;
  private final Optional<Boolean> hideLineNumbers;
  private final Optional<Boolean> matchBrackets;
  private final Optional<Boolean> lineWrapping;
  private final Optional<Boolean> indentWithTabs;
  private final Optional<Boolean> autoCloseBrackets;
  private final Optional<Boolean> showBase;

  /**
   * Stores the references without any null check. The argument order must match Builder.build
   * exactly, because several parameters share a type and a swap would still compile.
   */
  private AutoValue_Preferences_Edit(
      Optional<Integer> tabSize,
      Optional<Integer> lineLength,
      Optional<Integer> indentUnit,
      Optional<Integer> cursorBlinkRate,
      Optional<Boolean> hideTopMenu,
      Optional<Boolean> showTabs,
      Optional<Boolean> showWhitespaceErrors,
      Optional<Boolean> syntaxHighlighting,
      Optional<Boolean> hideLineNumbers,
      Optional<Boolean> matchBrackets,
      Optional<Boolean> lineWrapping,
      Optional<Boolean> indentWithTabs,
      Optional<Boolean> autoCloseBrackets,
      Optional<Boolean> showBase) {
    this.tabSize = tabSize;
    this.lineLength = lineLength;
    this.indentUnit = indentUnit;
    this.cursorBlinkRate = cursorBlinkRate;
    this.hideTopMenu = hideTopMenu;
    this.showTabs = showTabs;
    this.showWhitespaceErrors = showWhitespaceErrors;
    this.syntaxHighlighting = syntaxHighlighting;
    this.hideLineNumbers = hideLineNumbers;
    this.matchBrackets = matchBrackets;
    this.lineWrapping = lineWrapping;
    this.indentWithTabs = indentWithTabs;
    this.autoCloseBrackets = autoCloseBrackets;
    this.showBase = showBase;
  }

  /**
   * Returns the stored Optional itself. Empty means the builder never set this value or was last
   * given null.
   */
  @Override
  public Optional<Integer> tabSize() {
    return tabSize;
  }

  @Override
  public Optional<Integer> lineLength() {
    return lineLength;
  }

  @Override
  public Optional<Integer> indentUnit() {
    return indentUnit;
  }

  @Override
  public Optional<Integer> cursorBlinkRate() {
    return cursorBlinkRate;
  }

  @Override
  public Optional<Boolean> hideTopMenu() {
    return hideTopMenu;
  }

  @Override
  public Optional<Boolean> showTabs() {
    return showTabs;
  }

  @Override
  public Optional<Boolean> showWhitespaceErrors() {
    return showWhitespaceErrors;
  }

  @Override
  public Optional<Boolean> syntaxHighlighting() {
    return syntaxHighlighting;
  }

  @Override
  public Optional<Boolean> hideLineNumbers() {
    return hideLineNumbers;
  }

  @Override
  public Optional<Boolean> matchBrackets() {
    return matchBrackets;
  }

  @Override
  public Optional<Boolean> lineWrapping() {
    return lineWrapping;
  }

  @Override
  public Optional<Boolean> indentWithTabs() {
    return indentWithTabs;
  }

  @Override
  public Optional<Boolean> autoCloseBrackets() {
    return autoCloseBrackets;
  }

  @Override
  public Optional<Boolean> showBase() {
    return showBase;
  }

  /**
   * Optional's own toString shows each value, giving output such as "Edit{tabSize=Optional[8],
   * lineLength=Optional.empty, ...}".
   */
  @Override
  public String toString() {
    return "Edit{"
        + "tabSize=" + tabSize + ", "
        + "lineLength=" + lineLength + ", "
        + "indentUnit=" + indentUnit + ", "
        + "cursorBlinkRate=" + cursorBlinkRate + ", "
        + "hideTopMenu=" + hideTopMenu + ", "
        + "showTabs=" + showTabs + ", "
        + "showWhitespaceErrors=" + showWhitespaceErrors + ", "
        + "syntaxHighlighting=" + syntaxHighlighting + ", "
        + "hideLineNumbers=" + hideLineNumbers + ", "
        + "matchBrackets=" + matchBrackets + ", "
        + "lineWrapping=" + lineWrapping + ", "
        + "indentWithTabs=" + indentWithTabs + ", "
        + "autoCloseBrackets=" + autoCloseBrackets + ", "
        + "showBase=" + showBase
        + "}";
  }

  /**
   * Works through the Preferences.Edit accessors rather than this class's fields. Any other
   * Preferences.Edit implementation with the same fourteen values therefore compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to false.
    if (o instanceof Preferences.Edit) {
      Preferences.Edit that = (Preferences.Edit) o;
      // Optional.equals treats two empties as equal and compares present values. The chain stops
      // at the first field that differs.
      return (this.tabSize.equals(that.tabSize()))
           && (this.lineLength.equals(that.lineLength()))
           && (this.indentUnit.equals(that.indentUnit()))
           && (this.cursorBlinkRate.equals(that.cursorBlinkRate()))
           && (this.hideTopMenu.equals(that.hideTopMenu()))
           && (this.showTabs.equals(that.showTabs()))
           && (this.showWhitespaceErrors.equals(that.showWhitespaceErrors()))
           && (this.syntaxHighlighting.equals(that.syntaxHighlighting()))
           && (this.hideLineNumbers.equals(that.hideLineNumbers()))
           && (this.matchBrackets.equals(that.matchBrackets()))
           && (this.lineWrapping.equals(that.lineWrapping()))
           && (this.indentWithTabs.equals(that.indentWithTabs()))
           && (this.autoCloseBrackets.equals(that.autoCloseBrackets()))
           && (this.showBase.equals(that.showBase()));
    }
    return false;
  }

  /**
   * Uses the same fourteen fields as equals, so equal instances get equal hashes.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash. Overflow wraps
    // silently in int arithmetic. The order of fields matters, so the same value in two different
    // fields does not cancel out.
    int h = 1;
    h *= 1000003;
    // Example of the first step: h becomes 1 × 1000003 = 1000003. An empty tabSize hashes to 0 and
    // leaves h at 1000003. Optional.of(8) hashes to 8, and 1000003 ^ 8 = 1000011.
    h ^= tabSize.hashCode();
    h *= 1000003;
    h ^= lineLength.hashCode();
    h *= 1000003;
    h ^= indentUnit.hashCode();
    h *= 1000003;
    h ^= cursorBlinkRate.hashCode();
    h *= 1000003;
    h ^= hideTopMenu.hashCode();
    h *= 1000003;
    h ^= showTabs.hashCode();
    h *= 1000003;
    h ^= showWhitespaceErrors.hashCode();
    h *= 1000003;
    h ^= syntaxHighlighting.hashCode();
    h *= 1000003;
    h ^= hideLineNumbers.hashCode();
    h *= 1000003;
    h ^= matchBrackets.hashCode();
    h *= 1000003;
    h ^= lineWrapping.hashCode();
    h *= 1000003;
    h ^= indentWithTabs.hashCode();
    h *= 1000003;
    h ^= autoCloseBrackets.hashCode();
    h *= 1000003;
    h ^= showBase.hashCode();
    return h;
  }

  /**
   * A mutable builder whose fields all start empty. Setters may be called in any order and more
   * than once, and the last call for a field wins.
   */
  static final class Builder extends Preferences.Edit.Builder {
    private Optional<Integer> tabSize = Optional.empty();
    private Optional<Integer> lineLength = Optional.empty();
    private Optional<Integer> indentUnit = Optional.empty();
    private Optional<Integer> cursorBlinkRate = Optional.empty();
    private Optional<Boolean> hideTopMenu = Optional.empty();
    private Optional<Boolean> showTabs = Optional.empty();
    private Optional<Boolean> showWhitespaceErrors = Optional.empty();
    private Optional<Boolean> syntaxHighlighting = Optional.empty();
    private Optional<Boolean> hideLineNumbers = Optional.empty();
    private Optional<Boolean> matchBrackets = Optional.empty();
    private Optional<Boolean> lineWrapping = Optional.empty();
    private Optional<Boolean> indentWithTabs = Optional.empty();
    private Optional<Boolean> autoCloseBrackets = Optional.empty();
    private Optional<Boolean> showBase = Optional.empty();
    /**
     * Package-private, so instances are created from this package, not through build's return
     * type.
     */
    Builder() {
    }
    /**
     * ofNullable maps null to empty, so passing null clears an earlier value. Returning this
     * allows chained calls ending in build.
     */
    @Override
    Preferences.Edit.Builder tabSize(@Nullable Integer tabSize) {
      this.tabSize = Optional.ofNullable(tabSize);
      return this;
    }
    @Override
    Preferences.Edit.Builder lineLength(@Nullable Integer lineLength) {
      this.lineLength = Optional.ofNullable(lineLength);
      return this;
    }
    @Override
    Preferences.Edit.Builder indentUnit(@Nullable Integer indentUnit) {
      this.indentUnit = Optional.ofNullable(indentUnit);
      return this;
    }
    @Override
    Preferences.Edit.Builder cursorBlinkRate(@Nullable Integer cursorBlinkRate) {
      this.cursorBlinkRate = Optional.ofNullable(cursorBlinkRate);
      return this;
    }
    @Override
    Preferences.Edit.Builder hideTopMenu(@Nullable Boolean hideTopMenu) {
      this.hideTopMenu = Optional.ofNullable(hideTopMenu);
      return this;
    }
    @Override
    Preferences.Edit.Builder showTabs(@Nullable Boolean showTabs) {
      this.showTabs = Optional.ofNullable(showTabs);
      return this;
    }
    @Override
    Preferences.Edit.Builder showWhitespaceErrors(@Nullable Boolean showWhitespaceErrors) {
      this.showWhitespaceErrors = Optional.ofNullable(showWhitespaceErrors);
      return this;
    }
    @Override
    Preferences.Edit.Builder syntaxHighlighting(@Nullable Boolean syntaxHighlighting) {
      this.syntaxHighlighting = Optional.ofNullable(syntaxHighlighting);
      return this;
    }
    @Override
    Preferences.Edit.Builder hideLineNumbers(@Nullable Boolean hideLineNumbers) {
      this.hideLineNumbers = Optional.ofNullable(hideLineNumbers);
      return this;
    }
    @Override
    Preferences.Edit.Builder matchBrackets(@Nullable Boolean matchBrackets) {
      this.matchBrackets = Optional.ofNullable(matchBrackets);
      return this;
    }
    @Override
    Preferences.Edit.Builder lineWrapping(@Nullable Boolean lineWrapping) {
      this.lineWrapping = Optional.ofNullable(lineWrapping);
      return this;
    }
    @Override
    Preferences.Edit.Builder indentWithTabs(@Nullable Boolean indentWithTabs) {
      this.indentWithTabs = Optional.ofNullable(indentWithTabs);
      return this;
    }
    @Override
    Preferences.Edit.Builder autoCloseBrackets(@Nullable Boolean autoCloseBrackets) {
      this.autoCloseBrackets = Optional.ofNullable(autoCloseBrackets);
      return this;
    }
    @Override
    Preferences.Edit.Builder showBase(@Nullable Boolean showBase) {
      this.showBase = Optional.ofNullable(showBase);
      return this;
    }
    /**
     * Passes the builder's current Optionals to the constructor. Optional instances cannot be
     * changed, so later setter calls only replace the builder's references and leave already-built
     * objects unchanged. The builder can then produce further instances.
     */
    @Override
    Preferences.Edit build() {
      // The arguments follow the constructor's parameter order field by field. Reordering them
      // would silently assign values to the wrong settings.
      return new AutoValue_Preferences_Edit(
          this.tabSize,
          this.lineLength,
          this.indentUnit,
          this.cursorBlinkRate,
          this.hideTopMenu,
          this.showTabs,
          this.showWhitespaceErrors,
          this.syntaxHighlighting,
          this.hideLineNumbers,
          this.matchBrackets,
          this.lineWrapping,
          this.indentWithTabs,
          this.autoCloseBrackets,
          this.showBase);
    }
  }

}
