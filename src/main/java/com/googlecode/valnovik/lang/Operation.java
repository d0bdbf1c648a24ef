package com.googlecode.valnovik.lang;

/** One step of a program: it runs on the engine and returns the step to run next. */
public abstract class Operation {

  /** Runs this step; returns the next one, or null when the goal has succeeded. */
  public abstract Operation exec(Prolog engine);
}
