package com.tachikoma.core.yoga.layout;

import android.content.Context;
import android.widget.FrameLayout;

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
}
