/*
 * Supplies a fixed name string through one static method.
 */
package check;

public final class NameProvider {
    public static String provideName() {
        return "tutjxmn";
    }
}
