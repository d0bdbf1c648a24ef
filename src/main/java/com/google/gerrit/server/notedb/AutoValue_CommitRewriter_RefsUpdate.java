/*
 * Immutable bundle of a JGit BatchRefUpdate, the RevWalk that reads commits and the ObjectInserter
 * that writes new objects, kept together as one value. The constructor refuses null for each part,
 * so holders can call all three accessors without null checks. Equality and hashing defer to the
 * held objects' own equals and hashCode.
 */
package com.google.gerrit.server.notedb;

import org.eclipse.jgit.lib.BatchRefUpdate;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.revwalk.RevWalk;
import org.jspecify.annotations.Nullable;

final class AutoValue_CommitRewriter_RefsUpdate extends CommitRewriter.RefsUpdate {

  private final BatchRefUpdate batchRefUpdate;
  private final RevWalk revWalk;
  private final ObjectInserter inserter;

  AutoValue_CommitRewriter_RefsUpdate(
      BatchRefUpdate batchRefUpdate,
      RevWalk revWalk,
      ObjectInserter inserter) {
    // The checks run in parameter order, so when several arguments are null the message names the
    // first of batchRefUpdate, revWalk and inserter.
    if (batchRefUpdate == null) {
      throw new NullPointerException("Null batchRefUpdate");
    }
    this.batchRefUpdate = batchRefUpdate;
    if (revWalk == null) {
      throw new NullPointerException("Null revWalk");
    }
    this.revWalk = revWalk;
    if (inserter == null) {
      throw new NullPointerException("Null inserter");
    }
    this.inserter = inserter;
  }

  @Override
  BatchRefUpdate batchRefUpdate() {
    return batchRefUpdate;
  }

  @Override
  RevWalk revWalk() {
    return revWalk;
  }

  @Override
  ObjectInserter inserter() {
    return inserter;
  }

  @Override
  public String toString() {
    return "RefsUpdate{"
        + "batchRefUpdate=" + batchRefUpdate + ", "
        + "revWalk=" + revWalk + ", "
        + "inserter=" + inserter
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommitRewriter.RefsUpdate) {
      CommitRewriter.RefsUpdate that = (CommitRewriter.RefsUpdate) o;
      // Two bundles match only when all three held objects are equal under their own equals
      // methods.
      return this.batchRefUpdate.equals(that.batchRefUpdate())
          && this.revWalk.equals(that.revWalk())
          && this.inserter.equals(that.inserter());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in after multiplying by 1000003, so the result depends on the
    // order batchRefUpdate, revWalk, inserter.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= batchRefUpdate.hashCode();
    h$ *= 1000003;
    h$ ^= revWalk.hashCode();
    h$ *= 1000003;
    h$ ^= inserter.hashCode();
    return h$;
  }

}
