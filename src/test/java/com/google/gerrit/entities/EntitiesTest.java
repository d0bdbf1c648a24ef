/*
 * Checks the value behaviour of several entity keys. Equal parts must give keys that are equal
 * both ways with equal hash codes, and one differing part must give an unequal key. A null part
 * must be refused with a NullPointerException that names it, and toString must show the parts.
 */
package com.google.gerrit.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class EntitiesTest {
  private static final Change.Id CHANGE = Change.Id.create(1);
  private static final PatchSet.Id PS1 = PatchSet.Id.create(CHANGE, 1);
  private static final PatchSet.Id PS2 = PatchSet.Id.create(CHANGE, 2);
  private static final Account.Id ACCOUNT = Account.Id.create(3);
  private static final LabelId CODE_REVIEW = LabelId.create("Code-Review");

  /**
   * Checks equals in both directions and matching hash codes, which hash-based collections need of
   * a key.
   */
  private static void assertSameKey(Object a, Object b) {
    assertEquals(a, b);
    assertEquals(b, a);
    assertEquals(a.hashCode(), b.hashCode());
  }

  private static void assertRefused(String name, ThrowingRunnable create) {
    // assertThrows returns the exception, so the message must be exactly "Null " plus the part
    // name, for example "Null uuid".
    assertEquals("Null " + name, assertThrows(NullPointerException.class, create).getMessage());
  }

  @Test
  public void equalPartsGiveEqualKeys() {
    assertSameKey(AccountGroup.UUID.create("g1"), AccountGroup.UUID.create("g1"));
    Project.NameKey project = Project.NameKey.create("p");
    assertSameKey(BranchNameKey.create(project, "main"), BranchNameKey.create(project, "main"));
    // Built from a fresh Change.Id rather than CHANGE, so equality must come from the values, not
    // from shared objects.
    assertSameKey(PS1, PatchSet.Id.create(Change.Id.create(1), 1));
    assertSameKey(Patch.Key.create(PS1, "a.txt"), Patch.Key.create(PS1, "a.txt"));
    assertSameKey(
        PatchSetApproval.Key.create(PS1, ACCOUNT, CODE_REVIEW),
        PatchSetApproval.Key.create(PS1, Account.Id.create(3), LabelId.create("Code-Review")));
  }

  @Test
  public void aDifferentPartGivesAnotherKey() {
    assertNotEquals(AccountGroup.UUID.create("g1"), AccountGroup.UUID.create("g2"));
    Project.NameKey project = Project.NameKey.create("p");
    assertNotEquals(
        BranchNameKey.create(project, "main"),
        BranchNameKey.create(Project.NameKey.create("q"), "main"));
    assertNotEquals(PS1, PS2);
    assertNotEquals(PS1, PatchSet.Id.create(Change.Id.create(2), 1));
    assertNotEquals(Patch.Key.create(PS1, "a.txt"), Patch.Key.create(PS2, "a.txt"));
    // File names compare case-sensitively: a.txt and A.txt give different keys.
    assertNotEquals(Patch.Key.create(PS1, "a.txt"), Patch.Key.create(PS1, "A.txt"));
    assertNotEquals(
        PatchSetApproval.Key.create(PS1, ACCOUNT, CODE_REVIEW),
        PatchSetApproval.Key.create(PS1, ACCOUNT, LabelId.create("Verified")));
  }

  @Test
  public void nullPartsAreRefusedByName() {
    assertRefused("uuid", () -> AccountGroup.UUID.create(null));
    assertRefused("project", () -> BranchNameKey.create(null, "main"));
    assertRefused("branch", () -> BranchNameKey.create(Project.NameKey.create("p"), null));
    assertRefused("changeId", () -> PatchSet.Id.create(null, 1));
    assertRefused("fileName", () -> Patch.Key.create(PS1, null));
    assertRefused("accountId", () -> PatchSetApproval.Key.create(PS1, null, CODE_REVIEW));
    assertRefused("labelId", () -> PatchSetApproval.Key.create(PS1, ACCOUNT, null));
  }

  @Test
  public void keysPrintTheirParts() {
    assertEquals("g1", AccountGroup.UUID.create("g1").toString());
    // A patch set id prints as change number, comma, patch set number: change 1, patch set 2 gives
    // 1,2.
    assertEquals("1,2", PS2.toString());
    assertEquals("Key{patchSetId=1,2, fileName=a.txt}", Patch.Key.create(PS2, "a.txt").toString());
    String approval = PatchSetApproval.Key.create(PS1, ACCOUNT, CODE_REVIEW).toString();
    // The account and label parts are spliced in through their own toString, so this assertion
    // does not fix their formats.
    assertEquals(
        "Key{patchSetId=1,1, accountId=" + ACCOUNT + ", labelId=" + CODE_REVIEW + "}", approval);
  }
}
