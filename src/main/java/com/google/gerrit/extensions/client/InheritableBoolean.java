package com.google.gerrit.extensions.client;

/** A boolean setting that may also take the value of the parent project. */
public enum InheritableBoolean {
  TRUE,
  FALSE,
  INHERIT
}
