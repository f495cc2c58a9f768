/*
 * Signs the parameters in key order. Each non-empty value adds key=value&, then the key's MD5 is
 * added and the whole text hashed to lowercase hex.
 */
package com.pay.vivo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/** vivo pay order signature: the non-empty parameters sorted by name as k=v&..., then &md5(key), all md5 (lower-case hex). */
public final class Signer {
    private Signer() {
    }

    public static String sign(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        // The TreeMap sorts by key: {b=2, a=1, c=""} gives "a=1&b=2&" before the key's hash.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        // A null key is hashed as an empty string.
        return md5(text.append(md5(key == null ? "" : key)).toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so the result is always 32 chars.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
