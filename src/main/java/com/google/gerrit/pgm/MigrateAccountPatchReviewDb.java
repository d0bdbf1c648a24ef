package com.google.gerrit.pgm;

import com.google.auto.value.AutoValue;

/** Moves the reviewed-files flags of accounts to another database; this library holds its row. */
public class MigrateAccountPatchReviewDb {

  /** One file of a patch set that an account has reviewed. */
  @AutoValue
  abstract static class Row {
    abstract int accountId();

    abstract int changeId();

    abstract int patchSetId();

    abstract String fileName();

    static Row create(int accountId, int changeId, int patchSetId, String fileName) {
      return new AutoValue_MigrateAccountPatchReviewDb_Row(
          accountId, changeId, patchSetId, fileName);
    }
  }
}
