package com.google.gerrit.entities;

import com.google.auto.value.AutoValue;

/** Holds the key of an account's vote on a label of a patch set. */
public final class PatchSetApproval {

  @AutoValue
  public abstract static class Key {
    public abstract PatchSet.Id patchSetId();

    public abstract Account.Id accountId();

    public abstract LabelId labelId();

    public static Key create(PatchSet.Id patchSetId, Account.Id accountId, LabelId labelId) {
      return new AutoValue_PatchSetApproval_Key(patchSetId, accountId, labelId);
    }
  }
}
