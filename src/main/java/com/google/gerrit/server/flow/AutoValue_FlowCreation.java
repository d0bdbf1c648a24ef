/*
 * Holds an immutable FlowCreation value and the builder that assembles it. Each builder setter
 * rejects null, and autoBuild fails naming every missing required property. The stage expressions
 * are optional and become an empty list if never set. They can be supplied whole through
 * stageExpressions or grown through stageExpressionsBuilder, but once the builder view has been
 * taken the whole-list setter throws, and autoBuild seals whichever form is in use.
 */
package com.google.gerrit.server.flow;

import com.google.common.collect.ImmutableList;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.Change;
import com.google.gerrit.entities.Project;

import org.jspecify.annotations.Nullable;

final class AutoValue_FlowCreation extends FlowCreation {

  private final Project.NameKey projectName;

  private final Change.Id changeId;

  private final Account.Id ownerId;

  private final ImmutableList<FlowExpression> stageExpressions;

  /**
   * Private and without null checks: Builder.autoBuild is its caller and has already verified
   * every argument.
   */
  private AutoValue_FlowCreation(
      Project.NameKey projectName,
      Change.Id changeId,
      Account.Id ownerId,
      ImmutableList<FlowExpression> stageExpressions) {
    this.projectName = projectName;
    this.changeId = changeId;
    this.ownerId = ownerId;
    this.stageExpressions = stageExpressions;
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
  public Account.Id ownerId() {
    return ownerId;
  }

  @Override
  public ImmutableList<FlowExpression> stageExpressions() {
    return stageExpressions;
  }

  @Override
  public String toString() {
    return "FlowCreation{"
        + "projectName=" + projectName + ", "
        + "changeId=" + changeId + ", "
        + "ownerId=" + ownerId + ", "
        + "stageExpressions=" + stageExpressions
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Compares through FlowCreation accessors, so an equal instance of another FlowCreation
    // implementation matches; the stage list must hold equal expressions in the same order.
    if (o instanceof FlowCreation) {
      FlowCreation that = (FlowCreation) o;
      return this.projectName.equals(that.projectName())
          && this.changeId.equals(that.changeId())
          && this.ownerId.equals(that.ownerId())
          && this.stageExpressions.equals(that.stageExpressions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the four property hashes in declaration order: after each multiply by 1000003, the
    // next hash is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= projectName.hashCode();
    h$ *= 1000003;
    h$ ^= changeId.hashCode();
    h$ *= 1000003;
    h$ ^= ownerId.hashCode();
    h$ *= 1000003;
    h$ ^= stageExpressions.hashCode();
    return h$;
  }

  static final class Builder extends FlowCreation.Builder {
    private Project.@Nullable NameKey projectName;
    private Change.@Nullable Id changeId;
    private Account.@Nullable Id ownerId;
    /**
     * Non-null only after stageExpressionsBuilder() has been called; from then on it, not
     * stageExpressions, holds the list contents.
     */
    private ImmutableList.@Nullable Builder<FlowExpression> stageExpressionsBuilder$;
    private @Nullable ImmutableList<FlowExpression> stageExpressions;
    @Override
    public FlowCreation.Builder projectName(Project.NameKey projectName) {
      if (projectName == null) {
        throw new NullPointerException("Null projectName");
      }
      this.projectName = projectName;
      return this;
    }
    @Override
    public FlowCreation.Builder changeId(Change.Id changeId) {
      if (changeId == null) {
        throw new NullPointerException("Null changeId");
      }
      this.changeId = changeId;
      return this;
    }
    @Override
    public FlowCreation.Builder ownerId(Account.Id ownerId) {
      if (ownerId == null) {
        throw new NullPointerException("Null ownerId");
      }
      this.ownerId = ownerId;
      return this;
    }
    @Override
    public FlowCreation.Builder stageExpressions(ImmutableList<FlowExpression> stageExpressions) {
      if (stageExpressions == null) {
        throw new NullPointerException("Null stageExpressions");
      }
      // Rejects a whole-list assignment once the builder view is out, because autoBuild would
      // otherwise silently replace this list with the builder's contents.
      if (stageExpressionsBuilder$ != null) {
        throw new IllegalStateException("Cannot set stageExpressions after calling stageExpressionsBuilder()");
      }
      this.stageExpressions = stageExpressions;
      return this;
    }
    @Override
    ImmutableList.Builder<FlowExpression> stageExpressionsBuilder() {
      // Created lazily and returned again on each later call, so callers keep adding to the same
      // builder.
      if (stageExpressionsBuilder$ == null) {
        if (stageExpressions == null) {
          stageExpressionsBuilder$ = ImmutableList.builder();
        } else {
          // Seeds the new builder with a list set earlier and clears the field; for example,
          // setting [a] and then adding b through the builder yields [a, b].
          stageExpressionsBuilder$ = ImmutableList.builder();
          stageExpressionsBuilder$.addAll(stageExpressions);
          stageExpressions = null;
        }
      }
      return stageExpressionsBuilder$;
    }
    @Override
    FlowCreation autoBuild() {
      // The list builder, when present, takes priority; otherwise an unset list defaults to empty
      // instead of counting as missing.
      if (stageExpressionsBuilder$ != null) {
        stageExpressions = stageExpressionsBuilder$.build();
      } else if (stageExpressions == null) {
        stageExpressions = ImmutableList.of();
      }
      if (projectName == null
          || changeId == null
          || ownerId == null) {
        // Names every absent required property; for example, with only projectName set the message
        // is "Missing required properties: changeId ownerId".
        StringBuilder missing = new StringBuilder();
        if (projectName == null) {
          missing.append(" projectName");
        }
        if (changeId == null) {
          missing.append(" changeId");
        }
        if (ownerId == null) {
          missing.append(" ownerId");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FlowCreation(
          projectName,
          changeId,
          ownerId,
          stageExpressions);
    }
  }

}
