/*
 * Holds an immutable FlowKey made of a project name, a change id and a uuid string, plus a builder
 * that fills them in. Each setter rejects null, and build throws naming every unset property, so
 * the private constructor can rely on all three values being present. equals and hashCode go by
 * all three values, so keys built from the same values are interchangeable in maps and sets.
 */
package com.google.gerrit.server.flow;

import com.google.gerrit.entities.Change;
import com.google.gerrit.entities.Project;

import org.jspecify.annotations.Nullable;

final class AutoValue_FlowKey extends FlowKey {

  private final Project.NameKey projectName;

  private final Change.Id changeId;

  private final String uuid;

  /**
   * Skips null checks because Builder.build is its caller and has verified all three values.
   */
  private AutoValue_FlowKey(
      Project.NameKey projectName,
      Change.Id changeId,
      String uuid) {
    this.projectName = projectName;
    this.changeId = changeId;
    this.uuid = uuid;
  }

  @Override
  public Project.NameKey projectName() {
    return projectName;
  }

  @Override
  public Change.Id changeId() {
    return changeId;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String toString() {
    return "FlowKey{"
        + "projectName=" + projectName + ", "
        + "changeId=" + changeId + ", "
        + "uuid=" + uuid
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlowKey) {
      FlowKey that = (FlowKey) o;
      // Reads the other side through FlowKey accessors, so any FlowKey implementation with equal
      // parts compares equal.
      return this.projectName.equals(that.projectName())
          && this.changeId.equals(that.changeId())
          && this.uuid.equals(that.uuid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the three hashes in a fixed order: multiply by 1000003, XOR in the next hash, and
    // repeat.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= projectName.hashCode();
    h$ *= 1000003;
    h$ ^= changeId.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    return h$;
  }

  static final class Builder extends FlowKey.Builder {
    private Project.@Nullable NameKey projectName;
    private Change.@Nullable Id changeId;
    private @Nullable String uuid;
    @Override
    public FlowKey.Builder projectName(Project.NameKey projectName) {
      if (projectName == null) {
        throw new NullPointerException("Null projectName");
      }
      this.projectName = projectName;
      return this;
    }
    @Override
    public FlowKey.Builder changeId(Change.Id changeId) {
      if (changeId == null) {
        throw new NullPointerException("Null changeId");
      }
      this.changeId = changeId;
      return this;
    }
    @Override
    public FlowKey.Builder uuid(String uuid) {
      if (uuid == null) {
        throw new NullPointerException("Null uuid");
      }
      this.uuid = uuid;
      return this;
    }
    @Override
    public FlowKey build() {
      // The builder keeps its values after building, so build may be called again; each call
      // rechecks the current values and creates a fresh key.
      if (projectName == null
          || changeId == null
          || uuid == null) {
        // For example, a builder with everything but uuid set fails with "Missing required
        // properties: uuid".
        StringBuilder missing = new StringBuilder();
        if (projectName == null) {
          missing.append(" projectName");
        }
        if (changeId == null) {
          missing.append(" changeId");
        }
        if (uuid == null) {
          missing.append(" uuid");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FlowKey(
          projectName,
          changeId,
          uuid);
    }
  }

}
