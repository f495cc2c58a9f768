/*
 * Subclasses Glide's RequestOptions so each option setter returns AppRequestOptions, and option
 * chains stay on the app's type. Every override forwards its arguments to the superclass and casts
 * the result, while the option values themselves are kept by the superclass. The class is final,
 * and AppRequestManager.setRequestOptions copies any other options into a new instance of it. The
 * casts hold while the superclass returns either this object or a copy of it that keeps this
 * class.
 */
package app.glide.config;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * AppRequestOptions extends the {@link RequestOptions} class and changes return
 * types of the overridden methods to {@link AppRequestOptions}, so calls can
 * be chained on the app's own type.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    /**
     * Stores a typed option value. Y ties the value to its Option, so the compiler rejects a value
     * of the wrong type.
     */
    @NonNull
    @Override
    public <Y> AppRequestOptions set(@NonNull Option<Y> option,
                                     @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    /**
     * Once combined with lock, later option calls return modified copies instead of changing this
     * shared object.
     */
    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * Compression quality on Bitmap.compress's 0 to 100 scale, used together with encodeFormat
     * below.
     */
    @NonNull
    @Override
    public AppRequestOptions encodeQuality(int quality) {
        return (AppRequestOptions) super.encodeQuality(quality);
    }

    /**
     * Copies the options set on other onto this object and returns it. AppRequestManager relies on
     * this to turn a plain RequestOptions into this type.
     */
    @NonNull
    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> other) {
        return (AppRequestOptions) super.apply(other);
    }

    @NonNull
    @Override
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @Override
    public AppRequestOptions fallback(int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    /**
     * Returns a separate copy, so a shared options object can be varied without touching the
     * original.
     */
    @NonNull
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    /**
     * Y ties the class token to the transformation's type, so mismatched pairs fail to compile.
     */
    @NonNull
    @Override
    public <Y> AppRequestOptions transform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.transform(
                resourceClass, transformation);
    }

    @NonNull
    @Override
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * Chooses the resource class to decode into, independent of the type finally delivered.
     */
    @NonNull
    @Override
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    /**
     * Video frame time in microseconds, zero or more; one second is 1_000_000.
     */
    @NonNull
    @Override
    public AppRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @NonNull
    @Override
    public AppRequestOptions diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions transform(
            @NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Freezes the options once a shared default is fully configured; use autoClone or clone to
     * derive variants afterwards.
     */
    @NonNull
    @Override
    public AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @NonNull
    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    public AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    @Deprecated
    public final AppRequestOptions transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @Override
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    /**
     * Same final requirement as transforms above. The transformations are applied in the order
     * given.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    public final AppRequestOptions transform(
            @NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transform(transformations);
    }

    @NonNull
    @Override
    public <Y> AppRequestOptions optionalTransform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.optionalTransform(
                resourceClass, transformation);
    }

    @NonNull
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * Fixes the decoded size in pixels instead of taking it from the target; override(int) below
     * uses one value for both sides.
     */
    @NonNull
    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public AppRequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @NonNull
    @Override
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * override(200) asks for a 200x200 result, the same as override(200, 200).
     */
    @NonNull
    @Override
    public AppRequestOptions override(int size) {
        return (AppRequestOptions) super.override(size);
    }

    @NonNull
    @Override
    public AppRequestOptions error(int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public AppRequestOptions optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * Timeout in milliseconds, zero or more; 5000 means five seconds.
     */
    @NonNull
    @Override
    public AppRequestOptions timeout(@IntRange(from = 0) int timeoutMs) {
        return (AppRequestOptions) super.timeout(timeoutMs);
    }

    /**
     * When true, a request is served only from the caches and does not go to the original source.
     */
    @NonNull
    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Valid range 0.0 to 1.0. The value scales the target size, so 0.5 on 400x300 decodes at
     * 200x150.
     */
    @NonNull
    @Override
    public AppRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * The key takes part in cache lookups, so changing it, for example to a new file version,
     * makes results cached under the old key go unused.
     */
    @NonNull
    @Override
    public AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }
}
