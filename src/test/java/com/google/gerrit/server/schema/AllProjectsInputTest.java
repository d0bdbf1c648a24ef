/*
 * Tests AllProjectsInput's builder. firstChangeIdForNoteDb and initDefaultAcls are required,
 * commitMessage is optional, and booleanProjectConfigs is filled through a map sub-builder.
 * toBuilder copies everything, and further edits leave the original alone. A key put twice into
 * the map builder is refused only when build runs. input() supplies the required parts plus one
 * map entry.
 */
package com.google.gerrit.server.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableMap;
import com.google.gerrit.entities.BooleanProjectConfig;
import com.google.gerrit.entities.LabelType;
import com.google.gerrit.extensions.client.InheritableBoolean;

import java.util.Optional;
import org.junit.Test;

public class AllProjectsInputTest {
  private static AllProjectsInput.Builder input() {
    AllProjectsInput.Builder builder =
        AllProjectsInput.builder()
            .firstChangeIdForNoteDb(1)
            .initDefaultAcls(false)
            .codeReviewLabel(LabelType.create("Code-Review"));
    // Map entries go through the map's own builder, not a setter.
    builder
        .booleanProjectConfigsBuilder()
        .put(BooleanProjectConfig.REQUIRE_CHANGE_ID, InheritableBoolean.TRUE);
    return builder;
  }

  @Test
  public void firstChangeIdAndInitDefaultAclsAreRequired() {
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> AllProjectsInput.builder().build());
    // codeReviewLabel is not named, so it is not required.
    assertEquals(
        "Missing required properties: firstChangeIdForNoteDb initDefaultAcls", e.getMessage());
    AllProjectsInput input = input().build();
    // A commitMessage that is never set reads as Optional.empty.
    assertEquals(Optional.empty(), input.commitMessage());
    assertEquals(
        ImmutableMap.of(BooleanProjectConfig.REQUIRE_CHANGE_ID, InheritableBoolean.TRUE),
        input.booleanProjectConfigs());
  }

  @Test
  public void toBuilderKeepsEverything() {
    AllProjectsInput input = input().build();
    assertEquals(input, input.toBuilder().build());
    AllProjectsInput.Builder more = input.toBuilder();
    // Adding a second key to the copy gives it two entries while the original keeps one.
    more.booleanProjectConfigsBuilder()
        .put(BooleanProjectConfig.REQUIRE_SIGNED_OFF_BY, InheritableBoolean.INHERIT);
    assertEquals(2, more.build().booleanProjectConfigs().size());
    assertEquals(1, input.booleanProjectConfigs().size());
  }

  @Test
  public void aKeyPutTwiceFailsOnBuild() {
    AllProjectsInput.Builder builder = input();
    // The second put for the same key is accepted at this point; the duplicate is detected only
    // when the map is built.
    builder
        .booleanProjectConfigsBuilder()
        .put(BooleanProjectConfig.REQUIRE_CHANGE_ID, InheritableBoolean.FALSE);
    // Guava's ImmutableMap.Builder throws IllegalArgumentException on duplicate keys when it
    // builds.
    assertThrows(IllegalArgumentException.class, builder::build);
  }
}
