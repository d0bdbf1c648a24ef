/**
 * Flags ignored return values of methods in this package as errors.
 */
@CheckReturnValue
package com.google.gerrit.mail;

import com.google.errorprone.annotations.CheckReturnValue;
