package com.gg.ripple;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.ui.res.values.refs.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class RippleLoadingViewTest {

    @Test
    public void theButtonTextIsNineDpOnADenseScreen() {
        RippleLoadingView view = new RippleLoadingView(RuntimeEnvironment.getApplication());
        TextView text = view.findViewById(ViewIds.buttonText);
        assertEquals(27f, text.getTextSize(), 0.5f);
    }
}
