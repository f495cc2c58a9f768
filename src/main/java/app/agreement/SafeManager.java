/*
 * Starts the safety check and keeps its outcome. initSafe starts the SDK with a
 * DelegateProviderImpl and a SafeResultListener, then runs a check. The listener later posts the
 * result to the shared live data and stores the returned parameters. isSafe reads both of these,
 * while the live data starts from the flag saved by the previous run.
 */
package app.agreement;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.cache.migrate.Logger;
import app.core.text.encoded.decoder.StringDecoder;
import app.core.text.encoded.decoder.TextDecoder;
import app.startup.AppStarter;
import app.startup.model.StartupState;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * SafeManager 安全组件管理器
 *
 * 初始化安全SDK并执行检测，检测结果通过 safeLiveData 发布，并保存检测返回的参数。
 * getDefault() 读取本地保存的上次结果（默认为false），isSafe() 判断当前环境是否安全。
 */
public final class SafeManager {
    private static StartupState safeCtrParams;
    public static final SafeManager INSTANCE = new SafeManager();
    /**
     * This field must be initialized before _safeLiveData, whose initializer calls getDefault,
     * because static fields are initialized in textual order.
     */
    private static final Lazy<Boolean> defaultDelegate = LazyKt.lazy(DefaultFlagLoader.INSTANCE);
    /**
     * Seeded with the saved flag, so observers see the last known result before a new check
     * reports.
     */
    static final MutableLiveData<Boolean> _safeLiveData = new MutableLiveData<>(Boolean.valueOf(SafeManager.INSTANCE.getDefault()));
    private static final String TAG = StringDecoder.decode(new byte[]{}, 185);
    private static final String KEY_SAFE = StringDecoder.decode(new byte[]{}, 137);
    private static final String KEY_PARAMS = TextDecoder.decode(new byte[]{}, 234);

    private SafeManager() {}

    private final void initSafeSdk(Application application) {
        // Results arrive in SafeResultListener, which updates _safeLiveData and safeCtrParams.
        AppStarter.instance.start(application, new DelegateProviderImpl(), new SafeResultListener());
    }

    /**
     * Package-private so that the listener and the log delegate can write through the same debug
     * tag.
     */
    final void log(String msg) {
        Logger.tag(StringDecoder.decode(new byte[]{}, 8)).debug(msg);
    }

    private final void logE(String msg) {
        Logger.tag(StringDecoder.decode(new byte[]{}, 42)).error(msg);
    }

    public final void doCheck() {
        Logger.log(TextDecoder.decode(new byte[]{}, 53) + AgreementState.INSTANCE.behaviorDump1());
        app.startup.prefs.AdManager.INSTANCE.check();
    }

    public final StartupState getSafeCtrParams() {
        return safeCtrParams;
    }

    public final MutableLiveData<Boolean> getSafeLiveData() {
        return _safeLiveData;
    }

    public final void initSafe(Application application) {
        if (disabled()) {
            log(StringDecoder.decode(new byte[]{}, 189));
            return;
        }
        initSafeSdk(application);
        doCheck();
    }

    // 已禁用时视为安全；否则以最新检测结果或检测参数判断
    public final boolean isSafe() {
        boolean disabled = disabled();
        boolean safe = true;
        if (disabled) {
            return true;
        }
        // The live data wins only when it is TRUE; otherwise the stored parameters decide. For
        // example, live data false with null params gives false, while live data null with
        // params.isSafe() true gives true.
        if (!Boolean.TRUE.equals(_safeLiveData.getValue())) {
            StartupState params = SafeManager.safeCtrParams;
            if (params == null || !params.isSafe()) {
                safe = false;
            }
        }
        return safe;
    }

    public final void setSafeCtrParams(StartupState safeCtrParams) {
        SafeManager.safeCtrParams = safeCtrParams;
    }

    public final boolean disabled() {
        return false;
    }

    public final boolean getDefault() {
        return defaultDelegate.getValue();
    }
}
