/*
 * Shows one ad inside a full-screen, transparent, undimmed dialog fragment and reports the ad's
 * progress to a caller-supplied consumer. The newInstance factories set the config and consumer
 * directly and also store the config in the arguments, so onCreate can restore it after the system
 * recreates the fragment; the consumer is kept only in a field. onViewCreated either dismisses at
 * once or calls _showAd, whose result callback forwards each AdResult and reacts to SHOW_SUCCESS,
 * CLICK, CLOSE and ERROR. onDismiss sends a synthetic ERROR result if the consumer was not cleared
 * by a CLOSE or ERROR result, then clears it so the caller is told once.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import app.base.activity.KotsActivity
import app.ui.fragment.BaseViewFragment
import app.base.common.log.format.block.BlockMessages
import app.codec.text.string.decoder.StringDecoder
import app.codec.text.string.decoder.StringDecoder2
import app.client.main.R
import app.open.module.databinding.DialogAdBinding2
import app.crash.ImmersiveUi
import app.util.common.Logger
import app.binding.layout.airQuality.CompactAdView as Render
import ad.cache.AdManager
import app.ad.container.impl.ViewGroupAdContainer
import app.ads.data.AdResult
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import app.ad.core.common.Consumer2 as AdConsumer
import androidx.viewbinding.ViewBinding

/**
 * 以对话框形式展示广告。
 */
class AdDialogFragment : BaseViewFragment() {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 166)

        /** 参数中保存配置的键，重建后据此恢复。 */
        private const val KEY_CONFIG = "ad_config"

        /**
         * Status-only variant: waitLoad is reused as showLoading and outsideCancel is false. For
         * example, waitLoad=false gives AdConfig(adType, false, false, false), so there is no
         * loading view and the ad is shown only if one is already cached.
         */
        @JvmStatic
        fun newInstance(
            adType: String,
            waitLoad: Boolean = true,
            statusConsumer: AdConsumer<AdStatus>,
        ): AdDialogFragment {
            val config =
                AdConfig(adType, waitLoad, false, waitLoad)
            val wrapper = AdConsumerWrapper(statusConsumer)
            return newInstance(config, wrapper)
        }

        /**
         * The consumer is not put in the Bundle, so a fragment recreated by the system has a null
         * adConsumer and delivers no results.
         */
        @JvmStatic
        fun newInstance(
            config: AdConfig,
            adConsumer: AdConsumer<AdResult<AdSlot>>
        ): AdDialogFragment {
            return AdDialogFragment().also {
                it.config = config
                it.adConsumer = adConsumer
                it.arguments = Bundle().apply { putSerializable(KEY_CONFIG, config) }
            }
        }
    }

    /** 广告回调。 */
    private var adConsumer: AdConsumer<AdResult<AdSlot>>? = null

    /** 广告配置。 */
    private lateinit var config: AdConfig

    /** 视图绑定。 */
    private lateinit var binding: DialogAdBinding2

    /**
     * Together with MATCH_PARENT width and height, the window covers the screen and is anchored
     * top-center.
     */
    override fun getGravity(): Int =
        Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun getDialogWindowWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWindowHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The !! throws if the resource lookup returns null.
     */
    override fun getDialogBackgroundDrawable(): Drawable =
        ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!

    /** 只把广告结果中的状态转发给调用方。 */
    class AdConsumerWrapper(private val statusConsumer: AdConsumer<AdStatus>) :
        AdConsumer<AdResult<AdSlot>> {
        /**
         * Drops the slot and message and passes on only the status.
         */
        override fun accept(result: AdResult<AdSlot>) {
            statusConsumer.accept(result.adStatus)
        }
    }

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 系统重建时不经过 newInstance，配置从参数中恢复
        if (!::config.isInitialized) {
            config = requireArguments().getSerializable(KEY_CONFIG) as AdConfig
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // A dim amount of 0 removes the darkening normally drawn behind a dialog.
            it.window?.setDimAmount(0f)
        }
    }

    override fun onCreateRootBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = DialogAdBinding2.inflate(inflater, container, false)
        if (config.showLoading) {
            binding.loadingLayout.visibility = View.VISIBLE
        } else {
            binding.loadingLayout.visibility = View.GONE
        }
        return binding
    }

    /**
     * The first lambda configures the ad before display; it attaches extra info only when both
     * from and router are non-null and non-empty.
     */
    private fun _showAd(adName: String) {
        AdManager.instance.showAd(adName, ViewGroupAdContainer(binding.adLayout), this, {
            it.render = Render()
            if (!config.from.isNullOrEmpty() && !config.router.isNullOrEmpty()) {
                it.setExtraInfo(config.from!!, config.router!!)
            }
        }) { result: AdResult<AdSlot> ->
            Logger.i(
                StringDecoder.decode(byteArrayOf(), 122),
                BlockMessages.prefix() + StringDecoder2.decode(byteArrayOf(), 75) + result
            )

            // Copying into a local val lets the later `is KotsActivity` check smart-cast it.
            val activity = activity
            //Activity 已销毁或正在结束时直接关闭弹窗，不再回调。
            if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                dismissAllowingStateLoss()
                return@showAd
            }
            // The consumer sees every result before the status switch, including CLOSE and ERROR.
            adConsumer?.accept(result)
            when (result.adStatus) {
                AdStatus.SHOW_SUCCESS -> {
                    binding.loadingLayout.visibility = View.GONE
                    // Recorded so onDismiss can choose its message by whether the ad was ever
                    // shown.
                    config.isAdShow = true
                    onAdShown()
                }
                AdStatus.CLICK -> {
                    if (activity is KotsActivity) {
                        activity.kotsEnable = false
                    }
                }
                AdStatus.CLOSE -> {
                    // Clearing the consumer before dismissing stops onDismiss from sending a
                    // second, synthetic ERROR after the real one. The ERROR branch does the same.
                    adConsumer = null
                    dismissAllowingStateLoss()
                }
                AdStatus.ERROR -> {
                    adConsumer = null
                    dismissAllowingStateLoss()
                }
                else -> {

                }
            }
        }
    }

    private fun onAdShown() {
        // The outside-tap listener is attached only after a successful show, so earlier taps do
        // nothing; when outsideCancel is false, taps are only logged.
        binding.touchOutside.setOnClickListener {
            Logger.i(StringDecoder2.decode(byteArrayOf(), 190),
                StringDecoder2.decode(byteArrayOf(), 202))
            if (config.outsideCancel) {
                dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // A consumer that is still set here means no CLOSE or ERROR was delivered, for example
        // after an outside tap, an early exit in onViewCreated, or a finishing activity. It
        // receives an ERROR result for the configured ad name.
        adConsumer?.let {
            val msg = if (config.isAdShow) StringDecoder2.decode(byteArrayOf(), 78)
            else StringDecoder.decode(byteArrayOf(), 141)
            val slot = AdSlot(config.adName)
            val status = AdStatus.ERROR
            it.accept(AdResult(slot, status, msg))
        }
        adConsumer = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the system bars on the dialog's window.
        dialog?.window?.let {
            ImmersiveUi.hideSystemUI(it)
        }

        val adName = config.adName
        val waitLoad = config.waitLoad
        Logger.i(
            StringDecoder.decode(byteArrayOf(), 186),
            StringDecoder2.decode(byteArrayOf(), 152) + adName + StringDecoder2.decode(byteArrayOf(), 4) + waitLoad
        )
        // Two cases skip the ad. An empty name dismisses at once. With waitLoad false and nothing
        // cached, loadAd starts a preload so a later call may find the ad cached, and this dialog
        // closes.
        var success = true
        if (adName.isEmpty()) {
            Logger.i(StringDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 231))
            success = false
        } else if (!waitLoad && !AdManager.instance.hasCacheAd(adName)) {
            //不等待加载且没有缓存时，先预加载广告，本次直接关闭弹窗。
            Logger.i(StringDecoder2.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 25))
            AdManager.instance.loadAd(adName)
            success = false
        }
        if (success) {
            _showAd(adName)
        } else {
            // After the negative-button notice, the dismissal makes onDismiss report ERROR to any
            // consumer still attached.
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Serializable so it can be stored in the arguments Bundle. The body properties from, router
     * and isAdShow are not constructor parameters, so data-class equals, copy and toString ignore
     * them.
     */
    data class AdConfig(
        val adName: String,
        val waitLoad: Boolean,
        val outsideCancel: Boolean,
        val showLoading: Boolean
    ) : java.io.Serializable {
        var from: String? = null
        var router: String? = null
        var isAdShow = false
    }
}
