/*
 * Tests the flow builders. FlowKey needs a project, a change and a uuid. FlowCreation needs a
 * project, a change and an owner, and its stageExpressions list can be set as a whole or grown
 * through its own builder. creation() supplies the three required parts so tests can focus on the
 * list.
 */
package com.google.gerrit.server.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableList;
import com.google.gerrit.entities.Account;
import com.google.gerrit.entities.Change;
import com.google.gerrit.entities.Project;

import org.junit.Test;

public class FlowTest {
  private static final Project.NameKey PROJECT = Project.NameKey.create("p");
  private static final Change.Id CHANGE = Change.Id.create(1);
  private static final FlowExpression BUILD = FlowExpression.create("is:build");
  private static final FlowExpression SUBMIT = FlowExpression.create("is:submit");

  private static FlowCreation.Builder creation() {
    return FlowCreation.builder()
        .projectName(PROJECT)
        .changeId(CHANGE)
        .ownerId(Account.Id.create(7));
  }

  @Test
  public void flowKeyNeedsAllThreeParts() {
    FlowKey key = FlowKey.builder().projectName(PROJECT).changeId(CHANGE).uuid("u1").build();
    assertEquals(key, FlowKey.builder().projectName(PROJECT).changeId(CHANGE).uuid("u1").build());
    IllegalStateException e =
        assertThrows(
            IllegalStateException.class, () -> FlowKey.builder().projectName(PROJECT).build());
    // Only the properties left unset are named, in declaration order; projectName was set, so it
    // is absent.
    assertEquals("Missing required properties: changeId uuid", e.getMessage());
  }

  @Test
  public void stageExpressionsAsAListOrThroughTheirBuilder() {
    // A stage list that is never set builds as an empty list.
    assertEquals(ImmutableList.of(), creation().build().stageExpressions());
    FlowCreation.Builder builder = creation().stageExpressions(ImmutableList.of(BUILD));
    // The sub-builder starts from the list set just before, so SUBMIT is appended after BUILD.
    builder.stageExpressionsBuilder().add(SUBMIT);
    assertEquals(ImmutableList.of(BUILD, SUBMIT), builder.build().stageExpressions());
    // Once the sub-builder has been taken, setting the whole list again throws an
    // IllegalStateException.
    assertThrows(
        IllegalStateException.class, () -> builder.stageExpressions(ImmutableList.of(SUBMIT)));
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> FlowCreation.builder().build());
    assertEquals("Missing required properties: projectName changeId ownerId", e.getMessage());
  }
}
