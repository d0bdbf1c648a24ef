package com.google.gerrit.server.config;

/** The name of the project that holds the users' data. */
public record AllUsersName(String name) {
  public static AllUsersName create(String name) {
    return new AllUsersName(name);
  }
}
