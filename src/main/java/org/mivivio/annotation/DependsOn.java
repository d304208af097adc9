package org.mivivio.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * annotation to specify the type and id of a dependency required by a method or parameter.
 */
@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface DependsOn {
  // Runtime retention lets reflection read type and id; unset members default to empty.
  public String type() default "";
  public String id() default "";
}
