/*
 * Groups marker annotations that have no members. None declares @Retention, so by Java's default
 * each is kept in class files but cannot be read through reflection at runtime.
 */
package app.annotations;

public class AnnotationHolder
{
    public @interface Config {}

    public @interface Option {}

    public @interface Tracked {}

    public @interface Logged {}

    public @interface Version {}

    public @interface Identifier {}

    public @interface Include {}

    public @interface Exclude {}

    public @interface Hide {}

    public @interface Freeform {}

    public @interface Callback2 {}

    public @interface Default {}

    public @interface Named {}

    public @interface Queue {}

    public @interface Keep {}
}
