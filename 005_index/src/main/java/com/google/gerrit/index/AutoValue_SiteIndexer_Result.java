package com.google.gerrit.index;

final class AutoValue_SiteIndexer_Result extends SiteIndexer.Result {

  private final long elapsedNanos;

  private final boolean success;

  private final int doneCount;

  private final int failedCount;

  AutoValue_SiteIndexer_Result(
      long elapsedNanos,
      boolean success,
      int doneCount,
      int failedCount) {
    this.elapsedNanos = elapsedNanos;
    this.success = success;
    this.doneCount = doneCount;
    this.failedCount = failedCount;
  }

  @Override
  public long elapsedNanos() {
    return elapsedNanos;
  }

  @Override
  public boolean success() {
    return success;
  }

  @Override
  public int doneCount() {
    return doneCount;
  }

  @Override
  public int failedCount() {
    return failedCount;
  }

  @Override
  public String toString() {
    return "Result{"
        + "elapsedNanos=" + elapsedNanos + ", "
        + "success=" + success + ", "
        + "doneCount=" + doneCount + ", "
        + "failedCount=" + failedCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SiteIndexer.Result with the same four values counts as equal, so compare through
    // accessors, not fields.
    if (o instanceof SiteIndexer.Result) {
      SiteIndexer.Result that = (SiteIndexer.Result) o;
      return (this.elapsedNanos == that.elapsedNanos())
           && (this.success == that.success())
           && (this.doneCount == that.doneCount())
           && (this.failedCount == that.failedCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The compound XOR narrows the long to an int, folding the high 32 bits into the low ones as
    // Long.hashCode does.
    h ^= (elapsedNanos >>> 32) ^ elapsedNanos;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses.
    h ^= success ? 1231 : 1237;
    h *= 1000003;
    h ^= doneCount;
    h *= 1000003;
    h ^= failedCount;
    return h;
  }

}
