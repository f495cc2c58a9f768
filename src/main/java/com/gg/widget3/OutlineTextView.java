package com.gg.widget3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

// Draws a stroked copy of the text behind the regular text to give it an outline.
public class OutlineTextView extends TextView {
    private TextView outlineView;

    public OutlineTextView(Context context) {
        super(context);
        this.outlineView = new TextView(context);
        init();
    }

    public OutlineTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.outlineView = new TextView(context, attributeSet);
        init();
    }

    public OutlineTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.outlineView = new TextView(context, attributeSet, defStyleAttr);
        init();
    }

    public void init() {
        TextPaint paint = this.outlineView.getPaint();
        paint.setStrokeWidth(2.0F);
        paint.setStyle(Paint.Style.STROKE);
        this.outlineView.setTextColor(Color.BLACK);
        this.outlineView.setGravity(getGravity());
    }

    public void onDraw(Canvas canvas) {
        this.outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    public void onLayout(boolean z, int i2, int i3, int i4, int i5) {
        super.onLayout(z, i2, i3, i4, i5);
        this.outlineView.layout(i2, i3, i4, i5);
    }

    public void onMeasure(int i2, int i3) {
        super.onMeasure(i2, i3);
        CharSequence text = this.outlineView.getText();
        if (text == null || !text.equals(getText())) {
            this.outlineView.setText(getText());
            postInvalidate();
        }
        this.outlineView.measure(i2, i3);
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        this.outlineView.setLayoutParams(layoutParams);
    }
}
