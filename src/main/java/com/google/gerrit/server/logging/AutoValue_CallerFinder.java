/*
 * Holds an immutable set of caller-search settings (target classes, two class-matching flags, a
 * skip count, ignored package and class names) together with a builder that assembles them. The
 * builder gathers list entries through lazily created list builders and gathers the three scalar
 * properties through setters that each record a bit in a mask. build() turns each list builder
 * into an immutable list, or uses an empty list, and then refuses to create an instance unless all
 * three scalars were set. Equality and hashing cover all six properties.
 */
package com.google.gerrit.server.logging;

import com.google.common.collect.ImmutableList;

/** AutoValue implementation of {@link CallerFinder}. */
@SuppressWarnings("AutoValueImmutableFields")
final class AutoValue_CallerFinder extends CallerFinder {

  private final ImmutableList<Class<?>> targets;
  private final boolean matchSubClasses;
  private final boolean matchInnerClasses;
  private final int skip;
  private final ImmutableList<String> ignoredPackages;
  private final ImmutableList<String> ignoredClasses;

  /**
   * Private, so instances come only from Builder.build(), which has already replaced absent lists
   * with empty ones; every field is therefore non-null.
   */
  private AutoValue_CallerFinder(
      ImmutableList<Class<?>> targets,
      boolean matchSubClasses,
      boolean matchInnerClasses,
      int skip,
      ImmutableList<String> ignoredPackages,
      ImmutableList<String> ignoredClasses) {
    this.targets = targets;
    this.matchSubClasses = matchSubClasses;
    this.matchInnerClasses = matchInnerClasses;
    this.skip = skip;
    this.ignoredPackages = ignoredPackages;
    this.ignoredClasses = ignoredClasses;
  }

  @Override
  public ImmutableList<Class<?>> targets() {
    return targets;
  }

  @Override
  public boolean matchSubClasses() {
    return matchSubClasses;
  }

  @Override
  public boolean matchInnerClasses() {
    return matchInnerClasses;
  }

  @Override
  public int skip() {
    return skip;
  }

  @Override
  public ImmutableList<String> ignoredPackages() {
    return ignoredPackages;
  }

  @Override
  public ImmutableList<String> ignoredClasses() {
    return ignoredClasses;
  }

  @Override
  public String toString() {
    return "CallerFinder{"
        + "targets=" + targets + ", "
        + "matchSubClasses=" + matchSubClasses + ", "
        + "matchInnerClasses=" + matchInnerClasses + ", "
        + "skip=" + skip + ", "
        + "ignoredPackages=" + ignoredPackages + ", "
        + "ignoredClasses=" + ignoredClasses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Tests against CallerFinder rather than this class and reads the other side through its
    // accessors, so any CallerFinder implementation with equal values compares equal; null fails
    // instanceof and falls through to false.
    if (o instanceof CallerFinder) {
      CallerFinder that = (CallerFinder) o;
      return this.targets.equals(that.targets())
          && this.matchSubClasses == that.matchSubClasses()
          && this.matchInnerClasses == that.matchInnerClasses()
          && this.skip == that.skip()
          && this.ignoredPackages.equals(that.ignoredPackages())
          && this.ignoredClasses.equals(that.ignoredClasses());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order matters. For
    // example, with empty targets (an empty list hashes to 1) h becomes 1000003 ^ 1 = 1000002
    // after the first field.
    int h = 1;
    h *= 1000003;
    h ^= targets.hashCode();
    h *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h ^= matchSubClasses ? 1231 : 1237;
    h *= 1000003;
    h ^= matchInnerClasses ? 1231 : 1237;
    h *= 1000003;
    // skip is mixed in as its raw int value; int overflow during the multiplications simply wraps
    // around.
    h ^= skip;
    h *= 1000003;
    h ^= ignoredPackages.hashCode();
    h *= 1000003;
    h ^= ignoredClasses.hashCode();
    return h;
  }

  static final class Builder extends CallerFinder.Builder {
    private ImmutableList.Builder<Class<?>> targetsBuilder;
    private ImmutableList<Class<?>> targets;
    private boolean matchSubClasses;
    private boolean matchInnerClasses;
    private int skip;
    private ImmutableList.Builder<String> ignoredPackagesBuilder;
    private ImmutableList<String> ignoredPackages;
    private ImmutableList.Builder<String> ignoredClassesBuilder;
    private ImmutableList<String> ignoredClasses;
    /**
     * Bitmask of the scalar setters that have been called: 1 for matchSubClasses, 2 for
     * matchInnerClasses, 4 for skip. The mask is needed because the primitive defaults false and 0
     * cannot show whether a value was set.
     */
    private byte set;

    @Override
    ImmutableList.Builder<Class<?>> targetsBuilder() {
      // Created on first request; later calls return the same builder, so entries from separate
      // calls accumulate.
      if (targetsBuilder == null) {
        this.targetsBuilder = ImmutableList.builder();
      }
      return targetsBuilder;
    }

    @Override
    public CallerFinder.Builder matchSubClasses(boolean matchSubClasses) {
      this.matchSubClasses = matchSubClasses;
      // An explicit false still sets the bit, so it counts as provided.
      set |= (byte) 1;
      return this;
    }

    @Override
    public CallerFinder.Builder matchInnerClasses(boolean matchInnerClasses) {
      this.matchInnerClasses = matchInnerClasses;
      set |= (byte) 2;
      return this;
    }

    @Override
    public CallerFinder.Builder skip(int skip) {
      this.skip = skip;
      set |= (byte) 4;
      return this;
    }

    @Override
    ImmutableList.Builder<String> ignoredPackagesBuilder() {
      if (ignoredPackagesBuilder == null) {
        this.ignoredPackagesBuilder = ImmutableList.builder();
      }
      return this.ignoredPackagesBuilder;
    }

    @Override
    ImmutableList.Builder<String> ignoredClassesBuilder() {
      if (ignoredClassesBuilder == null) {
        this.ignoredClassesBuilder = ImmutableList.builder();
      }
      return this.ignoredClassesBuilder;
    }

    @Override
    public CallerFinder build() {
      // Elements added through a list builder win; if no builder was ever requested, the list
      // defaults to empty, so accessors never return null. The list is built from the builder at
      // this point, so entries added afterwards reach only a later build() call.
      if (this.targetsBuilder != null) {
        this.targets = this.targetsBuilder.build();
      } else if (this.targets == null) {
        this.targets = ImmutableList.of();
      }
      if (this.ignoredPackagesBuilder != null) {
        this.ignoredPackages = this.ignoredPackagesBuilder.build();
      } else if (this.ignoredPackages == null) {
        this.ignoredPackages = ImmutableList.of();
      }
      if (this.ignoredClassesBuilder != null) {
        this.ignoredClasses = this.ignoredClassesBuilder.build();
      } else if (this.ignoredClasses == null) {
        this.ignoredClasses = ImmutableList.of();
      }
      // Only 7 means all three bits are set. For example, if only skip was called, set is 4 and
      // the message reads "Missing required properties: matchSubClasses matchInnerClasses". The
      // list fields were already filled above, even when this throws.
      if (this.set != 7) {
        StringBuilder missing = new StringBuilder();
        if ((set & 1) == 0) {
          missing.append(" matchSubClasses");
        }
        if ((set & 2) == 0) {
          missing.append(" matchInnerClasses");
        }
        if ((set & 4) == 0) {
          missing.append(" skip");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only once the mask check passes, so every scalar was set explicitly.
      return new AutoValue_CallerFinder(
          this.targets,
          this.matchSubClasses,
          this.matchInnerClasses,
          this.skip,
          this.ignoredPackages,
          this.ignoredClasses);
    }
  }

}
