/*
 * Abstracts turning a pattern into an automaton; Guice falls back to DefaultRegexCompiler when no
 * explicit binding exists.
 */
package com.google.gerrit.server.ioutil;

import com.google.inject.ImplementedBy;

import dk.brics.automaton.Automaton;

@FunctionalInterface
@ImplementedBy(DefaultRegexCompiler.class)
public interface RegexCompiler {
  Automaton toAutomaton(String pattern);
}
