/*
 * Holds the timeouts in seconds and the extra headers that HttpClient reads. Headers keep their
 * insertion order in a LinkedHashMap, and putHeader replaces the value for an existing key.
 * getHeaders returns the live map, so any change made through it reaches every later request.
 */
package sdk.union.core.http;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpConfig {
    /**
     * HttpClient reads the three timeouts only when it builds its OkHttp client.
     */
    public int connectTimeout = 60;
    public Map<String, String> headers = new LinkedHashMap<>();
    public int writeTimeout = 60;
    public int readTimeout = 60;

    public void putHeader(String key, String value) {
        this.headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 202) + this.connectTimeout + StringDecoder2.decode(new byte[]{}, 12) + this.headers + StringDecoder2.decode(new byte[]{}, 142) + this.writeTimeout + StringDecoder2.decode(new byte[]{}, 188) + this.readTimeout + '}';
    }
}
