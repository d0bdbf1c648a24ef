package com.google.gerrit.common.data;

/** The script of a file's diff; this library holds the info of its files. */
public class PatchScript {

  public record PatchScriptFileInfo(String name) {
    public static PatchScriptFileInfo create(String name) {
      return new PatchScriptFileInfo(name);
    }
  }
}
