package org.mivivio.dependency;

/**
 * exception for a method into which no dependency can be injected.
 */
public class UninjectableMethodException extends Exception {

  private static final long serialVersionUID = 4641991032478289939L;

  /**
   * Checked, so callers must catch or declare it; message only.
   */
  public UninjectableMethodException(String _message) {
    super(_message);
  }
}
