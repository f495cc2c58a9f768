package app.base.kit.config.keys;

import app.strings.HiddenStrings;

/** Keys of the scene flow page: its log tag and the argument key of its SceneParam (hidden strings). */
public final class SceneKeys {
    public static final SceneKeys INSTANCE = new SceneKeys();

    private SceneKeys() {
    }

    public final String getTag() {
        return HiddenStrings.placeholder("SceneKeys", new byte[]{}, 0);
    }

    public final String getBundleKeyParam() {
        return HiddenStrings.placeholder("SceneKeys", new byte[]{}, 1);
    }
}
