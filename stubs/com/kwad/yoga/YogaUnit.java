package com.kwad.yoga;

/** Stands in for the kwad Yoga layout engine's value units. */
public enum YogaUnit {
    AUTO
}
