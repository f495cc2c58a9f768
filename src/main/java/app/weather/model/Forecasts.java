package app.weather.model;

import java.util.List;

public final class Forecasts {

    public final List<Object> getDaily() {
        throw null;
    }

    public final List<Object> getHourly() {
        throw null;
    }

    public final List<Object> getWeekly() {
        throw null;
    }

    public final List<Object> getMonthly() {
        throw null;
    }

    public final List<Object> getAlerts() {
        throw null;
    }
}
