package org.mivivio.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that indicates a method of a given class is executable. 
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Executable {
	
  // Runtime retention keeps this readable by reflection; unset yields an empty string.
  public String generateDependency() default "";
  
}
