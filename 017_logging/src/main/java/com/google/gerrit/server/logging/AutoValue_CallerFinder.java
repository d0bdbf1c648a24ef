package com.google.gerrit.server.logging;

import com.google.common.collect.ImmutableList;

@SuppressWarnings({"unchecked", "rawtypes"})
final class AutoValue_CallerFinder extends CallerFinder {

  private final ImmutableList<Class<?>> targets;

  private final boolean matchSubClasses;

  private final boolean matchInnerClasses;

  private final int skip;

  private final ImmutableList<String> ignoredPackages;

  private final ImmutableList<String> ignoredClasses;

  // Does no null checks. It relies on build() having replaced every unset list with an empty one.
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
    // Compares through the accessors, so any CallerFinder with equal properties is equal, not only
    // instances of this class.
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
    // Each property is folded in order: multiply by 1000003, then XOR. Booleans use 1231 and 1237,
    // the same values as Boolean.hashCode. Keep the property set in step with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= targets.hashCode();
    h$ *= 1000003;
    h$ ^= matchSubClasses ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= matchInnerClasses ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= skip;
    h$ *= 1000003;
    h$ ^= ignoredPackages.hashCode();
    h$ *= 1000003;
    h$ ^= ignoredClasses.hashCode();
    return h$;
  }

  static final class Builder extends CallerFinder.Builder {
    private ImmutableList.Builder<Class<?>> targetsBuilder$;
    private ImmutableList<Class<?>> targets;
    /**
     * Boxed types, so that null means the setter was never called. build() rejects null for these
     * three.
     */
    private Boolean matchSubClasses;
    private Boolean matchInnerClasses;
    private Integer skip;
    private ImmutableList.Builder<String> ignoredPackagesBuilder$;
    private ImmutableList<String> ignoredPackages;
    private ImmutableList.Builder<String> ignoredClassesBuilder$;
    private ImmutableList<String> ignoredClasses;

    Builder() {
    }

    @Override
    ImmutableList.Builder<Class<?>> targetsBuilder() {
      // Created on first use and then returned on every call, so repeated calls add to one list.
      if (targetsBuilder$ == null) {
        targetsBuilder$ = ImmutableList.builder();
      }
      return targetsBuilder$;
    }

    @Override
    public CallerFinder.Builder matchSubClasses(boolean matchSubClasses) {
      this.matchSubClasses = matchSubClasses;
      return this;
    }

    @Override
    public CallerFinder.Builder matchInnerClasses(boolean matchInnerClasses) {
      this.matchInnerClasses = matchInnerClasses;
      return this;
    }

    @Override
    public CallerFinder.Builder skip(int skip) {
      this.skip = skip;
      return this;
    }

    @Override
    ImmutableList.Builder<String> ignoredPackagesBuilder() {
      if (ignoredPackagesBuilder$ == null) {
        ignoredPackagesBuilder$ = ImmutableList.builder();
      }
      return ignoredPackagesBuilder$;
    }

    @Override
    ImmutableList.Builder<String> ignoredClassesBuilder() {
      if (ignoredClassesBuilder$ == null) {
        ignoredClassesBuilder$ = ImmutableList.builder();
      }
      return ignoredClassesBuilder$;
    }

    @Override
    public CallerFinder build() {
      // A list whose builder was never requested becomes empty rather than null. The list is built
      // from the builder at this point, so entries added afterwards reach only a later build()
      // call.
      if (targetsBuilder$ != null) {
        this.targets = targetsBuilder$.build();
      } else if (this.targets == null) {
        this.targets = ImmutableList.of();
      }
      if (ignoredPackagesBuilder$ != null) {
        this.ignoredPackages = ignoredPackagesBuilder$.build();
      } else if (this.ignoredPackages == null) {
        this.ignoredPackages = ImmutableList.of();
      }
      if (ignoredClassesBuilder$ != null) {
        this.ignoredClasses = ignoredClassesBuilder$.build();
      } else if (this.ignoredClasses == null) {
        this.ignoredClasses = ImmutableList.of();
      }
      // Missing required properties are collected so that one exception names all of them, e.g.
      // "Missing required properties: matchInnerClasses skip".
      String missing = "";
      if (this.matchSubClasses == null) {
        missing += " matchSubClasses";
      }
      if (this.matchInnerClasses == null) {
        missing += " matchInnerClasses";
      }
      if (this.skip == null) {
        missing += " skip";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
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
