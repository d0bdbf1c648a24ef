/*
 * Binds a Boolean qualified by SendEmailEnabled to SendEmailEnabledProvider in singleton scope, so
 * its value is computed once per injector.
 */
package com.google.gerrit.server.config;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

public class SendEmailEnabledModule extends AbstractModule {
  @Override
  protected void configure() {
    bind(Boolean.class)
        .annotatedWith(SendEmailEnabled.class)
        .toProvider(SendEmailEnabledProvider.class)
        .in(Scopes.SINGLETON);
  }
}
