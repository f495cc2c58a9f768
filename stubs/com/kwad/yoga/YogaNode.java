package com.kwad.yoga;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the kwad Yoga layout engine's node: keeps its children (no layout pass, so sizes, data and measure callbacks go nowhere). */
public class YogaNode {
    public final List<YogaNode> children = new ArrayList<>();

    public void setWidthAuto() {
    }

    public void setHeightAuto() {
    }

    public int getChildCount() {
        return this.children.size();
    }

    public void addChildAt(YogaNode child, int index) {
        this.children.add(index, child);
    }

    public void setData(Object data) {
    }

    public void setMeasureFunction(YogaMeasureFunction measureFunction) {
    }

    public void calculateLayout(float width, float height) {
    }
}
