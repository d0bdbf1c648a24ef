/*
 * Unifies engine.r1 with the symbol PRED_system_predicate_1.s3, returning engine.cont on success
 * and engine.fail() when it differs.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_system_predicate_1_3 extends Operation
{
  public Operation exec(Prolog engine) {
    Term arg_1 = engine.r1;
    Operation cont = engine.cont;
    // Dereferencing first compares a bound variable by its value instead of binding it again.
    arg_1 = arg_1.dereference();
    if (arg_1 instanceof SymbolTerm) {
      if (!arg_1.equals(PRED_system_predicate_1.s3)) {
        return engine.fail();
      }
    } else if (arg_1 instanceof VariableTerm) {
      ((VariableTerm)arg_1).bind(PRED_system_predicate_1.s3, engine.trail);
    } else {
      // A structure or any other term that is not a symbol or a variable fails.
      return engine.fail();
    }
    return cont;
  }
}
