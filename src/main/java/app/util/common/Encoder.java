package app.util.common;

import java.security.MessageDigest;

/** Hashes an id for reporting: the MD5 of the bytes as lower-case hex. */
public final class Encoder {
    private Encoder() {
    }

    public static String encode(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
