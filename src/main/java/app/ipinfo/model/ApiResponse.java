/*
 * Gson-bound reply envelope holding a numeric code, a payload of type T and a message that
 * defaults to empty; callers check isSuccess and hasData before reading getData.
 */
package app.ipinfo.model;

import com.google.gson.annotations.SerializedName;

import app.strings.codec.StringDecoder;
import app.strings.codec.StringDecoder2;

public final class ApiResponse<T> {
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public T data;
    @SerializedName("message")
    public String message = "";

    public final T getData() {
        return data;
    }

    public final boolean isSuccess() {
        // Only code 200 counts as success; a code missing from the JSON stays 0 and reports
        // failure.
        return code == 200;
    }

    public final boolean hasData() {
        return data != null;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 74) + code + StringDecoder.decode(new byte[]{}, 4) + message + StringDecoder.decode(new byte[]{}, 71) + data + ")";
    }
}
