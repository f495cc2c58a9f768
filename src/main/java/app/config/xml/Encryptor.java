package app.config.xml;

import okio.ByteString;

/** Turns the project id into the name of its asset config file: the MD5 hex of the id. */
public final class Encryptor {
    private Encryptor() {
    }

    public static String encrypt(String text) {
        return ByteString.Companion.encodeUtf8(text).md5().hex();
    }
}
