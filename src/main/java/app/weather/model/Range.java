package app.weather.model;

import app.data.annotation.NameKey;
import app.ipinfo.model.daily.DatedBase;

public class Range<T> extends DatedBase {

    @NameKey("min")
    public T min;
    @NameKey("max")
    public T max;
    @NameKey("avg")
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
