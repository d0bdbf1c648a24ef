package com.google.gerrit.entities;

import com.google.auto.value.AutoValue;

/** Keys of an account group: its UUID, its numeric id and its name. */
public final class AccountGroup {

  @AutoValue
  public abstract static class UUID {
    abstract String uuid();

    public static UUID create(String uuid) {
      return new AutoValue_AccountGroup_UUID(uuid);
    }

    @Override
    public String toString() {
      return uuid();
    }
  }

  public record Id(int id) {
    public static Id create(int id) {
      return new Id(id);
    }
  }

  public record NameKey(String name) {
    public static NameKey create(String name) {
      return new NameKey(name);
    }
  }
}
