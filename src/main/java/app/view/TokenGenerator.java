/*
 * makeToken returns the same fixed string whatever summary and factor are passed.
 */
package app.view;

public final class TokenGenerator {

    public static String makeToken(double summary, float factor) {
        return "chckhuuv";
    }
}
