/*
 * Sets up Glide for the app by applying options and registering model loaders, then passes both
 * steps on to a static delegate module when one is set. It adds a loader that turns AppKey into an
 * InputStream through ZipEntryModelLoader, and one that turns ZipSourceKey into a Drawable through
 * ApplicationIconLoader bound to the application context. On API level 23 or lower it also swaps
 * the GlideUrl loader for one backed by an OkHttp client.
 */
package app.glide.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import app.glide.zipentry.AppKey;
import app.glide.zipentry.ApplicationIconLoader;
import app.glide.zipentry.ZipEntryModelLoader;
import app.glide.zipentry.ZipSourceKey;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.io.InputStream;

import lombok.SneakyThrows;

@GlideModule
public final class AdConsumer extends AppGlideModule {

    // Optional module that options and components are passed on to.
    public static AppGlideModule delegate;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Throws at once if Glide passes null; the message text comes from StringDecoder2 and is
        // not needed to follow the logic.
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 176));
        Intrinsics.checkNotNullParameter(builder, StringDecoder2.decode(new byte[]{}, 178));

        // This module sets no options of its own, so any options come only from the delegate.
        if (null != delegate) {
            delegate.applyOptions(context, builder);
        }
    }

    /**
     * Lets the checked Exception from createTrustAllClient escape, even though the overridden
     * method declares no exceptions.
     */
    @SneakyThrows
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 3));
        Intrinsics.checkNotNullParameter(glide, StringDecoder2.decode(new byte[]{}, 239));
        Intrinsics.checkNotNullParameter(registry, StringDecoder2.decode(new byte[]{}, 19));

        // The long-lived application context is kept by the icon loader factory instead of the
        // passed context.
        Context appCon = context.getApplicationContext();
        // append places this loader after any already registered for AppKey, so earlier ones are
        // tried first.
        registry.append(AppKey.class, InputStream.class, new ZipEntryModelLoader.Factory());

        Intrinsics.checkNotNullExpressionValue(appCon, StringDecoder.decode(new byte[]{}, 201));
        registry.append(ZipSourceKey.class, Drawable.class, new ApplicationIconLoader.LoaderFactory(appCon));

        // VERSION_CODES.M is 23, so this branch runs on API 23 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // On older Android versions, URLs are loaded through an OkHttp client with its own SSL context.
            OkHttpClient okHttpClient = TrustAllClients.createTrustAllClient();
            // replace removes every existing GlideUrl-to-InputStream loader, so all URL loads go
            // through this client.
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        }

        // The delegate runs last, so its own replace calls for GlideUrl would override the OkHttp
        // loader.
        if (null != delegate) {
            delegate.registerComponents(context, glide, registry);
        }
    }

    public static final class Placeholder {

    }
}
