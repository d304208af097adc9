/*
 * Holds a name whose setter is tagged as needing a java.lang.String dependency with id nombreTest.
 */
package org.mivivio.container;

import org.mivivio.annotation.DependsOn;

public class TestObject {

	private String name;
	
	@DependsOn(type="java.lang.String", id="nombreTest")
	public void setName(String _name) {
		this.name = _name;
	}
	
	@Override
	public String toString() {
		return "TestObject [name=" + name + "]";
	}
	
}
