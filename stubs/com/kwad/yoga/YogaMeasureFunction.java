package com.kwad.yoga;

/** Stands in for the kwad Yoga layout engine's measure callback of a leaf node (never called: no layout pass). */
public interface YogaMeasureFunction {
}
