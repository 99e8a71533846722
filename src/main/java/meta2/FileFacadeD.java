/*
 * Final MetaBaseC subclass, annotated with KotlinMetadata that has ten d1 entries; its private
 * empty constructor stops other classes from creating instances.
 */
package meta2;

import app.lazy.KotlinMetadata;

@KotlinMetadata(
    bv = {1, 0, 3},
    d1 = {"\u2d8a/\u3ae9", "\u2d8a/\u1d1b", "\u2d8a/\u0d27", "\u2d8a/\u146e", "\u2d8a/\u3e4c", "\u2d8a/\u1f0d", "\u2d8a/\u16c2", "\u2d8a/\u3055", "\u2d8a/\u4081", "\u2d8a/\u1768"},
    d2 = {},
    k = 4,
    mv = {1, 4, 0}
)
public final class FileFacadeD extends MetaBaseC {
    private FileFacadeD() {
    }
}
