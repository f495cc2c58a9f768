package com.tachikoma.core.component.view;

import android.graphics.drawable.ColorDrawable;

/** Stands in for the Tachikoma (kwad) view background: a colour. */
public class TKViewBackgroundDrawable extends ColorDrawable {
    public TKViewBackgroundDrawable(int color) {
        super(color);
    }
}
