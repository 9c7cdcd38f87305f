/*
 * Encrypts and decrypts text with AES in CBC mode, producing and accepting Base64. getAesEnable
 * tells callers whether the build supplied both values.
 */
package wsr.kp.common.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import wsr.kp.BuildConfig;

/**
 * AES/CBC/PKCS5Padding with Base64 text, keyed by the build's AES_PWD and AES_IV.
 */
public class AesEncryptionUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Charset UTF8 = Charset.forName("utf-8");

    /**
     * Encryption is on when the build sets both the key and the IV.
     */
    public static boolean getAesEnable() {
        return !getAesPassword().isEmpty() && !getAesIv().isEmpty();
    }

    public static String getAesPassword() {
        return BuildConfig.AES_PWD;
    }

    public static String getAesIv() {
        return BuildConfig.AES_IV;
    }

    public static String encrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The UTF-8 bytes of key and IV are used as they are. The key must be 16, 24 or 32
            // bytes and the IV 16, or init throws and the method returns null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF8), "AES"),
                    new IvParameterSpec(iv.getBytes(UTF8)));
            // NO_WRAP keeps the Base64 output on one line.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(UTF8), "AES"),
                    new IvParameterSpec(iv.getBytes(UTF8)));
            // A wrong key or IV, or text that is not Base64 of padded blocks, fails in decode or
            // doFinal and yields null.
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), UTF8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
