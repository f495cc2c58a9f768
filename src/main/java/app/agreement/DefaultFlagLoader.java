/*
 * Lazily supplies SafeManager's default safety flag, which is the boolean saved by the last check
 * result, or false when nothing has been saved yet.
 */
package app.agreement;

import app.cache.store.SettingsStore;
import app.core.text.encoded.decoder.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFlagLoader extends Lambda implements Function0 {

    public static final DefaultFlagLoader INSTANCE;
    static {
        INSTANCE = new DefaultFlagLoader();
    }
    public DefaultFlagLoader() {
        super(0);
    }
    @Override
    public Boolean invoke() {
        // The key comes from the same decode call that SafeResultListener uses when it writes the
        // flag.
        return SettingsStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}, 36), false);
    }
}
