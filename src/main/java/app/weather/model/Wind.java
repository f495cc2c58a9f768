/*
 * Wind speed and direction read by Gson; as primitive floats, absent values stay 0.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public class Wind {

    @SerializedName("speed")
    public float speed;
    @SerializedName("direction")
    public float direction;

    public final float getDirection() {
        return this.direction;
    }

    public final float getSpeed() {
        return this.speed;
    }
}
