/*
 * Holds an immutable DiffSide value made of file info, file name and side type. The constructor
 * rejects null for each of the three, so the accessors never return null, and equality and hashing
 * are defined by those three values alone.
 */
package com.google.gerrit.server.diff;

import com.google.gerrit.common.data.PatchScript;

import org.jspecify.annotations.Nullable;

final class AutoValue_DiffSide extends DiffSide {

  private final PatchScript.PatchScriptFileInfo fileInfo;

  private final String fileName;

  private final DiffSide.Type type;

  AutoValue_DiffSide(
      PatchScript.PatchScriptFileInfo fileInfo,
      String fileName,
      DiffSide.Type type) {
    if (fileInfo == null) {
      throw new NullPointerException("Null fileInfo");
    }
    this.fileInfo = fileInfo;
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public PatchScript.PatchScriptFileInfo fileInfo() {
    return fileInfo;
  }

  @Override
  public String fileName() {
    return fileName;
  }

  @Override
  public DiffSide.Type type() {
    return type;
  }

  @Override
  public String toString() {
    return "DiffSide{"
        + "fileInfo=" + fileInfo + ", "
        + "fileName=" + fileName + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DiffSide) {
      DiffSide that = (DiffSide) o;
      // Reads the other object through its accessors rather than its fields, so any DiffSide
      // implementation with equal file info, name and type compares equal to this one.
      return this.fileInfo.equals(that.fileInfo())
          && this.fileName.equals(that.fileName())
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash; the order matters and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fileInfo.hashCode();
    h$ *= 1000003;
    h$ ^= fileName.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
