package com.google.gerrit.server.git;

/** Opens the server's repositories; this library only names it. */
public class GitRepositoryManager {}
