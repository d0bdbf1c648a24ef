package com.google.gerrit.entities;

/** An interface for an enum that has a char getCode() method assigned. */
public interface CodedEnum {

  /**
   * Each implementing enum constant supplies one char code.
   */
  char getCode();
}
