/*
 * Immutable value pairing a commit ObjectId with a comment key, with equality and hashing over
 * both fields, so two keys built from equal parts match. The constructor rejects null for either
 * part. equals accepts any ChangeDraftNotesUpdate.Key and reads the other side through its
 * accessors.
 */
package com.google.gerrit.server.notedb;

import com.google.gerrit.entities.Comment;

import org.eclipse.jgit.lib.ObjectId;
import org.jspecify.annotations.Nullable;

final class AutoValue_ChangeDraftNotesUpdate_Key extends ChangeDraftNotesUpdate.Key {

  private final ObjectId commitId;

  private final Comment.Key key;

  AutoValue_ChangeDraftNotesUpdate_Key(
      ObjectId commitId,
      Comment.Key key) {
    // The checks run in field order, so when both arguments are null the exception names commitId.
    if (commitId == null) {
      throw new NullPointerException("Null commitId");
    }
    this.commitId = commitId;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @Override
  ObjectId commitId() {
    return commitId;
  }

  @Override
  Comment.Key key() {
    return key;
  }

  @Override
  public String toString() {
    return "Key{"
        + "commitId=" + commitId + ", "
        + "key=" + key
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeDraftNotesUpdate.Key) {
      ChangeDraftNotesUpdate.Key that = (ChangeDraftNotesUpdate.Key) o;
      return this.commitId.equals(that.commitId())
          && this.key.equals(that.key());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= commitId.hashCode();
    h$ *= 1000003;
    h$ ^= key.hashCode();
    return h$;
  }

}
