/*
 * Wraps Arrays.asList, which returns a fixed-size list backed by the given array.
 */
package meta2;

import java.util.Arrays;
import java.util.List;

public class ListUtils {
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
