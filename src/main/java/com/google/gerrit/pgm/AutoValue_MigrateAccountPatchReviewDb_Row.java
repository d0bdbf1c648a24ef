/*
 * Holds one immutable record of an account id, change id, patch set id and file name as a concrete
 * MigrateAccountPatchReviewDb.Row, giving it value-based equality, hashing and a readable string
 * form.
 */
package com.google.gerrit.pgm;

import org.jspecify.annotations.Nullable;

final class AutoValue_MigrateAccountPatchReviewDb_Row extends MigrateAccountPatchReviewDb.Row {

  private final int accountId;
  private final int changeId;
  private final int patchSetId;
  private final String fileName;

  AutoValue_MigrateAccountPatchReviewDb_Row(
      int accountId,
      int changeId,
      int patchSetId,
      String fileName) {
    this.accountId = accountId;
    this.changeId = changeId;
    this.patchSetId = patchSetId;
    // fileName is the only reference field, so rejecting null here lets equals and hashCode call
    // its methods without further null checks.
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
  }

  @Override
  int accountId() {
    return accountId;
  }

  @Override
  int changeId() {
    return changeId;
  }

  @Override
  int patchSetId() {
    return patchSetId;
  }

  @Override
  String fileName() {
    return fileName;
  }

  @Override
  public String toString() {
    return "Row{"
         + "accountId=" + accountId + ", "
         + "changeId=" + changeId + ", "
         + "patchSetId=" + patchSetId + ", "
         + "fileName=" + fileName
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any Row, so a different Row implementation holding the
    // same four values counts as equal.
    if (o instanceof MigrateAccountPatchReviewDb.Row) {
      MigrateAccountPatchReviewDb.Row that = (MigrateAccountPatchReviewDb.Row) o;
      return (this.accountId == that.accountId())
           && (this.changeId == that.changeId())
           && (this.patchSetId == that.patchSetId())
           && (this.fileName.equals(that.fileName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so field order matters:
    // swapping accountId and changeId usually changes the hash, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= accountId;
    h *= 1000003;
    h ^= changeId;
    h *= 1000003;
    h ^= patchSetId;
    h *= 1000003;
    h ^= fileName.hashCode();
    return h;
  }

}
