package app.lazy;

/** Empty base of the LazySynchronizedKt facade. */
public class LazyBaseImpl {
}
