/*
 * Starts the vivo union SDK through one shared instance held in a nested holder class. Only the
 * first init call with a non-empty app id does any work: it reads the privacy state from
 * SdkManager, keeps it in privacyPassed and passes it to the SDK config. Later calls change
 * nothing, so isPrivacyPassed reports the value read at that first call.
 */
package sdk.union.channel.vivo.init;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import app.util.common.Logger;
import app.network.options.SdkManager;

public class VivoInitializer {
    public boolean initStarted = false;
    public boolean privacyPassed;

    public VivoInitializer() {
    }

    public static VivoInitializer getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean isPrivacyPassed() {
        return this.privacyPassed;
    }

    public boolean isInitStarted() {
        return this.initStarted;
    }

    // Initializes the vivo union SDK only once, passing on the current privacy state.
    public void init(Context ctx, String appId) {
        // An empty or null appId returns without setting initStarted, so a later call with a real
        // id can still start the SDK.
        if (!TextUtils.isEmpty(appId) && !this.initStarted) {
            // The flag is set before the SDK call, so a repeated call is skipped even while
            // initSdk is still running.
            this.initStarted = true;
            this.privacyPassed = SdkManager.getInstance().isPrivacyPassed();
            Logger.log(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 152), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 119) + this.privacyPassed);
            VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
            vivoConfigInfo.setPassPrivacy(this.privacyPassed);
            VivoUnionSDK.initSdk(ctx, appId, false, vivoConfigInfo);
        }
    }

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static final class InstanceHolder {
        public static VivoInitializer instance = new VivoInitializer();

        public static VivoInitializer getInstance() {
            return instance;
        }
    }
}
