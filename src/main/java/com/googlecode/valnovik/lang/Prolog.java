package com.googlecode.valnovik.lang;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The engine: it runs operations one after the other, holds the argument register r1, the
 * continuation cont, the trail of bindings and the stack of choice points.
 */
public final class Prolog {
  public Term r1;
  public Operation cont;
  public final Trail trail = new Trail();

  int variables;
  private final Deque<ChoicePoint> choicePoints = new ArrayDeque<>();
  private boolean failed;

  /** The alternatives left at a choice point, and the state that each of them starts from. */
  private static final class ChoicePoint {
    final Term r1;
    final Operation cont;
    final int trailMark;
    final Operation[] alternatives;
    int next = 1;

    ChoicePoint(Term r1, Operation cont, int trailMark, Operation[] alternatives) {
      this.r1 = r1;
      this.cont = cont;
      this.trailMark = trailMark;
      this.alternatives = alternatives;
    }
  }

  /**
   * Runs goal until it succeeds, that is until an operation returns null, or until it fails with no
   * choice point left, in which case every binding made during the run is undone. After a success
   * the bindings stay and the trail forgets them, since no later run backtracks over them. A caller
   * gets further solutions by ending the goal's continuation with fail().
   */
  public boolean run(Operation goal) {
    int mark = trail.mark();
    choicePoints.clear();
    failed = false;
    for (Operation op = goal; op != null; ) {
      op = op.exec(this);
    }
    if (failed) {
      trail.unwind(mark);
    } else {
      trail.forget(mark);
    }
    return !failed;
  }

  /**
   * Tries the alternatives, two or more, in order under one choice point: returns the first, and
   * leaves the others for fail() to resume with the same r1 and cont.
   */
  public Operation tryEach(Operation... alternatives) {
    choicePoints.push(new ChoicePoint(r1, cont, trail.mark(), alternatives));
    return alternatives[0];
  }

  /**
   * Backtracks: undoes the bindings made since the newest choice point and returns its next
   * alternative, the last one after removing the choice point. With no choice point left the run
   * fails.
   */
  public Operation fail() {
    ChoicePoint cp = choicePoints.peek();
    if (cp == null) {
      failed = true;
      return null;
    }
    trail.unwind(cp.trailMark);
    r1 = cp.r1;
    cont = cp.cont;
    if (cp.next == cp.alternatives.length - 1) {
      choicePoints.pop();
    }
    return cp.alternatives[cp.next++];
  }
}
