/*
 * Implements AppCore mostly by delegating to DeviceInfo, XmlConfig, RemoteConfigManager and two
 * different SdkManager singletons. The first init call sends an event, initializes AppInitializer,
 * and asks the network SdkManager to load config. That load's callback fills the buy channel and
 * activity fields and posts whether the channel matches to a LiveData. An atomic flag set at the
 * start of init gates the identifier getters, which return "" until init has been called. The
 * config-type getters turn CfgType values into int codes through CfgMapper.
 */
package app.cfg.status;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.cache.migrate.Logger;
import app.init.AppInitializer;
import app.core.api.AppCore;
import app.core.api.CfgStateChecker;
import app.core.api.ConfigLoadListener;
import app.databinding.ui.EventDispatcher;
import app.analytics.tracking.AnalyticsManager;
import app.config.xml.XmlConfig;
import app.network.options.CfgType;
import app.network.options.SdkManager;
import app.config.remote.RemoteConfigManager;
import app.text.encode.string.decoder.StringDecoder;
import app.text.encode.string.decoder.TextDecoder;

import com.gg.akw.device.DeviceInfo;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App 配置实现类。
 *
 * <p>负责从 SDK 中读取配置值，
 * 并通过 CfgMapper.toCfgTypeCode() 将配置类型枚举转换为 int 类型码。
 */
public final class SdkConfigImpl implements AppCore {

    public static final String TAG = StringDecoder.decode(new byte[]{}, 211);
    public static final String DEFAULT = null;
    /**
     * Shared instance; the nested Companion class has no members, and its private constructor
     * leaves this field as the only way to create one.
     */
    public static final Companion Companion = new Companion();

    /**
     * Becomes true on the first init call and is never reset. The identifier getters read it to
     * decide whether to return "" instead of querying DeviceInfo.
     */
    private final AtomicBoolean isInit = new AtomicBoolean(false);

    /**
     * 买量渠道（默认 ""）。
     */
    private String mBuyChannel = "";

    /**
     * 买量激活标识（默认 ""）。
     */
    private String mBuyActivity = "";

    /**
     * 全局配置状态检查器。
     */
    private final CfgStatusChecker mCfgStateChecker = new CfgStatusChecker();

    /**
     * 买量渠道是否匹配的通知。
     */
    private final MutableLiveData<Boolean> mMatchLiveData = new MutableLiveData<>();

    // ======================== AppCore 接口实现 ========================

    @Override
    public MutableLiveData<Boolean> getMatchLiveData() {
        // The same LiveData is returned on every call. It holds no value until the init callback
        // posts one, so observers added early get nothing before then.
        return mMatchLiveData;
    }

    /**
     * The lifecycle hooks have empty bodies, so Activity events do not change any state here.
     */
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    /**
     * 初始化，仅首次调用生效。
     * 上报事件并初始化 AppInitializer，
     * 然后通过 SdkManager 加载配置，在回调中更新买量信息。
     */
    @Override
    public void init(Context context) {
        // compareAndSet lets only the first caller through, even when calls run at the same time.
        // Later calls return at once without sending the event again or reloading config.
        if (!isInit.compareAndSet(false, true)) {
            return;
        }
        EventDispatcher.INSTANCE.sendEvent(TextDecoder.decode(new byte[]{}, 222));

        AppInitializer.Companion.getInstance().init(context);

        // isInit is already true here, but mBuyChannel and mBuyActivity keep their "" defaults
        // until this callback runs after loading finishes.
        SdkManager.getInstance().loadConfig(
                new SdkManager.ResultCallback() {
                    @Override
                    public void onResult(String errorCode, String body) {
                    mBuyChannel = DeviceInfo.getCachedAdvId();
                    // Null from DeviceInfo becomes "", so the length and equals checks below never
                    // see null and the getters never return null once this has run.
                    if (mBuyChannel == null) {
                            mBuyChannel = "";
                        }
                        mBuyActivity = DeviceInfo.getCachedOaid();
                        if (mBuyActivity == null) {
                            mBuyActivity = "";
                        }

                        // 买量渠道非空且不等于两个排除值时视为匹配
                        boolean isMatch = false;
                        // For example, an empty channel stays unmatched. A non-empty channel
                        // matches unless it equals either of the two decoded exclusion constants.
                        if (mBuyChannel.length() > 0) {
                            if (!mBuyChannel.equals(StringDecoder.decode(new byte[]{}, 34))
                                    && !mBuyChannel.equals(StringDecoder.decode(new byte[]{}, 158))) {
                                isMatch = true;
                            }
                        }
                        // postValue lets the callback run on any thread, and LiveData delivers the
                        // value to observers on the main thread.
                        mMatchLiveData.postValue(isMatch);
                        Logger.info(StringDecoder.decode(new byte[]{}, 207) + mBuyChannel
                                + StringDecoder.decode(new byte[]{}, 126)
                                + mBuyActivity + TextDecoder.decode(new byte[]{}, 167) + isMatch);

                    }
                });
    }

    /**
     * 获取应用包名。
     */
    @Override
    public String getPackageName() {
        return DeviceInfo.getPackageName();
    }

    /**
     * 获取项目 ID。
     */
    @Override
    public String getProjectId() {
        return DeviceInfo.getAppPackageId();
    }

    /**
     * 获取公司索引。
     */
    @Override
    public int getCompanyIndex() {
        return XmlConfig.INSTANCE.getCompanyIndex();
    }

    /**
     * 设置活跃标识。
     */
    @Override
    public void setActiveFlag(int flag) {
        // The fully qualified name is needed because the imported SdkManager is a different class
        // in app.network.options.
        com.gg.sdk.core.SdkManager.getInstance().setActiveFlag(flag);
    }

    /**
     * 获取应用 ID。
     */
    @Override
    public String getAppId() {
        return DeviceInfo.getMetaChannel();
    }

    /**
     * 获取应用 Key。
     */
    @Override
    public String getAppKey() {
        return DeviceInfo.getCachedNetId();
    }

    /**
     * 获取渠道号。
     */
    @Override
    public String getChannel() {
        return DeviceInfo.getChannelId();
    }

    /**
     * 获取应用版本。
     */
    @Override
    public String getAppVersion() {
        return DeviceInfo.getAppVersionName();
    }

    /**
     * 获取应用 App名称。
     */
    @Override
    public String getAppName() {
        return DeviceInfo.getAppLabel();
    }

    /**
     * 获取设备 ID，未初始化时返回空串。
     */
    @Override
    public String getDeviceId() {
        // getDeviceId, getLsn, getPreLsn and getOaid share this guard: before init they log a
        // debug message and return "" without touching DeviceInfo.
        if (!isInit.get()) {
            Logger.logDebug(TextDecoder.decode(new byte[]{}, 41),
                    TextDecoder.decode(new byte[]{}, 219));
            return "";
        }
        String valueOrDefault = DeviceInfo.getDeviceIdentifier();
        // A null identifier is mapped to "", so this getter always returns a non-null string.
        return valueOrDefault != null ? valueOrDefault : "";
    }

    /**
     * 获取 LSN，为空时回退到与 PreLsn 相同的值。
     */
    @Override
    public String getLsn() {
        if (!isInit.get()) {
            Logger.logDebug(TextDecoder.decode(new byte[]{}, 196),
                    StringDecoder.decode(new byte[]{}, 164));
            return "";
        }
        String value = "";
        // Any exception from getCachedIdHash is swallowed and leaves value at "", which sends
        // control to the fallback below.
        try {
            value = DeviceInfo.getCachedIdHash();
        } catch (Exception ignored) {
        }
        // For example, a null result, an empty string or a thrown lookup all end up returning
        // getHashedId(), the same value getPreLsn returns.
        if (value == null || value.length() == 0) {
            return DeviceInfo.getHashedId();
        }
        return value;
    }

    /**
     * 获取 PreLsn，未初始化时返回空串。
     */
    @Override
    public String getPreLsn() {
        if (!isInit.get()) {
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 199),
                    TextDecoder.decode(new byte[]{}, 135));
            return "";
        }
        return DeviceInfo.getHashedId();
    }

    @Override
    public int getNetState() {
        return DeviceInfo.getNetworkType();
    }

    /**
     * 获取游戏配置。
     */
    @Override
    public String getGameConfig() {
        // getCore returns the app.network.options SdkManager, so getGameConfig, updateAdConfig and
        // updateMMChl go to that class, not to the com.gg.sdk.core one.
        return getCore().getGameConfigRaw();
    }

    @Override
    public String getAdCfgRawContent() {
        // 不提供广告配置原始内容
        return null;
    }

    @Override
    public void updateAdConfig() {
        getCore().refreshAdConfig();
    }

    @Override
    public void updateMMChl() {
        getCore().refreshMMChannel();
    }

    @Override
    public int getCTypeAd() {
        // The code is recomputed through CfgMapper on each call. getCTypeMM passes
        // CfgType.ConfigKeys, while the other three getters pass the enum value matching their own
        // name.
        return CfgMapper.toCfgTypeCode(CfgType.AD);
    }

    @Override
    public int getCTypeMM() {
        return CfgMapper.toCfgTypeCode(CfgType.ConfigKeys);
    }

    @Override
    public int getCTypeGame() {
        return CfgMapper.toCfgTypeCode(CfgType.GAME);
    }

    @Override
    public int getCTypeXYX() {
        return CfgMapper.toCfgTypeCode(CfgType.XYX);
    }

    /**
     * 获取 OAID，未初始化时返回空串。
     */
    @Override
    public String getOaid() {
        if (!isInit.get()) {
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 222),
                    StringDecoder.decode(new byte[]{}, 83));
            return "";
        }
        return DeviceInfo.getCachedImei();
    }

    @Override
    public String getBuyChannel() {
        // This is "" until the config callback from init assigns it, and it is never null after
        // that.
        return mBuyChannel;
    }

    /**
     * 获取买量激活标识。
     */
    @Override
    public String getBuyActivity() {
        return mBuyActivity;
    }

    /**
     * 获取用户标签时间。
     */
    @Override
    public long getUserTagTime() {
        // Unlike the identifier getters, this has no isInit check and reads straight from
        // RemoteConfigManager.
        return RemoteConfigManager.getInstance().getLatestUpdateTime();
    }

    /**
     * 设置应用附加信息。
     */
    @Override
    public void setAppExtra(String extra) {
        SdkManager.getInstance().setExtra(extra);
    }

    /**
     * 设置配置解析成功的监听。
     */
    @Override
    public void setCfgLoadListener(ConfigLoadListener callback) {
        // Each call wraps the given listener in a new CfgCallbackAdapter and hands it to
        // AnalyticsManager. A later successful parse then reaches callback.callback().
        AnalyticsManager.getInstance().setParseListener(new CfgCallbackAdapter(callback));
    }

    /**
     * 获取用户分群数据。
     */
    @Override
    public HashMap<String, String> getUserGroupData() {
        return RemoteConfigManager.getInstance().getUserGroups();
    }

    /**
     * 初始化跟踪。
     */
    @Override
    public void trackInit() {
        // This is separate from init and not gated by isInit, so each call runs the
        // com.gg.sdk.core SdkManager init again.
        com.gg.sdk.core.SdkManager.getInstance().init();
    }

    /**
     * 获取全局配置状态检查器。
     */
    @Override
    public CfgStateChecker getCfgStateChecker() {
        // The same checker, created with this object, is returned to every caller.
        return mCfgStateChecker;
    }

    /**
     * This helper keeps the network SdkManager calls in one place and distinct from the fully
     * qualified core SdkManager calls.
     */
    private SdkManager getCore() {
        return SdkManager.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
