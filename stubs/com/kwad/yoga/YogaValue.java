package com.kwad.yoga;

/** Stands in for the kwad Yoga layout engine's value: a number and its unit. */
public class YogaValue {
    public final float value;
    public final YogaUnit unit;

    public YogaValue(float value, YogaUnit unit) {
        this.value = value;
        this.unit = unit;
    }
}
