package com.google.gerrit.server.notedb;

import com.google.auto.value.AutoValue;
import com.google.gerrit.common.Nullable;
import com.google.gerrit.entities.Change;

import java.util.Optional;

/** The notes of a change; this library holds the result of loading them. */
public class ChangeNotes {

  public static class Factory {

    /** The notes loaded for one change, or the error that loading them met. */
    @AutoValue
    public abstract static class ChangeNotesResult {
      public abstract Change.Id id();

      public abstract Optional<Throwable> error();

      @Nullable
      abstract ChangeNotes maybeNotes();

      public static ChangeNotesResult create(
          Change.Id id, Optional<Throwable> error, @Nullable ChangeNotes maybeNotes) {
        return new AutoValue_ChangeNotes_Factory_ChangeNotesResult(id, error, maybeNotes);
      }
    }
  }
}
