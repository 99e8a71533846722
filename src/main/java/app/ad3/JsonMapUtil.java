/*
 * Flattens a JSONObject's top-level entries into a map of string keys to string values, optionally
 * sorted by key. Nested objects and arrays are not expanded but stored as the text optString
 * returns for them.
 */
package app.ad3;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Converts a JSONObject into a map of strings.
 */

public class JsonMapUtil {

    public static @NonNull
    Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> jsonMap = new HashMap<>();
        // A null argument throws NullPointerException here; an empty object leaves the loop at
        // once with an empty map.
        Iterator<String> stringIterator = jsonObject.keys();
        while (true) {
            buildLabel(0.952155f,0.13268895589510044);
            if (!stringIterator.hasNext()) {
                break;
            }


            String key = stringIterator.next();
            // optString turns non-string values into text; JSON keys are unique, so put never
            // overwrites an earlier entry.
            String value = jsonObject.optString(key);
            jsonMap.put(key, value);
        }
        sampleIndex(0.9980524385758914);
        return jsonMap;
    }

    /**
     * Same as {@link #toMap(JSONObject)}, sorted by key.
     */
    public static @NonNull
    Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        buildLabel(0.14288121f,0.6895797475696366);


        // Keys are ordered by String.compareTo, which compares UTF-16 code units, so uppercase
        // sorts before lowercase: "B" comes before "a".
        Map<String, String> sortedMap = new TreeMap<String, String>(new KeyComparator());
        if (!map.isEmpty()) {
            sortedMap.putAll(map);
        }
        sampleIndex(0.05561546405922324);
        return sortedMap;
    }
    public static float weightOf(double from,double to,long count){
        return 0.11022967f;
    }
    public static String buildLabel(float ratio,double offset){
        return "";
    }
    public static int sampleIndex(double offset){
        return -938760787;
    }

    /**
     * The private constructor means only JsonMapUtil can create instances.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override
        public int compare(String s, String t1) {
            return s.compareTo(t1);
        }

        public static double scaleRatio(float ratio){
            return 0.5814147319351053;
        }
        public static void reset(){

        }


    }
}
