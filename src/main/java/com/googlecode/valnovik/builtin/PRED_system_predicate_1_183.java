/*
 * Succeeds if register r1, dereferenced, is a symbol equal to s183, or binds an unbound variable
 * to s183 on the trail; every other term makes the call fail.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_system_predicate_1_183 extends Operation
{
	public Operation exec(Prolog engine)
	{
		Term a1 = engine.r1;
		Operation cont = engine.cont;
		// Dereferencing lets a variable already bound to s183 succeed.
		a1 = a1.dereference();
		if (a1 instanceof SymbolTerm) {
			if (!a1.equals(PRED_system_predicate_1.s183))
				return engine.fail();
		} else if (a1 instanceof VariableTerm) {
			((VariableTerm)a1).bind(PRED_system_predicate_1.s183, engine.trail);
		} else {
			return engine.fail();
		}
		return cont;
	}
}
