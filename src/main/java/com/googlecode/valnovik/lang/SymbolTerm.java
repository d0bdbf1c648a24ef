package com.googlecode.valnovik.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An atom, or the functor of a structure with the given arity. Symbols are interned: one name and
 * arity give one symbol, so symbols compare by identity.
 */
public final class SymbolTerm extends Term {
  private static final Map<String, SymbolTerm> SYMBOLS = new ConcurrentHashMap<>();

  final String name;

  private SymbolTerm(String name) {
    this.name = name;
  }

  /** The atom of this name. */
  public static SymbolTerm create(String name) {
    return create(name, 0);
  }

  /** The functor of this name and arity. */
  public static SymbolTerm create(String name, int arity) {
    return SYMBOLS.computeIfAbsent(name + "/" + arity, key -> new SymbolTerm(name));
  }

  @Override
  public String toString() {
    return name;
  }
}
