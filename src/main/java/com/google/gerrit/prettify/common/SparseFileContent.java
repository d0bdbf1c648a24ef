package com.google.gerrit.prettify.common;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

/** The parts of a file that are known, as ranges of lines, and the file's size in lines. */
@AutoValue
public abstract class SparseFileContent {
  abstract ImmutableList<Range> getRanges();

  public abstract int getSize();

  public static SparseFileContent create(ImmutableList<Range> ranges, int size) {
    return new AutoValue_SparseFileContent(ranges, size);
  }

  /** Consecutive lines of the file, starting at line base. */
  @AutoValue
  public abstract static class Range {
    abstract int getBase();

    abstract ImmutableList<String> getLines();

    static Range create(int base, ImmutableList<String> lines) {
      return new AutoValue_SparseFileContent_Range(base, lines);
    }
  }
}
