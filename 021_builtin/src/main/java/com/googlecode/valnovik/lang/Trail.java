package com.googlecode.valnovik.lang;

import java.util.ArrayList;
import java.util.List;

/** The variables bound so far, newest last, so that backtracking can undo their bindings. */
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
}
