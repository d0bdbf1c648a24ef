/*
 * Tests GroupsUpdate.DeleteResult's builder. deleted() sets the group's uuid, id and name. The
 * member and subgroup sets are also required. build copies the given sets, so changing a set
 * afterwards does not alter the result.
 */
package com.google.gerrit.server.group.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableSet;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.AccountGroup;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GroupsUpdateTest {
  private static GroupsUpdate.DeleteResult.Builder deleted() {
    return GroupsUpdate.DeleteResult.builder()
        .setDeletedGroupUuid(AccountGroup.UUID.create("g1"))
        .setDeletedGroupId(AccountGroup.Id.create(1))
        .setDeletedGroupName(AccountGroup.NameKey.create("reviewers"));
  }

  @Test
  public void deleteResultCopiesTheSets() {
    // The set is a mutable HashSet, so the test can change it after build.
    Set<Account.Id> members = new HashSet<>(Set.of(Account.Id.create(5)));
    GroupsUpdate.DeleteResult result =
        deleted().setDeletedGroupMembers(members).setDeletedGroupSubgroups(Set.of()).build();
    // The set changes after build, yet the result still holds only id 5.
    members.add(Account.Id.create(6));
    assertEquals(ImmutableSet.of(Account.Id.create(5)), result.getDeletedGroupMembers());
    // A result built from a Set.of with the same contents is equal, so equality follows contents,
    // not the kind of set passed in.
    assertEquals(
        result,
        deleted()
            .setDeletedGroupMembers(Set.of(Account.Id.create(5)))
            .setDeletedGroupSubgroups(Set.of())
            .build());
  }

  @Test
  public void unsetSetsAreNamedAsMissing() {
    // Both sets are left unset here. An empty Set.of() would count as set, as the first test
    // shows.
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> deleted().build());
    assertEquals(
        "Missing required properties: deletedGroupMembers deletedGroupSubgroups", e.getMessage());
  }
}
