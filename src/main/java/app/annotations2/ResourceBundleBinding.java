/*
 * Names a resource bundle for a field, parameter or local variable. The required name is kept in
 * class files but cannot be read by reflection at runtime.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface ResourceBundleBinding {
    String resourceBundle();
}
