package com.google.gerrit.entities;

/** Holds the key of an account. */
public final class Account {

  public record Id(int id) {
    public static Id create(int id) {
      return new Id(id);
    }
  }
}
