package com.google.gerrit.server.notedb;

import com.google.auto.value.AutoValue;
import com.google.gerrit.entities.Comment;

import org.eclipse.jgit.lib.ObjectId;

/** Updates the draft comments of a change; this library holds the key of one draft. */
public class ChangeDraftNotesUpdate {

  @AutoValue
  abstract static class Key {
    abstract ObjectId commitId();

    abstract Comment.Key key();

    static Key create(ObjectId commitId, Comment.Key key) {
      return new AutoValue_ChangeDraftNotesUpdate_Key(commitId, key);
    }
  }
}
