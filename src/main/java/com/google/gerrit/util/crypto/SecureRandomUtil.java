/*
 * Makes random bytes and unpadded URL-safe Base64 strings, all drawn from one shared static
 * SecureRandom.
 */
package com.google.gerrit.util.crypto;

import com.google.common.io.BaseEncoding;

import java.security.SecureRandom;

public final class SecureRandomUtil {
  private static final SecureRandom RANDOM = new SecureRandom();

  /**
   * A negative numBytes throws NegativeArraySizeException; zero returns an empty array.
   */
  public static byte[] newBytes(final int numBytes) {
    final byte[] bytes = new byte[numBytes];
    RANDOM.nextBytes(bytes);
    return bytes;
  }

  /** Returns {@code numBytes} random bytes as unpadded URL-safe Base64. */
  public static String newRandomString(final int numBytes) {
    return BaseEncoding.base64Url().omitPadding().encode(newBytes(numBytes));
  }

  /**
   * The 32 bytes encode to 43 characters, because 256 bits need 43 six-bit symbols and padding is
   * dropped.
   */
  public static String newRandomString32() {
    return newRandomString(32);
  }

  private SecureRandomUtil() {}
}
