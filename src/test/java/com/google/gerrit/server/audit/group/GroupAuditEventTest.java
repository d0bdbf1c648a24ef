/*
 * Tests the member and subgroup audit events. Calls to create with the same four parts give equal
 * events. A null in any position is refused with a NullPointerException whose message names that
 * part. assertRefused holds the shared check on the message text.
 */
package com.google.gerrit.server.audit.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;
import java.time.Instant;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class GroupAuditEventTest {
  private static final Account.Id ACTOR = Account.Id.create(1);
  private static final AccountGroup.UUID GROUP = AccountGroup.UUID.create("g1");
  private static final Instant WHEN = Instant.parse("2026-12-17T10:00:00Z");

  /**
   * Runs the creation, expects a NullPointerException and compares its message to "Null " plus the
   * name. The name must match the property exactly, for example "updatedGroup" for the second
   * argument.
   */
  private static void assertRefused(String name, ThrowingRunnable create) {
    assertEquals("Null " + name, assertThrows(NullPointerException.class, create).getMessage());
  }

  @Test
  public void memberEventNeedsAllFourParts() {
    ImmutableSet<Account.Id> members = ImmutableSet.of(Account.Id.create(2));
    // A second UUID created from the same string equals GROUP, so the group is compared by value,
    // not identity.
    assertEquals(
        GroupMemberAuditEvent.create(ACTOR, GROUP, members, WHEN),
        GroupMemberAuditEvent.create(ACTOR, AccountGroup.UUID.create("g1"), members, WHEN));
    assertRefused("actor", () -> GroupMemberAuditEvent.create(null, GROUP, members, WHEN));
    assertRefused("updatedGroup", () -> GroupMemberAuditEvent.create(ACTOR, null, members, WHEN));
    // The third part's name depends on the event type: modifiedMembers here, modifiedSubgroups for
    // subgroup events.
    assertRefused("modifiedMembers", () -> GroupMemberAuditEvent.create(ACTOR, GROUP, null, WHEN));
    assertRefused("timestamp", () -> GroupMemberAuditEvent.create(ACTOR, GROUP, members, null));
  }

  @Test
  public void subgroupEventNeedsAllFourParts() {
    ImmutableSet<AccountGroup.UUID> subgroups = ImmutableSet.of(AccountGroup.UUID.create("g2"));
    assertEquals(
        GroupSubgroupAuditEvent.create(ACTOR, GROUP, subgroups, WHEN),
        GroupSubgroupAuditEvent.create(ACTOR, GROUP, subgroups, WHEN));
    assertRefused("actor", () -> GroupSubgroupAuditEvent.create(null, GROUP, subgroups, WHEN));
    assertRefused(
        "updatedGroup", () -> GroupSubgroupAuditEvent.create(ACTOR, null, subgroups, WHEN));
    assertRefused(
        "modifiedSubgroups", () -> GroupSubgroupAuditEvent.create(ACTOR, GROUP, null, WHEN));
    assertRefused("timestamp", () -> GroupSubgroupAuditEvent.create(ACTOR, GROUP, subgroups, null));
  }
}
