/*
 * Matches r1 against the symbol s157. A symbol passes only when it equals s157, an unbound
 * variable is bound to s157 itself, and any other kind of term fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final 
class PRED_system_predicate_1_157 extends Operation {
  public Operation exec(Prolog engine) {
    Term arg = engine.r1;
    Operation cont = engine.cont;
    
    arg = arg.dereference();
    if (arg instanceof SymbolTerm) {
      if (!arg.equals(PRED_system_predicate_1.s157))
        return engine.fail();
    } else if (arg instanceof VariableTerm) {
      ((VariableTerm) arg).bind(PRED_system_predicate_1.s157, engine.trail);
    } else {
      // Structures and numbers end up here, so they fail even if they look like s157.
      return engine.fail();
    }
    
    return cont;
  }
}
