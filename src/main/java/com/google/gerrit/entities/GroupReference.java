package com.google.gerrit.entities;

/** Names a group by its UUID and its name. */
public record GroupReference(AccountGroup.UUID uuid, String name) {
  public static GroupReference create(AccountGroup.UUID uuid, String name) {
    return new GroupReference(uuid, name);
  }
}
