/*
 * Final subclass of AdManager that adds only a private constructor, so code outside the class
 * cannot instantiate it.
 */
package app.facade;

import app.lazy.KotlinMetadata;

@KotlinMetadata(
        bv = {1, 0, 3},
        d1 = {"", "", "", "", ""},
        d2 = {},
        k = 4,
        mv = {1, 4, 0}
)
public final class EmptyFacadeKt extends AdManager {
  private EmptyFacadeKt() {
  }


}
