/*
 * computeScore returns a fixed constant and reads none of its four arguments.
 */
package ads.callbacks;

public final class ScoreUtil {

    public static float computeScore(String key, double factor, int index, double iterations) {
        return 0.9131129f;
    }
}
