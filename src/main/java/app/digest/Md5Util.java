/*
 * Computes an uppercase hexadecimal MD5 digest of a string's UTF-8 bytes, using one MessageDigest
 * created once in the static initializer and shared by all callers. md5Hex returns an empty string
 * when the key is null or empty or when no digest could be created.
 */
package app.digest;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Util {
    public static final MessageDigest digest;

    static {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            //ignored
        }
        // Stays null if the platform offers no md5 algorithm, and md5Hex then returns an empty
        // string for every key.
        digest = messageDigest;
    }

    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static String md5Hex(String key) {
        MessageDigest dig = digest;
        if ((dig == null) || TextUtils.isEmpty(key)) {
            return "";
        }

        byte[] btInput = key.getBytes(Charset.forName("UTF-8"));
        byte[] md = null;
        // The shared MessageDigest keeps internal state, so calls are serialized on the class
        // lock; digest() also resets that state for the next caller.
        synchronized (Md5Util.class) {
            md = dig.digest(btInput);
        }
        if(md == null || md.length == 0) return null;

        int j = md.length;
        char str[] = new char[j * 2];
        int k = 0;
        for (byte byte0 : md) {
            // Each byte yields two characters, high nibble first: 0x3C gives '3' then 'C'. The &
            // 0xF drops the sign bits that >> keeps for negative bytes, so -1 gives 'F' and 'F'.
            str[k++] = HEX_DIGITS[byte0 >> 4 & 0xF];
            str[k++] = HEX_DIGITS[byte0 & 0xF];
        }
        return new String(str);
    }
}
