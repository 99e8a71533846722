package app.math2;

/** Empty base of the MathUtilsKt facade. */
public class MathBase {
}
