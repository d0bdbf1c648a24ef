/*
 * Checks that one Prolog engine can be run three times in a row, with each run binding a fresh
 * variable to the atom true and leaving no trail behind.
 */
package com.googlecode.valnovik.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.googlecode.valnovik.builtin.PRED_system_predicate_1;

import org.junit.Test;

public class PrologTest {
  @Test
  public void aReusedEngineKeepsNoTrailOfEarlierSuccessfulRuns() {
    Prolog engine = new Prolog();
    for (int i = 0; i < 3; i++) {
      VariableTerm t = new VariableTerm(engine);
      assertTrue(engine.run(new PRED_system_predicate_1(t, null)));
      assertSame(SymbolTerm.create("true"), t.dereference());
      // Zero here means no entries from this run remain on the trail to be carried into the next
      // iteration.
      assertEquals(0, engine.trail.mark());
    }
  }
}
