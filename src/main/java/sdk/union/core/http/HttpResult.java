/*
 * Carries the status code, message and body of one HTTP call. The defaults, code 500 with empty
 * strings, remain when a call fails before a response, so code 500 stands for both a server error
 * and a local failure. There is no setter for timestamp, so it stays 0 unless assigned directly.
 * message has a setter but no getter, so outside code reads it only through toString or the public
 * field.
 */
package sdk.union.core.http;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public class HttpResult {
    public int code = 500;
    public String message = "";
    public String body = "";
    public long timestamp = 0;

    public String getBody() {
        return this.body;
    }

    public void setBody(String body2) {
        this.body = body2;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code2) {
        this.code = code2;
    }

    public void setMessage(String message2) {
        this.message = message2;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 164) + this.body + '\'' + StringDecoder.decode(new byte[]{}, 76) + this.code + StringDecoder2.decode(new byte[]{}, 97) + this.timestamp + StringDecoder.decode(new byte[]{}, 154) + this.message + '\'' + '}';
    }
}
