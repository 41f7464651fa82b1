/*
 * Subtype of HubHttpException that callers can catch on its own; constructors only forward to the
 * parent, so getMessage behaves the same.
 */
package com.dradelio.rasoft.exceptions;

public class HubHttp401Exception extends HubHttpException {

  public HubHttp401Exception() {
  }

  public HubHttp401Exception(String message) {
    super(message);
  }

  public HubHttp401Exception(Throwable cause) {
    super(cause);
  }

  public HubHttp401Exception(String message, Throwable cause) {
    super(message, cause);
  }

}
