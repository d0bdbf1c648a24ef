package com.google.gerrit.common;

/** Marks code that is kept because the named project uses it. */
public @interface UsedAt {
  Project value();

  enum Project {
    GOOGLE
  }
}
