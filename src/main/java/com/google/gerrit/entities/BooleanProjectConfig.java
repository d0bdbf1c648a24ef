package com.google.gerrit.entities;

/** Boolean settings of a project. */
public enum BooleanProjectConfig {
  USE_CONTENT_MERGE,
  REQUIRE_CHANGE_ID,
  REQUIRE_SIGNED_OFF_BY
}
