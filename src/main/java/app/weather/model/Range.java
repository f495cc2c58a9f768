/*
 * Generic dated triple of min, max and avg values mapped by Gson, with T fixed by subclasses such
 * as Float or Wind.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;
import app.ipinfo.model.daily.DatedBase;

public class Range<T> extends DatedBase {

    @SerializedName("min")
    public T min;
    @SerializedName("max")
    public T max;
    @SerializedName("avg")
    public T avg;

    public final T getMin() {
        return this.min;
    }

    public final T getMax() {
        return this.max;
    }

    public final T getAvg() {
        return this.avg;
    }
}
