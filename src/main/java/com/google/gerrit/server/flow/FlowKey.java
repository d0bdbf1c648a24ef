/*
 * Immutable key naming one flow by project, change and uuid string; keys with equal parts are
 * equal. build() throws IllegalStateException if any of the three was never set.
 */
package com.google.gerrit.server.flow;

import com.google.auto.value.AutoValue;
import com.google.gerrit.entities.Change;
import com.google.gerrit.entities.Project;

/** Identifies a flow of a change. */
@AutoValue
public abstract class FlowKey {
  public abstract Project.NameKey projectName();

  public abstract Change.Id changeId();

  public abstract String uuid();

  public static Builder builder() {
    return new AutoValue_FlowKey.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder projectName(Project.NameKey projectName);

    public abstract Builder changeId(Change.Id changeId);

    public abstract Builder uuid(String uuid);

    public abstract FlowKey build();
  }
}
