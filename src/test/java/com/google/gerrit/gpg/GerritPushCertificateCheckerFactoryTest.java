/*
 * Tests the factory that builds push-certificate checkers. A Guice injector gets one counting
 * provider for each of the three dependencies and hands out the factory. The tests check that
 * every create call asks all three providers again, and that a null argument is reported by its
 * one-based index. The providers read the fields when they are called, so a field reassigned
 * before create changes what that create receives.
 */
package com.google.gerrit.gpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.google.gerrit.entities.Account;
import com.google.gerrit.server.IdentifiedUser;
import com.google.gerrit.server.config.AllUsersName;
import com.google.gerrit.server.git.GitRepositoryManager;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Provides;

import org.junit.Test;

public class GerritPushCertificateCheckerFactoryTest {
  private final IdentifiedUser user = new IdentifiedUser(Account.Id.create(1));
  private GerritPublicKeyChecker.Factory keyCheckerFactory = new GerritPublicKeyChecker.Factory();
  private GitRepositoryManager repoManager = new GitRepositoryManager();
  private AllUsersName allUsers = AllUsersName.create("All-Users");
  /**
   * Counts provider calls across all three providers. JUnit makes a new test instance for each
   * test, so the count starts at zero in every test.
   */
  private int provided;

  /** Binds what the program binds, through providers that count their calls. */
  private GerritPushCertificateCheckerFactory factory() {
    return Guice.createInjector(
            new AbstractModule() {
              @Provides
              GerritPublicKeyChecker.Factory keyCheckerFactory() {
                provided++;
                return keyCheckerFactory;
              }

              @Provides
              GitRepositoryManager repoManager() {
                provided++;
                return repoManager;
              }

              @Provides
              AllUsersName allUsers() {
                provided++;
                return allUsers;
              }
            })
        .getInstance(GerritPushCertificateCheckerFactory.class);
  }

  /**
   * Builds a fresh factory and expects create to throw a NullPointerException whose message ends
   * with the index. The index counts keyCheckerFactory as 1, repoManager as 2 and allUsers as 3,
   * with the user argument last as 4.
   */
  private void assertNullArgument(int index, IdentifiedUser expectedUser) {
    GerritPushCertificateCheckerFactory factory = factory();
    NullPointerException e =
        assertThrows(NullPointerException.class, () -> factory.create(expectedUser));
    assertEquals(
        "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
            + index,
        e.getMessage());
  }

  @Test
  public void createAsksTheProvidersOnEachCall() {
    GerritPushCertificateCheckerFactory factory = factory();
    // Building the factory calls no provider yet; the count starts rising only when create runs.
    assertEquals(0, provided);
    assertNotNull(factory.create(user));
    // Each create asks each of the three providers once, so two calls give 3 and then 6 and
    // nothing is kept between calls.
    assertEquals(3, provided);
    assertNotNull(factory.create(user));
    assertEquals(6, provided);
  }

  @Test
  public void aNullArgumentIsNamedByItsIndex() {
    keyCheckerFactory = null;
    assertNullArgument(1, user);
    // Each field is restored before the next one is nulled, so only one argument is null in each
    // check.
    keyCheckerFactory = new GerritPublicKeyChecker.Factory();
    repoManager = null;
    assertNullArgument(2, user);
    repoManager = new GitRepositoryManager();
    allUsers = null;
    assertNullArgument(3, user);
    allUsers = AllUsersName.create("All-Users");
    // All three dependencies are present again here, so only the user argument is null, at index
    // 4.
    assertNullArgument(4, null);
  }
}
