/*
 * A final StubBase subclass that carries Kotlin metadata. Its private constructor blocks creation
 * from outside the class.
 */
package app.stub2;

import app.lazy.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u3ceb/\u3cd5", "\u3ceb/\u3ab7", "\u3ceb/\u1740", "\u3ceb/\u13ce"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class GeneratedStub
extends StubBase {
    private GeneratedStub() {
    }
}
