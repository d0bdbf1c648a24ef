/*
 * Unifies register r1 with a structure whose functor is PRED_system_predicate_1.s80, then
 * continues with engine.cont; any other term fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_system_predicate_1_80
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
		if (a1 instanceof StructureTerm) {
			// Only the functor is compared; the arguments of a matching structure stay untouched.
			if (!PRED_system_predicate_1.s80.equals(((StructureTerm) a1).functor()))
				return engine.fail();
		} else if (!(a1 instanceof VariableTerm)) {
			return engine.fail();
		} else {
			// An unbound X becomes s80(_A, _B, _C) with three fresh variables, recorded on the
			// trail so backtracking can undo it.
			Term[] args2 = {new VariableTerm(engine), new VariableTerm(engine), new VariableTerm(engine)};
			((VariableTerm) a1).bind(new StructureTerm(PRED_system_predicate_1.s80, args2), engine.trail);
		}
		// change cp..cp=cont
		return next_instruction;
	}
}
