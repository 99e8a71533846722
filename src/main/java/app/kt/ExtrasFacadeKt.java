/*
 * Final class that only carries the metadata annotation; its private constructor stops it being
 * created from outside.
 */
package app.kt;

import app.lazy.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u12c4/\u0e04", "\u12c4/\u0d95"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ExtrasFacadeKt extends ExtrasBase {
    private ExtrasFacadeKt() {
    }
}
