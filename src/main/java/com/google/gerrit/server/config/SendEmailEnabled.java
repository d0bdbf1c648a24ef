package com.google.gerrit.server.config;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;

/** Marks the Boolean that tells whether the server sends email. */
@Retention(RUNTIME)
@BindingAnnotation
public @interface SendEmailEnabled {}
