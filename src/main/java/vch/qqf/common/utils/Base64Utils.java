package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the decoder of hidden stat labels: like the other decoders of this build it decodes
 * nothing and returns the text's own bytes (ISO-8859-1).
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
