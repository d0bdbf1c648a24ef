package com.google.gerrit.server.logging;

import com.google.gerrit.extensions.annotations.ExtensionPoint;

import java.time.Instant;

/** Interface for loggers that log operation performance. */
@ExtensionPoint
public interface PerformanceLogger {

  /**
   * Logs an operation to the location specified by this logger.
   *
   * <p>Logged operation will contain no metadata.
   *
   * @param operation a string identifying operation
   * @param durationNanos duration of the operation, in nanoseconds
   * @param endTime timestamp of the operation's end
   */
  default void logNanos(String operation, long durationNanos, Instant endTime) {
    // Passes Metadata.empty() instead of null, so implementations need only handle the
    // four-argument form for both cases.
    logNanos(operation, durationNanos, endTime, Metadata.empty());
  }

  /**
   * Logs an operation to the location specified by this logger.
   *
   * <p>Logged operation will contain operation metadata.
   *
   * @param operation a string identifying operation
   * @param durationNanos duration of the operation, in nanoseconds
   * @param endTime timestamp of the operation's end
   * @param metadata representation of an operation's metadata
   */
  void logNanos(String operation, long durationNanos, Instant endTime, Metadata metadata);

  /** Called when logging is done; does nothing by default. */
  default void done() {}
}
