/*
 * Immutable record of an account changing the members of a group, with the affected accounts and
 * the time; it does not record whether they were added or removed.
 */
package com.google.gerrit.server.audit.group;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.time.Instant;

/** An actor added or removed members of a group. */
@AutoValue
public abstract class GroupMemberAuditEvent {
  public abstract Account.Id getActor();

  public abstract AccountGroup.UUID getUpdatedGroup();

  /**
   * Each account appears once, since the caller hands over an ImmutableSet.
   */
  public abstract ImmutableSet<Account.Id> getModifiedMembers();

  public abstract Instant getTimestamp();

  public static GroupMemberAuditEvent create(
      Account.Id actor,
      AccountGroup.UUID updatedGroup,
      ImmutableSet<Account.Id> modifiedMembers,
      Instant timestamp) {
    return new AutoValue_GroupMemberAuditEvent(actor, updatedGroup, modifiedMembers, timestamp);
  }
}
