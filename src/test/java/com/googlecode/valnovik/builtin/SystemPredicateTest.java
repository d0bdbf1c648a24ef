/*
 * Tests the system_predicate/1 built-in of a Prolog engine. LISTED holds 81 name/arity entries in
 * clause order. A bound term succeeds only when its name and arity match an entry, and a bound
 * variable is judged by the term it is bound to. An unbound variable is bound on backtracking to
 * each entry in turn, as an atom for arity 0 or a structure of fresh variables otherwise. Each
 * test gets a fresh engine.
 */
package com.googlecode.valnovik.builtin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class SystemPredicateTest {
  /** The built-in predicates, name/arity, in clause order. */
  private static final String[] LISTED =
      ("true/0 fail/0 false/0 call/1 var/1 functor/3 nonvar/1 is/2 unify_with_occurs_check/2"
              + " clause/2 copy_term/2 atom/1 number/1 atomic/1 compound/1 callable/1 integer/1"
              + " float/1 ground/1 throw/1 atom_length/2 once/1 asserta/1 assertz/1 atom_chars/2"
              + " atom_codes/2 arg/3 char_code/2 atom_concat/3 number_chars/2 findall/3 bagof/3"
              + " setof/3 catch/3 op/3 current_op/3 open/3 number_codes/2 set_prolog_flag/2"
              + " current_prolog_flag/2 numbervars/3 between/3 keysort/2 sort/2 subsumes_term/2"
              + " term_variables/2 write_term/2 read_term/2 stream_property/2 halt/0 retract/1 nl/0"
              + " append/3 set_stream_position/2 retractall/1 char_conversion/2 abolish/1"
              + " get_char/2 nth0/3 write/1 peek_char/2 get_code/2 nth1/3 put_code/2 peek_code/2"
              + " writeq/1 repeat/0 write_canonical/1 listing/0 told/0 seen/0 trace/0 read/1"
              + " close/1 put_char/1 notrace/0 abort/0 is_list/1 get_byte/2 atomic_list_concat/3"
              + " put_byte/2")
          .split(" ");

  private final Prolog engine = new Prolog();

  /**
   * engine.run reports whether the goal succeeded for the given term.
   */
  private boolean systemPredicate(Term t) {
    return engine.run(new PRED_system_predicate_1(t, null));
  }

  /**
   * The first argument is the atom x and the rest are fresh variables, so success cannot depend on
   * every argument being unbound.
   */
  private Term structure(String name, int arity) {
    Term[] args = new Term[arity];
    for (int i = 0; i < arity; i++) {
      args[i] = i == 0 ? SymbolTerm.create("x") : new VariableTerm(engine);
    }
    return new StructureTerm(SymbolTerm.create(name, arity), args);
  }

  private Term term(String listed) {
    String[] parts = listed.split("/");
    int arity = Integer.parseInt(parts[1]);
    // Arity 0 gives a bare atom; for example, "nl/0" becomes the atom nl and "arg/3" becomes
    // arg(x, _, _).
    return arity == 0 ? SymbolTerm.create(parts[0]) : structure(parts[0], arity);
  }

  @Test
  public void succeedsForEachListedAtomAndStructure() {
    // The count is fixed at 81 so a dropped or added entry is caught.
    assertEquals(81, LISTED.length);
    for (String listed : LISTED) {
      assertTrue(listed, systemPredicate(term(listed)));
    }
  }

  @Test
  public void failsForUnknownTermsAndOtherArities() {
    assertFalse(systemPredicate(SymbolTerm.create("foo")));
    assertFalse(systemPredicate(structure("foo", 1)));
    // call is listed only as call/1, so the atom call fails; likewise true/1 and functor/2 fail
    // because only true/0 and functor/3 are listed.
    assertFalse(systemPredicate(SymbolTerm.create("call")));
    assertFalse(systemPredicate(structure("true", 1)));
    assertFalse(systemPredicate(structure("functor", 2)));
  }

  @Test
  public void boundVariableIsJudgedByItsValue() {
    VariableTerm bound = new VariableTerm(engine);
    VariableTerm chained = new VariableTerm(engine);
    // Binding goes through the engine's trail, so it can be undone on backtracking.
    bound.bind(SymbolTerm.create("nl"), engine.trail);
    // chained points to bound, which points to nl; the predicate follows both links and succeeds
    // on nl.
    chained.bind(bound, engine.trail);
    assertTrue(systemPredicate(chained));
    VariableTerm unknown = new VariableTerm(engine);
    unknown.bind(SymbolTerm.create("foo"), engine.trail);
    assertFalse(systemPredicate(unknown));
  }

  @Test
  public void unboundVariableGivesEveryPredicateThroughBacktracking() {
    VariableTerm t = new VariableTerm(engine);
    List<Term> solutions = new ArrayList<>();
    // The continuation records t's current binding and then fails, which makes the engine retry
    // the next clause until every entry has been produced.
    Operation collectThenBacktrack =
        new Operation() {
          @Override
          public Operation exec(Prolog e) {
            solutions.add(t.dereference());
            return e.fail();
          }
        };
    // The whole run fails, because the continuation fails again after the last clause.
    assertFalse(engine.run(new PRED_system_predicate_1(t, collectThenBacktrack)));
    assertEquals(LISTED.length, solutions.size());
    for (int i = 0; i < LISTED.length; i++) {
      String[] parts = LISTED[i].split("/");
      int arity = Integer.parseInt(parts[1]);
      Term solution = solutions.get(i);
      if (arity == 0) {
        // assertSame holds because SymbolTerm.create returns one object per name and arity, as the
        // last test shows.
        assertSame(LISTED[i], SymbolTerm.create(parts[0]), solution);
        continue;
      }
      StructureTerm s = (StructureTerm) solution;
      assertSame(LISTED[i], SymbolTerm.create(parts[0], arity), s.functor());
      Set<Term> fresh = new HashSet<>();
      for (Term arg : s.args()) {
        assertTrue(LISTED[i], arg instanceof VariableTerm && arg.dereference() == arg);
        fresh.add(arg);
      }
      // The set size equals the arity, so no two arguments share a variable.
      assertEquals(LISTED[i], arity, fresh.size());
    }
    // Once backtracking is over, t is unbound again because the trail undid each binding.
    assertSame(t, t.dereference());
  }

  @Test
  public void aSymbolIsOneForItsNameAndArity() {
    // Equal name and arity give the same symbol object, create with only a name means arity 0, and
    // a different arity gives a different object.
    assertSame(SymbolTerm.create("f", 2), SymbolTerm.create("f", 2));
    assertSame(SymbolTerm.create("f"), SymbolTerm.create("f", 0));
    assertNotSame(SymbolTerm.create("f", 1), SymbolTerm.create("f", 2));
  }
}
