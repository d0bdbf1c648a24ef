package com.google.gerrit.extensions.annotations;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/** Marks an interface that plugins may implement. */
@Target(TYPE)
@Retention(RUNTIME)
public @interface ExtensionPoint {}
