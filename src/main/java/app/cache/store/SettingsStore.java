/*
 * Persists typed settings as key/value pairs in one SharedPreferences file and reads them back
 * through the INSTANCE singleton. Every read goes through getPreferences, which forces the lazy
 * delegate so SharedPrefsFactory opens the file on first use. Every write gets a fresh editor from
 * editorOf, stores one value and calls apply, so the change is visible in memory at once and
 * reaches disk asynchronously. Each put method returns the value it stored.
 */
package app.cache.store;

import android.content.SharedPreferences;

import app.core.AppContext;
import app.strings.codec.impl.text.StringCipher;
import app.strings.codec.impl.text.StringDecoder;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();
    // The preferences file is opened lazily on first access.
    public static final Lazy prefsDelegate = LazyKt.lazy(SharedPrefsFactory.INSTANCE);

    /**
     * Looked up from the application on every call rather than held in a field here.
     */
    public final Gson getJsonMapper() {
        return AppContext.instance.getApp().getJsonMapper();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) prefsDelegate.getValue();
    }

    public final SharedPreferences.Editor createEditor() {
        android.content.SharedPreferences.Editor editor = this.getPreferences().edit();
        // Fails fast if edit() returned null, so callers can rely on a non-null editor.
        Intrinsics.checkNotNullExpressionValue(editor, StringDecoder.decode(new byte[]{}, 98));
        return editor;
    }

    // Booleans are stored as ints (1 or 0).
    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 34));
        // The default is converted the same way, so a missing key yields defaultValue; any nonzero
        // stored int reads as true, e.g. a stored 5 gives true.
        return this.getPreferences().getInt(key, defaultValue ? 1 : 0) != 0;
    }

    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 201));
        // A missing key yields the empty string, and the check below also maps a null result to
        // "", so callers never receive null.
        String value = this.getPreferences().getString(key, "");
        return value != null ? value : "";
    }

    public final boolean putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 251));
        // Each write starts its own editor, so separate puts do not share pending changes.
        android.content.SharedPreferences.Editor editor = editorOf(this);
        editor.putInt(key, value ? 1 : 0);
        // apply updates the in-memory values immediately and writes the file in the background
        // without reporting failure.
        editor.apply();
        return value;
    }

    public final long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 131));
        return this.getPreferences().getLong(key, defaultValue);
    }

    public final long putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 107));
        android.content.SharedPreferences.Editor editor = editorOf(this);
        editor.putLong(key, value);
        editor.apply();
        return value;
    }

    // Char sequences are stored as text, anything else is serialized first.
    public final String putObject(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 85));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 174));
        String serialized;
        // Text is kept as is, e.g. "abc" is stored as abc, while Gson would quote it; a value 3
        // becomes "3" and a map with a=1 becomes {"a":1}.
        if (value instanceof CharSequence) {
            serialized = value.toString();
        } else {
            serialized = this.getJsonMapper().toJson(value);
        }

        Intrinsics.checkNotNullExpressionValue(serialized, StringCipher.decode(new byte[]{}, 70));
        // Stored as a plain string, so getString returns the JSON text and the caller must parse
        // it back.
        this.putString(key, serialized);
        return serialized;
    }

    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 39));
        // Reads the same int slots that putBoolean writes, so a flag key reads back here as 1 or
        // 0.
        return this.getPreferences().getInt(key, defaultValue);
    }

    public final String putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 200));
        Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{}, 187));
        android.content.SharedPreferences.Editor editor = editorOf(this);
        editor.putString(key, value);
        editor.apply();
        return value;
    }

    public final int putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 198));
        android.content.SharedPreferences.Editor editor = editorOf(this);
        editor.putInt(key, value);
        editor.apply();
        return value;
    }

    /**
     * Helper the put methods use to obtain a new editor; it simply forwards to createEditor.
     */
    public static final android.content.SharedPreferences.Editor editorOf(SettingsStore store) {
        return store.createEditor();
    }

    /**
     * Supplies the SharedPreferences for the lazy delegate, which runs invoke only on first
     * access.
     */
    public static final class SharedPrefsFactory extends Lambda<SharedPreferences>
            implements Function0<SharedPreferences> {
        public static final SharedPrefsFactory INSTANCE;

        @Override
        public final SharedPreferences invoke() {
            // Mode 0 is MODE_PRIVATE, so only this app can access the file.
            return AppContext.instance.getApplication().getSharedPreferences(StringCipher.decode(new byte[]{}, 99), 0);
        }

        public SharedPrefsFactory() {
            super(0);
        }

        static {
            INSTANCE = new SharedPrefsFactory();
        }
    }
}
