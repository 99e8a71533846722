/*
 * Annotation holding a single string, which can be written as @Label("text").
 */
package app.annotations;

public @interface Label
{
    String value();
}
