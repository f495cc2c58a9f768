/*
 * Subclasses Glide's RequestBuilder so that every chained option or load call hands back an
 * AppRequestBuilder instead of the base type, and app code can keep calling app-typed methods
 * after each step. Each override forwards its arguments to the superclass method of the same name
 * and casts the result, so all request state lives in the superclass and this class adds none of
 * its own. The casts hold as long as the superclass returns either this builder or a copy made
 * from it that keeps the runtime class AppRequestBuilder. The two constructors mirror the
 * superclass ones: one starts a fresh builder for a transcode class, and the other derives a
 * builder from an existing one, which getDownloadOnlyRequest uses to turn this request into a File
 * request.
 */
package app.glide.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * AppRequestBuilder extends the {@link RequestBuilder} class and changes return
 * types of the overridden methods to {@link AppRequestBuilder}, so calls can
 * be chained on the app's own type.
 *
 * @param <TranscodeType> the type of resource the request is transcoded to
 */
public class AppRequestBuilder<TranscodeType>
        extends RequestBuilder<TranscodeType>
        implements Cloneable {

    /**
     * Starts a builder with no prior options. The transcode class fixes the type the finished
     * request delivers, for example Drawable or Bitmap, and must match TranscodeType.
     * AppRequestManager.as calls this constructor, which is how builders handed out by the manager
     * come to be of this class.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager,
                      Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Derives a request from another builder's state but for a different transcode class.
     * getDownloadOnlyRequest relies on this to keep the current model and options while switching
     * the result type to File.
     */
    public AppRequestBuilder(Class<TranscodeType> transcodeClass,
                      RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Sets the placeholder by resource id rather than by Drawable. Casting back to
     * AppRequestBuilder keeps the chain typed as this class; the cast would throw
     * ClassCastException only if the superclass returned an object of another class.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * Y ties the class token to the transformation's type, so the compiler rejects pairing
     * Bitmap.class with a transformation written for a different resource class.
     */
    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> transform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(
                resourceClass, transformation);
    }

    /**
     * Takes a whole second request to run when this one fails, with its own model and options. The
     * overloads taking a resource id or a Drawable set an error image instead. The builder passed
     * in must produce the same TranscodeType.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Merges the given options into this builder's options. The wildcard lets any
     * BaseRequestOptions subclass be passed, including AppRequestOptions. getDownloadOnlyRequest
     * passes the superclass's download-only options through this method.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> apply(
            @NonNull BaseRequestOptions<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * The bound ? super TranscodeType accepts transition options written for a supertype. For
     * example, options built for Drawable can be used on a GifDrawable request.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> trasitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.transition(trasitionOptions);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean flag) {
        return (AppRequestBuilder<TranscodeType>)
                super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        return (AppRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> addListener(
            RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Asks for a smaller version of the same load to show first. The float is a fraction of the
     * main request's size, so 0.25 on a 400x400 target asks for 100x100.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(
                sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * Uses a separately built request as the thumbnail, for when the preview needs its own model
     * or options. Null is allowed by the annotation and is passed straight to the superclass.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.optionalTransform(
                transformation);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(
                requestListener);
    }

    /**
     * The range annotation marks 0.0 to 1.0 as valid input. The value scales the target
     * dimensions, so 0.5 turns a 400x300 target into 200x150.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(
                sizeMultiplier);
    }

    /**
     * Takes the wanted video frame's timestamp in microseconds, which must be zero or more. A
     * frame two seconds in is 2_000_000.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> frame(
            @IntRange(from = 0) long frameTimeMicros) {
        return (AppRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    /**
     * Fixes the decoded size in pixels instead of taking it from the target. The single-argument
     * override further down passes one value used for both sides.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * Accepts several thumbnail builders as a list. The varargs overload near the end of the class
     * takes the same builders as an array.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @Override
    @Deprecated
    public AppRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (AppRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * Returns a separate builder so one base request can be varied for several loads while the
     * original stays as it was. The cast needs the copy to keep AppRequestBuilder as its runtime
     * class.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    /**
     * The key takes part in caching, so a request with a new signature, such as one derived from a
     * file's change time, does not reuse results cached under the old one.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> signature(@Nullable Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
                                                    @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (AppRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * Timeout in milliseconds, zero or more per the annotation. For example, 5000 allows five
     * seconds.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> timeout(
            @IntRange(from = 0) int timeoutMs) {
        return (AppRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> theme(
            @Nullable Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Generic load entry point for any model type. The typed overloads in this class (String, Uri,
     * File, byte[], Bitmap, Drawable, Integer, URL) narrow what a caller can pass, and each ends
     * in the matching superclass load.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(
            @NonNull Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(
                transformation);
    }

    /**
     * One value serves as both width and height, so override(300) asks for the same 300x300 result
     * as override(300, 300).
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> override(int size) {
        return (AppRequestBuilder<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> priority(
            @NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> optionalTransform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.optionalTransform(
                resourceClass, transformation);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(
            @Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontTransform() {
        return (AppRequestBuilder<TranscodeType>) super.dontTransform();
    }

    /**
     * Chains several bitmap transformations in the order given. The deprecated transforms method
     * further down takes the same array.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.transform(
                transformations);
    }

    /**
     * Pairs with lock: once set, option calls made after locking work on a copy instead of
     * changing this builder.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> autoClone() {
        return (AppRequestBuilder<TranscodeType>) super.autoClone();
    }

    /**
     * Loads an Android resource by id. The annotations allow drawable or raw resources, and null
     * is passed on unchanged.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(
            @Nullable @DrawableRes @RawRes Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> fallback(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    @Deprecated
    public AppRequestBuilder<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.transforms(
                transformations);
    }

    /**
     * Sets the resource class decoded before transcoding; it can differ from TranscodeType.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> decode(
            @NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (AppRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * Quality used when re-encoding bitmaps with the format chosen by encodeFormat, on
     * Bitmap.compress's 0 to 100 scale.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> encodeQuality(int quality) {
        return (AppRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@Nullable Object object) {
        return (AppRequestBuilder<TranscodeType>) super.error(object);
    }

    /**
     * Unlike the other overrides, this one creates a new builder rather than casting. The copy
     * constructor carries this request's state over to a File result, and the superclass's
     * download-only options are then applied. The returned builder therefore differs from this one
     * in type as well as in options, and apply already returns AppRequestBuilder<File>, so no cast
     * is needed.
     */
    @NonNull
    @Override
    public AppRequestBuilder<File> getDownloadOnlyRequest() {
        return new AppRequestBuilder<>(File.class, this)
                .apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (AppRequestBuilder<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(
                flag);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    @SafeVarargs
    public final AppRequestBuilder<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    /**
     * Marks the options as locked once a shared base request is fully set up. Combined with
     * autoClone, later option calls then produce copies instead of changing it.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * Loads from a string model, such as a URL or file path. The string is handed to the
     * superclass as the model without checks here.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }
}
