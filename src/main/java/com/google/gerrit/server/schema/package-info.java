/**
 * Asks Error Prone to flag ignored return values from methods in this package.
 */
@CheckReturnValue
package com.google.gerrit.server.schema;

import com.google.errorprone.annotations.CheckReturnValue;
