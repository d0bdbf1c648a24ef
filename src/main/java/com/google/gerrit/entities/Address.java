package com.google.gerrit.entities;

/** A mail address with its display name. */
public record Address(String name, String email) {
  public static Address create(String name, String email) {
    return new Address(name, email);
  }
}
