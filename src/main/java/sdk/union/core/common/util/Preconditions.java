/*
 * Hashes the UTF-8 bytes of a string with MD5 into 32 lowercase hex digits; %032x pads with
 * leading zeros. If hashing fails, it returns the decimal String.hashCode instead.
 */
package sdk.union.core.common.util;

import java.math.BigInteger;
import java.security.MessageDigest;

public final class Preconditions {
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(str.hashCode());
        }
    }
}
