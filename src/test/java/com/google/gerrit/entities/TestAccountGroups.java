package com.google.gerrit.entities;

/** Makes group UUIDs for tests outside this package, as the program's group code would. */
public final class TestAccountGroups {
  private TestAccountGroups() {}

  public static AccountGroup.UUID uuid(String uuid) {
    return AccountGroup.UUID.create(uuid);
  }
}
