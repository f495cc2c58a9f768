/*
 * Drives Android property animations on a view from script-supplied settings, through two paths
 * chosen in startAnimation. When a start callback, end callback or script args are set, it pivots
 * the node's per-progress style snapshot into per-property keyframe maps and plays them together
 * in one AnimatorSet kept in the view's tag. Otherwise it animates one named property, or each
 * entry of a config map, toward target values. Setters fill the shared duration, delay, repeat,
 * reverse and easing fields, which each animator reads when it is built, so they must be called
 * before startAnimation. The shared listener runs the start function after the delay and snapshots
 * the view's transform; on end it runs the end function and restores that snapshot when saveState
 * is on.
 */
package animation.style;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.kwad.sdk.R;
import com.kwad.v8.V8Array;
import com.kwad.v8.V8Function;
import com.kwad.yoga.YogaValue;
import com.tachikoma.core.component.view.TKViewBackgroundDrawable;

import app.script.engine.util.DimensionConverter;
import app.script.engine.util.ModuleLoader;
import app.script.engine.util.UiScheduler;
import app.script.engine.AdStyle;
import app.script.engine.DensityUnits;
import app.script.engine.log.Logger;
import app.script.engine.report.ErrorReporter;
import app.engine.ui.component.AnimationNode;
import app.script.engine.animation.style.interpolator.EasingInterpolators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance holds a single animation's settings and its running animator; the public fields are
 * read anew each time an animator is built.
 */
public class StyleAnimator {
    /**
     * Already in ValueAnimator form after setRepeatCount: the number of extra runs after the
     * first, or ValueAnimator.INFINITE.
     */
    public int repeatCount;
    /**
     * Milliseconds, truncated to int by getDelay; used both as the animator start delay and as the
     * post delay for delayedStart.
     */
    public float delay;
    /**
     * A non-empty value selects animateProperty in the simple path; names are matched ignoring
     * case.
     */
    public String property;
    /**
     * true makes each repeat play backwards (REVERSE) instead of restarting from the first value.
     */
    public boolean reverse;
    /**
     * Checked before easingCurve in createInterpolator, so a recognised easing name wins over any
     * curve.
     */
    public String easing;

    /**
     * Identity defaults, so restoreViewState before any saveViewState resets scale to 1, offsets
     * and rotations to 0 and alpha to 1.
     */
    public float savedScaleX = 1.0f;
    public float savedScaleY = 1.0f;
    public float savedTranslationX = 0.0f;
    public float savedTranslationY = 0.0f;
    public float savedRotationX = 0.0f;
    public float savedRotationY = 0.0f;
    public float savedAlpha = 1.0f;
    /**
     * Milliseconds, truncated to long by getDuration.
     */
    public float duration;
    /**
     * Target values: a map with keys such as position, scale, rotation, opacity and
     * backgroundColor for animateAllProperties, or a single value or x/y map for animateProperty.
     */
    public Object config;
    public String easingCurve;
    /**
     * Together with endCallback and scriptArgs, a non-null value switches startAnimation to the
     * keyframe path.
     */
    public AdStyle startCallback;
    public V8Array scriptArgs;
    public AdStyle endCallback;
    /**
     * Last animator or set started by the simple path; cancelAnimation cancels it while it runs.
     * The keyframe path never assigns it.
     */
    public Animator animator;
    /**
     * Gates both saveViewState and restoreViewState.
     */
    public boolean saveState;
    /**
     * Assigned only in the simple branch of startAnimation; while null, save and restore do
     * nothing.
     */
    public View targetView;
    /**
     * Called from delayedStart and released straight after; endFunction is called from
     * onAnimationEnd.
     */
    public V8Function startFunction;
    public V8Function endFunction;

    public StyleAnimator(Context context, final List<Object> args) {
    }

    /**
     * A case-insensitive px suffix means raw pixels, so "12px" and "12PX" both give 12, while a
     * bare "12" goes through DimensionConverter.convert with DensityUnits.airQuality. Unparsable
     * text, including the "null" that parsePair makes for a missing key, yields 0; null itself
     * also yields 0, because the exception from toLowerCase is caught.
     */
    public float parseDimension(String dimensionStr) {
        float value = 0.0f;
        try {
            if (dimensionStr.toLowerCase().endsWith("px")) {
                dimensionStr = dimensionStr.substring(0, dimensionStr.length() - 2);
                value = Float.parseFloat(dimensionStr);
            } else {
                value = Float.parseFloat(dimensionStr);
                value = DimensionConverter.convert(DensityUnits.airQuality, value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Animates from the view's current alpha to the value read from config. When the two are equal
     * no animator is made, so the listener, the start and end functions and the state restore do
     * not run, and this.animator keeps its old value.
     */
    public void animateOpacity(View target) {
        float start = target.getAlpha();
        String alphaObj = extractValue(config);
        float end = parseFloatValue(alphaObj);
        if (start != end) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", start, end).setDuration(getDuration());
            this.animator = animator;
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
            animator.setStartDelay(getDelay());
            animator.setInterpolator(createInterpolator());
            animator.addListener(listener);
            animator.start();
        }
    }

    /**
     * Works only on an AnimatorSet stored under R.id.tk_animation, which applyAnimations and
     * animateAllProperties put there; single-property animators are not tagged and so are not
     * paused here.
     */
    public void pauseAnimation(AnimationNode node) {
        if (node == null || node.getView() == null) {
            return;
        }
        Object tag = node.getView().getTag(R.id.tk_animation);
        if (!(tag instanceof AnimatorSet)) {
            return;
        }
        AnimatorSet set = (AnimatorSet) tag;
        pauseOrCancelSet(set);
    }

    /**
     * Equal only for two nulls or two values of the same supported type. Float and YogaValue use
     * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; Integer compares by value.
     * Mixed types such as 1f and Integer 1, or one null, count as different.
     */
    public final boolean valuesEqual(Object v1, Object v2) {
        if (v1 == null && v2 == null) {
            return true;
        }
        if (v1 instanceof Float && v2 instanceof Float) {
            return Float.compare((Float) v1, (Float) v2) == 0;
        }
        if (v1 instanceof Integer && v2 instanceof Integer) {
            return ((Integer) v1).intValue() == ((Integer) v2).intValue();
        }
        if (v1 instanceof YogaValue && v2 instanceof YogaValue) {
            return Float.compare(((YogaValue) v1).value, ((YogaValue) v2).value) == 0;
        }
        return false;
    }

    /**
     * Requires config to be a Map; only animateAllProperties calls it, after that check. The x and
     * y of the position entry are parsed as dimensions, and each single-value holder runs from the
     * view's current translation to its target. Returns null when the key is absent; the caller
     * adds delay, interpolator and listener through the set.
     */
    public final ObjectAnimator createPositionAnimator(View target) {
        if (((Map) config).containsKey("position")) {
            String[] positionPair = parsePair(((Map) config).get("position"));
            if (positionPair != null && positionPair.length == 2) {
                float[] position = new float[]{0, 0};
                position[0] = parseDimension(positionPair[0]);
                position[1] = parseDimension(positionPair[1]);
                PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationX", position[0]);
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationY", position[1]);
                ObjectAnimator positionAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY);
                positionAnimator.setDuration(getDuration());
                positionAnimator.setRepeatCount(repeatCount);
                positionAnimator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
                return positionAnimator;
            }
        }
        return null;
    }

    /**
     * Types 11 and 12 animate scaleX or scaleY from 0 up to the config value, so the view grows
     * from nothing; a config of "1.5" with type 11 runs scaleX from 0 to 1.5. Any other type, 13
     * from animateProperty, uses one single-value holder per axis, so both axes run from their
     * current scale to the target.
     */
    public void animateScale(View target, int type) {
        String scaleObj = extractValue(config);
        float scale = parseFloatValue(scaleObj);
        ObjectAnimator animator;
        switch (type) {
            case 11:
                animator = ObjectAnimator.ofFloat(target, "scaleX", 0, scale).setDuration(getDuration());
                break;
            case 12:
                animator = ObjectAnimator.ofFloat(target, "scaleY", 0, scale).setDuration(getDuration());
                break;
            default:
                PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", scale);
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", scale);
                animator = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY).setDuration(getDuration());
                break;
        }
        this.animator = animator;
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        animator.setStartDelay(getDelay());
        animator.setInterpolator(createInterpolator());
        animator.addListener(listener);
        animator.start();
    }

    /**
     * A missing '#' is added, so "ff0000" and "#ff0000" parse the same. colorStr must be non-null,
     * since the prefix check sits outside the try; unparsable text is logged and yields -1.
     */
    public int parseColor(String colorStr) {
        if (!colorStr.startsWith("#")) {
            colorStr = "#" + colorStr;
        }
        int color = -1;
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return color;
    }

    /**
     * Axis 1 is rotationX, 2 rotationY, and anything else (3 from animateProperty) the in-plane
     * rotation. Each starts from 0 degrees rather than from the current angle and runs to the
     * config value in degrees.
     */
    public void animateRotation(View target, int axis) {
        ObjectAnimator animator;
        switch (axis) {
            case 1:
                animator = ObjectAnimator.ofFloat(target, "rotationX", 0, parseFloatValue(extractValue(config))).setDuration(getDuration());
                break;
            case 2:
                animator = ObjectAnimator.ofFloat(target, "rotationY", 0, parseFloatValue(extractValue(config))).setDuration(getDuration());
                break;
            default:
                animator = ObjectAnimator.ofFloat(target, "rotation", 0, parseFloatValue(extractValue(config))).setDuration(getDuration());
                break;
        }
        this.animator = animator;
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        animator.setStartDelay(getDelay());
        animator.setInterpolator(createInterpolator());
        animator.addListener(listener);
        animator.start();
    }

    /**
     * Decides the path taken in startAnimation and whether cancelAnimation ends the tagged set.
     */
    public boolean hasCallbacks() {
        return startCallback != null || endCallback != null || scriptArgs != null;
    }

    /**
     * AnimatorSet.pause exists from API 19; below that the set is cancelled, so a later
     * resumeOrStartSet replays it from the beginning.
     */
    public final void pauseOrCancelSet(AnimatorSet set) {
        if (Build.VERSION.SDK_INT >= 19) {
            pauseSet(set);
        } else {
            cancelSet(set);
        }
    }

    /**
     * Keys are progress fractions and values the property at that point: {0.0: 1f, 1.0: 0f} for
     * alpha gives two keyframes that fade the view out. Float and YogaValue entries become float
     * keyframes and Integer entries int keyframes; nulls and other types are skipped. Returns null
     * with fewer than two entries or when nothing usable remains. Delay, interpolator and listener
     * are left to the enclosing set.
     */
    public final ObjectAnimator createKeyframeAnimator(View target, String propertyName, Map<Float, Object> keyFrames) {
        if (keyFrames == null || keyFrames.size() <= 1) {
            return null;
        }
        List<Keyframe> keyframes = new ArrayList<>();
        for (Map.Entry<Float, Object> entry : keyFrames.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            Object value = entry.getValue();
            if (value instanceof Float) {
                keyframes.add(Keyframe.ofFloat(entry.getKey(), (Float) value));
            } else if (value instanceof YogaValue) {
                keyframes.add(Keyframe.ofFloat(entry.getKey(), ((YogaValue) value).value));
            } else if (value instanceof Integer) {
                keyframes.add(Keyframe.ofInt(entry.getKey(), (Integer) value));
            }
        }
        if (keyframes.size() <= 0) {
            return null;
        }
        PropertyValuesHolder pvh = PropertyValuesHolder.ofKeyframe(propertyName, keyframes.toArray(new Keyframe[0]));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, pvh);
        animator.setDuration(getDuration());
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        return animator;
    }

    /**
     * The view's background must be a TKViewBackgroundDrawable, because the start colour is read
     * from it through a cast. ArgbEvaluator blends each colour channel, so the int moves through a
     * colour fade rather than counting between packed values. Equal colours start nothing.
     */
    public void animateBackgroundColor(View target) {
        TKViewBackgroundDrawable backgroundDrawable = (TKViewBackgroundDrawable) target.getBackground();
        int from = backgroundDrawable.getColor();
        String colorStr = extractValue(config);
        int to = parseColor(colorStr);
        if (from != to) {
            ObjectAnimator animator = ObjectAnimator.ofInt(target, "backgroundColor", from, to).setDuration(getDuration());
            this.animator = animator;
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
            animator.setStartDelay(getDelay());
            animator.setInterpolator(createInterpolator());
            animator.setEvaluator(new ArgbEvaluator());
            animator.addListener(listener);
            animator.start();
        }
    }

    /**
     * Reads the x and y of the scale entry as plain floats with no unit conversion; x drives
     * scaleX and y drives scaleY, each starting from its current value. A missing axis becomes
     * "null" in parsePair and so targets 0.
     */
    public final ObjectAnimator createScaleAnimator(View target) {
        if (((Map) config).containsKey("scale")) {
            String[] scale = parsePair(((Map) config).get("scale"));
            if (scale != null && scale.length == 2) {
                float[] scaleValues = new float[]{0, 0};
                scaleValues[0] = parseFloatValue(scale[0]);
                scaleValues[1] = parseFloatValue(scale[1]);
                PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", scaleValues[0]);
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", scaleValues[1]);
                ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY);
                scaleAnimator.setDuration(getDuration());
                scaleAnimator.setRepeatCount(repeatCount);
                scaleAnimator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
                return scaleAnimator;
            }
        }
        return null;
    }

    /**
     * Walks the map in iteration order, comparing each value with the one before it, and returns
     * true at the first pair that differs; fewer than two entries means nothing to animate.
     * Example: {0: 1f, 0.5: 1f, 1: 0f} compares 1f with 1f, then 1f with 0f, and returns true.
     */
    public final boolean hasChangingValues(HashMap<Float, Object> keyFrames) {
        if (keyFrames == null || keyFrames.isEmpty() || keyFrames.size() == 1) {
            return false;
        }
        Map.Entry<Float, Object> firstEntry = null;
        Iterator<Map.Entry<Float, Object>> iterator = keyFrames.entrySet().iterator();
        if (iterator.hasNext()) {
            firstEntry = iterator.next();
        }
        if (firstEntry == null) {
            return false;
        }
        while (iterator.hasNext()) {
            Map.Entry<Float, Object> current = iterator.next();
            if (!valuesEqual(firstEntry.getValue(), current.getValue())) {
                return true;
            }
            // Moves the base forward so each check is between neighbours.
            firstEntry = current;
        }
        return false;
    }

    /**
     * Builds one animator for each supported property whose keyframes change and plays them
     * together in a single set. The set goes into the view tag so pause, resume and cancel can
     * reach it; this.animator is not touched on this path.
     */
    public final void applyAnimations(AnimationNode node) {
        List<String> supportedProperties = AnimationProperties.getSupportedProperties();
        Map<String, HashMap<Float, Object>> animatedProperties = collectAnimatedProperties(supportedProperties, node.getAnimationPropertySnapshot());
        if (animatedProperties.isEmpty()) {
            return;
        }
        View target = node.getView();
        List<Animator> animatorList = new ArrayList<>();
        for (String property : supportedProperties) {
            HashMap<Float, Object> keyFrames = animatedProperties.get(property);
            // Skips supported properties that collectAnimatedProperties left out, as well as any
            // entry too short to animate.
            if (keyFrames == null || keyFrames.size() <= 1) {
                continue;

            }
            ObjectAnimator animator = null;
            // Transform and alpha properties animate the view directly. Layout properties also
            // push each frame into the node's style, and backgroundColor goes through the node.
            // Shadow properties are recognised but produce no animator, and any other name is
            // reported.
            switch (property) {
                case "alpha":
                    animator = createKeyframeAnimator(target, "alpha", keyFrames);
                    break;
                case "scaleX":
                    animator = createKeyframeAnimator(target, "scaleX", keyFrames);
                    break;
                case "scaleY":
                    animator = createKeyframeAnimator(target, "scaleY", keyFrames);
                    break;
                case "rotation":
                    animator = createKeyframeAnimator(target, "rotation", keyFrames);
                    break;
                case "translationX":
                    animator = createKeyframeAnimator(target, "translationX", keyFrames);
                    break;
                case "translationY":
                    animator = createKeyframeAnimator(target, "translationY", keyFrames);
                    break;
                case "translationZ":
                    animator = createKeyframeAnimator(target, "translationZ", keyFrames);
                    break;
                case "rotationX":
                    animator = createKeyframeAnimator(target, "rotationX", keyFrames);
                    break;
                case "rotationY":
                    animator = createKeyframeAnimator(target, "rotationY", keyFrames);
                    break;
                // Besides animating the named property on the view, addLayoutListener writes each
                // frame into the node's style.
                case "width":
                case "height":
                case "margin":
                case "marginBottom":
                case "marginTop":
                case "marginLeft":
                case "marginRight":
                    animator = createKeyframeAnimator(target, property, keyFrames);
                    addLayoutListener(animator, node, property);
                    break;
                case "backgroundColor":
                    animator = createColorKeyframeAnimator(node, "backgroundColor", keyFrames);
                    break;
                case "shadowOffset":
                case "shadowRadius":
                case "shadowColor":
                case "shadowOpacity":
                    break;
                default:
                    ErrorReporter.logError("", new Exception("unknown animation property!!!"));
                    break;
            }
            if (animator != null) {
                animatorList.add(animator);
            }
        }
        // A new set is made on each call. AnimatorSet.setDuration overrides every child's
        // duration, and the set's interpolator is passed on to every child.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getDuration());
        animatorSet.playTogether(animatorList);
        animatorSet.setStartDelay(getDelay());
        animatorSet.setInterpolator(createInterpolator());
        animatorSet.addListener(listener);
        animatorSet.start();
        // Replaces whatever set an earlier run left under the same key.
        target.setTag(R.id.tk_animation, animatorSet);
    }

    /**
     * Needs API 19; only resumeOrStartSet calls it, after its version check.
     */
    @TargetApi(19)
    public final void resumeSet(AnimatorSet set) {
        set.resume();
    }

    /**
     * Counterpart of pauseAnimation: resumes the tagged set, or below API 19 starts it again from
     * the beginning.
     */
    public void resumeAnimation(AnimationNode node) {
        if (node == null || node.getView() == null) {
            return;
        }
        Object tag = node.getView().getTag(R.id.tk_animation);
        if (!(tag instanceof AnimatorSet)) {
            return;
        }
        AnimatorSet set = (AnimatorSet) tag;
        resumeOrStartSet(set);
    }

    /**
     * Unlike the position, scale and rotation builders, this one starts at the current alpha and
     * returns null when the target equals it, so an unchanged opacity adds nothing to the set.
     */
    public final ObjectAnimator createOpacityAnimator(View target) {
        if (((Map) config).containsKey("opacity")) {
            float start = target.getAlpha();
            String alphaObj = extractValue(((Map) config).get("opacity"));
            float end = parseFloatValue(alphaObj);
            if (start != end) {
                ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(target, "alpha", start, end);
                opacityAnimator.setDuration(getDuration());
                opacityAnimator.setRepeatCount(repeatCount);
                opacityAnimator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
                return opacityAnimator;
            }
        }
        return null;
    }

    /**
     * Ends the tagged set only when callbacks are present, that is on the keyframe path. Listeners
     * are removed first so end(), which jumps the properties to their final values, does not fire
     * onAnimationEnd. A running simple-path animator is then cancelled with its listener still
     * attached, so its end logic runs. Last, a pending delayedStart is removed so the start
     * function does not fire for a cancelled run.
     */
    public void cancelAnimation(AnimationNode node) {
        if (hasCallbacks() && node != null && node.getView() != null) {
            Object tag = node.getView().getTag(R.id.tk_animation);
            if (tag instanceof AnimatorSet) {
                AnimatorSet set = (AnimatorSet) tag;
                set.removeAllListeners();
                set.end();
            }
        }
        if (isAnimating()) {
            animator.cancel();
            animator = null;
        }
        UiScheduler.remove(delayedStart);
    }

    public void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }

    /**
     * Hands scriptArgs to ModuleLoader.release; the field keeps its reference, so hasCallbacks
     * still sees it afterwards.
     */
    public void releaseArgs() {
        ModuleLoader.release(scriptArgs);
    }

    /**
     * The snapshot is taken from delayedStart, after the start delay, and written back by
     * restoreViewState when the animation ends.
     */
    public void saveViewState() {
        if (targetView != null && saveState) {
            savedScaleX = targetView.getScaleX();
            savedScaleY = targetView.getScaleY();
            savedTranslationX = targetView.getTranslationX();
            savedTranslationY = targetView.getTranslationY();
            savedRotationX = targetView.getRotationX();
            savedRotationY = targetView.getRotationY();
            savedAlpha = targetView.getAlpha();
        }
    }

    /**
     * Only Integer values are kept as colour keyframes; floats and other types are dropped. No
     * duration is set here, so the animator takes the enclosing set's. On each frame the blended
     * ARGB int goes to node.setBackgroundColorInt; frames that arrive after the node has lost its
     * view are ignored.
     */
    public final ObjectAnimator createColorKeyframeAnimator(AnimationNode node, String name, Map<Float, Object> keyFrames) {
        if (node == null || node.getView() == null || keyFrames == null || keyFrames.size() <= 1) {
            return null;
        }
        List<Keyframe> keyframes = new ArrayList<>();
        for (Map.Entry<Float, Object> entry : keyFrames.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            Object value = entry.getValue();
            if (value instanceof Integer) {
                keyframes.add(Keyframe.ofInt(entry.getKey(), (Integer) value));
            }
        }
        if (keyframes.size() <= 0) {
            return null;
        }
        // The view has no such property; the colour is applied through the update listener below.
        PropertyValuesHolder pvh = PropertyValuesHolder.ofKeyframe(String.format("_%s_", name), keyframes.toArray(new Keyframe[0]));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(node.getView(), pvh);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                if (!(value instanceof Integer) || node.getView() == null) {
                    return;
                }
                node.setBackgroundColorInt((Integer) value);
            }
        });
        return animator;
    }

    /**
     * Without a startCallback nothing happens, not even the progress report; otherwise the
     * callback runs first and progress 0.0 is reported after it.
     */
    public void runStartCallback(final ProgressCallback callback) {
        if (startCallback == null) {
            return;
        }
        startCallback.call();
        if (callback != null) {
            callback.onProgress(0.0);
        }
    }

    /**
     * Cancels any earlier run first so it stops driving the view. The keyframe path works from the
     * node's style snapshot, while the simple path prefers a named property over the config map.
     */
    public void startAnimation(AnimationNode node) {
        cancelAnimation(node);
        if (hasCallbacks()) {
            applyAnimations(node);
        } else {
            targetView = node.getView();
            if (!TextUtils.isEmpty(property)) {
                animateProperty(targetView);
            } else if (config != null) {
                animateAllProperties(targetView);
            }
        }
    }

    /**
     * Writes back the snapshot and undoes transform and alpha changes made during the run;
     * background colour and layout values are not part of it.
     */
    public void restoreViewState() {
        if (targetView != null && saveState) {
            targetView.setScaleX(savedScaleX);
            targetView.setScaleY(savedScaleY);
            targetView.setTranslationX(savedTranslationX);
            targetView.setTranslationY(savedTranslationY);
            targetView.setRotationX(savedRotationX);
            targetView.setRotationY(savedRotationY);
            targetView.setAlpha(savedAlpha);
        }
    }

    /**
     * Posted from onAnimationStart and removed by cancelAnimation. The function is released right
     * after its call, and the isReleased check keeps later runs from calling it again. Errors are
     * logged and do not stop the release or the state snapshot.
     */
    public Runnable delayedStart = new Runnable() {
        @Override
        public void run() {
            if (startFunction != null && !startFunction.isReleased()) {
                try {
                    startFunction.call(null, null);
                } catch (Throwable e) {
                    Logger.logError(null, e);
                }
                ModuleLoader.release(startFunction);
            }
            saveViewState();
        }
    };

    /**
     * Shared by every animator and set this instance starts, so both paths use the same start and
     * end handling.
     */
    public AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // The delay is counted again from this callback before delayedStart runs.
            UiScheduler.post(delayedStart, getDelay());
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The release sits inside the try, so it runs only after a normal return.
            if (endFunction != null && !endFunction.isReleased()) {
                try {
                    endFunction.call(null, null);
                    ModuleLoader.release(endFunction);
                } catch (Throwable th) {
                    Logger.logError(null, th);
                }
            }
            // Runs whether or not there is an end function.
            restoreViewState();
        }
    };

    /**
     * Truncates toward zero: a delay of 250.9 becomes 250 ms.
     */
    public int getDelay() {
        return (int) delay;
    }

    public void setDelay(float delay) {
        this.delay = delay;
    }

    /**
     * An unrecognised name starts nothing and leaves this.animator as it was; config holds the
     * single target value for the chosen property.
     */
    public final void animateProperty(View target) {
        if ("position".equalsIgnoreCase(property)) {
            animatePosition(target);
        } else if ("opacity".equalsIgnoreCase(property)) {
            animateOpacity(target);
        } else if ("scale".equalsIgnoreCase(property)) {
            animateScale(target, 13);
        } else if ("scaleX".equalsIgnoreCase(property)) {
            animateScale(target, 11);
        } else if ("scaleY".equalsIgnoreCase(property)) {
            animateScale(target, 12);
        } else if ("rotationX".equalsIgnoreCase(property)) {
            animateRotation(target, 1);
        } else if ("rotationY".equalsIgnoreCase(property)) {
            animateRotation(target, 2);
        } else if ("rotationZ".equalsIgnoreCase(property)) {
            animateRotation(target, 3);
        } else if ("bgColor".equalsIgnoreCase(property)) {
            animateBackgroundColor(target);
        }
    }

    /**
     * Easing names are tried first, then easingCurve keywords, then easingCurve read as four
     * numbers. Anything else, including null in both fields, falls back to
     * AccelerateDecelerateInterpolator. Matching ignores case, so "linear" in easing picks
     * LinearInterpolator before easingCurve is even looked at.
     */
    public TimeInterpolator createInterpolator() {
        if ("Linear".equalsIgnoreCase(easing)) {
            return new LinearInterpolator();
        }
        if ("EaseIn".equalsIgnoreCase(easing)) {
            return new AccelerateInterpolator();
        }
        if ("EaseOut".equalsIgnoreCase(easing)) {
            return new DecelerateInterpolator();
        }
        if ("EaseInEaseOut".equalsIgnoreCase(easing)) {
            return new AccelerateDecelerateInterpolator();
        }
        if ("linear".equalsIgnoreCase(easingCurve)) {
            return EasingInterpolators.linear();
        }
        if ("ease-in".equalsIgnoreCase(easingCurve)) {
            return EasingInterpolators.easeIn();
        }
        if ("ease-out".equalsIgnoreCase(easingCurve)) {
            return EasingInterpolators.easeOut();
        }
        if ("ease-in-out".equalsIgnoreCase(easingCurve)) {
            return EasingInterpolators.easeInOut();
        }
        if (!TextUtils.isEmpty(easingCurve)) {
            // Four space-separated control point values
            String[] points = easingCurve.split(" ");
            if (4 != points.length) {
                return new AccelerateDecelerateInterpolator();
            }
            // A part that is not a number makes parseFloat throw, which also falls back.
            try {
                return new EasingInterpolators(Float.parseFloat(points[0]),
                        Float.parseFloat(points[1]),
                        Float.parseFloat(points[2]),
                        Float.parseFloat(points[3]));
            } catch (Throwable e) {
                return new AccelerateDecelerateInterpolator();
            }
        }
        return new AccelerateDecelerateInterpolator();
    }

    public void setEasing(String easing) {
        this.easing = easing;
    }

    /**
     * On each frame the animated float is converted with DimensionConverter.convertToStyle for the
     * view's context and applied to the node as a one-entry style map. An Integer value, such as
     * one from int keyframes, is reported and skipped.
     */
    public final void addLayoutListener(ObjectAnimator animator, AnimationNode node, String propertyName) {
        if (animator == null || node == null || node.getView() == null) {
            return;
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                if (!(value instanceof Float)) {
                    ErrorReporter.logError("updateAnimateLayoutParams", new IllegalStateException("unknown state " + propertyName));
                    return;
                }
                if (node.getView() == null) {
                    return;
                }
                float dimension = (Float) value;
                HashMap<String, Object> style = new HashMap<>();
                style.put(propertyName, DimensionConverter.convertToStyle(node.getView().getContext(), dimension));
                node.setStyle(style);
            }
        });
    }

    /**
     * config must be a Map. Each builder returns null when its key is missing, and the opacity and
     * colour builders also return null when the value does not change. Only the set gets the start
     * delay, interpolator and listener; the children keep their own duration and repeat settings.
     * With nothing to animate, no set is made and the tag and this.animator stay as they were.
     */
    public final void animateAllProperties(View target) {
        if (!(config instanceof Map)) {
            return;
        }
        ObjectAnimator positionAnimator = createPositionAnimator(target);
        ObjectAnimator scaleAnimator = createScaleAnimator(target);
        ObjectAnimator rotationAnimator = createRotationAnimator(target);
        ObjectAnimator opacityAnimator = createOpacityAnimator(target);
        ObjectAnimator colorAnimator = createBackgroundColorAnimator(target);
        List<Animator> animatorList = new ArrayList<>();
        if (positionAnimator != null) {
            animatorList.add(positionAnimator);
        }
        if (scaleAnimator != null) {
            animatorList.add(scaleAnimator);
        }
        if (rotationAnimator != null) {
            animatorList.add(rotationAnimator);
        }
        if (opacityAnimator != null) {
            animatorList.add(opacityAnimator);
        }
        if (colorAnimator != null) {
            animatorList.add(colorAnimator);
        }
        if (animatorList.size() == 0) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        this.animator = set;
        // Tagging before start lets pauseAnimation and resumeAnimation reach this set.
        target.setTag(R.id.tk_animation, set);
        set.playTogether(animatorList);
        set.setStartDelay(getDelay());
        set.setInterpolator(createInterpolator());
        set.addListener(listener);
        set.start();
    }

    public void setConfig(Object config) {
        this.config = config;
    }

    /**
     * Reads x and y from a map and turns non-strings into text with String.valueOf, so 10 becomes
     * "10" and a missing key becomes "null", which later parses to 0. Anything that is not a Map
     * gives null.
     */
    public String[] parsePair(Object pairObj) {
        String[] pair = null;
        if (pairObj instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) pairObj;
            String[] array = new String[2];
            Object xObj = map.get("x");
            if (xObj instanceof String) {
                array[0] = (String) xObj;
            } else {
                array[0] = String.valueOf(xObj);
            }
            Object yObj = map.get("y");
            if (yObj instanceof String) {
                array[1] = (String) yObj;
            } else {
                array[1] = String.valueOf(yObj);
            }
            pair = array;
        }
        return pair;
    }

    /**
     * After a cancelAnimation the field is null, so this returns false until a new simple-path run
     * assigns it.
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Truncates toward zero: a duration of 300.7 gives 300 ms.
     */
    public long getDuration() {
        return (long) duration;
    }

    /**
     * A Map yields its "value" entry, which must be a String or null; a String is returned as it
     * is; anything else goes through String.valueOf, so 0.5 becomes "0.5" and null becomes "null".
     */
    public String extractValue(Object valueObj) {
        if (valueObj instanceof Map) {
            return (String) ((Map) valueObj).get("value");
        } else if (valueObj instanceof String) {
            return (String) valueObj;
        }
        return String.valueOf(valueObj);
    }

    /**
     * config itself must be an x/y map; otherwise both targets stay 0 and the view slides back to
     * translation 0,0. Values pass through parseDimension, so "20px" stays 20 while "20" is
     * converted.
     */
    public void animatePosition(View target) {
        float[] position = new float[]{0, 0};
        String[] pair = parsePair(config);
        if (pair != null && pair.length == 2) {
            position[0] = parseDimension(pair[0]);
            position[1] = parseDimension(pair[1]);
        }
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationX", position[0]);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationY", position[1]);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY);
        animator.setDuration(getDuration());
        this.animator = animator;
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        animator.setStartDelay(getDelay());
        animator.setInterpolator(createInterpolator());
        animator.addListener(listener);
        animator.start();
    }

    /**
     * Animates the drawable's color property rather than the view's backgroundColor, unlike
     * animateBackgroundColor. The background must be a TKViewBackgroundDrawable for the cast, and
     * equal start and target colours give null.
     */
    public final ObjectAnimator createBackgroundColorAnimator(View target) {
        if (((Map) config).containsKey("backgroundColor")) {
            Object colorObj = ((Map) config).get("backgroundColor");
            TKViewBackgroundDrawable backgroundDrawable = (TKViewBackgroundDrawable) target.getBackground();
            int from = backgroundDrawable.getColor();
            String colorStr = extractValue(colorObj);
            int to = parseColor(colorStr);
            if (from != to) {
                ObjectAnimator animator = ObjectAnimator.ofInt(backgroundDrawable, "color", from, to);
                animator.setDuration(getDuration());
                animator.setEvaluator(new ArgbEvaluator());
                animator.setRepeatCount(repeatCount);
                animator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
                return animator;
            }
        }
        return null;
    }

    /**
     * KITKAT is API 19; only pauseOrCancelSet calls this, after its version check.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void pauseSet(AnimatorSet set) {
        set.pause();
    }

    /**
     * Counterpart of runStartCallback: it reports progress 1.0 after the end callback runs.
     */
    public void runEndCallback(final ProgressCallback callback) {
        if (endCallback == null) {
            return;
        }
        endCallback.call();
        if (callback != null) {
            callback.onProgress(1.0);
        }
    }

    /**
     * Turns progress -> (property -> value) into property -> (progress -> value) for the supported
     * names only. Example: {0: {alpha: 1f, scaleX: 1f}, 1: {alpha: 0f, scaleX: 1f}} gives alpha
     * {0: 1f, 1: 0f}; scaleX {0: 1f, 1: 1f} is built and then removed because it never changes. A
     * null or empty snapshot yields an empty map.
     */
    public Map<String, HashMap<Float, Object>> collectAnimatedProperties(List<String> supportedPropertyList, HashMap<Float, HashMap<String, Object>> animationSnapshot) {
        Map<String, HashMap<Float, Object>> propertyKeyFrames = new HashMap<>();
        if (animationSnapshot != null && animationSnapshot.size() > 0) {
            for (String propertyName : supportedPropertyList) {
                // A LinkedHashMap keeps the order in which the snapshot is iterated, and
                // hasChangingValues and the keyframe list rely on that order.
                HashMap<Float, Object> propertyKeyFrame = new LinkedHashMap<>();
                for (Map.Entry<Float, HashMap<String, Object>> entry : animationSnapshot.entrySet()) {
                    Float progress = entry.getKey();
                    Map<String, Object> styles = entry.getValue();
                    // Style maps must be non-null; empty ones are skipped.
                    if (styles.isEmpty()) {
                        continue;
                    }
                    Object propertyValue = styles.get(propertyName);
                    if (propertyValue == null) {
                        continue;
                    }
                    propertyKeyFrame.put(progress, propertyValue);
                }
                if (propertyKeyFrame.isEmpty()) {
                    continue;
                }
                propertyKeyFrames.put(propertyName, propertyKeyFrame);
            }
            // Entries are dropped through Iterator.remove so the map can change while it is
            // walked.
            Iterator<Map.Entry<String, HashMap<Float, Object>>> iterator = propertyKeyFrames.entrySet().iterator();
            while (iterator.hasNext()) {
                HashMap<Float, Object> keyFrames = iterator.next().getValue();
                if (!hasChangingValues(keyFrames)) {
                    iterator.remove();
                }
            }
        }
        return propertyKeyFrames;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    /**
     * Returns 0 for null or unparsable text and logs the stack trace; "1.5" gives 1.5f.
     */
    public float parseFloatValue(String value) {
        float result = 0.0f;
        try {
            result = Float.parseFloat(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Used below API 19 in place of pause; cancelling notifies the set's listeners, so
     * onAnimationEnd runs.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public final void cancelSet(AnimatorSet set) {
        set.cancel();
    }

    /**
     * Used for resume below API 19, so the set replays from its start.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public final void startSet(AnimatorSet set) {
        set.start();
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setEasingCurve(String easingCurve) {
        this.easingCurve = easingCurve;
    }

    public final void resumeOrStartSet(AnimatorSet set) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            resumeSet(set);
        } else {
            startSet(set);
        }
    }

    /**
     * The x and y of the rotation entry are degrees for rotationX and rotationY, parsed without
     * unit conversion; this path has no in-plane rotation.
     */
    public final ObjectAnimator createRotationAnimator(View target) {
        if (((Map) config).containsKey("rotation")) {
            String[] rotation = parsePair(((Map) config).get("rotation"));
            if (rotation != null && rotation.length == 2) {
                float[] rotationValues = new float[]{0, 0};
                rotationValues[0] = parseFloatValue(rotation[0]);
                rotationValues[1] = parseFloatValue(rotation[1]);
                PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("rotationX", rotationValues[0]);
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("rotationY", rotationValues[1]);
                ObjectAnimator rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY);
                rotationAnimator.setDuration(getDuration());
                rotationAnimator.setRepeatCount(repeatCount);
                rotationAnimator.setRepeatMode(reverse ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
                return rotationAnimator;
            }
        }
        return null;
    }

    // Integer.MAX_VALUE means repeat forever; a positive count includes the first run.
    public void setRepeatCount(int repeatCount) {
        // Worked values: 3 gives 2, that is three runs; 1 gives 0, a single run. Zero and negative
        // counts pass through unchanged, and since ValueAnimator.INFINITE is -1, an input of -1
        // also repeats forever.
        if (repeatCount >= Integer.MAX_VALUE) {
            this.repeatCount = ValueAnimator.INFINITE;
        } else if (repeatCount <= 0) {
            this.repeatCount = repeatCount;
        } else {
            this.repeatCount = repeatCount - 1;
        }
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * Receives 0.0 from runStartCallback and 1.0 from runEndCallback; this class sends no values
     * in between.
     */
    public interface ProgressCallback {
        void onProgress(double progress);
    }
}
