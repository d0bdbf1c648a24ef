/*
 * Immutable key of project name, change id and ObjectId, where equal parts give equal keys and
 * equal hash codes, so the key works in hash-based lookups. The constructor rejects null for every
 * part. equals matches any ChangeNotesCache.Key by comparing the three accessors in order and
 * stops at the first mismatch.
 */
package com.google.gerrit.server.notedb;

import com.google.gerrit.entities.Change;
import com.google.gerrit.entities.Project;

import org.eclipse.jgit.lib.ObjectId;
import org.jspecify.annotations.Nullable;

final class AutoValue_ChangeNotesCache_Key extends ChangeNotesCache.Key {

  private final Project.NameKey project;

  private final Change.Id changeId;

  private final ObjectId id;

  AutoValue_ChangeNotesCache_Key(
      Project.NameKey project,
      Change.Id changeId,
      ObjectId id) {
    if (project == null) {
      throw new NullPointerException("Null project");
    }
    this.project = project;
    if (changeId == null) {
      throw new NullPointerException("Null changeId");
    }
    this.changeId = changeId;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  Project.NameKey project() {
    return project;
  }

  @Override
  Change.Id changeId() {
    return changeId;
  }

  @Override
  ObjectId id() {
    return id;
  }

  @Override
  public String toString() {
    return "Key{"
        + "project=" + project + ", "
        + "changeId=" + changeId + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeNotesCache.Key) {
      ChangeNotesCache.Key that = (ChangeNotesCache.Key) o;
      return this.project.equals(that.project())
          && this.changeId.equals(that.changeId())
          && this.id.equals(that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1, then for each of project, changeId and id multiplies by 1000003 and xors in
    // that field's hash. Reordering these steps would change every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= project.hashCode();
    h$ *= 1000003;
    h$ ^= changeId.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    return h$;
  }

}
