package com.google.gerrit.gpg;

import com.google.gerrit.server.IdentifiedUser;
import com.google.gerrit.server.config.AllUsersName;
import com.google.gerrit.server.git.GitRepositoryManager;

/**
 * Checks the push certificates of one user. This library only builds it, through
 * GerritPushCertificateCheckerFactory.
 */
public class GerritPushCertificateChecker {
  GerritPushCertificateChecker(
      GerritPublicKeyChecker.Factory keyCheckerFactory,
      GitRepositoryManager repoManager,
      AllUsersName allUsers,
      IdentifiedUser expectedUser) {}
}
