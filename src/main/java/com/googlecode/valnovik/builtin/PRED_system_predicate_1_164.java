/*
 * Succeeds for a structure in r1 with functor s164. It binds an unbound r1 to s164 applied to one
 * new variable. Every other term kind fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final 
class PRED_system_predicate_1_164 extends Operation {
  public Operation exec(Prolog engine) {
    Term arg = engine.r1;
    Operation cont = engine.cont;
    
    arg = arg.dereference();
    if (arg instanceof StructureTerm) {
      if (!PRED_system_predicate_1.s164.equals(((StructureTerm) arg).functor()))
        return engine.fail();
    } else if (arg instanceof VariableTerm) {
      // The structure built here has exactly one argument slot.
      Term[] args = new Term[1];
      args[0] = new VariableTerm(engine);
      ((VariableTerm) arg).bind(new StructureTerm(PRED_system_predicate_1.s164, args), engine.trail);
    } else {
      return engine.fail();
    }
    
    return cont;
  }
}
