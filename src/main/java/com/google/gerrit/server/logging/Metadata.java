package com.google.gerrit.server.logging;

/**
 * Metadata of a logged operation. This library sets no metadata fields, so every builder builds the
 * one empty metadata.
 */
public final class Metadata {
  private static final Metadata EMPTY = new Metadata();

  private Metadata() {}

  public static Metadata empty() {
    return EMPTY;
  }

  public static final class Builder {
    public Metadata build() {
      return EMPTY;
    }
  }
}
