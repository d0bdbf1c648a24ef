package com.google.gerrit.prettify.common;

import com.google.common.collect.ImmutableList;

import org.jspecify.annotations.Nullable;

/** AutoValue implementation for {@link SparseFileContent.Range}. */
final class AutoValue_SparseFileContent_Range extends SparseFileContent.Range {

  private final int base;
  private final ImmutableList<String> lines;

  AutoValue_SparseFileContent_Range(int base, ImmutableList<String> lines) {
    this.base = base;
    // Only lines can be null; rejecting it here keeps equals and hashCode free of null checks.
    // base is stored unchecked and may be any int.
    if (lines == null) {
      throw new NullPointerException("Null lines");
    }
    this.lines = lines;
  }

  @Override
  int getBase() {
    return base;
  }

  @Override
  ImmutableList<String> getLines() {
    return lines;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Any Range with the same base and lines counts as equal, not only instances of this class.
    if (o instanceof SparseFileContent.Range) {
      SparseFileContent.Range that = (SparseFileContent.Range) o;
      // Compares the cheap int first, so the list is only walked when bases match.
      return this.base == that.getBase()
          && this.lines.equals(that.getLines());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, keeping both consistent.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= base;
    h$ *= 1000003;
    h$ ^= lines.hashCode();
    return h$;
  }

}
