/*
 * Checks that newRandomString32 returns 43 URL-safe characters that change between calls. newBytes
 * takes its count as given: zero gives an empty array and a negative count throws
 * NegativeArraySizeException.
 */
package com.google.gerrit.util.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SecureRandomUtilTest {
  @Test
  public void randomStringIs43UrlSafeCharacters() {
    String s = SecureRandomUtil.newRandomString32();
    // Only letters, digits, underscore and hyphen are allowed, and exactly 43 of them.
    assertTrue(s, s.matches("[A-Za-z0-9_-]{43}"));
    // Two calls in a row give different strings.
    assertNotEquals(s, SecureRandomUtil.newRandomString32());
  }

  @Test
  public void byteCountIsTakenAsGiven() {
    assertEquals(0, SecureRandomUtil.newBytes(0).length);
    assertThrows(NegativeArraySizeException.class, () -> SecureRandomUtil.newBytes(-1));
  }
}
