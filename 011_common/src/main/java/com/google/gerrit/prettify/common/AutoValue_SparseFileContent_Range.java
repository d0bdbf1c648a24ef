package com.google.gerrit.prettify.common;

import com.google.common.collect.ImmutableList;

final class AutoValue_SparseFileContent_Range extends SparseFileContent.Range {

  private final int base;
  private final ImmutableList<String> lines;

  AutoValue_SparseFileContent_Range(
      int base,
      ImmutableList<String> lines) {
    this.base = base;
    // Lines must not be null; base is stored unchecked and may be any int.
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Range with the same base and lines counts as equal, not only instances of this class.
    if (o instanceof SparseFileContent.Range) {
      SparseFileContent.Range that = (SparseFileContent.Range) o;
      return (this.base == that.getBase())
           && (this.lines.equals(that.getLines()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal ranges always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.base;
    h$ *= 1000003;
    h$ ^= this.lines.hashCode();
    return h$;
  }

}
