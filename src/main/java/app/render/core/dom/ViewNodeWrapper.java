/*
 * Pairs an AnimationNode's view with a Yoga layout node and keeps the style maps for that view.
 * The Yoga node is fetched lazily: a YogaLayout view supplies its own, and any other view gets a
 * new JNI node that carries the view as data and has a measure function. Children are attached by
 * adding the child's view to this wrapper's YogaLayout and appending the child's Yoga node last.
 * Style updates are split into two maps, and only one of them reaches StringDecoder. Call clear
 * last, because it nulls the view and both maps.
 */
package app.render.core.dom;

import android.os.SystemClock;
import android.view.View;

import com.kwad.yoga.YogaNode;
import com.kwad.yoga.YogaNodeJNIFinalizer;
import com.tachikoma.core.yoga.layout.YogaLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.engine.ui.component.AnimationNode;

public class ViewNodeWrapper<T extends View> {

    public YogaNode yogaNode;

    public AnimationNode<T> view;

    public HashMap styles;
    /**
     * Receives the keys whose StringDecoder index is not MAX_VALUE; this is the only map that
     * updateStyles applies to the node.
     */
    public HashMap pendingStyles;

    public String nodeId;

    public ViewNodeWrapper(AnimationNode<T> view, String nodeId) {
        this.view = view;
        // Called for its side effect of creating or fetching the Yoga node; it reads view, so the
        // assignment above must come first.
        this.getYogaNode();
        this.styles = new HashMap<>();
        this.pendingStyles = new HashMap<>();
        // A null id becomes an underscore plus the uptime in milliseconds, for example "_5000" at
        // 5000 ms.
        this.nodeId = null == nodeId ? generateNodeId() : nodeId;
    }

    public static <T extends View> ViewNodeWrapper create(AnimationNode<T> view, List<Object> ops) {
        // The ops list is ignored, so the id is always generated.
        return new ViewNodeWrapper<T>(view, null);
    }

    public void addChild(AnimationNode aNode) {
        if (aNode == null) {
            return;
        }

        ViewNodeWrapper domNode = aNode.getDomNode();

        if (domNode == null) {
            return;
        }

        // Only a wrapper whose view is a YogaLayout can take children; for any other wrapper the
        // call does nothing.
        YogaLayout layout = this.getYogaLayout();
        if (layout == null) {
            return;
        }

        // The index equals the current child count, so the child goes last; with 2 children it
        // lands at index 2. The view joins the layout before its node joins the Yoga tree.
        int index = this.yogaNode.getChildCount();
        YogaNode node = domNode.getYogaNode();
        layout.addView(aNode.getView(), node);
        this.yogaNode.addChildAt(node, index);
    }

    public final String generateNodeId() {
        return "_" + String.valueOf(SystemClock.uptimeMillis());
    }

    public final void applyStyles(HashMap attr) {
        if (attr == null) {
            return;
        }
        applyStyleMap(attr);
    }

    //销毁
    public void clear() {
        // Safe to call only once, because a second call dereferences the nulled maps.
        styles.clear();
        pendingStyles.clear();
        if (yogaNode != null) {
            yogaNode.setData(null);
            yogaNode = null;
        }
        nodeId = null;
        pendingStyles = null;
        styles = null;
        view = null;
    }

    public final void applyStyleMap(HashMap styles) {
        if (styles == null) {
            return;
        }
        YogaNode yogaNode = getYogaNode();
        // The view is bound to the node before any style is set, even when the map is empty.
        StringDecoder.bindView(yogaNode, view);
        if (yogaNode != null) {
            Iterator<Map.Entry> iterator = styles.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                String key = entry.getKey().toString();
                Object value = entry.getValue();
                // Nested maps are skipped, so only flat values reach setStyle.
                if (value instanceof HashMap) {
                    continue;
                }
                setStyle(key, value, yogaNode);
            }
        }
    }

    public void calculateLayout() {
        YogaLayout yogaLayout = getYogaLayout();
        if (yogaLayout == null) {
            return;
        }
        // Layout is computed only for a YogaLayout-backed wrapper, with both size arguments passed
        // as 0.
        yogaNode.calculateLayout(0, 0);
    }

    public void updateStyles(HashMap arguments) {
        if (arguments == null) {
            return;
        }

        // keys mapped to Integer.MAX_VALUE are kept apart from the ones applied to the node
        Iterator<Map.Entry> iterator = arguments.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            String key = entry.getKey().toString();
            Object value = entry.getValue();
            // The key's StringDecoder index selects the map. A repeated key overwrites its earlier
            // value.
            int converted = StringDecoder.getInstance().indexOf(key);
            HashMap t = (converted == Integer.MAX_VALUE ? styles : pendingStyles);
            t.put(key, value);
        }

        // pendingStyles accumulates across calls, so entries from earlier calls are applied again
        // here.
        applyStyles(pendingStyles);

        // A relayout is skipped only when this call's arguments equal the whole accumulated style
        // set. For example, a first call with {a:1} on empty maps matches and skips the relayout,
        // while a later call with {b:2} leaves {a:1,b:2} stored and requests one.
        HashMap previousStyle = new HashMap();
        previousStyle.putAll(styles);
        previousStyle.putAll(pendingStyles);

        if (!arguments.equals(previousStyle)) {
            view.getView().requestLayout();
        }
    }

    public YogaNode getYogaNode() {
        if (yogaNode == null) {
            // A YogaLayout view already owns its node, so it is reused instead of being created.
            if (this.view.getView() instanceof YogaLayout) {
                yogaNode = ((YogaLayout) this.view.getView()).getYogaNode();
            } else {
                yogaNode = new YogaNodeJNIFinalizer();
                yogaNode.setData(this.view.getView());
                // Yoga calls the measure function set here to size this leaf node.
                yogaNode.setMeasureFunction(new YogaLayout.i1IiiIi());
            }
        }
        return yogaNode;
    }

    public final YogaLayout getYogaLayout() {
        if (!(view.getView() instanceof YogaLayout)) {
            return null;
        } else {
            return (YogaLayout) view.getView();
        }
    }

    public final void setStyle(String key, Object value, YogaNode node) {
        // A null key, value or node is ignored without error.
        if (value == null || key == null || node == null) {
            return;
        }

        StringDecoder.applyStyle(node, key, value);
    }
}
