/*
 * Final MetaBaseA subclass; its private empty constructor stops other classes from creating
 * instances.
 */
package meta2;

import app.lazy.KotlinMetadata;

@KotlinMetadata(
    bv = {1, 0, 3},
    d1 = {"\u2d8a/\u421e", "\u2d8a/\u118a", "\u2d8a/\u3712"},
    d2 = {},
    k = 4,
    mv = {1, 4, 0}
)
public final class FileFacadeA extends MetaBaseA {
    private FileFacadeA() {
    }
}
