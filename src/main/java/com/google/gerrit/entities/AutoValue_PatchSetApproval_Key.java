/*
 * Immutable key identifying one approval by patch set, account and label. The constructor checks
 * the three parts in that order and throws NullPointerException naming the first null one. Equals,
 * hashCode and toString all use the same three fields.
 */
package com.google.gerrit.entities;

final class AutoValue_PatchSetApproval_Key extends PatchSetApproval.Key {

  private final PatchSet.Id patchSetId;

  private final Account.Id accountId;

  private final LabelId labelId;

  AutoValue_PatchSetApproval_Key(
      PatchSet.Id patchSetId,
      Account.Id accountId,
      LabelId labelId) {
    if (patchSetId == null) {
      throw new NullPointerException("Null patchSetId");
    }
    this.patchSetId = patchSetId;
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (labelId == null) {
      throw new NullPointerException("Null labelId");
    }
    this.labelId = labelId;
  }

  @Override
  public PatchSet.Id patchSetId() {
    return patchSetId;
  }

  @Override
  public Account.Id accountId() {
    return accountId;
  }

  @Override
  public LabelId labelId() {
    return labelId;
  }

  @Override
  public String toString() {
    // Renders, for example, Key{patchSetId=..., accountId=..., labelId=...}, using each part's own
    // toString.
    return "Key{"
        + "patchSetId=" + patchSetId + ", "
        + "accountId=" + accountId + ", "
        + "labelId=" + labelId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PatchSetApproval.Key) {
      PatchSetApproval.Key that = (PatchSetApproval.Key) o;
      return patchSetId.equals(that.patchSetId())
              && this.accountId.equals(that.accountId())
              && this.labelId.equals(that.labelId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XORing in the
    // field's hash, so field order affects the result: swapping two field hashes generally changes
    // the outcome.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= patchSetId.hashCode();
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= labelId.hashCode();
    return h$;
  }

}
