package app.engine.ui.component;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import app.component.base.BaseComponent;
import app.component.base.PropertySink;
import app.render.core.dom.ViewNodeWrapper;
import app.engine.ui.event.listener.EventListener;

/**
 * Stands in for the Tachikoma (kwad) render engine's view component: makes its view on first use and hands each
 * event it dispatches to the filling listener (there is no script side to receive it, no DOM and no layout engine).
 */
public abstract class AnimationNode<V extends View> {
    public final Context context;
    public final List<Object> params;
    public V view;
    // keyframe offset (0..1) -> property -> value, as the script gave the animation
    public HashMap<Float, HashMap<String, Object>> animationPropertySnapshot = new HashMap<>();

    public AnimationNode(Context context, List<Object> params) {
        this.context = context;
        this.params = params;
    }

    public abstract V createViewInstance(Context context);

    public V getView() {
        if (this.view == null) {
            this.view = createViewInstance(this.context);
        }
        return this.view;
    }

    public ViewNodeWrapper getDomNode() {
        return null;
    }

    public HashMap<Float, HashMap<String, Object>> getAnimationPropertySnapshot() {
        return this.animationPropertySnapshot;
    }

    public void setStyle(HashMap<String, Object> style) {
    }

    public void setBackgroundColorInt(int color) {
        getView().setBackgroundColor(color);
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void dispatchEvent(String type, EventListener listener) {
        PropertySink event = new BaseComponent(this.context, this.params);
        event.setId(type);
        listener.onEvent(event);
    }
}
