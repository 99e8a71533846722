/*
 * Final class that only carries the metadata annotation, which lists twelve d1 entries. Its
 * private constructor stops instances being created from outside.
 */
package app.kt;

import app.lazy.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u12c4/\u375f", "\u12c4/\u405b", "\u12c4/\u3abb", "\u12c4/\u38f2",
        "\u12c4/\u3ae9", "\u12c4/\u1d1b", "\u12c4/\u0d27", "\u12c4/\u146e", "\u12c4/\u3e4c", "\u12c4/\u1f0d",
        "\u12c4/\u16c2", "\u12c4/\u3055"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ShimFacadeKt extends ShimBase {
    private ShimFacadeKt() {
    }
}
