/*
 * Tests CallerFinder's builder. Each add call appends to its list in call order, and a list never
 * added to builds as empty. matchSubClasses and skip are required properties.
 */
package com.google.gerrit.server.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableList;

import org.junit.Test;

public class CallerFinderTest {
  @Test
  public void listsDefaultToEmptyAndAccumulate() {
    CallerFinder finder =
        CallerFinder.builder()
            .addTarget(String.class)
            .addTarget(Integer.class)
            .matchSubClasses(false)
            .matchInnerClasses(false)
            .skip(0)
            .addIgnoredPackage("com.example")
            .build();
    // Targets keep the order in which they were added.
    assertEquals(ImmutableList.of(String.class, Integer.class), finder.targets());
    assertEquals(ImmutableList.of("com.example"), finder.ignoredPackages());
    assertEquals(ImmutableList.of(), finder.ignoredClasses());
  }

  @Test
  public void matchFlagsAndSkipAreRequired() {
    IllegalStateException e =
        assertThrows(
            IllegalStateException.class,
            () -> CallerFinder.builder().matchInnerClasses(true).build());
    // matchInnerClasses was set, so only the other two are named. The unset lists are not named,
    // so they are not required.
    assertEquals("Missing required properties: matchSubClasses skip", e.getMessage());
  }
}
