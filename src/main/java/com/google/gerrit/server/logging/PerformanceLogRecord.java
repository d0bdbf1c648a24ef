package com.google.gerrit.server.logging;

import com.google.auto.value.AutoValue;

import java.time.Instant;
import java.util.Optional;

/** One logged operation: its name, duration, end time and, if any, its metadata. */
@AutoValue
public abstract class PerformanceLogRecord {
  public abstract String operation();

  public abstract long durationNanos();

  public abstract Instant endTime();

  public abstract Optional<Metadata> metadata();

  public static PerformanceLogRecord create(
      String operation, long durationNanos, Instant endTime, Optional<Metadata> metadata) {
    return new AutoValue_PerformanceLogRecord(operation, durationNanos, endTime, metadata);
  }
}
