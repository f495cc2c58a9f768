/*
 * Generic Gson envelope holding a result payload of type T and a status string that defaults to
 * empty.
 */
package app.ipinfo.model.daily;

import com.google.gson.annotations.SerializedName;

public class ResultBase<T> {
    @SerializedName("result")
    public T result;
    @SerializedName("status")
    public String status = "";

    public final T getResult() {
        return result;
    }

    public final String getStatus() {
        return status;
    }
}
