/*
 * Immutable request to create a flow: the change it belongs to, its owner and the ordered
 * expressions of its stages. build() throws IllegalStateException if projectName, changeId or
 * ownerId was never set.
 */
package com.google.gerrit.server.flow;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.Change;
import com.google.gerrit.entities.Project;

/** What is needed to create a flow for a change: its owner and the expressions of its stages. */
@AutoValue
public abstract class FlowCreation {
  public abstract Project.NameKey projectName();

  public abstract Change.Id changeId();

  public abstract Account.Id ownerId();

  public abstract ImmutableList<FlowExpression> stageExpressions();

  public static Builder builder() {
    return new AutoValue_FlowCreation.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder projectName(Project.NameKey projectName);

    public abstract Builder changeId(Change.Id changeId);

    public abstract Builder ownerId(Account.Id ownerId);

    public abstract Builder stageExpressions(ImmutableList<FlowExpression> stageExpressions);

    /**
     * Package-private, so callers outside this package pass the whole list through
     * stageExpressions; if neither is used the list is empty.
     */
    abstract ImmutableList.Builder<FlowExpression> stageExpressionsBuilder();

    abstract FlowCreation autoBuild();

    public FlowCreation build() {
      return autoBuild();
    }
  }
}
