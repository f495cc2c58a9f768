package com.kwad.yoga;

/** Stands in for the kwad Yoga layout engine's node: keeps the width and height it is given (no layout). */
public class YogaNode {
    public YogaValue width = new YogaValue(Float.NaN, YogaUnit.UNDEFINED);
    public YogaValue height = new YogaValue(Float.NaN, YogaUnit.UNDEFINED);

    public void setWidthAuto() {
        this.width = new YogaValue(Float.NaN, YogaUnit.AUTO);
    }

    public void setHeightAuto() {
        this.height = new YogaValue(Float.NaN, YogaUnit.AUTO);
    }
}
