/*
 * An immutable value implementing AllProjectsInput: the private constructor fills eight final
 * fields once, the accessors expose them, and equals and hashCode compare them field by field.
 * Instances come from the nested Builder. It starts the optional properties as empty and collects
 * the boolean project config map either as a finished map or through a lazily created map builder.
 * It also tracks the two primitive properties in a bit mask. build() fails unless both primitives
 * were set, and toBuilder() copies an instance back into a Builder so it can be changed.
 */
package com.google.gerrit.server.schema;

import com.google.common.collect.ImmutableMap;
import com.google.gerrit.common.UsedAt;
import com.google.gerrit.entities.BooleanProjectConfig;
import com.google.gerrit.entities.GroupReference;
import com.google.gerrit.entities.LabelType;
import com.google.gerrit.extensions.client.InheritableBoolean;

import java.util.Optional;

/**
 * Being final with a private constructor, instances can only be created inside this class, through
 * Builder.build().
 */
final class AutoValue_AllProjectsInput extends AllProjectsInput {

  private final Optional<GroupReference> administratorsGroup;

  private final Optional<GroupReference> serviceUsersGroup;

  private final Optional<String> commitMessage;

  /**
   * This field is primitive, so it has no empty state, and the Builder must set it explicitly
   * before build() succeeds.
   */
  private final int firstChangeIdForNoteDb;

  private final Optional<LabelType> codeReviewLabel;

  private final Optional<String> projectDescription;

  /**
   * After build() this is never null, because an unset map becomes an empty ImmutableMap.
   */
  private final ImmutableMap<BooleanProjectConfig,InheritableBoolean> booleanProjectConfigs;

  private final boolean initDefaultAcls;

  /**
   * Arguments are stored as given, with no null checks; build() passes Optionals that start empty
   * and a map it has already resolved.
   */
  private AutoValue_AllProjectsInput(
      Optional<GroupReference> administratorsGroup,
      Optional<GroupReference> serviceUsersGroup,
      Optional<String> commitMessage,
      int firstChangeIdForNoteDb,
      Optional<LabelType> codeReviewLabel,
      Optional<String> projectDescription,
      ImmutableMap<BooleanProjectConfig,InheritableBoolean> booleanProjectConfigs,
      boolean initDefaultAcls) {
    this.administratorsGroup = administratorsGroup;
    this.serviceUsersGroup = serviceUsersGroup;
    this.commitMessage = commitMessage;
    this.firstChangeIdForNoteDb = firstChangeIdForNoteDb;
    this.codeReviewLabel = codeReviewLabel;
    this.projectDescription = projectDescription;
    this.booleanProjectConfigs = booleanProjectConfigs;
    this.initDefaultAcls = initDefaultAcls;
  }

  @Override
  public Optional<GroupReference> administratorsGroup() {
    return administratorsGroup;
  }

  @Override
  public Optional<GroupReference> serviceUsersGroup() {
    return serviceUsersGroup;
  }

  @Override
  public Optional<String> commitMessage() {
    return commitMessage;
  }

  @Override
  @UsedAt(UsedAt.Project.GOOGLE)
  public int firstChangeIdForNoteDb() {
    return firstChangeIdForNoteDb;
  }

  @Override
  @UsedAt(UsedAt.Project.GOOGLE)
  public Optional<LabelType> codeReviewLabel() {
    return codeReviewLabel;
  }

  @Override
  public Optional<String> projectDescription() {
    return projectDescription;
  }

  @Override
  public ImmutableMap<BooleanProjectConfig,InheritableBoolean> booleanProjectConfigs() {
    return booleanProjectConfigs;
  }

  @Override
  public boolean initDefaultAcls() {
    return initDefaultAcls;
  }

  @Override
  public String toString() {
    return "AllProjectsInput{"
        + "administratorsGroup=" + administratorsGroup + ", "
        + "serviceUsersGroup=" + serviceUsersGroup + ", "
        + "commitMessage=" + commitMessage + ", "
        + "firstChangeIdForNoteDb=" + firstChangeIdForNoteDb + ", "
        + "codeReviewLabel=" + codeReviewLabel + ", "
        + "projectDescription=" + projectDescription + ", "
        + "booleanProjectConfigs=" + booleanProjectConfigs + ", "
        + "initDefaultAcls=" + initDefaultAcls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AllProjectsInput is accepted, not only this class, and its values are read through the
    // accessors, so another implementation holding equal values compares as equal.
    if (o instanceof AllProjectsInput) {
      AllProjectsInput that = (AllProjectsInput) o;
      return this.administratorsGroup.equals(that.administratorsGroup())
          && this.serviceUsersGroup.equals(that.serviceUsersGroup())
          && this.commitMessage.equals(that.commitMessage())
          && this.firstChangeIdForNoteDb == that.firstChangeIdForNoteDb()
          && this.codeReviewLabel.equals(that.codeReviewLabel())
          && this.projectDescription.equals(that.projectDescription())
          && this.booleanProjectConfigs.equals(that.booleanProjectConfigs())
          && this.initDefaultAcls == that.initDefaultAcls();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by 1000003 before each field is mixed in, so field order
    // affects the result, and swapping two fields' values generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= administratorsGroup.hashCode();
    h$ *= 1000003;
    h$ ^= serviceUsersGroup.hashCode();
    h$ *= 1000003;
    h$ ^= commitMessage.hashCode();
    h$ *= 1000003;
    h$ ^= firstChangeIdForNoteDb;
    h$ *= 1000003;
    h$ ^= codeReviewLabel.hashCode();
    h$ *= 1000003;
    h$ ^= projectDescription.hashCode();
    h$ *= 1000003;
    h$ ^= booleanProjectConfigs.hashCode();
    h$ *= 1000003;
    // The boolean is mixed in with the same constants Boolean.hashCode uses: 1231 for true and
    // 1237 for false.
    h$ ^= initDefaultAcls ? 1231 : 1237;
    return h$;
  }

  @Override
  public AllProjectsInput.Builder toBuilder() {
    // Every property is copied, so the returned Builder passes build() without any further setter
    // calls.
    return new AutoValue_AllProjectsInput.Builder(this);
  }

  static final class Builder extends AllProjectsInput.Builder {
    private Optional<GroupReference> administratorsGroup = Optional.empty();
    private Optional<GroupReference> serviceUsersGroup = Optional.empty();
    private Optional<String> commitMessage = Optional.empty();
    private int firstChangeIdForNoteDb;
    private Optional<LabelType> codeReviewLabel = Optional.empty();
    private Optional<String> projectDescription = Optional.empty();
    /**
     * Once booleanProjectConfigsBuilder() has been called, only this builder holds the entries and
     * the finished map field is cleared; build() prefers the builder when it exists.
     */
    private ImmutableMap.Builder<BooleanProjectConfig, InheritableBoolean> booleanProjectConfigsBuilder;
    private ImmutableMap<BooleanProjectConfig,InheritableBoolean> booleanProjectConfigs;
    private boolean initDefaultAcls;
    /**
     * Bit 1 records that firstChangeIdForNoteDb was set and bit 2 that initDefaultAcls was set;
     * build() requires the value 3.
     */
    private byte set$0;
    Builder() {
    }
    private Builder(AllProjectsInput source) {
      this.administratorsGroup = source.administratorsGroup();
      this.serviceUsersGroup = source.serviceUsersGroup();
      this.commitMessage = source.commitMessage();
      this.firstChangeIdForNoteDb = source.firstChangeIdForNoteDb();
      this.codeReviewLabel = source.codeReviewLabel();
      this.projectDescription = source.projectDescription();
      this.booleanProjectConfigs = source.booleanProjectConfigs();
      this.initDefaultAcls = source.initDefaultAcls();
      // Both primitives come from the source, so both bits are marked as set.
      set$0 = (byte) 3;
    }
    @Override
    public AllProjectsInput.Builder administratorsGroup(GroupReference administratorsGroup) {
      // Optional.of throws NullPointerException on null, so this setter can't put the property
      // back to empty.
      this.administratorsGroup = Optional.of(administratorsGroup);
      return this;
    }
    @Override
    public AllProjectsInput.Builder serviceUsersGroup(GroupReference serviceUsersGroup) {
      this.serviceUsersGroup = Optional.of(serviceUsersGroup);
      return this;
    }
    @Override
    public AllProjectsInput.Builder commitMessage(String commitMessage) {
      this.commitMessage = Optional.of(commitMessage);
      return this;
    }
    @Override
    public AllProjectsInput.Builder firstChangeIdForNoteDb(int firstChangeIdForNoteDb) {
      this.firstChangeIdForNoteDb = firstChangeIdForNoteDb;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public AllProjectsInput.Builder codeReviewLabel(LabelType codeReviewLabel) {
      this.codeReviewLabel = Optional.of(codeReviewLabel);
      return this;
    }
    @Override
    public AllProjectsInput.Builder projectDescription(String projectDescription) {
      this.projectDescription = Optional.of(projectDescription);
      return this;
    }
    @Override
    public ImmutableMap.Builder<BooleanProjectConfig,InheritableBoolean> booleanProjectConfigsBuilder() {
      // The map builder is created on the first call and reused afterwards, so repeated calls add
      // to the same entries.
      if (booleanProjectConfigsBuilder == null) {
        if (booleanProjectConfigs == null) {
          booleanProjectConfigsBuilder = ImmutableMap.builder();
        } else {
          booleanProjectConfigsBuilder = ImmutableMap.builder();
          // This seeds the builder with a map copied in by toBuilder(), then clears the field so
          // that only the builder holds the entries.
          booleanProjectConfigsBuilder.putAll(booleanProjectConfigs);
          booleanProjectConfigs = null;
        }
      }
      return booleanProjectConfigsBuilder;
    }
    @Override
    public AllProjectsInput.Builder initDefaultAcls(boolean initDefaultAcls) {
      this.initDefaultAcls = initDefaultAcls;
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    public AllProjectsInput build() {
      if (booleanProjectConfigsBuilder != null) {
        // buildOrThrow throws IllegalArgumentException if the same key was put more than once.
        booleanProjectConfigs = booleanProjectConfigsBuilder.buildOrThrow();
      } else if (booleanProjectConfigs == null) {
        booleanProjectConfigs = ImmutableMap.of();
      }
      // For example, if only initDefaultAcls was set, set$0 is 2, bit 1 is clear, and the message
      // reads "Missing required properties: firstChangeIdForNoteDb".
      if (set$0 != 3) {
        StringBuilder missing = new StringBuilder();
        if ((set$0 & 1) == 0) {
          missing.append(" firstChangeIdForNoteDb");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" initDefaultAcls");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AllProjectsInput(
          this.administratorsGroup,
          this.serviceUsersGroup,
          this.commitMessage,
          this.firstChangeIdForNoteDb,
          this.codeReviewLabel,
          this.projectDescription,
          this.booleanProjectConfigs,
          this.initDefaultAcls);
    }
  }

}
