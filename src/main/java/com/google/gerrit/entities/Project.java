package com.google.gerrit.entities;

/** Holds the key of a project: its name. */
public final class Project {

  public record NameKey(String name) {
    public static NameKey create(String name) {
      return new NameKey(name);
    }
  }
}
