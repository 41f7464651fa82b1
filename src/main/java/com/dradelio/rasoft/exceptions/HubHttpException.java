/*
 * Checked base exception for hub HTTP failures, whose constructors pass straight to Exception
 * while getMessage may report the cause instead.
 */
package com.dradelio.rasoft.exceptions;

import java.net.ConnectException;

public class HubHttpException extends Exception {

  public HubHttpException() {
  }

  public HubHttpException(String message) {
    super(message);
  }

  public HubHttpException(Throwable cause) {
    super(cause);
  }

  public HubHttpException(String message, Throwable cause) {
    super(message, cause);
  }

  // For connection failures, report the underlying ConnectException's description
  public String getMessage() {
    // The cause wins over any explicit message, so a wrapped ConnectException replaces text passed
    // to the two-argument constructor.
    if (getCause() instanceof ConnectException) {
      ConnectException connectException = (ConnectException) getCause();
      return connectException.toString();

    } else {
      return super.getMessage();
    }

  }

}
