/*
 * Checks that SparseFileContent and its ranges compare by value. content() builds content with one
 * range holding one line at the given base, plus the given total size, and a change to any of the
 * three makes the results unequal.
 */
package com.google.gerrit.prettify.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.common.collect.ImmutableList;

import org.junit.Test;

public class SparseFileContentTest {
  /**
   * Wraps one line in one range so each test can vary base, line text and size independently.
   */
  private static SparseFileContent content(int base, String line, int size) {
    return SparseFileContent.create(
        ImmutableList.of(SparseFileContent.Range.create(base, ImmutableList.of(line))), size);
  }

  @Test
  public void contentIsAValue() {
    assertEquals(content(0, "a", 10), content(0, "a", 10));
    assertEquals(content(0, "a", 10).hashCode(), content(0, "a", 10).hashCode());
    assertNotEquals(content(0, "a", 10), content(1, "a", 10));
    assertNotEquals(content(0, "a", 10), content(0, "b", 10));
    assertNotEquals(content(0, "a", 10), content(0, "a", 11));
  }
}
