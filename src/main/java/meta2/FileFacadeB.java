/*
 * Final SdkConfig2 subclass; its private empty constructor stops other classes from creating
 * instances.
 */
package meta2;

import app.lazy.KotlinMetadata;

@KotlinMetadata(
    bv = {1, 0, 3},
    d1 = {"\u2d8a/\u13ce", "\u2d8a/\u3d66", "\u2d8a/\u4030", "\u2d8a/\u3cee"},
    d2 = {},
    k = 4,
    mv = {1, 4, 0}
)
public final class FileFacadeB extends SdkConfig2 {
    private FileFacadeB() {
    }
}
