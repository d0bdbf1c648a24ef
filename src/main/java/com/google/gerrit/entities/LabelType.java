package com.google.gerrit.entities;

/** A label that votes are cast on, by its name. */
public record LabelType(String name) {
  public static LabelType create(String name) {
    return new LabelType(name);
  }
}
