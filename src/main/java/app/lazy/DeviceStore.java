package app.lazy;

/** Empty base of the LazyNoneKt facade. */
public class DeviceStore {
}
