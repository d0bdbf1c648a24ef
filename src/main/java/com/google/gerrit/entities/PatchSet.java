package com.google.gerrit.entities;

import com.google.auto.value.AutoValue;

/** Holds the key of a patch set: its change and its number. */
public final class PatchSet {

  @AutoValue
  public abstract static class Id {
    public abstract Change.Id changeId();

    abstract int id();

    public static Id create(Change.Id changeId, int id) {
      return new AutoValue_PatchSet_Id(changeId, id);
    }

    @Override
    public String toString() {
      return changeId().id() + "," + id();
    }
  }
}
