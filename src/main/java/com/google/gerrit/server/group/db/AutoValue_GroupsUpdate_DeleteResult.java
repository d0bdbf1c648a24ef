/*
 * Records what a group deletion removed: the group's UUID, numeric id and name, and the sets of
 * member accounts and subgroup UUIDs. The builder is the way to create one, since the constructor
 * is private. Its identifier setters reject null, its set setters store immutable copies, and
 * build throws naming every property never set. The value compares and hashes by all five
 * properties, reading the other side through its getters.
 */
package com.google.gerrit.server.group.db;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.util.Set;

import org.jspecify.annotations.Nullable;

final class AutoValue_GroupsUpdate_DeleteResult extends GroupsUpdate.DeleteResult {

  private final AccountGroup.UUID deletedGroupUuid;

  private final AccountGroup.Id deletedGroupId;

  private final AccountGroup.NameKey deletedGroupName;

  private final ImmutableSet<Account.Id> deletedGroupMembers;

  private final ImmutableSet<AccountGroup.UUID> deletedGroupSubgroups;

  /**
   * Private and without null checks; the builder's build method calls it only after confirming
   * that every argument is non-null.
   */
  private AutoValue_GroupsUpdate_DeleteResult(
      AccountGroup.UUID deletedGroupUuid,
      AccountGroup.Id deletedGroupId,
      AccountGroup.NameKey deletedGroupName,
      ImmutableSet<Account.Id> deletedGroupMembers,
      ImmutableSet<AccountGroup.UUID> deletedGroupSubgroups) {
    this.deletedGroupUuid = deletedGroupUuid;
    this.deletedGroupId = deletedGroupId;
    this.deletedGroupName = deletedGroupName;
    this.deletedGroupMembers = deletedGroupMembers;
    this.deletedGroupSubgroups = deletedGroupSubgroups;
  }

  @Override
  AccountGroup.UUID getDeletedGroupUuid() {
    return deletedGroupUuid;
  }

  @Override
  AccountGroup.Id getDeletedGroupId() {
    return deletedGroupId;
  }

  @Override
  AccountGroup.NameKey getDeletedGroupName() {
    return deletedGroupName;
  }

  @Override
  ImmutableSet<Account.Id> getDeletedGroupMembers() {
    return deletedGroupMembers;
  }

  @Override
  ImmutableSet<AccountGroup.UUID> getDeletedGroupSubgroups() {
    return deletedGroupSubgroups;
  }

  @Override
  public String toString() {
    return "DeleteResult{"
        + "deletedGroupUuid=" + deletedGroupUuid + ", "
        + "deletedGroupId=" + deletedGroupId + ", "
        + "deletedGroupName=" + deletedGroupName + ", "
        + "deletedGroupMembers=" + deletedGroupMembers + ", "
        + "deletedGroupSubgroups=" + deletedGroupSubgroups
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DeleteResult implementation and compares through its getters; the set
    // comparisons ignore element order.
    if (o instanceof GroupsUpdate.DeleteResult) {
      GroupsUpdate.DeleteResult that = (GroupsUpdate.DeleteResult) o;
      return this.deletedGroupUuid.equals(that.getDeletedGroupUuid())
          && this.deletedGroupId.equals(that.getDeletedGroupId())
          && this.deletedGroupName.equals(that.getDeletedGroupName())
          && this.deletedGroupMembers.equals(that.getDeletedGroupMembers())
          && this.deletedGroupSubgroups.equals(that.getDeletedGroupSubgroups());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five property hashes in declaration order by multiplying by 1000003 and XORing
    // each one in; int overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deletedGroupUuid.hashCode();
    h$ *= 1000003;
    h$ ^= deletedGroupId.hashCode();
    h$ *= 1000003;
    h$ ^= deletedGroupName.hashCode();
    h$ *= 1000003;
    h$ ^= deletedGroupMembers.hashCode();
    h$ *= 1000003;
    h$ ^= deletedGroupSubgroups.hashCode();
    return h$;
  }

  static final class Builder extends GroupsUpdate.DeleteResult.Builder {
    private AccountGroup.@Nullable UUID deletedGroupUuid;
    private AccountGroup.@Nullable Id deletedGroupId;
    private AccountGroup.@Nullable NameKey deletedGroupName;
    /**
     * Held as immutable copies, so later changes to the caller's set do not reach the built
     * result.
     */
    private @Nullable ImmutableSet<Account.Id> deletedGroupMembers;
    private @Nullable ImmutableSet<AccountGroup.UUID> deletedGroupSubgroups;
    @Override
    GroupsUpdate.DeleteResult.Builder setDeletedGroupUuid(AccountGroup.UUID deletedGroupUuid) {
      if (deletedGroupUuid == null) {
        throw new NullPointerException("Null deletedGroupUuid");
      }
      this.deletedGroupUuid = deletedGroupUuid;
      return this;
    }
    @Override
    GroupsUpdate.DeleteResult.Builder setDeletedGroupId(AccountGroup.Id deletedGroupId) {
      if (deletedGroupId == null) {
        throw new NullPointerException("Null deletedGroupId");
      }
      this.deletedGroupId = deletedGroupId;
      return this;
    }
    @Override
    GroupsUpdate.DeleteResult.Builder setDeletedGroupName(AccountGroup.NameKey deletedGroupName) {
      if (deletedGroupName == null) {
        throw new NullPointerException("Null deletedGroupName");
      }
      this.deletedGroupName = deletedGroupName;
      return this;
    }
    @Override
    GroupsUpdate.DeleteResult.Builder setDeletedGroupMembers(Set<Account.Id> deletedGroupMembers) {
      // Unlike the identifier setters, this has no explicit null check; ImmutableSet.copyOf throws
      // NullPointerException for a null set or a null element, and it drops duplicate ids.
      this.deletedGroupMembers = ImmutableSet.copyOf(deletedGroupMembers);
      return this;
    }
    @Override
    GroupsUpdate.DeleteResult.Builder setDeletedGroupSubgroups(Set<AccountGroup.UUID> deletedGroupSubgroups) {
      // Copies the set the same way as the members setter; a group with no subgroups must still be
      // given an empty set, or build reports deletedGroupSubgroups as missing.
      this.deletedGroupSubgroups = ImmutableSet.copyOf(deletedGroupSubgroups);
      return this;
    }
    @Override
    GroupsUpdate.DeleteResult build() {
      // No property has a default here, so both sets are required along with the three
      // identifiers, even when they are empty.
      if (deletedGroupUuid == null
          || deletedGroupId == null
          || deletedGroupName == null
          || deletedGroupMembers == null
          || deletedGroupSubgroups == null) {
        // For example, setting only the three identifiers yields "Missing required properties:
        // deletedGroupMembers deletedGroupSubgroups".
        StringBuilder missing = new StringBuilder();
        if (deletedGroupUuid == null) {
          missing.append(" deletedGroupUuid");
        }
        if (deletedGroupId == null) {
          missing.append(" deletedGroupId");
        }
        if (deletedGroupName == null) {
          missing.append(" deletedGroupName");
        }
        if (deletedGroupMembers == null) {
          missing.append(" deletedGroupMembers");
        }
        if (deletedGroupSubgroups == null) {
          missing.append(" deletedGroupSubgroups");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GroupsUpdate_DeleteResult(
          deletedGroupUuid,
          deletedGroupId,
          deletedGroupName,
          deletedGroupMembers,
          deletedGroupSubgroups);
    }
  }

}
