/*
 * Immutable key naming one file within a patch set. Both parts must be non-null, and equals,
 * hashCode and toString are built from the same two fields, so equal keys hash alike.
 */
package com.google.gerrit.entities;

final class AutoValue_Patch_Key extends Patch.Key {

  private final PatchSet.Id patchSetId;

  private final String fileName;

  AutoValue_Patch_Key(
      PatchSet.Id patchSetId,
      String fileName) {
    if (patchSetId == null) {
      throw new NullPointerException("Null patchSetId");
    }
    this.patchSetId = patchSetId;
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
  }

  @Override
  public PatchSet.Id patchSetId() {
    return patchSetId;
  }

  @Override
  public String fileName() {
    return fileName;
  }

  @Override
  public String toString() {
    // Produces Key{patchSetId=<id>, fileName=<name>} with the file name unquoted, so a name
    // containing commas or braces appears as is.
    return "Key{"
        + "patchSetId=" + patchSetId + ", "
        + "fileName=" + fileName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Patch.Key) {
      Patch.Key that = (Patch.Key) o;
      // File names are compared case-sensitively through String.equals.
      return this.patchSetId.equals(that.patchSetId())
          && this.fileName.equals(that.fileName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= patchSetId.hashCode();
    h$ *= 1000003;
    h$ ^= fileName.hashCode();
    return h$;
  }

}
