/**
 * Makes Error Prone flag calls into this package whose return value is ignored.
 */
@CheckReturnValue
package com.google.gerrit.prettify.common;

import com.google.errorprone.annotations.CheckReturnValue;
