package app.lazy;

/** Kotlin class metadata on the file facades; k = 4 marks a multi-file facade. */
public @interface KotlinMetadata {
    int[] bv();

    String[] d1();

    String[] d2();

    int k();

    int[] mv();
}
