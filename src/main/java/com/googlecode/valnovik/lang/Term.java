package com.googlecode.valnovik.lang;

/** A term of the logic language: a symbol, a variable or a structure. */
public abstract class Term {

  /** The term that this one stands for: itself, unless it is a bound variable. */
  public Term dereference() {
    return this;
  }
}
