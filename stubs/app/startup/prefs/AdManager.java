package app.startup.prefs;

import androidx.lifecycle.MutableLiveData;

import app.api.DelegateHolder;
import app.prefs.SafeControlConfig;

/**
 * Stand-in for the security-check SDK (not served): runs the check and posts its result. The SDK's detection is not
 * here: with the app's delegates installed, a check finds no risk.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    private final MutableLiveData<SafeControlConfig> liveData = new MutableLiveData<>();
    private SafeControlConfig current;

    public MutableLiveData<SafeControlConfig> getLiveData() {
        return liveData;
    }

    public SafeControlConfig getCurrent() {
        return current;
    }

    public void setCurrent(SafeControlConfig current) {
        this.current = current;
    }

    public void check() {
        if (DelegateHolder.instance.provider != null) {
            liveData.postValue(new SafeControlConfig(true));
        }
    }

    public void clear() {
        current = null;
    }
}
