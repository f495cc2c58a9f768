package com.tachikoma.core.yoga.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.yoga.YogaMeasureFunction;
import com.kwad.yoga.YogaNode;

/** Stands in for the Tachikoma (kwad) Yoga layout view: a frame with its own Yoga node. */
public class YogaLayout extends FrameLayout {
    public final YogaNode yogaNode = new YogaNode();

    public YogaLayout(Context context) {
        super(context);
    }

    public YogaNode getYogaNode() {
        return this.yogaNode;
    }

    public void addView(View child, YogaNode node) {
        addView(child);
    }

    /** The SDK's (obfuscated) measure function of views that are not Yoga layouts: they measure themselves. */
    public static class i1IiiIi implements YogaMeasureFunction {
    }
}
