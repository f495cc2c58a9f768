/*
 * Wraps an Android Switch as an animation node, keeping a mirrored checked flag and two track
 * tints, one for the on side and one for the off side. The setters store state and repaint the
 * track only when the change matches the side currently shown. Every toggle, whether from the user
 * or from code, reaches onCheckedChanged, which retints the track and dispatches a "switch" event.
 * The change listener is attached in onCreate and detached in onDestroy.
 */
package ui.switchview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.Switch;

import app.component.base.PropertySink;
import app.engine.ui.event.listener.EventListener;
import app.render.core.component.attrs.BooleanComponent;
import app.engine.ui.component.AnimationNode;

import java.util.List;

public class SwitchComponent extends AnimationNode<Switch> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Track tint while checked; it stays null until set, and a null here clears the track's filter
     * instead of tinting it.
     */
    public Integer trackOnColor;
    /**
     * Mirrors the last state passed to setCheckedState or reported by the view.
     */
    public boolean checked;
    public Integer trackOffColor;

    public SwitchComponent(Context context, List<Object> params) {
        super(context, params);
    }

    @Override
    public Switch createViewInstance(Context context) {
        return new Switch(context);
    }

    // A null color removes the tint instead of applying one.
    public final void applyColorFilter(Drawable drawable, Integer tintColor) {
        if (tintColor == null) {
            drawable.clearColorFilter();
        } else {
            drawable.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        }
    }

    public void setCheckedState(boolean isChecked) {
        checked = isChecked;
        updateChecked(isChecked);
    }

    public final void applyTrackColor(Integer color) {
        applyColorFilter(getView().getTrackDrawable(), color);
    }

    public void updateChecked(boolean isChecked) {
        Switch sw = getView();
        // Equal states return early, so no setChecked call or retint is made. Once onCreate has
        // registered the listener, setChecked on a changed state also runs onCheckedChanged, so a
        // change made from code dispatches the "switch" event too.
        if (sw.isChecked() != isChecked) {
            sw.setChecked(isChecked);
            applyTrackForState(isChecked);
        }
    }

    public void setTrackOnColor(int color) {
        this.trackOnColor = color;
        // The color is applied now only if the switch is on; otherwise it is stored and used by
        // applyTrackForState on the next change to checked.
        if (getView().isChecked()) {
            applyTrackColor(color);
        }
    }

    public final void applyTrackForState(boolean isChecked) {
        // For example, with trackOnColor set and trackOffColor never set, turning the switch off
        // passes null, which clears the track tint.
        applyTrackColor(isChecked ? trackOnColor : trackOffColor);
    }

    public void setThumbColor(int color) {
        applyColorFilter(getView().getThumbDrawable(), color);
    }

    public void setTrackOffColor(int color) {
        this.trackOffColor = color;
        // Same rule as setTrackOnColor, applied to the off side.
        if (!getView().isChecked()) {
            applyTrackColor(color);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        // User toggles bypass setCheckedState, so the flag is synced here.
        checked = isChecked;
        applyTrackForState(isChecked);
        // Report the new state to listeners of the "switch" event.
        dispatchEvent("switch", new EventListener() {
            @Override
            public void onEvent(PropertySink host) {
                // Hosts that are not a BooleanComponent are ignored. A matching host gets the id
                // "switch" and is enabled exactly when the switch is now checked.
                if (host instanceof BooleanComponent) {
                    BooleanComponent directive = (BooleanComponent) host;
                    host.setId("switch");
                    directive.setEnabled(isChecked);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering the listener here lets onCheckedChanged run for every later change.
        getView().setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is checked for null before the listener is detached.
        if (getView() != null) {
            getView().setOnCheckedChangeListener(null);
        }
    }
}
