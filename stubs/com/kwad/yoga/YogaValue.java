package com.kwad.yoga;

/** Stands in for the kwad Yoga layout engine's value: a number and its unit. */
public class YogaValue {
    public float value;
    public YogaUnit unit;
}
