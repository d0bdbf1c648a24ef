package com.google.gerrit.entities;

/** Holds the key of a comment. */
public final class Comment {

  public record Key(String uuid) {
    public static Key create(String uuid) {
      return new Key(uuid);
    }
  }
}
