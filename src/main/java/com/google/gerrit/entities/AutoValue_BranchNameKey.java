/*
 * Immutable key pairing a project name key with a branch name. The constructor rejects a null for
 * either part, and equals and hashCode combine both fields so the key can be used in hash-based
 * collections.
 */
package com.google.gerrit.entities;

final class AutoValue_BranchNameKey extends BranchNameKey {

  private final Project.NameKey project;

  private final String branch;

  AutoValue_BranchNameKey(
      Project.NameKey project,
      String branch) {
    if (project == null) {
      throw new NullPointerException("Null project");
    }
    this.project = project;
    if (branch == null) {
      throw new NullPointerException("Null branch");
    }
    this.branch = branch;
  }

  @Override
  public Project.NameKey project() {
    return project;
  }

  @Override
  public String branch() {
    return branch;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BranchNameKey) {
      BranchNameKey that = (BranchNameKey) o;
      // Matches any BranchNameKey by its accessor values, not only this class, so equality holds
      // across implementations of the key.
      return this.project.equals(that.project())
          && this.branch.equals(that.branch());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= project.hashCode();
    h$ *= 1000003;
    h$ ^= branch.hashCode();
    return h$;
  }

}
