/*
 * Immutable key of a branch within a project; create rejects a null project or branch, as neither
 * is marked nullable.
 */
package com.google.gerrit.entities;

import com.google.auto.value.AutoValue;

/** A branch of a project. */
@AutoValue
public abstract class BranchNameKey {
  public abstract Project.NameKey project();

  public abstract String branch();

  public static BranchNameKey create(Project.NameKey project, String branch) {
    return new AutoValue_BranchNameKey(project, branch);
  }
}
