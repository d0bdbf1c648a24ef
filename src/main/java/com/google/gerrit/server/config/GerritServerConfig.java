package com.google.gerrit.server.config;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;

/** Marks the server's configuration, the jgit Config that the program binds. */
@Retention(RUNTIME)
@BindingAnnotation
public @interface GerritServerConfig {}
