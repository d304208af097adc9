/*
 * Joins class name, method name, id and type into one key; for example a, b, c, d gives "a.b;
 * dependency=c/d".
 */
package org.mivivio.dependency;

public class DependencyNameBuilder {

	public static String buildName(String _canonicalName, String _methodName, String _id, String _type) {
		return new StringBuilder().append(_canonicalName).append('.').append(_methodName).append("; dependency=").append(_id).append("/").append(_type).toString();
	}
	
}
