/*
 * Checks that a RegexCompiler taken from an injector with no modules turns a pattern into an
 * automaton. The automaton accepts matching strings and rejects others, and a malformed pattern
 * throws an IllegalArgumentException.
 */
package com.google.gerrit.server.ioutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;

import dk.brics.automaton.Automaton;
import org.junit.Test;

public class RegexCompilerTest {
  private final RegexCompiler compiler = Guice.createInjector().getInstance(RegexCompiler.class);

  @Test
  public void injectedCompilerBuildsTheAutomaton() {
    Automaton automaton = compiler.toAutomaton("[a-c]+x");
    assertTrue(automaton.run("abcx"));
    // d lies outside [a-c], so the whole string is rejected.
    assertFalse(automaton.run("abdx"));
  }

  @Test
  public void malformedPatternIsRefused() {
    // The character class is never closed.
    assertThrows(IllegalArgumentException.class, () -> compiler.toAutomaton("[a-c"));
  }
}
