package com.google.gerrit.index;

import com.google.auto.value.AutoValue;

/** Reindexes a whole site; this library holds the outcome of a run. */
public abstract class SiteIndexer {

  @AutoValue
  public abstract static class Result {
    public abstract long elapsedNanos();

    public abstract boolean success();

    public abstract int doneCount();

    public abstract int failedCount();

    public static Result create(
        long elapsedNanos, boolean success, int doneCount, int failedCount) {
      return new AutoValue_SiteIndexer_Result(elapsedNanos, success, doneCount, failedCount);
    }
  }
}
