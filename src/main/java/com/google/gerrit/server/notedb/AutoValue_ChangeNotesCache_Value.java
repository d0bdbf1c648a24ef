/*
 * Immutable holder of a ChangeNotesState, which must not be null, and an optional RevisionNoteMap
 * that may be null; equals and hashCode cover both.
 */
package com.google.gerrit.server.notedb;

import com.google.gerrit.common.Nullable;

final class AutoValue_ChangeNotesCache_Value extends ChangeNotesCache.Value {

  private final ChangeNotesState state;

  private final @Nullable RevisionNoteMap revisionNoteMap;

  AutoValue_ChangeNotesCache_Value(
      ChangeNotesState state,
      @Nullable RevisionNoteMap revisionNoteMap) {
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.revisionNoteMap = revisionNoteMap;
  }

  @Override
  ChangeNotesState state() {
    return state;
  }

  @Nullable
  @Override
  RevisionNoteMap revisionNoteMap() {
    return revisionNoteMap;
  }

  @Override
  public String toString() {
    return "Value{"
        + "state=" + state + ", "
        + "revisionNoteMap=" + revisionNoteMap
        + "}";
  }

  @Override
  public boolean equals(@org.jspecify.annotations.Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeNotesCache.Value) {
      ChangeNotesCache.Value that = (ChangeNotesCache.Value) o;
      // A null revisionNoteMap equals only another null one, so a value with a map never matches
      // one without, even when the states are equal.
      return this.state.equals(that.state())
          && (this.revisionNoteMap == null ? that.revisionNoteMap() == null : this.revisionNoteMap.equals(that.revisionNoteMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    // A missing map contributes 0 to the hash, which keeps hashCode consistent with the null-aware
    // equals.
    h$ ^= (revisionNoteMap == null) ? 0 : revisionNoteMap.hashCode();
    return h$;
  }

}
