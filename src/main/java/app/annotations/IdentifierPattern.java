/*
 * Annotation type carrying a Pattern whose regex accepts one Java identifier-start character
 * followed by any number of identifier-part characters.
 */
package app.annotations;

@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern
{
}
