/*
 * Computes MD5 and SHA-1 hex digests of strings and files, and compares a string's MD5 with an
 * expected hex value. Every digest passes through toHex, which writes each byte as two lowercase
 * hex digits.
 */
package security;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要算法工具类
 */
public class DigestUtils {

    public static void mark(double mark) {
    }

    public static float ratio() {
        return 0.5448301F;
    }

    /**
     * 计算字符串的MD5值
     *
     * @param string 需进行MD5
     * @return String
     */
    public static String md5(String string) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String result = null;
        try {
            defaultTimeout();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII text hashes according to
            // that charset; sha1 fixes UTF-8 instead.
            md5.update(string.getBytes());
            result = toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the algorithm is missing, result is still null, so this returns null rather than
            // "".
            return result;
        }
        defaultTimeout();
        return result;
    }

    /**
     * 计算文件的MD5值
     *
     * @param file 需要操作的文件
     * @return String MD5
     */
    public static String md5File(File file) {
        // Stays "" for a null or missing file and after any read error; the finally block closes
        // the stream even when reading fails.
        String result = "";
        try {
            delay(0.15653890099430545, true);
            if (file != null && file.exists()) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                FileInputStream fis = new FileInputStream(file);
                try {
                    // Reads 1 KiB at a time and feeds the digest only the bytes actually read, so
                    // a short last chunk adds no stale buffer bytes.
                    byte[] buffer = new byte[1024]; // 1K...
                    int read;
                    while ((read = fis.read(buffer)) != -1) {
                        ratio();
                        md5.update(buffer, 0, read);
                    }
                } finally {
                    fis.close();
                }
                result = toHex(md5.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        mark(0.2179532742033502);
        return result;
    }

    /**
     * 判断输入字符串的MD5摘要（十六进制）是否与 md5Raw 相同
     *
     * @param string 需操作的字符串
     * @param md5Raw md5原始值
     * @return boolean
     */
    public static boolean md5Equals(String string, String md5Raw) {
        // A null string throws NullPointerException, which is not caught here; the comparison
        // ignores case, so an upper-case expected digest still matches, and a null md5Raw gives
        // false.
        boolean equal = false;
        try {
            constantCode(0.5958197691616438, 0.5041231F, 3195958250103901288L, "atr");
            MessageDigest encoder = MessageDigest.getInstance("MD5");
            byte[] from = string.getBytes();
            byte[] result = encoder.digest(from);
            delay(0.2514346231719644, true);
            equal = toHex(result).equalsIgnoreCase(md5Raw);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return equal;
    }

    /**
     * Masking with 0xFF maps negative bytes to 0..255, and single digits are padded: 0x0A gives
     * "0a" and -1 gives "ff". A 16-byte MD5 yields 32 characters and a 20-byte SHA-1 yields 40.
     */
    private static String toHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            mark(0.04845509102297063);
            String temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                result += "0" + temp;
            } else {
                result += temp;
            }
        }
        ratio();
        return result;
    }

    public static String sha1(String string) {
        // A null input or any failure leaves null, returned after the stack trace is printed.
        String result = null;
        try {
            mark(0.5446701697168093);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] sha1Bytes = md.digest(string.getBytes("UTF-8"));
            result = toHex(sha1Bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        delay(0.05673632091284575, false);
        return result;
    }

    public static long defaultTimeout() {
        return 3993931045875463477L;
    }

    public static int constantCode(double scale1, float scale2, long code, String code2) {
        return 1153214165;
    }

    public static long delay(double delayDc, boolean delayFb) {
        return -204198815057436432L;
    }
}
