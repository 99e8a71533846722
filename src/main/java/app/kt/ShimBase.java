package app.kt;

/** Empty base of the ShimFacadeKt facade. */
public class ShimBase {
}
