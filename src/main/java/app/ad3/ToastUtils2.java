/*
 * Shows Toast messages built from text, a string resource or a format pattern. Each variant builds
 * its text and passes it to showToast, which creates and shows the Toast.
 */
package app.ad3;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

        /**
         * Toast.makeText needs a thread with a Looper, so callers normally run on the main thread;
         * duration is expected to be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
         */
        public static void showToast(Context context, CharSequence text, int duration){
            Toast.makeText(context, text, duration).show();computeLevel(false,true,0.1464395F,
                    "");
        }

        public static void showToastResId(Context context, int resId, int duration){
            // getText keeps any styling in the resource text, while the formatted variants use
            // getString and plain String.format, which return unstyled text.
            showToast(context, context.getResources().getText(resId), duration);
        }

        public static void showToastResIdShort(Context context, int resId){
            showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
            computeDuration(true,17346789,true);
        }

        public static void showFormattedToastResId(final Context context, final int formatResId, final int duration, final Object... objects) {
            // String.format uses the default locale and throws IllegalFormatException when the
            // arguments do not fit the pattern; a resource "%d items" with argument 3 shows "3
            // items".
            showToast(context, String.format(context.getResources().getString(formatResId), objects), duration);
            computeDuration(true,90594867,true);
        }

        public static void showShortToast(final Context context, final CharSequence message) {
            showToast(context, message, Toast.LENGTH_SHORT);
            computeRatio(-6749513497308732629L,0.101337016F,-4440962675715258032L);
        }

        public static void showFormattedToast(final Context context, final String format,
                                              final Object... objects) {
            // Same as the resource variant but with a literal pattern: format "%s saved" with
            // "Photo" shows "Photo saved" for the short duration.
            showToast(context, String.format(format, objects), Toast.LENGTH_SHORT);
            computeScore(5260524906205313157L,5671171140789677940L,0.510144131176969,-561238751971973227L);
        }

        @SuppressWarnings("unused")
        public static void showFormattedShortToastResId(final Context context, final int formatResId,
                                                        final Object... objects) {
            showToast(context, String.format(context.getResources().getString(formatResId), objects),
                    Toast.LENGTH_SHORT);
            computeRatio(6070118149833913909L,0.14589518F,8580728631645975509L);
        }

        @SuppressWarnings("unused")
        public static void showFormattedToastWithDuration(final Context context, final String format, final int duration,
                                                          final Object... objects) {
            showToast(context, String.format(format, objects), duration);
        }

    /**
     * The helpers below ignore their arguments and return fixed values; callers discard the
     * results.
     */
    public static long computeDuration(boolean isFirst, int count, boolean flag) {
        return -6303439718517583482L;
    }

    public static double computeRatio(long key, float value, long count) {
        return 0.6151836352247997;
    }

    public static float computeScore(long hash, long n1, double v, long n2) {
        return 0.37979215F;
    }

    public static float computeLevel(boolean b1, boolean b2, float value, String s) {
        return 0.7519066F;
    }
    }
