/*
 * Immutable record of an account changing the subgroups of a group, with the affected subgroups
 * and the time; whether they were added or removed is not stored.
 */
package com.google.gerrit.server.audit.group;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.time.Instant;

/** An actor added or removed subgroups of a group. */
@AutoValue
public abstract class GroupSubgroupAuditEvent {
  public abstract Account.Id getActor();

  public abstract AccountGroup.UUID getUpdatedGroup();

  /**
   * Two UUID values with the same string are equal, so such a subgroup is held only once in this
   * set.
   */
  public abstract ImmutableSet<AccountGroup.UUID> getModifiedSubgroups();

  public abstract Instant getTimestamp();

  public static GroupSubgroupAuditEvent create(
      Account.Id actor,
      AccountGroup.UUID updatedGroup,
      ImmutableSet<AccountGroup.UUID> modifiedSubgroups,
      Instant timestamp) {
    return new AutoValue_GroupSubgroupAuditEvent(actor, updatedGroup, modifiedSubgroups, timestamp);
  }
}
