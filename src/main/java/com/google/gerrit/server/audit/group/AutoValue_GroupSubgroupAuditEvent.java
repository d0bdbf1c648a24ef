/*
 * Holds one audit record of a change to a group's subgroups: the acting account, the parent group,
 * the set of subgroup UUIDs added or removed, and the time. Null arguments are refused at
 * construction, so the getters, equals, hashCode and toString can dereference the four final
 * fields without checks. Two events are equal when all four values match.
 */
package com.google.gerrit.server.audit.group;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.time.Instant;

final class AutoValue_GroupSubgroupAuditEvent extends GroupSubgroupAuditEvent {

  private final Account.Id actor;

  private final AccountGroup.UUID updatedGroup;

  private final ImmutableSet<AccountGroup.UUID> modifiedSubgroups;

  private final Instant timestamp;

  /**
   * Each argument is checked before it is stored, and the first null one throws a
   * NullPointerException whose message names the field. An empty modifiedSubgroups set passes.
   */
  AutoValue_GroupSubgroupAuditEvent(
                Account.Id actor,
      
                AccountGroup.UUID updatedGroup,
      
                ImmutableSet<AccountGroup.UUID> modifiedSubgroups,
      
                Instant timestamp) {
    if (actor == null) {
      throw new NullPointerException("Null actor");
    }
    this.actor = actor;
    if (updatedGroup == null) {
      throw new NullPointerException("Null updatedGroup");
    }
    this.updatedGroup = updatedGroup;
    if (modifiedSubgroups == null) {
      throw new NullPointerException("Null modifiedSubgroups");
    }
    this.modifiedSubgroups = modifiedSubgroups;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
  }

  @Override
  public Account.Id getActor() {
    return this.actor;
  }

  @Override
  public AccountGroup.UUID getUpdatedGroup() {
    return this.updatedGroup;
  }

  @Override
  public ImmutableSet<AccountGroup.UUID> getModifiedSubgroups() {
    return this.modifiedSubgroups;
  }

  @Override
  public Instant getTimestamp() {
    return this.timestamp;
  }

  @Override
  public String toString() {
    // The output names the abstract type rather than this class, and lists the fields in
    // constructor order.
    return "GroupSubgroupAuditEvent{"
        + "actor=" + this.actor + ", "
        + "updatedGroup=" + this.updatedGroup + ", "
        + "modifiedSubgroups=" + this.modifiedSubgroups + ", "
        + "timestamp=" + this.timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GroupSubgroupAuditEvent can match, since values are read through the getters. The
    // subgroup sets are equal when they hold the same UUIDs, in any order.
    if (o instanceof GroupSubgroupAuditEvent) {
      GroupSubgroupAuditEvent that = (GroupSubgroupAuditEvent) o;
      return this.actor.equals(that.getActor())
          && this.updatedGroup.equals(that.getUpdatedGroup())
          && this.modifiedSubgroups.equals(that.getModifiedSubgroups())
          && this.timestamp.equals(that.getTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the field hashes in equals order so that equal events hash alike: each step
    // multiplies by 1000003 and then XORs the next field's hash, with int overflow wrapping. For
    // example, the first step turns 1 into 1000003 XOR the actor's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.actor.hashCode();
    h$ *= 1000003;
    h$ ^= this.updatedGroup.hashCode();
    h$ *= 1000003;
    h$ ^= this.modifiedSubgroups.hashCode();
    h$ *= 1000003;
    h$ ^= this.timestamp.hashCode();
    return h$;
  }

}
