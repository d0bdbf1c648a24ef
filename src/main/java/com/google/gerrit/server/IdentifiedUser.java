package com.google.gerrit.server;

import com.google.gerrit.entities.Account;

/** A user known by account; this library only names it. */
public class IdentifiedUser {
  public IdentifiedUser(Account.Id accountId) {}
}
