/*
 * Holds an immutable list of ranges plus a size as a value: the constructor rejects a null list,
 * and equals and hashCode use exactly these two fields, so equal objects hash alike.
 */
package com.google.gerrit.prettify.common;

import com.google.common.collect.ImmutableList;

import org.jspecify.annotations.Nullable;

/** AutoValue implementation for {@link SparseFileContent}. */
final class AutoValue_SparseFileContent extends SparseFileContent {

  private final ImmutableList<SparseFileContent.Range> ranges;
  private final int size;

  AutoValue_SparseFileContent(ImmutableList<SparseFileContent.Range> ranges, int size) {
    if (ranges == null) {
      throw new NullPointerException("Null ranges");
    }
    this.ranges = ranges;
    this.size = size;
  }

  @Override
  ImmutableList<SparseFileContent.Range> getRanges() {
    return ranges;
  }

  @Override
  public int getSize() {
    return size;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any SparseFileContent with equal ranges and size counts as
    // equal.
    if (o instanceof SparseFileContent) {
      SparseFileContent that = (SparseFileContent) o;
      return this.ranges.equals(that.getRanges())
          && this.size == that.getSize();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes field order matter; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ranges.hashCode();
    h$ *= 1000003;
    h$ ^= size;
    return h$;
  }

}
