package com.google.gerrit.server.diff;

import com.google.auto.value.AutoValue;
import com.google.gerrit.common.data.PatchScript;

/** One side of a diff: the file and which side it stands on. */
@AutoValue
public abstract class DiffSide {
  public enum Type {
    SIDE_A,
    SIDE_B
  }

  public abstract PatchScript.PatchScriptFileInfo fileInfo();

  public abstract String fileName();

  public abstract Type type();

  public static DiffSide create(
      PatchScript.PatchScriptFileInfo fileInfo, String fileName, Type type) {
    return new AutoValue_DiffSide(fileInfo, fileName, type);
  }
}
