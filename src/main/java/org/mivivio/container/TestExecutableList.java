/*
 * Holds a name and offers one method marked executable, whose list parameter is tagged with the
 * dependency id listaResultado; that method prints the list to standard output.
 */
package org.mivivio.container;

import java.util.List;

import org.mivivio.annotation.DependsOn;
import org.mivivio.annotation.Executable;

public class TestExecutableList {
	
	private String name;
	
	public void setName(String _name) {
		this.name = _name;
	}
	
	@Executable()
	public void doOtherStuff(@DependsOn(id="listaResultado") List<String> _resultList) {
		System.out.println("doing some stuff! "+_resultList);
	}
	
	@Override
	public String toString() {
		return "TestExecutableList [name=" + name + "]";
	}
	
}
