/*
 * Final MetaBaseD subclass; its private constructor stops other classes from creating instances.
 */
package meta2;

import app.lazy.KotlinMetadata;

@KotlinMetadata(
    bv = {1, 0, 3},
    d1 = {"\u2d8a/\u09f3", "\u2d8a/\u37e5"},
    d2 = {},
    k = 4,
    mv = {1, 4, 0}
)
public final class FileFacadeE extends MetaBaseD {
    private FileFacadeE() {
    }
}
