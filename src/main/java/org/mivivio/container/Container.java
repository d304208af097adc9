package org.mivivio.container;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.mivivio.annotation.DependsOn;
import org.mivivio.annotation.Executable;
import org.mivivio.dependency.DependencyNameBuilder;
import org.mivivio.dependency.UninjectableMethodException;
import org.mivivio.dependency.UnresolvedDependencyException;
import org.mivivio.util.MethodFilter;

/**
 * holds dependencies and objects, injects the dependencies and runs the executable methods.
 */
public class Container {

  /**
   * dependencies by the list of their id and type.
   */
  private Map<List<String>, Object> dependencies = new HashMap<List<String>, Object>();
  private List<ExecutableObjectDescriptor> executables = new LinkedList<ExecutableObjectDescriptor>();

  /**
   * registers a dependency under the given id and type; the empty type is a type of its own.
   */
  public void addDependency(String _id, String _type, Object _dependency) {
    this.dependencies.put(Arrays.asList(_id, _type), _dependency);
  }

  /**
   * calls each {@link DependsOn} method of the object with its dependency and keeps its {@link Executable} methods.
   * 
   * @param _o
   *          {@link Object} instance.
   * @throws ReflectiveOperationException
   *           when a called method throws, with what it threw as cause.
   */
  public void addObject(Object _o)
      throws UnresolvedDependencyException, UninjectableMethodException, ReflectiveOperationException {
    for (Method _method : MethodFilter.annotatedMethods(_o, DependsOn.class)) {
      if (_method.getParameterCount() != 1)
        throw new UninjectableMethodException(_method.toString());
      _method.invoke(_o, this.dependency(_o, _method, _method.getAnnotation(DependsOn.class)));
    }
    for (Method _method : MethodFilter.annotatedMethods(_o, Executable.class)) {
      String _generated = _method.getAnnotation(Executable.class).generateDependency();
      this.executables.add(new ExecutableObjectDescriptor(_o, _method, _generated));
    }
  }

  /**
   * runs each kept executable method once, as soon as its parameters' dependencies are there, and registers
   * the results that generate a dependency under that id with the empty type.
   * 
   * @throws ReflectiveOperationException
   *           when a called method throws, with what it threw as cause.
   */
  public void execute() throws UnresolvedDependencyException, UninjectableMethodException, ReflectiveOperationException {
    List<ExecutableObjectDescriptor> _pending = new LinkedList<ExecutableObjectDescriptor>(this.executables);
    while (!_pending.isEmpty()) {
      UnresolvedDependencyException _firstMissing = null;
      ExecutableObjectDescriptor _runnable = null;
      Object[] _arguments = null;
      for (ExecutableObjectDescriptor _descriptor : _pending) {
        try {
          _arguments = this.arguments(_descriptor);
          _runnable = _descriptor;
          break;
        } catch (UnresolvedDependencyException _e) {
          if (_firstMissing == null)
            _firstMissing = _e;
        }
      }
      if (_runnable == null)
        throw _firstMissing;
      _pending.remove(_runnable);
      Object _result = _runnable.getMethod().invoke(_runnable.getExecutableObject(), _arguments);
      if (!_runnable.getGeneratedDependency().isEmpty())
        this.addDependency(_runnable.getGeneratedDependency(), "", _result);
    }
  }

  /**
   * the dependencies named by the {@link DependsOn} of each parameter of the descriptor's method.
   */
  private Object[] arguments(ExecutableObjectDescriptor _descriptor)
      throws UnresolvedDependencyException, UninjectableMethodException {
    Method _method = _descriptor.getMethod();
    Parameter[] _parameters = _method.getParameters();
    Object[] _arguments = new Object[_parameters.length];
    for (int _i = 0; _i < _parameters.length; _i++) {
      DependsOn _dependsOn = _parameters[_i].getAnnotation(DependsOn.class);
      if (_dependsOn == null)
        throw new UninjectableMethodException(_method.toString());
      _arguments[_i] = this.dependency(_descriptor.getExecutableObject(), _method, _dependsOn);
    }
    return _arguments;
  }

  /**
   * the dependency named by the annotation, which the method of the object needs.
   */
  private Object dependency(Object _o, Method _method, DependsOn _dependsOn) throws UnresolvedDependencyException {
    List<String> _key = Arrays.asList(_dependsOn.id(), _dependsOn.type());
    if (!this.dependencies.containsKey(_key))
      throw new UnresolvedDependencyException(DependencyNameBuilder.buildName(_o.getClass().getCanonicalName(),
          _method.getName(), _dependsOn.id(), _dependsOn.type()));
    return this.dependencies.get(_key);
  }

}
