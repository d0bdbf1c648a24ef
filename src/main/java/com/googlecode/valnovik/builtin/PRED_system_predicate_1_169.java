/*
 * Succeeds if register r1, after dereferencing, is a structure whose functor equals s169, or is an
 * unbound variable, which is then bound to s169 applied to two fresh variables; any other term
 * fails.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_system_predicate_1_169 extends Operation
{
	public Operation exec(Prolog engine)
	{
		Term a1 = engine.r1;
		Operation cont = engine.cont;
		a1 = a1.dereference();
		if (a1 instanceof StructureTerm) {
			if (!PRED_system_predicate_1.s169.equals(((StructureTerm)a1).functor()))
				return engine.fail();
		} else if (a1 instanceof VariableTerm) {
			// The binding is recorded on the engine trail, so backtracking restores the variable
			// to unbound.
			Term[] args = {
				new VariableTerm(engine), new VariableTerm(engine)
			};
			((VariableTerm)a1).bind(
				new StructureTerm(PRED_system_predicate_1.s169, args),
				engine.trail);
		} else {
			return engine.fail();
		}
		return cont;
	}
}
