/*
 * Compiles a pattern string into a dk.brics automaton by parsing it with RegExp and converting the
 * result.
 */
package com.google.gerrit.server.ioutil;

import dk.brics.automaton.Automaton;
import dk.brics.automaton.RegExp;

public final class DefaultRegexCompiler implements RegexCompiler {

  @Override
  public Automaton toAutomaton(String pattern) {
    return new RegExp(pattern).toAutomaton();
  }
}
