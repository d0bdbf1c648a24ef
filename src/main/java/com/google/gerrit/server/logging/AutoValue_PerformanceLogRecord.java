/*
 * Immutable value holding one performance log entry: an operation name, its duration in
 * nanoseconds, its end time and optional metadata. The constructor rejects null references, and
 * equality, hashing and toString all use the four fields.
 */
package com.google.gerrit.server.logging;

import java.time.Instant;
import java.util.Optional;

final class AutoValue_PerformanceLogRecord extends PerformanceLogRecord {

  private final String operation;

  private final long durationNanos;

  private final Instant endTime;

  private final Optional<Metadata> metadata;

  AutoValue_PerformanceLogRecord(
      String operation,
      long durationNanos,
      Instant endTime,
      Optional<Metadata> metadata) {
    // Null checks run in field order, so the first null argument names the error; durationNanos is
    // primitive and needs none.
    if (operation == null) {
      throw new NullPointerException("Null operation");
    }
    this.operation = operation;
    this.durationNanos = durationNanos;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
  }

  @Override
  public String operation() {
    return operation;
  }

  @Override
  public long durationNanos() {
    return durationNanos;
  }

  @Override
  public Instant endTime() {
    return endTime;
  }

  @Override
  public Optional<Metadata> metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "PerformanceLogRecord{"
        + "operation=" + operation + ", "
        + "durationNanos=" + durationNanos + ", "
        + "endTime=" + endTime + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any PerformanceLogRecord through its accessors, so a record of another
    // subclass with equal fields counts as equal.
    if (o instanceof PerformanceLogRecord) {
      PerformanceLogRecord that = (PerformanceLogRecord) o;
      return this.operation.equals(that.operation())
          && this.durationNanos == that.durationNanos()
          && this.endTime.equals(that.endTime())
          && this.metadata.equals(that.metadata());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= operation.hashCode();
    h$ *= 1000003;
    // Folds the long's high 32 bits into the low ones, as Long.hashCode does, so both halves
    // affect the hash.
    h$ ^= (int) ((durationNanos >>> 32) ^ durationNanos);
    h$ *= 1000003;
    h$ ^= endTime.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    return h$;
  }

}
