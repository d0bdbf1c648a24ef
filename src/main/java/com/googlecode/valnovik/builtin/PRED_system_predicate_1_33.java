/*
 * Unifies engine.r1 with a structure whose functor is PRED_system_predicate_1.s33, handing control
 * to engine.cont on success and returning engine.fail() otherwise.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_system_predicate_1_33 extends Operation
{
  public Operation exec(Prolog engine) {
    Term arg_1 = engine.r1;
    Operation cont = engine.cont;
    // Dereferencing first makes a bound variable be judged by its value rather than rebound.
    arg_1 = arg_1.dereference();
    if (arg_1 instanceof StructureTerm) {
      if (!PRED_system_predicate_1.s33.equals(((StructureTerm)arg_1).functor())) {
        return engine.fail();
      }
    } else if (arg_1 instanceof VariableTerm) {
      // A free variable is bound to a one-argument structure containing a fresh variable.
      Term[] arg_1s = { new VariableTerm(engine) };
      ((VariableTerm)arg_1).bind(new StructureTerm(PRED_system_predicate_1.s33, arg_1s), engine.trail);
    } else {
      return engine.fail();
    }
    return cont;
  }
}
