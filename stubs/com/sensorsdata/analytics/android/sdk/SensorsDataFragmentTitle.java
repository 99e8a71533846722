// Stand-in for SensorsData (com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle): page
// title annotation for auto-tracked screens (nothing reads it here).
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SensorsDataFragmentTitle {
    String title() default "";
}
