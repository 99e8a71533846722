/*
 * Non-instantiable class extending MathBase that holds e and π as double constants, with two empty
 * static methods.
 */
package app.math2;

import app.lazy.KotlinMetadata;
import app.lazy.SinceKotlin;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u42ae/\u0909", "\u42ae/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class MathUtilsKt extends MathBase {

public static final double E = 2.718281828459045;
public static final double PI = 3.141592653589793;

// A private constructor blocks instantiation, so members are reached statically.
private MathUtilsKt() {
}

@SinceKotlin(version = "1.2")
public static void warmUp() {
}

@SinceKotlin(version = "1.2")
public static void release() {
}

}
