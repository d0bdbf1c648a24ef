/*
 * Holds the outcome of deleting a group: its uuid, id and name together with the members and
 * subgroups it had. Getters, builder and setters are all package-private, so only this package
 * builds or reads a DeleteResult, and build() throws IllegalStateException unless all five values
 * were set.
 */
package com.google.gerrit.server.group.db;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;

import java.util.Set;

/** Updates groups; this library holds the result of deleting one. */
public class GroupsUpdate {

  /** The group that was deleted, with the members and subgroups it had. */
  @AutoValue
  public abstract static class DeleteResult {
    abstract AccountGroup.UUID getDeletedGroupUuid();

    abstract AccountGroup.Id getDeletedGroupId();

    abstract AccountGroup.NameKey getDeletedGroupName();

    abstract ImmutableSet<Account.Id> getDeletedGroupMembers();

    abstract ImmutableSet<AccountGroup.UUID> getDeletedGroupSubgroups();

    static Builder builder() {
      return new AutoValue_GroupsUpdate_DeleteResult.Builder();
    }

    @AutoValue.Builder
    abstract static class Builder {
      abstract Builder setDeletedGroupUuid(AccountGroup.UUID deletedGroupUuid);

      abstract Builder setDeletedGroupId(AccountGroup.Id deletedGroupId);

      abstract Builder setDeletedGroupName(AccountGroup.NameKey deletedGroupName);

      /**
       * Accepts any Set and stores an ImmutableSet copy, so duplicates collapse and later changes
       * to the argument do not reach the result.
       */
      abstract Builder setDeletedGroupMembers(Set<Account.Id> deletedGroupMembers);

      abstract Builder setDeletedGroupSubgroups(Set<AccountGroup.UUID> deletedGroupSubgroups);

      abstract DeleteResult build();
    }
  }
}
