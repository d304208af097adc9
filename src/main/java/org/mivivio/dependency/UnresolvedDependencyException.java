/*
 * A checked exception that only passes its message to Exception.
 */
package org.mivivio.dependency;

public class UnresolvedDependencyException extends Exception {

  private static final long serialVersionUID = 334308480601966483L;

  public UnresolvedDependencyException(String _message) {
    super(_message);
  }

}
