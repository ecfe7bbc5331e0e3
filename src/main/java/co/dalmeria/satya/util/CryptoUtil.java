/*
 * Encrypts and decrypts text with DES under a fixed key string, passing ciphertext around as
 * Base64 text, and computes a file's MD5 as 32 hex digits. A null input or any exception gives
 * null.
 */
package co.dalmeria.satya.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class CryptoUtil {

    private static final String ALGORITHM = "DES";
    private static final String CRYPTO_KEY = "CRYPTO_KEY_PLACEHOLDER";
    private static final String CHARSET = "UTF8";

    public static String encrypt(String inputText) {
        if (inputText != null) {
            try {
                // DESKeySpec takes the first 8 bytes of the key and throws if there are fewer.
                DESKeySpec keySpec = new DESKeySpec(CRYPTO_KEY.getBytes(CHARSET));
                SecretKeyFactory skf = SecretKeyFactory.getInstance(ALGORITHM);
                SecretKey skey = skf.generateSecret(keySpec);

                byte[] inputByte = inputText.getBytes(CHARSET);
                // "DES" alone uses the provider's default mode and padding, so decrypt must run
                // under the same defaults.
                Cipher cipher = Cipher.getInstance(ALGORITHM);
                cipher.init(Cipher.ENCRYPT_MODE, skey);
                byte[] result = cipher.doFinal(inputByte);

                // Base64.DEFAULT adds line breaks, and Base64.decode in decrypt accepts them.
                return Base64.encodeToString(result, Base64.DEFAULT);
            } catch (Exception ex) { }
        }
        return null;
    }

    public static String decrypt(String outputText) {
        if (outputText != null) {
            try {
                byte[] result = Base64.decode(outputText, Base64.DEFAULT);
                DESKeySpec keySpec = new DESKeySpec(CRYPTO_KEY.getBytes(CHARSET));
                SecretKeyFactory skf = SecretKeyFactory.getInstance(ALGORITHM);
                SecretKey key = skf.generateSecret(keySpec);
                Cipher cipher = Cipher.getInstance(ALGORITHM);
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] output = cipher.doFinal(result);

                // Decodes the plaintext bytes with the platform default charset.
                return new String(output);
            } catch (Exception ex) { }
        }
        return null;
    }

    public static String getMD5(File file) {
        String result = null;
        InputStream is = null;
        try {
            is = new FileInputStream(file);

            byte[] buffer = new byte[8192];
            int read;
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Reads 8 KB at a time until read returns -1 at end of file.
            while ((read = is.read(buffer)) > 0) {
                md.update(buffer, 0, read);
            }
            byte[] md5sum = md.digest();
            // Signum 1 keeps the value positive. toString(16) drops leading zeros, so a digest
            // starting with byte 0x0a gives 31 digits, which the format pads back to 32.
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // Fill to 32 chars
            result = String.format("%32s", output).replace(' ', '0');
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // If the file could not be opened, is is still null; the NullPointerException this
                // throws is caught here, and null is returned.
                is.close();
            } catch (Exception e) { }
        }
        return result;
    }

}
