/*
 * Checks that calling logNanos on a PerformanceLogger without metadata reaches the four-argument
 * method with Metadata.empty().
 */
package com.google.gerrit.server.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

public class PerformanceLoggerTest {
  private static final Instant END = Instant.parse("2026-12-17T10:00:00Z");

  @Test
  public void operationWithoutMetadataIsLoggedWithEmptyMetadata() {
    List<PerformanceLogRecord> records = new ArrayList<>();
    // The lambda implements the four-argument method and records each call, wrapping the metadata
    // it receives in an Optional.
    PerformanceLogger logger =
        (operation, durationNanos, endTime, metadata) ->
            records.add(
                PerformanceLogRecord.create(
                    operation, durationNanos, endTime, Optional.of(metadata)));
    // This three-argument call supplies no metadata itself.
    logger.logNanos("reindex", 42, END);
    assertEquals(
        List.of(PerformanceLogRecord.create("reindex", 42, END, Optional.of(Metadata.empty()))),
        records);
    // An Optional holding empty metadata is unequal to an absent Optional, so the record keeps
    // that difference.
    assertNotEquals(
        records.get(0), PerformanceLogRecord.create("reindex", 42, END, Optional.empty()));
  }
}
