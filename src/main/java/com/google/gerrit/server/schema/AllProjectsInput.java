/*
 * Describes, as an immutable value, the settings that the All-Projects project is set up with. The
 * builder takes plain values for the optional parts and collects the boolean project settings into
 * a map.
 */
package com.google.gerrit.server.schema;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableMap;
import com.google.gerrit.common.UsedAt;
import com.google.gerrit.entities.BooleanProjectConfig;
import com.google.gerrit.entities.GroupReference;
import com.google.gerrit.entities.LabelType;
import com.google.gerrit.extensions.client.InheritableBoolean;

import java.util.Optional;

/** What the All-Projects project is set up with. */
@AutoValue
public abstract class AllProjectsInput {
  public abstract Optional<GroupReference> administratorsGroup();

  public abstract Optional<GroupReference> serviceUsersGroup();

  public abstract Optional<String> commitMessage();

  @UsedAt(UsedAt.Project.GOOGLE)
  public abstract int firstChangeIdForNoteDb();

  @UsedAt(UsedAt.Project.GOOGLE)
  public abstract Optional<LabelType> codeReviewLabel();

  public abstract Optional<String> projectDescription();

  public abstract ImmutableMap<BooleanProjectConfig, InheritableBoolean> booleanProjectConfigs();

  public abstract boolean initDefaultAcls();

  /**
   * Copies every property into a new builder, so a caller can change a few settings of an existing
   * input and build another.
   */
  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_AllProjectsInput.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Each Optional property stays empty unless its setter was called; the setter takes the plain
     * value and rejects null with NullPointerException.
     */
    public abstract Builder administratorsGroup(GroupReference administratorsGroup);

    public abstract Builder serviceUsersGroup(GroupReference serviceUsersGroup);

    public abstract Builder commitMessage(String commitMessage);

    /**
     * firstChangeIdForNoteDb and initDefaultAcls have no default: build() throws
     * IllegalStateException if either was never set.
     */
    public abstract Builder firstChangeIdForNoteDb(int firstChangeIdForNoteDb);

    public abstract Builder codeReviewLabel(LabelType codeReviewLabel);

    public abstract Builder projectDescription(String projectDescription);

    /**
     * Entries go in through this map builder; adding the same key twice makes build() throw
     * IllegalArgumentException.
     */
    public abstract ImmutableMap.Builder<BooleanProjectConfig, InheritableBoolean>
        booleanProjectConfigsBuilder();

    public abstract Builder initDefaultAcls(boolean initDefaultAcls);

    public abstract AllProjectsInput build();
  }
}
