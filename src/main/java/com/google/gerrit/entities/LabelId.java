package com.google.gerrit.entities;

/** The name of a label. */
public record LabelId(String name) {
  public static LabelId create(String name) {
    return new LabelId(name);
  }
}
