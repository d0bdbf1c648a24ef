package com.google.gerrit.entities;

import com.google.auto.value.AutoValue;

/** Holds the key of a file in a patch set. */
public final class Patch {

  @AutoValue
  public abstract static class Key {
    public abstract PatchSet.Id patchSetId();

    public abstract String fileName();

    public static Key create(PatchSet.Id patchSetId, String fileName) {
      return new AutoValue_Patch_Key(patchSetId, fileName);
    }
  }
}
