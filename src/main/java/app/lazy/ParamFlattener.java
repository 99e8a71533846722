package app.lazy;

/** Empty base of the LazyUnsafeKt facade. */
public class ParamFlattener {
}
