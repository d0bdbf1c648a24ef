package com.googlecode.valnovik.lang;

import java.util.ArrayList;
import java.util.List;

/** The variables bound that backtracking may still have to unbind, newest last. */
public final class Trail {
  private final List<VariableTerm> bound = new ArrayList<>();

  void push(VariableTerm variable) {
    bound.add(variable);
  }

  /** A mark of the bindings made so far. */
  int mark() {
    return bound.size();
  }

  /** Undoes the bindings made since the mark, newest first. */
  void unwind(int mark) {
    for (int i = bound.size() - 1; i >= mark; i--) {
      bound.remove(i).unbind();
    }
  }

  /** Forgets the bindings made since the mark without undoing them. */
  void forget(int mark) {
    bound.subList(mark, bound.size()).clear();
  }
}
