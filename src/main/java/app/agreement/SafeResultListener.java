/*
 * Receives the safety check result from the startup SDK and logs it. It then saves the flag for
 * the next launch's default, publishes it to SafeManager's live data and records the returned
 * parameters.
 */
package app.agreement;

import app.cache.store.SettingsStore;
import app.core.text.encoded.decoder.StringDecoder;
import app.core.text.encoded.decoder.TextDecoder;
import app.startup.model.StartupState;

public final class SafeResultListener implements app.startup.StartupCallback {

    @Override
    public void result(boolean safe, StartupState params) {
        SafeManager safeManager = SafeManager.INSTANCE;
        safeManager.log(StringDecoder.decode(new byte[]{}, 130) + safe + TextDecoder.decode(new byte[]{}, 182) + params);
        SettingsStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{}, 36), safe);
        // postValue allows this callback to run on any thread.
        SafeManager._safeLiveData.postValue(safe);
        safeManager.setSafeCtrParams(params);
    }
}
