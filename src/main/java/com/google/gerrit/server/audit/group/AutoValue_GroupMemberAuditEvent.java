/*
 * Holds one audit record of a group membership change: who acted, which group changed, which
 * member accounts were affected, and when. The constructor rejects null arguments, so every getter
 * returns a non-null value. equals, hashCode and toString all read the same four final fields.
 */
package com.google.gerrit.server.audit.group;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.time.Instant;

final class AutoValue_GroupMemberAuditEvent extends GroupMemberAuditEvent {

  private final Account.Id actor;

  private final AccountGroup.UUID updatedGroup;

  private final ImmutableSet<Account.Id> modifiedMembers;

  private final Instant timestamp;

  /**
   * Arguments are checked in order, and the first null one throws a NullPointerException naming
   * that field. An empty modifiedMembers set is accepted.
   */
  AutoValue_GroupMemberAuditEvent(
                Account.Id actor,
      
                AccountGroup.UUID updatedGroup,
      
                ImmutableSet<Account.Id> modifiedMembers,
      
                Instant timestamp) {
    if (actor == null) {
      throw new NullPointerException("Null actor");
    }
    this.actor = actor;
    if (updatedGroup == null) {
      throw new NullPointerException("Null updatedGroup");
    }
    this.updatedGroup = updatedGroup;
    if (modifiedMembers == null) {
      throw new NullPointerException("Null modifiedMembers");
    }
    this.modifiedMembers = modifiedMembers;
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
  public ImmutableSet<Account.Id> getModifiedMembers() {
    return this.modifiedMembers;
  }

  @Override
  public Instant getTimestamp() {
    return this.timestamp;
  }

  @Override
  public String toString() {
    return "GroupMemberAuditEvent{"
        + "actor=" + this.actor + ", "
        + "updatedGroup=" + this.updatedGroup + ", "
        + "modifiedMembers=" + this.modifiedMembers + ", "
        + "timestamp=" + this.timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GroupMemberAuditEvent, not just this class, and compares through the getters, so
    // another subclass holding equal values is equal. The member sets compare by their elements.
    if (o instanceof GroupMemberAuditEvent) {
      GroupMemberAuditEvent that = (GroupMemberAuditEvent) o;
      return this.actor.equals(that.getActor())
          && this.updatedGroup.equals(that.getUpdatedGroup())
          && this.modifiedMembers.equals(that.getModifiedMembers())
          && this.timestamp.equals(that.getTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes in the same order that equals compares them: multiply by 1000003,
    // then XOR in the next hash, letting int overflow wrap. Starting from 1, the first step gives
    // 1000003 XOR the actor's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.actor.hashCode();
    h$ *= 1000003;
    h$ ^= this.updatedGroup.hashCode();
    h$ *= 1000003;
    h$ ^= this.modifiedMembers.hashCode();
    h$ *= 1000003;
    h$ ^= this.timestamp.hashCode();
    return h$;
  }

}
