/*
 * Encrypts and decrypts strings with a symmetric cipher whose transformation and key algorithm
 * come from the BlockMessages singleton, with Base64 text on the outer side. The static
 * initializer loads the shared KEY and registers the Bouncy Castle provider before any cipher is
 * built. d and e turn KEY into UTF-8 bytes and pass those same bytes as both key and IV to decrypt
 * and encrypt, which differ only in cipher mode.
 */
package app.lockscreen.keys;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.appcore.base.common.constants.BlockMessages;

public class AesCrypto {
    /**
     * Public and mutable, and d and e read it on every call, so reassigning it changes the key for
     * later calls. Its UTF-8 byte length must fit the configured key algorithm and the cipher's IV
     * size, or cipher init throws.
     */
    public static String KEY;

    static {
        KEY = BlockMessages.INSTANCE.getCryptoKey();
        try {
            // A failure here is only printed, so class loading still succeeds and getInstance
            // falls back to the providers already installed.
            Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // Base64-decodes the input and decrypts it, using KEY as both key and IV.
    public static String d(String str) throws Exception {
        byte[] decode = Base64.decode(str, Base64.DEFAULT);
        byte[] bytes = KEY.getBytes(StandardCharsets.UTF_8);
        byte[] decrypt = decrypt(decode, bytes, bytes);
        return new String(decrypt, StandardCharsets.UTF_8);
    }

    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        BlockMessages config = BlockMessages.INSTANCE;
        Cipher cipher = Cipher.getInstance(config.getCipherTransformation());
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, config.getKeyAlgorithm());
        // The parameters are created under the key algorithm name and initialised from the IV,
        // then passed to init in place of the raw IvParameterSpec.
        AlgorithmParameters params = AlgorithmParameters.getInstance(config.getKeyAlgorithm());
        params.init(new IvParameterSpec(iv));
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, params);
        return cipher.doFinal(data);
    }

    // Encrypts the input, using KEY as both key and IV, and Base64-encodes the result.
    public static String e(String str) throws Exception {
        byte[] bytes = KEY.getBytes(StandardCharsets.UTF_8);
        byte[] encrypt = encrypt(str.getBytes(StandardCharsets.UTF_8), bytes, bytes);
        return new String(Base64.encode(encrypt, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        BlockMessages config = BlockMessages.INSTANCE;
        Cipher cipher = Cipher.getInstance(config.getCipherTransformation());
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, config.getKeyAlgorithm());
        AlgorithmParameters params = AlgorithmParameters.getInstance(config.getKeyAlgorithm());
        params.init(new IvParameterSpec(iv));
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, params);
        return cipher.doFinal(data);
    }
}
