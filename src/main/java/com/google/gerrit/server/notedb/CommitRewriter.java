/*
 * Defines two immutable values. RefsUpdate groups a batch ref update with a RevWalk and an
 * ObjectInserter so the three travel together, and CommitDiff pairs a commit's old SHA-1 with the
 * text of its diff.
 */
package com.google.gerrit.server.notedb;

import com.google.auto.value.AutoValue;

import org.eclipse.jgit.lib.BatchRefUpdate;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.revwalk.RevWalk;

/** Rewrites the commits of change notes; this library holds its update and its diff. */
public class CommitRewriter {

  @AutoValue
  abstract static class RefsUpdate {
    abstract BatchRefUpdate batchRefUpdate();

    abstract RevWalk revWalk();

    abstract ObjectInserter inserter();

    /**
     * All three parts are required; passing null for any of them throws NullPointerException.
     */
    static RefsUpdate create(
        BatchRefUpdate batchRefUpdate, RevWalk revWalk, ObjectInserter inserter) {
      return new AutoValue_CommitRewriter_RefsUpdate(batchRefUpdate, revWalk, inserter);
    }
  }

  @AutoValue
  public abstract static class CommitDiff {
    public abstract ObjectId oldSha1();

    public abstract String diff();

    public static CommitDiff create(ObjectId oldSha1, String diff) {
      return new AutoValue_CommitRewriter_CommitDiff(oldSha1, diff);
    }
  }
}
