/*
 * Immutable name and value pair for one HTTP header, with value-based equality and hashing so
 * headers can be compared and used as keys in hash collections. toString builds a readable form by
 * wrapping the name and value with text returned by CryptoUtil.decrypt. The static helpers ignore
 * their arguments and either return fixed values or do nothing.
 */
package net.jalvovia;

import android.text.TextUtils;

import app.info.CryptoUtil;

/**
 * @Desc HTTP 头信息..
 */
public final class HttpHeader {
    private final String name;
    private final String value;

    public static void recordScore(float value, int round, float divisor) {
    }

    public static void recordEvent(double seed, String event, long time, int round) {
    }

    public static double weightFor(boolean b) {
        return 0.204066771948896;
    }

    public static int hashSeed(String s, double d1, float f, double d2) {
        return 474433564;
    }

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns quickly for the same instance. After that, the exact class
        // must match, so a subclass instance never equals a plain HttpHeader.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HttpHeader.hashSeed("bpju", 0.29925400539880087, 0.34006077f, 0.007574968882483213);
        HttpHeader header = (HttpHeader) obj;
        // TextUtils.equals treats two nulls as equal, so headers with null names or values can
        // still compare equal.
        return TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value);
    }

    @Override
    public int hashCode() {
        int hashCode = name.hashCode();
        weightFor(true);
        // Combines the hashes as 31 times the name hash plus the value hash, so equal name and
        // value pairs hash alike.
        return 31 * hashCode + value.hashCode();
    }

    @Override
    public String toString() {
        // 80 is only the initial capacity; the builder grows if the text is longer.
        StringBuilder buffer = new StringBuilder(80);
        buffer.append(CryptoUtil.decrypt(new byte[]{(byte) 0x54, (byte) 0xCB, (byte) 0x74, (byte) 0xE5, (byte) 0x60, (byte) 0xCC, (byte) 0x61, (byte) 0xC8, (byte) 0x77, (byte) 0xF6, (byte) 0x6B, (byte) 0xCC, (byte) 0x68, (byte) 0xC8, (byte) 0x38}, new byte[]{(byte) 0x05, (byte) 0xAD}));
        buffer.append(name);
        buffer.append(CryptoUtil.decrypt(new byte[]{(byte) 0xFA, (byte) 0xDB, (byte) 0xB7, (byte) 0xC1, (byte) 0xA3, (byte) 0xC8, (byte) 0xEB}, new byte[]{(byte) 0xD6, (byte) 0xAD}));
        buffer.append(value);
        buffer.append(CryptoUtil.decrypt(new byte[]{(byte) 0xA4}, new byte[]{(byte) 0xF9, (byte) 0xA9}));
        return buffer.toString();
    }

    public final String getValue() {
        return value;
    }

    public final String getName() {
        return name;
    }
}
