package app.weather.model;

import app.data.annotation.NameKey;

public class Wind {

    @NameKey("speed")
    public float speed;
    @NameKey("direction")
    public float direction;

    public final float getDirection() {
        return this.direction;
    }

    public final float getSpeed() {
        return this.speed;
    }
}
