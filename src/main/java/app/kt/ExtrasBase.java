package app.kt;

/** Empty base of the ExtrasFacadeKt facade. */
public class ExtrasBase {
}
