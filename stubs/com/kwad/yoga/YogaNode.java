package com.kwad.yoga;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stands in for the kwad Yoga layout engine's node: keeps its children, data and styles (no layout pass). */
public class YogaNode {
    public YogaValue width = new YogaValue(Float.NaN, YogaUnit.UNDEFINED);
    public YogaValue height = new YogaValue(Float.NaN, YogaUnit.UNDEFINED);
    public final List<YogaNode> children = new ArrayList<>();
    public final HashMap<String, Object> styles = new HashMap<>();
    public Object data;
    public YogaMeasureFunction measureFunction;

    public void setWidthAuto() {
        this.width = new YogaValue(Float.NaN, YogaUnit.AUTO);
    }

    public void setHeightAuto() {
        this.height = new YogaValue(Float.NaN, YogaUnit.AUTO);
    }

    public int getChildCount() {
        return this.children.size();
    }

    public void addChildAt(YogaNode child, int index) {
        this.children.add(index, child);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMeasureFunction(YogaMeasureFunction measureFunction) {
        this.measureFunction = measureFunction;
    }

    public void calculateLayout(float width, float height) {
    }
}
