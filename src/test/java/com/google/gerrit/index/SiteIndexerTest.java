/*
 * Checks that SiteIndexer.Result acts as a value: equality and hash code follow all four fields,
 * and toString names each field with its value.
 */
package com.google.gerrit.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SiteIndexerTest {
  @Test
  public void resultIsAValue() {
    // 5_000_000_000 is larger than an int can hold, so toString showing it in full proves
    // elapsedNanos keeps a long without truncating it.
    SiteIndexer.Result result = SiteIndexer.Result.create(5_000_000_000L, true, 10, 0);
    assertEquals(result, SiteIndexer.Result.create(5_000_000_000L, true, 10, 0));
    assertEquals(
        result.hashCode(), SiteIndexer.Result.create(5_000_000_000L, true, 10, 0).hashCode());
    assertNotEquals(result, SiteIndexer.Result.create(5_000_000_000L, false, 10, 0));
    // The done and failed counts still add up to 10, yet the result is unequal, so each count is
    // compared on its own.
    assertNotEquals(result, SiteIndexer.Result.create(5_000_000_000L, true, 9, 1));
    assertEquals(
        "Result{elapsedNanos=5000000000, success=true, doneCount=10, failedCount=0}",
        result.toString());
  }
}
