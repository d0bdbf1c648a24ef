package com.googlecode.valnovik.lang;

/** A logic variable: unbound until bind() gives it a value, which the trail can undo. */
public final class VariableTerm extends Term {
  private final int number;
  private Term value;

  public VariableTerm(Prolog engine) {
    this.number = ++engine.variables;
  }

  /** Binds this unbound variable to t and records the binding on the trail. */
  public void bind(Term t, Trail trail) {
    value = t;
    trail.push(this);
  }

  void unbind() {
    value = null;
  }

  @Override
  public Term dereference() {
    return value == null ? this : value.dereference();
  }

  @Override
  public String toString() {
    return value == null ? "_" + number : value.toString();
  }
}
