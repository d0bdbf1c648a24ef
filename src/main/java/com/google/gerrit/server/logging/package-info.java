/**
 * Error Prone flags callers that ignore return values of this package's methods.
 */
@CheckReturnValue
package com.google.gerrit.server.logging;

import com.google.errorprone.annotations.CheckReturnValue;
