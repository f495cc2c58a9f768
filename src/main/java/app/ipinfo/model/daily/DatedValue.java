/*
 * Pairs one value of type T with the date it inherits from DatedBase.
 */
package app.ipinfo.model.daily;

import com.google.gson.annotations.SerializedName;

public final class DatedValue<T> extends DatedBase {
    @SerializedName("value")
    public T value;

    public final T getValue() {
        return value;
    }
}
