package app.lazy;

/** The Kotlin version a declaration first appeared in. */
public @interface SinceKotlin {
    String version();
}
