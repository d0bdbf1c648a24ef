/*
 * Holds immutable settings for finding the caller of one or more target classes in a stack trace.
 * The generated builder collects targets, ignored packages and ignored classes one call at a time
 * into immutable lists. Each list keeps the order of the calls and any duplicates, and build()
 * returns the finished value.
 */
package com.google.gerrit.server.logging;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

/** Settings for finding the caller of a target class in a stack trace. */
@AutoValue
public abstract class CallerFinder {
  public abstract ImmutableList<Class<?>> targets();

  public abstract boolean matchSubClasses();

  public abstract boolean matchInnerClasses();

  /**
   * skip and the two match flags have no default, so build() throws IllegalStateException if any
   * of them was never set. A list with no add call comes out empty.
   */
  public abstract int skip();

  public abstract ImmutableList<String> ignoredPackages();

  public abstract ImmutableList<String> ignoredClasses();

  public static Builder builder() {
    return new AutoValue_CallerFinder.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    abstract ImmutableList.Builder<Class<?>> targetsBuilder();

    public Builder addTarget(Class<?> target) {
      targetsBuilder().add(target);
      return this;
    }

    public abstract Builder matchSubClasses(boolean matchSubClasses);

    public abstract Builder matchInnerClasses(boolean matchInnerClasses);

    public abstract Builder skip(int skip);

    abstract ImmutableList.Builder<String> ignoredPackagesBuilder();

    public Builder addIgnoredPackage(String ignoredPackage) {
      ignoredPackagesBuilder().add(ignoredPackage);
      return this;
    }

    abstract ImmutableList.Builder<String> ignoredClassesBuilder();

    public Builder addIgnoredClass(String ignoredClass) {
      ignoredClassesBuilder().add(ignoredClass);
      return this;
    }

    public abstract CallerFinder build();
  }
}
