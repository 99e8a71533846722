package app.lazy;

/** Empty base of the LazyCoreKt facade. */
public class LazyBase {
}
