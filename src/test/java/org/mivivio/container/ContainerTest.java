/*
 * checks the Container through its public calls: setter injection inside addObject, executable
 * methods run in the order their generated dependencies allow, and the exceptions for missing
 * dependencies and for methods that can't be injected. The nested classes are beans built for one
 * case each, and each test starts from an empty container, since JUnit makes a new test instance
 * per test method.
 */
package org.mivivio.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.mivivio.annotation.DependsOn;
import org.mivivio.annotation.Executable;
import org.mivivio.dependency.UninjectableMethodException;
import org.mivivio.dependency.UnresolvedDependencyException;

/**
 * tests of the {@link Container}.
 */
public class ContainerTest {

  public static class Producer {
    @Executable(generateDependency = "listaResultado")
    public List<String> produce() {
      return Arrays.asList("uno", "dos");
    }
  }

  public static class Consumer {
    public List<String> received;

    @Executable
    public void consume(@DependsOn(id = "listaResultado") List<String> _list) {
      this.received = _list;
    }
  }

  /**
   * with two parameters addObject throws before calling anything, as a DependsOn method must take
   * exactly one.
   */
  public static class TwoParameters {
    @DependsOn(id = "a")
    public void set(String _a, String _b) {
    }
  }

  /**
   * addObject keeps it, as only DependsOn methods are checked there; its unannotated parameter
   * fails only in execute.
   */
  public static class UnannotatedParameter {
    @Executable
    public void run(String _a) {
    }
  }

  private Container container = new Container();

  @Test
  public void setterGetsItsDependency() throws Exception {
    this.container.addDependency("nombreTest", "java.lang.String", "Ana");
    TestObject _testObject = new TestObject();
    // the setter is called inside addObject, so no execute is needed.
    this.container.addObject(_testObject);
    assertEquals("TestObject [name=Ana]", _testObject.toString());
  }

  @Test
  public void generatedDependencyFeedsTheMethodThatNeedsIt() throws Exception {
    Consumer _consumer = new Consumer();
    // Consumer is added first: execute finds its dependency missing, runs Producer, then runs
    // Consumer on the next pass.
    this.container.addObject(_consumer);
    this.container.addObject(new Producer());
    this.container.execute();
    assertEquals(Arrays.asList("uno", "dos"), _consumer.received);
  }

  @Test
  public void unresolvedDependencies() throws Exception {
    String _name = "org.mivivio.container.TestObject.setName; dependency=nombreTest/java.lang.String";
    assertEquals(_name, assertThrows(UnresolvedDependencyException.class,
        () -> this.container.addObject(new TestObject())).getMessage());
    // same id with the empty type is another key, so the failure stays.
    this.container.addDependency("nombreTest", "", "Ana");
    assertEquals(_name, assertThrows(UnresolvedDependencyException.class,
        () -> this.container.addObject(new TestObject())).getMessage());
    this.container.addObject(new Consumer());
    // nothing generates listaResultado, so execute throws for the first pending method.
    assertEquals("org.mivivio.container.ContainerTest.Consumer.consume; dependency=listaResultado/",
        assertThrows(UnresolvedDependencyException.class, () -> this.container.execute()).getMessage());
  }

  @Test
  public void uninjectableMethods() throws Exception {
    assertTrue(assertThrows(UninjectableMethodException.class, () -> this.container.addObject(new TwoParameters()))
        .getMessage().contains("TwoParameters.set("));
    this.container.addObject(new UnannotatedParameter());
    // execute's search loop catches only UnresolvedDependencyException, so this one escapes at
    // once.
    assertThrows(UninjectableMethodException.class, () -> this.container.execute());
  }

}
