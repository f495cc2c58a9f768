package com.kwad.yoga;

/** Stands in for the kwad Yoga layout engine's measure callback of a leaf node. */
public interface YogaMeasureFunction {
    long measure(YogaNode node, float width, float height);
}
