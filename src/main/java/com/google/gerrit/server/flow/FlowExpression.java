package com.google.gerrit.server.flow;

/** The expression of one stage of a flow. */
public record FlowExpression(String expression) {
  public static FlowExpression create(String expression) {
    return new FlowExpression(expression);
  }
}
