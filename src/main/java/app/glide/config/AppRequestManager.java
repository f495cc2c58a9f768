/*
 * Subclasses Glide's RequestManager so that starting a load returns AppRequestBuilder, and the
 * default-option setters return AppRequestManager. The method as is the one that constructs
 * builders itself. The other builder-returning methods call the superclass and cast, which
 * succeeds only when the superclass creates its builders through as. setRequestOptions converts
 * whatever options it receives into AppRequestOptions before storing them.
 */
package app.glide.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * AppRequestManager extends the {@link RequestManager} class and changes
 * return types of the overridden methods to {@link AppRequestManager} and
 * {@link AppRequestBuilder}, so calls can be chained on the app's own types.
 */
public class AppRequestManager extends RequestManager {
    /**
     * Passes all four arguments straight to the superclass; no extra state is kept here.
     */
    public AppRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Adds a listener to the defaults applied to requests from this manager and returns the
     * manager so further setup can be chained.
     */
    @NonNull
    @Override
    public AppRequestManager addDefaultRequestListener(
            RequestListener<Object> requestListener) {
        return (AppRequestManager) super.addDefaultRequestListener(
                requestListener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * Replaces the manager's default options, whereas applyDefaultRequestOptions merges into them.
     * Both are synchronized, so changes to the shared defaults from different threads happen one
     * at a time.
     */
    @NonNull
    @Override
    public synchronized AppRequestManager setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * The single place that creates builders. It passes the inherited glide and context fields
     * along with this manager, so every request built here belongs to this manager. asBitmap,
     * asGif, asFile, asDrawable, download and the load methods all cast what the superclass
     * returns, so their casts depend on the superclass routing through this method.
     */
    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    /**
     * Returns a File builder for the given model; the cast depends on the same routing through as.
     */
    @NonNull
    @Override
    public AppRequestBuilder<File> download(@Nullable Object model) {
        return (AppRequestBuilder<File>) super.download(model);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        return (AppRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public AppRequestBuilder<File> asFile() {
        return (AppRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @Override
    public AppRequestBuilder<File> downloadOnly() {
        return (AppRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    public AppRequestBuilder<GifDrawable> asGif() {
        return (AppRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable File file) {
        return (AppRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @Deprecated
    public AppRequestBuilder<Drawable> load(@Nullable URL url) {
        return (AppRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.load(bitmap);
    }

    /**
     * Every options object the manager stores ends up as AppRequestOptions. One already of that
     * type is stored as given, and any other RequestOptions is copied into a new AppRequestOptions
     * through apply. For example, a plain RequestOptions with centerCrop set becomes a fresh
     * AppRequestOptions carrying centerCrop, and the caller's own object is not the one stored.
     */
    @Override
    public void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof AppRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(toSet));
        }
    }
}
