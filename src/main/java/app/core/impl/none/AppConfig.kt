/*
 * Supplies the app core's configuration: app id, key, channel and project id come from manifest
 * meta-data through a primary-then-fallback key lookup. Name, version and package name come from
 * the running package, and the company index comes from the XML config. The remaining getters
 * return fixed empty, null, zero or -1 values, and the lifecycle and setter hooks do nothing, so
 * callers may invoke them in any order. The only side effect is in init, which posts a failed
 * result into the ad cache's config LiveData.
 */
package app.core.impl.none

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import ad.cache.AdManager2 as AdCacheManager
import app.ad.core.common.DataResult as AdResult
import app.core.AppContext
import app.files.AdManager as MetaDataReader
import app.files.PackageUtils
import app.core.api.AppCore
import app.core.api.CfgStateChecker
import app.core.api.ConfigLoadListener
import app.config.xml.XmlConfig as CompanyConfig
import app.text.codec.strings.decoder.ByteStringDecoder
import app.text.codec.strings.decoder.StringDecoder
import java.util.HashMap

/**
 * 配置管理器
 * * 应用信息从 Manifest 的 meta-data 读取，其余配置项为空实现。
 */
internal class AppConfig : AppCore {
    /**
     * Starts as false and nothing in this class sets it again, so observers see false unless other
     * code posts to the returned object.
     */
    private val matchLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getMatchLiveData(): MutableLiveData<Boolean> = matchLiveData
    /**
     * Created once, so getCfgStateChecker hands out the same instance on every call.
     */
    private val checker = NoopCfgStatus()

    // 先读取 cfg1，为空时再读取 cfg2
    private fun getMetaData(cfg1: String, cfg2: String, defValue: String): String {
        val reader = MetaDataReader.instance
        val v1 = reader.getMetaDataOrDefault(AppContext.application, cfg1, "")
        return if (v1.isEmpty()) reader.getMetaDataOrDefault(AppContext.application, cfg2, defValue) else v1
    }

    override fun getAppId(): String = getMetaData(
        StringDecoder.decode(byteArrayOf(), 77),
        StringDecoder.decode(byteArrayOf(), 185),
        ""
    )

    override fun getAppKey(): String = getMetaData(
        ByteStringDecoder.decode(byteArrayOf(), 37),
        StringDecoder.decode(byteArrayOf(), 88),
        ""
    )

    override fun getAppName(): String =
        PackageUtils.INSTANCE.getOwnLabel(AppContext.application).toString()

    override fun getAppVersion(): String =
        PackageUtils.INSTANCE.getOwnVersionName(AppContext.application)

    override fun getBuyActivity(): String {
        return ""
    }

    override fun getBuyChannel(): String {
        return ""
    }

    override fun getCfgStateChecker(): CfgStateChecker = checker
    override fun getChannel(): String = getMetaData(
        ByteStringDecoder.decode(byteArrayOf(), 0),
        ByteStringDecoder.decode(byteArrayOf(), 45),
        ""
    )

    override fun getCompanyIndex(): Int {
        return CompanyConfig.INSTANCE.companyIndex
    }

    override fun getDeviceId(): String {
        return StringDecoder.decode(byteArrayOf(), 230)
    }

    override fun getLsn(): String = StringDecoder.decode(byteArrayOf(), 181)
    /**
     * Each content type gets its own fixed code, from 1 to 4.
     */
    override fun getCTypeAd(): Int {
        return 1
    }

    override fun getCTypeXYX(): Int {
        return 2
    }

    override fun getCTypeGame(): Int {
        return 3
    }

    override fun getCTypeMM(): Int {
        return 4
    }


    override fun getPackageName(): String = AppContext.application.packageName

    /**
     * Delegates to the shared helper on AppCore, passing this instance.
     */
    override fun getPreLsn(): String = AppCore.AppCoreUtil.getPreLsn(this)

    override fun getProjectId(): String = getMetaData(
        StringDecoder.decode(byteArrayOf(), 241),
        ByteStringDecoder.decode(byteArrayOf(), 248),
        ""
    )


    override fun getAdCfgRawContent(): String? {
        return null
    }

    override fun getGameConfig(): String? {
        return null
    }

    override fun getNetState(): Int {
        return -1
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getUserGroupData(): HashMap<String, String>? {
        return null
    }

    override fun getUserTagTime(): Long {
        return 0
    }

    override fun init(context: Context) {
        // Posts a failed result into the ad cache's config LiveData, so its observers receive a
        // failure instead of a loaded ad config.
        AdCacheManager.getInstance().adConfigLiveData.value =
            AdResult.failed(message = ByteStringDecoder.decode(byteArrayOf(), 138))
    }

    /**
     * This hook and the ones below it have empty bodies, so calling them leaves this object
     * unchanged.
     */
    override fun onCreate(activity: Activity) {
    }

    override fun onPause(activity: Activity) {
    }

    override fun onResume(activity: Activity) {
    }

    override fun setActiveFlag(flag: Int) {
    }

    override fun setAppExtra(msgJson: String) {
    }

    override fun setCfgLoadListener(listener: ConfigLoadListener) {
    }

    override fun trackInit() {
    }

    override fun updateAdConfig() {
    }

    override fun updateMMChl() {
    }
}
