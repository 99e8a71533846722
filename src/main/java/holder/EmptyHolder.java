/*
 * Final NotchUtils subclass; its private empty constructor stops other classes from creating
 * instances.
 */
package holder;

import app.lazy.KotlinMetadata;

@KotlinMetadata(
    bv = {1, 0, 3},
    d1 = {"\u2d20/\u0f5c", "\u2d20/\u0909", "\u2d20/\u0e04"},
    d2 = {},
    k = 4,
    mv = {1, 4, 0}
)
public final class EmptyHolder extends NotchUtils {
    private EmptyHolder() {
    }
}
