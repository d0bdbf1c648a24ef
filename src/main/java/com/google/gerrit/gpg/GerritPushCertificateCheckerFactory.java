/*
 * Builds push-certificate checkers for one expected user from injected providers, calling each
 * provider only when a checker is created, so each checker gets that moment's key-checker factory,
 * repository manager and All-Users name. Nulls are rejected both for the providers at construction
 * and for each provided value.
 */
package com.google.gerrit.gpg;

import com.google.gerrit.server.IdentifiedUser;
import com.google.gerrit.server.config.AllUsersName;
import com.google.gerrit.server.git.GitRepositoryManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GerritPushCertificateCheckerFactory {
  private final Provider<GerritPublicKeyChecker.Factory> keyCheckerFactoryProvider;
  private final Provider<GitRepositoryManager> repoManagerProvider;
  private final Provider<AllUsersName> allUsersProvider;

  @Inject
  public GerritPushCertificateCheckerFactory(
      Provider<GerritPublicKeyChecker.Factory> keyCheckerFactoryProvider,
      Provider<GitRepositoryManager> repoManagerProvider,
      Provider<AllUsersName> allUsersProvider) {
    this.keyCheckerFactoryProvider = checkNotNull(keyCheckerFactoryProvider, 1);
    this.repoManagerProvider = checkNotNull(repoManagerProvider, 2);
    this.allUsersProvider = checkNotNull(allUsersProvider, 3);
  }

  /**
   * Values are checked in constructor order; a null user fails with index 4.
   */
  public GerritPushCertificateChecker create(IdentifiedUser expectedUser) {
    return new GerritPushCertificateChecker(
        checkNotNull(keyCheckerFactoryProvider.get(), 1),
        checkNotNull(repoManagerProvider.get(), 2),
        checkNotNull(allUsersProvider.get(), 3),
        checkNotNull(expectedUser, 4));
  }

  /**
   * Returns the reference unchanged so the check can wrap an argument inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
