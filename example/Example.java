import java.util.Arrays;
import java.util.List;

import org.mivivio.annotation.Executable;
import org.mivivio.container.Container;
import org.mivivio.container.TestExecutableList;
import org.mivivio.container.TestObject;

/**
 * injects the first argument into a {@link TestObject} and the other arguments into a {@link TestExecutableList}.
 */
public class Example {

  /**
   * bean whose executable method generates the listaResultado dependency.
   */
  public static class ListGenerator {

    private List<String> list;

    /**
     * keeps the list to generate.
     */
    public ListGenerator(List<String> _list) {
      this.list = _list;
    }

    /**
     * returns the list kept.
     */
    @Executable(generateDependency = "listaResultado")
    public List<String> generate() {
      return this.list;
    }
  }

  /**
   * runs the example with the name and list given as arguments.
   */
  public static void main(String[] _args) throws Exception {
    Container _container = new Container();
    if (_args.length > 0)
      _container.addDependency("nombreTest", "java.lang.String", _args[0]);
    TestObject _testObject = new TestObject();
    _container.addObject(_testObject);
    _container.addObject(new TestExecutableList());
    _container.addObject(new ListGenerator(Arrays.asList(_args).subList(1, _args.length)));
    System.out.println(_testObject);
    _container.execute();
  }

}
