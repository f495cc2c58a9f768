package app.weather.model;

import java.util.List;

public final class ForecastList {

    public final List<Object> getItems() {
        throw null;
    }
}
