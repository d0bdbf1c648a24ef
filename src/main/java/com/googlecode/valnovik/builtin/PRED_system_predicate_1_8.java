/*
 * Unifies register r1 with the symbol PRED_system_predicate_1.s8 and continues with engine.cont;
 * any other term, including any structure, fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_system_predicate_1_8
	extends Operation
{
	/* Perform unification */
	@Override
	public Operation exec(Prolog engine)
	{
		// load arguments
		Term a1 = engine.r1;
		Operation next_instruction = engine.cont;
		// argument dereference
		a1 = a1.dereference();
		// head unification
		if (a1 instanceof SymbolTerm) {
			// A symbol succeeds only when it equals s8; every other symbol fails.
			if (!a1.equals(PRED_system_predicate_1.s8))
				return engine.fail();
		} else if (!(a1 instanceof VariableTerm)) {
			// A bound term that is not a symbol fails here, so only an unbound variable reaches
			// the binding below, which is recorded on the trail so backtracking can undo it.
			return engine.fail();
		} else {
			((VariableTerm) a1).bind(PRED_system_predicate_1.s8, engine.trail);
		}
		// change cp..cp=cont
		return next_instruction;
	}
}
