package com.google.gerrit.entities;

/** Holds the key of a change. */
public final class Change {

  public record Id(int id) {
    public static Id create(int id) {
      return new Id(id);
    }
  }
}
