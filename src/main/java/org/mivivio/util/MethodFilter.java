package org.mivivio.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

/**
 * utility for accessing methods of a given class.
 */
public class MethodFilter {

  /**
   * returns a {@link List} of the public {@link Method}s which are annotated with the annotation specified by the
   * param _annotation .
   * 
   * @param _o
   *          {@link Object} instance.
   * @param _annotation
   *          {@link Class} of an {@link Annotation}.
   * @return {@link List} of {@link Method}s which are annotated with specified annotation.
   */
  public static List<Method> annotatedMethods(Object _o, Class<? extends Annotation> _annotation) {
    List<Method> _annotatedMethodList = new LinkedList<Method>();
    // getMethods returns only public methods, inherited ones included, in no set order; a null _o
    // throws NullPointerException.
    Method[] _methods = _o.getClass().getMethods();
    for (Method _method : _methods) {
      // Only annotations with runtime retention are visible here.
      if (_method.isAnnotationPresent(_annotation))
        _annotatedMethodList.add(_method);
    }
    return _annotatedMethodList;
  }

}
