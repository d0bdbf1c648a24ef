/*
 * Defines the cache's key, a project, change id and object id that compare by value, and its
 * value, the parsed state with an optional revision note map.
 */
package com.google.gerrit.server.notedb;

import com.google.auto.value.AutoValue;
import com.google.gerrit.common.Nullable;
import com.google.gerrit.entities.Change;
import com.google.gerrit.entities.Project;

import org.eclipse.jgit.lib.ObjectId;

/** Caches parsed change notes; this library holds its key and value. */
public class ChangeNotesCache {

  @AutoValue
  abstract static class Key {
    abstract Project.NameKey project();

    abstract Change.Id changeId();

    abstract ObjectId id();

    static Key create(Project.NameKey project, Change.Id changeId, ObjectId id) {
      return new AutoValue_ChangeNotesCache_Key(project, changeId, id);
    }
  }

  @AutoValue
  abstract static class Value {
    abstract ChangeNotesState state();

    /**
     * The only part allowed to be null; create throws NullPointerException for a null state or a
     * null key part.
     */
    @Nullable
    abstract RevisionNoteMap revisionNoteMap();

    static Value create(ChangeNotesState state, @Nullable RevisionNoteMap revisionNoteMap) {
      return new AutoValue_ChangeNotesCache_Value(state, revisionNoteMap);
    }
  }
}
