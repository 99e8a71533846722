/*
 * Reads a bundled asset fully into memory, copying the stream in 4096-byte chunks, then decodes
 * the bytes as UTF-8.
 */
package security;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {

    /** The UTF-8 text of an asset file, or null when it is missing or unreadable. */
    public static String readAsset(Context context, String name) {
        if (context == null) {
            return null;
        }
        // The stream is closed on every exit, including the null return from the catch.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A missing asset and an unreadable one both give null, so callers cannot tell them
            // apart.
            return null;
        }
    }
}
