/*
 * Method annotation kept in class files but not readable at runtime. It carries a purity flag,
 * which defaults to false, and an optional string value.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface PureFunction {

    boolean pure() default false; // 默认非纯函数

    String value() default "";
}
