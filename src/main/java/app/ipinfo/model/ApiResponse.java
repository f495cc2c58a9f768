package app.ipinfo.model;

import app.json.annotation.NameKey;

import app.strings.codec.StringDecoder;
import app.strings.codec.StringDecoder2;

public final class ApiResponse<T> {
    @NameKey("code")
    public int code;
    @NameKey("data")
    public T data;
    @NameKey("message")
    public String message = "";

    public final T getData() {
        return data;
    }

    public final boolean isSuccess() {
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
