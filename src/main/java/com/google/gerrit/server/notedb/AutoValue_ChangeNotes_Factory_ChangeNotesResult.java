/*
 * Immutable result for one change id, carrying an Optional error and a ChangeNotes that may be
 * null. The constructor requires an id and a non-null Optional for error. maybeNotes is stored as
 * given, so readers of it must handle null. equals and hashCode cover all three fields.
 */
package com.google.gerrit.server.notedb;

import com.google.gerrit.common.Nullable;
import com.google.gerrit.entities.Change;

import java.util.Optional;

final class AutoValue_ChangeNotes_Factory_ChangeNotesResult
    extends ChangeNotes.Factory.ChangeNotesResult {

  private final Change.Id id;
  private final Optional<Throwable> error;
  private final @Nullable ChangeNotes maybeNotes;

  AutoValue_ChangeNotes_Factory_ChangeNotesResult(
      Change.Id id,
      Optional<Throwable> error,
      @Nullable ChangeNotes maybeNotes) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // The error holder itself must be an object: no error is expressed as Optional.empty(), never
    // as null.
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
    this.maybeNotes = maybeNotes;
  }

  @Override
  public Change.Id id() {
    return id;
  }

  @Override
  public Optional<Throwable> error() {
    return error;
  }

  @Nullable
  @Override
  ChangeNotes maybeNotes() {
    return maybeNotes;
  }

  @Override
  public String toString() {
    return "ChangeNotesResult{"
        + "id=" + id + ", "
        + "error=" + error + ", "
        + "maybeNotes=" + maybeNotes
        + "}";
  }

  @Override
  public boolean equals(@org.jspecify.annotations.Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeNotes.Factory.ChangeNotesResult) {
      ChangeNotes.Factory.ChangeNotesResult that = (ChangeNotes.Factory.ChangeNotesResult) o;
      // Errors compare through Optional.equals, so two results with present errors match only when
      // the Throwable objects are equal by their own equals.
      return this.id.equals(that.id())
          && this.error.equals(that.error())
          && (this.maybeNotes == null ? that.maybeNotes() == null : this.maybeNotes.equals(that.maybeNotes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= error.hashCode();
    h$ *= 1000003;
    // A null maybeNotes hashes as 0, which matches equals, where null equals only null.
    h$ ^= (maybeNotes == null) ? 0 : maybeNotes.hashCode();
    return h$;
  }

}
