/*
 * Immutable value holding one non-null group identifier string. Equality and hashing depend only
 * on that string, so any AccountGroup.UUID whose uuid() is equal compares equal.
 */
package com.google.gerrit.entities;

final class AutoValue_AccountGroup_UUID extends AccountGroup.UUID {

  private final String uuid;

  AutoValue_AccountGroup_UUID(String uuid) {
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
  }

  @Override
  String uuid() {
    return uuid;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountGroup.UUID) {
      AccountGroup.UUID that = (AccountGroup.UUID) o;
      return (this.uuid.equals(that.uuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) XOR the string's hash; for example, a string hash of 0 yields
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    return h$;
  }

}
