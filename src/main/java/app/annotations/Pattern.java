package app.annotations;

/** The regular expression a marked string must match. */
public @interface Pattern {
    String value();
}
