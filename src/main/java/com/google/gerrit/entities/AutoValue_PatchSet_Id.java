/*
 * Immutable patch set identifier made of a change id and an int number. The change id must be
 * non-null, while the number is stored as given with no range check; equality and hashing use
 * both.
 */
package com.google.gerrit.entities;

final class AutoValue_PatchSet_Id extends PatchSet.Id {

  private final Change.Id changeId;

  private final int id;

  AutoValue_PatchSet_Id(
      Change.Id changeId,
      int id) {
    if (changeId == null) {
      throw new NullPointerException("Null changeId");
    }
    this.changeId = changeId;
    this.id = id;
  }

  @Override
  public Change.Id changeId() {
    return changeId;
  }

  @Override
  int id() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PatchSet.Id) {
      PatchSet.Id that = (PatchSet.Id) o;
      return this.changeId.equals(that.changeId())
          && this.id == that.id();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= changeId.hashCode();
    h$ *= 1000003;
    // The number is XORed in directly; for example, id 3 flips the low two bits of the running
    // value.
    h$ ^= id;
    return h$;
  }

}
