/*
 * Tests SendEmailEnabledModule. A JGit Config is bound under GerritServerConfig, and the module
 * provides a Boolean under SendEmailEnabled taken from sendemail.enable, which is true when unset.
 * Each injector reads the value once, so a config change after the first lookup goes unseen by
 * that injector.
 */
package com.google.gerrit.server.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;

import org.eclipse.jgit.lib.Config;
import org.junit.Test;

public class SendEmailEnabledModuleTest {

  /** The program binds the server's Config; the module binds the switch read from it. */
  private static Injector injector(Config config) {
    return Guice.createInjector(
        new SendEmailEnabledModule(),
        new AbstractModule() {
          @Override
          protected void configure() {
            bind(Config.class).annotatedWith(GerritServerConfig.class).toInstance(config);
          }
        });
  }

  /**
   * The lookup needs both the type and the annotation to reach the module's binding.
   */
  private static boolean sendEmailEnabled(Injector injector) {
    return injector.getInstance(Key.get(Boolean.class, SendEmailEnabled.class));
  }

  @Test
  public void readsSendemailEnableAndDefaultsToTrue() {
    Config config = new Config();
    assertTrue(sendEmailEnabled(injector(config)));
    // A null subsection puts the key directly under the sendemail section.
    config.setBoolean("sendemail", null, "enable", false);
    // A new injector over the changed config reads false.
    assertFalse(sendEmailEnabled(injector(config)));
  }

  @Test
  public void readOncePerInjector() {
    Config config = new Config();
    Injector injector = injector(config);
    assertTrue(sendEmailEnabled(injector));
    config.setBoolean("sendemail", null, "enable", false);
    // Still true: this injector keeps the value it read at the first lookup.
    assertTrue(sendEmailEnabled(injector));
  }
}
