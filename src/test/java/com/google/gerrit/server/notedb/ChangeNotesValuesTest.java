/*
 * Checks value and builder types used with change notes. The parsed approval and commit-message
 * range builders take false and zero as set values and name their missing required properties.
 * Cache keys and values, commit rewriter values built over an in-memory JGit repository, draft
 * keys and notes results are compared for value equality and checked for refused nulls.
 */
package com.google.gerrit.server.notedb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gerrit.entities.Change;
import com.google.gerrit.entities.Comment;
import com.google.gerrit.entities.Project;

import java.util.Optional;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.BatchRefUpdate;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.revwalk.RevWalk;
import org.junit.Test;

public class ChangeNotesValuesTest {
  private static final Change.Id CHANGE = Change.Id.create(1);
  /**
   * COMMIT.copy() makes a different object with the same id, which the tests use to show that ids
   * are compared by value.
   */
  private static final ObjectId COMMIT =
      ObjectId.fromString("0123456789012345678901234567890123456789");

  @Test
  public void parsedApprovalNeedsIsRemovalThoughFalseIsAValue() {
    // isRemoval is given false, and false counts as set; a required boolean is missing only when
    // its setter is never called.
    ChangeNotesParseApprovalUtil.ParsedPatchSetApproval approval =
        ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.builder()
            .footerLine("Label: Code-Review=+1")
            .isRemoval(false)
            .labelVote("Code-Review=+1")
            .build();
    // tag is never set and reads back as Optional.empty.
    assertEquals(Optional.empty(), approval.tag());
    IllegalStateException e =
        assertThrows(
            IllegalStateException.class,
            () ->
                ChangeNotesParseApprovalUtil.ParsedPatchSetApproval.builder()
                    .footerLine("f")
                    .build());
    // footerLine was set, so only the other two required properties are named.
    assertEquals("Missing required properties: isRemoval labelVote", e.getMessage());
  }

  @Test
  public void commitMessageRangeNeedsAllFourOffsetsAndZeroIsOne() {
    // All four offsets are zero, and zero counts as a set value.
    ChangeNoteUtil.CommitMessageRange range =
        ChangeNoteUtil.CommitMessageRange.builder()
            .subjectStart(0)
            .subjectEnd(0)
            .changeMessageStart(0)
            .changeMessageEnd(0)
            .build();
    assertEquals(0, range.changeMessageEnd());
    IllegalStateException e =
        assertThrows(
            IllegalStateException.class,
            () -> ChangeNoteUtil.CommitMessageRange.builder().subjectEnd(0).build());
    // subjectEnd was set and is left out; the others are named in declaration order.
    assertEquals(
        "Missing required properties: subjectStart changeMessageStart changeMessageEnd",
        e.getMessage());
  }

  @Test
  public void cacheKeyAndValue() {
    Project.NameKey project = Project.NameKey.create("p");
    // A key built from a new NameKey, a new Change.Id and a copied ObjectId is equal, so all three
    // parts compare by value.
    assertEquals(
        ChangeNotesCache.Key.create(project, CHANGE, COMMIT),
        ChangeNotesCache.Key.create(
            Project.NameKey.create("p"), Change.Id.create(1), COMMIT.copy()));
    // Keys that differ only in the commit id are unequal.
    assertNotEquals(
        ChangeNotesCache.Key.create(project, CHANGE, COMMIT),
        ChangeNotesCache.Key.create(project, CHANGE, ObjectId.zeroId()));
    ChangeNotesState state = new ChangeNotesState();
    // The second part may be null, and two values with null there are equal.
    assertEquals(
        ChangeNotesCache.Value.create(state, null), ChangeNotesCache.Value.create(state, null));
    assertNotEquals(
        ChangeNotesCache.Value.create(state, null),
        ChangeNotesCache.Value.create(state, new RevisionNoteMap()));
    // The state part is required; a null is refused at creation.
    assertThrows(NullPointerException.class, () -> ChangeNotesCache.Value.create(null, null));
  }

  @Test
  public void commitRewriterValuesOverARepository() throws Exception {
    // The repository lives in memory, so nothing is written to disk.
    InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("notes"));
    // The try-with-resources closes the walk and the inserter when the checks end.
    try (RevWalk revWalk = new RevWalk(repo);
        ObjectInserter inserter = repo.newObjectInserter()) {
      BatchRefUpdate batch = repo.getRefDatabase().newBatchUpdate();
      CommitRewriter.RefsUpdate update = CommitRewriter.RefsUpdate.create(batch, revWalk, inserter);
      // Values built from the same three objects are equal.
      assertEquals(update, CommitRewriter.RefsUpdate.create(batch, revWalk, inserter));
      try (RevWalk other = new RevWalk(repo)) {
        // A second RevWalk over the same repository makes the values unequal, so the walk is not
        // matched by repository.
        assertNotEquals(update, CommitRewriter.RefsUpdate.create(batch, other, inserter));
      }
      // The inserter is required; a null is refused at creation.
      assertThrows(
          NullPointerException.class, () -> CommitRewriter.RefsUpdate.create(batch, revWalk, null));
    }
    // CommitDiff compares by value: a copied id with the same text is equal, and a change in the
    // text alone makes it unequal.
    assertEquals(
        CommitRewriter.CommitDiff.create(COMMIT, "+a"),
        CommitRewriter.CommitDiff.create(COMMIT.copy(), "+a"));
    assertNotEquals(
        CommitRewriter.CommitDiff.create(COMMIT, "+a"),
        CommitRewriter.CommitDiff.create(COMMIT, "+b"));
  }

  @Test
  public void draftKeyAndNotesResult() {
    assertEquals(
        ChangeDraftNotesUpdate.Key.create(COMMIT, Comment.Key.create("c1")),
        ChangeDraftNotesUpdate.Key.create(COMMIT, Comment.Key.create("c1")));
    assertNotEquals(
        ChangeDraftNotesUpdate.Key.create(COMMIT, Comment.Key.create("c1")),
        ChangeDraftNotesUpdate.Key.create(COMMIT, Comment.Key.create("c2")));
    // The notes part may be null and reads back as null.
    ChangeNotes.Factory.ChangeNotesResult result =
        ChangeNotes.Factory.ChangeNotesResult.create(CHANGE, Optional.empty(), null);
    assertNull(result.maybeNotes());
    assertEquals(
        result, ChangeNotes.Factory.ChangeNotesResult.create(CHANGE, Optional.empty(), null));
    // Supplying notes where the other result has null makes the results unequal.
    assertNotEquals(
        result,
        ChangeNotes.Factory.ChangeNotesResult.create(CHANGE, Optional.empty(), new ChangeNotes()));
  }
}
