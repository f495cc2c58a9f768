package app.render.core.component.attrs;

import android.content.Context;

import java.util.List;

import app.component.base.BaseComponent;

public class LayoutComponent extends BaseComponent {

    public int tagIndex;

    public LayoutComponent(Context context, List<Object> view) {
        super(context, view);
    }

    /**
     * All four edge values stay 0 until a setter runs.
     */
    public float top, bottom, left, right;

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    /**
     * This override replaces the base setter, so the int lands in tagIndex and the inherited tag
     * stays 0.
     */
    @Override
    public void setTag(int tag) {
        this.tagIndex = tag;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setRight(float right) {
        this.right = right;
    }
}
