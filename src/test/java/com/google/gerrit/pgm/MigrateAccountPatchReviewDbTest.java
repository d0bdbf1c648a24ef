/*
 * Checks that Row acts as a value: rows are equal when all four components match and differ when
 * the third or the string component changes. create refuses a null string with a
 * NullPointerException.
 */
package com.google.gerrit.pgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MigrateAccountPatchReviewDbTest {
  @Test
  public void rowIsAValue() {
    MigrateAccountPatchReviewDb.Row row = MigrateAccountPatchReviewDb.Row.create(1, 2, 3, "a.txt");
    assertEquals(row, MigrateAccountPatchReviewDb.Row.create(1, 2, 3, "a.txt"));
    assertEquals(
        row.hashCode(), MigrateAccountPatchReviewDb.Row.create(1, 2, 3, "a.txt").hashCode());
    assertNotEquals(row, MigrateAccountPatchReviewDb.Row.create(1, 2, 4, "a.txt"));
    assertNotEquals(row, MigrateAccountPatchReviewDb.Row.create(1, 2, 3, "b.txt"));
    // The null string is refused when the row is created, before any use.
    assertThrows(
        NullPointerException.class, () -> MigrateAccountPatchReviewDb.Row.create(1, 2, 3, null));
  }
}
