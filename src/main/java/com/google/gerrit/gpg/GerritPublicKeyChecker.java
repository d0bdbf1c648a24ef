package com.google.gerrit.gpg;

/** Checks a user's public keys; this library only names it and its factory. */
public class GerritPublicKeyChecker {

  public static class Factory {}
}
