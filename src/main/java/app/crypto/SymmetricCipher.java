/*
 * Encrypts and decrypts text with a javax.crypto Cipher, using a key string and an IV string that
 * are both turned into bytes with one shared charset. Encryption encodes the text to bytes, runs
 * the cipher and returns Base64 without line wraps. Decryption takes Base64 text or raw bytes and
 * returns the decoded text. Before the key is wrapped in a SecretKeySpec, it is padded to at least
 * 16 characters.
 */
package app.crypto;

import android.util.Base64;

import app.strings.SecondaryStringDecoder;
import app.strings.StringDecoder;
import app.util.Checks;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密解密的工具类
 */

public final class SymmetricCipher {

    /**
     * Minimum key length in characters; toMakeKey pads any shorter key up to it.
     */
    private static final int SECRET_KEY_LENGTH = 16;

    /**
     * Single shared instance; the constructor is private, so callers reach the methods through
     * this field.
     */
    public static final SymmetricCipher INSTANCE = new SymmetricCipher();

    /**
     * Charset for the plaintext, key and IV bytes alike, so encrypt and decrypt turn the same
     * strings into the same bytes.
     */
    private static final Charset CHARSET = Charset.forName(SecondaryStringDecoder.decode(new byte[]{}, 125));

    public static final String TAG = StringDecoder.decode(new byte[]{}, 154);

    private static final String ALGORITHM = SecondaryStringDecoder.decode(new byte[]{}, 47);

    private static final String TRANSFORMATION = SecondaryStringDecoder.decode(new byte[]{}, 128);

    private static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{}, 18);

    private SymmetricCipher() {
    }

    /**
     * Uses NO_WRAP here and in base64Encode, so ciphertext strings carry no line breaks and decode
     * back the same way.
     */
    private final byte[] base64Decode(String input) {
        byte[] decode = Base64.decode(input, Base64.NO_WRAP);
        Checks.checkExpressionValue(decode, StringDecoder.decode(new byte[]{}, 237));
        return decode;
    }

    private final String base64Encode(byte[] input) {
        String base64Encode = Base64.encodeToString(input, Base64.NO_WRAP);
        Checks.checkExpressionValue(base64Encode, SecondaryStringDecoder.decode(new byte[]{}, 203));
        return base64Encode;
    }

    /**
     * Pads the key to at least 16 characters and uses its bytes in CHARSET as raw key material; a
     * key longer than 16 characters is used whole.
     */
    private final SecretKeySpec getSecretKey(String key) {
        String key2 = toMakeKey(key, SECRET_KEY_LENGTH, SecondaryStringDecoder.decode(new byte[]{}, 122));
        SecretKeySpec secretKey = new SecretKeySpec(key2.getBytes(CHARSET), StringDecoder.decode(new byte[]{}, 118));

        return secretKey;
    }

    // 长度不足时用 other 补齐到 totalLength
    private final String toMakeKey(String key, int totalLength, String other) {
        // Appends other once per missing character. A 10-character key with totalLength 16 gives
        // difCount 6 and six copies, so the result has exactly 16 characters only when other is
        // one character long.
        int difCount = totalLength - key.length();
        if (key.length() >= totalLength) {
            return key;
        }

        StringBuilder makeKey = new StringBuilder();
        makeKey.append(key);
        if (difCount > 0) {
            int count = 0;
            do {
                count++;
                makeKey.append(other);
            } while (count < difCount);
        }
        return makeKey.toString();
    }

    public final String decrypt(String data, String key, String iv) {
        Checks.checkParameter(data, StringDecoder.decode(new byte[]{}, 54));
        Checks.checkParameter(key, StringDecoder.decode(new byte[]{}, 77));
        Checks.checkParameter(iv, SecondaryStringDecoder.decode(new byte[]{}, 179));
        // Decodes the Base64 text first, then hands the bytes to the byte-array overload.
        return decrypt(base64Decode(data), key, iv);
    }

    public final String encrypt(String data, String key, String iv) {
        Checks.checkParameter(data, SecondaryStringDecoder.decode(new byte[]{}, 203));
        Checks.checkParameter(key, SecondaryStringDecoder.decode(new byte[]{}, 117));
        Checks.checkParameter(iv, StringDecoder.decode(new byte[]{}, 74));
        // Encodes with CHARSET so that decrypt's new String(result, CHARSET) gives back the same
        // text.
        byte[] bytes = data.getBytes(CHARSET);
        Checks.checkExpressionValue(bytes, StringDecoder.decode(new byte[]{}, 243));
        return encrypt(bytes, key, iv);
    }

    public final String decrypt(byte[] data, String key, String iv) {
        Checks.checkParameter(data, SecondaryStringDecoder.decode(new byte[]{}, 178));
        Checks.checkParameter(key, StringDecoder.decode(new byte[]{}, 50));
        Checks.checkParameter(iv, StringDecoder.decode(new byte[]{}, 215));
        // Starts as the input, so if any step in the try block throws, the exception is printed
        // and the input bytes themselves are returned as text.
        byte[] result = data;
        try {
            SecretKeySpec secretKey = getSecretKey(key);
            Cipher instance = Cipher.getInstance(SecondaryStringDecoder.decode(new byte[]{}, 167));
            byte[] bytes = iv.getBytes(CHARSET);
            Checks.checkExpressionValue(bytes, StringDecoder.decode(new byte[]{}, 115));
            // The IV string's bytes in CHARSET become the IvParameterSpec, so encrypt must be
            // given the same iv string.
            instance.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(bytes));
            byte[] doFinal = instance.doFinal(data);
            Checks.checkExpressionValue(doFinal, SecondaryStringDecoder.decode(new byte[]{}, 140));
            result = doFinal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(result, CHARSET);
    }

    public final String encrypt(byte[] data, String key, String iv) {
        Checks.checkParameter(data, StringDecoder.decode(new byte[]{}, 241));
        Checks.checkParameter(key, StringDecoder.decode(new byte[]{}, 69));
        Checks.checkParameter(iv, StringDecoder.decode(new byte[]{}, 79));
        byte[] result;

        try {
            SecretKeySpec secretKey = getSecretKey(key);
            Cipher instance = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 137));
            byte[] bytes = iv.getBytes(CHARSET);
            instance.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(bytes));
            byte[] doFinal = instance.doFinal(data);
            Checks.checkExpressionValue(doFinal, SecondaryStringDecoder.decode(new byte[]{}, 179));
            result = doFinal;

        } catch (Exception e) {
            e.printStackTrace();
            // Unlike decrypt, any failure here is rethrown as IllegalStateException, so callers
            // never receive unencrypted data as the result.
            throw new IllegalStateException(e);
        }
        // Returns Base64, the form that decrypt(String, String, String) accepts.
        return base64Encode(result);
    }
}
