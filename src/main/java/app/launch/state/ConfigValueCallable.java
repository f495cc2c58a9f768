/*
 * Reads one configuration value for a fixed key through AdManager's metadata lookup and hands it
 * out as a Callable, so callers such as SdkConfig can fetch it when needed. The context, key and
 * fallback are fixed at construction. Each call() performs a fresh lookup and falls back to the
 * stored default when the lookup yields null.
 */
package app.launch.state;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.text.codec.strings.StringDecoder;
import app.common.text.codec.strings.StringDecoder2;
import app.core.AppContext;
import app.files.AdManager;

import java.util.concurrent.Callable;

public class ConfigValueCallable implements Callable<String> {
    private final Context context;
    private final String defaultVal;
    private final String key;

    /**
     * Kotlin default-argument bridge: mask bit 1 substitutes the application context from
     * AppContext and bit 4 substitutes an empty default, while the key is always taken as passed;
     * for example, mask 5 replaces both the context and the default.
     */
    public ConfigValueCallable(Context context, String str, String str2, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? AppContext.instance.getApplication() : context, str, (i & 4) != 0 ? "" : str2);
    }

    @Override
    public String call() {
        String readMetaData = AdManager.instance.readMetaData(this.context, this.key, this.defaultVal);
        // A null lookup returns defaultVal, which the constructor has already checked is non-null,
        // so this never returns null.
        return readMetaData == null ? this.defaultVal : readMetaData;
    }

    public ConfigValueCallable(Context context, String str, String str2) {
        // All three arguments must be non-null; a null one makes Kotlin's check throw before any
        // field is assigned.
        Intrinsics.checkNotNullParameter((Object) context, StringDecoder2.decode(new byte[]{}, 230));
        Intrinsics.checkNotNullParameter((Object) str, StringDecoder2.decode(new byte[]{}, 225));
        Intrinsics.checkNotNullParameter((Object) str2, StringDecoder.decode(new byte[]{}, 106));
        this.context = context;
        this.key = str;
        this.defaultVal = str2;
    }
}
