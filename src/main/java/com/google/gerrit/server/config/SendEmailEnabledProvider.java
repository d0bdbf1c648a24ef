package com.google.gerrit.server.config;

import javax.inject.Inject;
import javax.inject.Provider;

import org.eclipse.jgit.lib.Config;

/** Reads sendemail.enable from the server's configuration; email is sent unless it is false. */
public class SendEmailEnabledProvider implements Provider<Boolean> {
  private final Config config;

  @Inject
  SendEmailEnabledProvider(@GerritServerConfig Config config) {
    this.config = config;
  }

  @Override
  public Boolean get() {
    return config.getBoolean("sendemail", "enable", true);
  }
}
