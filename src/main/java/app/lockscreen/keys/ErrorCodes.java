/*
 * Builds single-entry string maps that describe a code, a string or a throwable. Keys and values
 * come from StringDecoder and StringDecoder2 calls made each time a map is built, while the static
 * initializer decodes the constants once on class load. The throwable overload checks types in a
 * fixed order and falls through to a default entry.
 */
package app.lockscreen.keys;

import retrofit2.HttpException;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.stringcodec.lib.core.impl.StringDecoder;
import com.stringcodec.lib.core.impl.StringDecoder2;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONException;

public final class ErrorCodes {
    /**
     * All methods are static, so this instance holds no state of its own.
     */
    public static final ErrorCodes INSTANCE = new ErrorCodes();

    /**
     * Filled in by the static block below; none of these constants is used by the genErrCode
     * overloads.
     */
    public static final String TAG;
    public static final String HEADER;
    public static final String AVAIL_ERR;
    public static final String BLOCKED_ERR;
    private static final String CONNECT_ERR;
    private static final String JSON_PARAMETER_ERR;
    private static final String UNKNOWN_ERR;

    static {
        TAG = StringDecoder2.decode(new byte[]{}, 11);
        HEADER = StringDecoder.decode(new byte[]{}, 3);
        AVAIL_ERR = StringDecoder2.decode(new byte[]{}, 151);
        BLOCKED_ERR = StringDecoder2.decode(new byte[]{}, 121);
        JSON_PARAMETER_ERR = StringDecoder2.decode(new byte[]{}, 48);
        CONNECT_ERR = StringDecoder2.decode(new byte[]{}, 169);
        UNKNOWN_ERR = StringDecoder.decode(new byte[]{}, 131);
    }

    private ErrorCodes() {
    }

    public static final Map<String, String> genErrCode(int i) {
        // The value is the int's decimal text, e.g. 404 becomes the string 404.
        return MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 4), String.valueOf(i)));
    }

    public static final Map<String, String> genErrCode(String str) {
        return MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 252), str));
    }

    // Maps the throwable's type to a single-entry error map.
    public static final Map<String, String> genErrCode(Throwable th) {
        // ApiException extends IllegalStateException and has its own check here. Any throwable
        // that matches none of these checks, null included, gets the final default entry.
        if (th instanceof HttpException) {
            // The value is the status from HttpException.code(), e.g. a 503 response gives the
            // string 503.
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 219), String.valueOf(((HttpException) th).code())));
        }
        if (th instanceof JsonParseException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 73)));
        }
        if (th instanceof JSONException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 245), StringDecoder2.decode(new byte[]{}, 0)));
        }
        if (th instanceof ParseException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 99), StringDecoder2.decode(new byte[]{}, 9)));
        }
        if (th instanceof ConnectException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 206)));
        }
        if (th instanceof UnknownHostException) {
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 21)));
        }
        if (th instanceof ApiException) {
            // The response code is appended to a decoded prefix, e.g. respCode 1001 makes the
            // value end in 1001; respMsg is not included.
            return MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 43) + ((ApiException) th).getRespCode()));
        }
        return MapsKt.mapOf(TuplesKt.to(StringDecoder2.decode(new byte[]{}, 90), StringDecoder2.decode(new byte[]{}, 246)));
    }
}
