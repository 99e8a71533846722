/*
 * Final MetaBaseB subclass; its private empty constructor stops other classes from creating
 * instances.
 */
package meta2;

import app.lazy.KotlinMetadata;

@KotlinMetadata(
    bv = {1, 0, 3},
    d1 = {"\u2d8a/\u407e", "\u2d8a/\u1769", "\u2d8a/\u1e02", "\u2d8a/\u042e"},
    d2 = {},
    k = 4,
    mv = {1, 4, 0}
)
public final class FileFacadeC extends MetaBaseB {
    private FileFacadeC() {
    }
}
