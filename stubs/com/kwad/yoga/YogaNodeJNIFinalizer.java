package com.kwad.yoga;

/** Stands in for the kwad Yoga layout engine's node that frees its native half (there is none here). */
public class YogaNodeJNIFinalizer extends YogaNode {
}
