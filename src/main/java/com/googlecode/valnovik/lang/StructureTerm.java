package com.googlecode.valnovik.lang;

/** A compound term: a functor applied to as many arguments as its arity. */
public final class StructureTerm extends Term {
  private final SymbolTerm functor;
  private final Term[] args;

  public StructureTerm(SymbolTerm functor, Term[] args) {
    this.functor = functor;
    this.args = args;
  }

  public SymbolTerm functor() {
    return functor;
  }

  public Term[] args() {
    return args;
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder(functor.name).append('(');
    for (int i = 0; i < args.length; i++) {
      s.append(i == 0 ? "" : ", ").append(args[i]);
    }
    return s.append(')').toString();
  }
}
