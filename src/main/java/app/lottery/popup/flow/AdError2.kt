/*
 * Shows two ads in a popup and finishes the host activity when the xyx ad or the close button ends
 * the flow. newInstance puts both ad names in the arguments and the two status consumers in
 * fields. onCreate reads the names back, and onViewCreated then requests the xyx ad, then the main
 * ad, and wires the close button. Each ad callback passes the status to its consumer before acting
 * on it.
 */
package app.lottery.popup.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ad.cache.AdManager
import app.ad.container.impl.AdContainerKt
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import app.ad.core.common.Consumer2
import app.binding.layout.airQuality.CompactAdView
import app.ads.data.AdResult
import app.core.AdEventSender
import app.core.text.BlockMessages
import app.databinding.mapper.RedPackPlusBinding
import app.client.main.R
import app.nav.fragment.ClickExtensionsKt
import app.popup.log.PopupLogger
import app.strings.codec.EncodedStringDecoder

class AdError2 : AdEventSender<RedPackPlusBinding>() {
    private var xyxAdName: String = ""
    private var adName: String = ""

    /**
     * These no-op defaults ignore every status. They stay in place whenever the fragment is built
     * without newInstance, because the consumers are never put in the arguments.
     */
    private var xyxConsumer: Consumer2<AdStatus?> = NoOpXyxConsumer
    private var adConsumer: Consumer2<AdStatus?> = NoOpAdConsumer

    private fun initData() {
        showXyxAd()
        showAd()
    }

    private fun initView() {
        // CLOSE goes to the xyx consumer before the activity finishes, so the caller still gets
        // the close.
        ClickExtensionsKt.onceClick(binding.redPackPlusCloseIv) {
            xyxConsumer.accept(AdStatus.CLOSE)
            finish()
        }
    }

    /**
     * The main ad only changes its layout: on SHOW_SUCCESS the container turns white. Any other
     * status, ERROR included, leaves the popup open.
     */
    private fun showAd() {
        // Options and the two numeric arguments are left at their defaults
        AdManager.instance.showAd(
            adName,
            AdContainerKt.toAdContainer(binding.redPackPlusAdLayout),
            this@AdError2.getViewLifecycleOwner(),
            callback = object : Consumer2<AdResult<AdSlot>> {
                override fun accept(testAdResult: AdResult<AdSlot>) {
                    PopupLogger.INSTANCE.unLog.info(EncodedStringDecoder.decode(byteArrayOf(), 106) + testAdResult)
                    adConsumer.accept(testAdResult.adStatus)
                    when (testAdResult.adStatus) {
                        AdStatus.SHOW_SUCCESS -> {
                            binding.redPackPlusAdLayout.setBackgroundResource(R.color.OpenColorWhite)
                        }

                        else -> {}
                    }
                }
            })
    }

    /**
     * Unlike the main ad, a CLICK, ERROR or CLOSE from this ad finishes the host activity, after
     * the status has reached xyxConsumer.
     */
    private fun showXyxAd() {
        // The two numeric arguments are left at their defaults
        AdManager.instance.showAd(
            xyxAdName,
            AdContainerKt.toAdContainer(binding.redPackPlusImgLayout),
            this@AdError2.getViewLifecycleOwner(), CompactAdView(),
            callback = object : Consumer2<AdResult<AdSlot>> {
                override fun accept(testAdResult: AdResult<AdSlot>) {
                    PopupLogger.INSTANCE.unLog.info(
                        EncodedStringDecoder.decode(byteArrayOf(), 120) + BlockMessages.name() + ":" + testAdResult
                    )
                    xyxConsumer.accept(testAdResult.adStatus)
                    when (testAdResult.adStatus) {
                        AdStatus.CLICK -> finish()
                        AdStatus.ERROR, AdStatus.CLOSE -> finish()
                        else -> {}
                    }
                }
            })
    }

    object NoOpAdConsumer : Consumer2<AdStatus?> {
        override fun accept(adStatus: AdStatus?) {

        }
    }

    object NoOpXyxConsumer : Consumer2<AdStatus?> {
        override fun accept(adStatus: AdStatus?) {

        }
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): RedPackPlusBinding {
        return RedPackPlusBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the system recreates the page without newInstance: the ad names come back from the arguments
        xyxAdName = requireArguments().getString(KEY_XYX_AD_NAME, "")
        adName = requireArguments().getString(KEY_AD_NAME, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before initView, so both ad requests start before the close button is
        // wired. Both requests use the view lifecycle owner, which exists only once the view has
        // been created.
        initData()
        initView()
    }

    companion object {
        @JvmField
        val TAG: String = EncodedStringDecoder.decode(byteArrayOf(), 94)

        private const val KEY_XYX_AD_NAME = "xyx_ad_name"
        private const val KEY_AD_NAME = "ad_name"

        @JvmStatic
        fun newInstance(
            xyxAdName: String,
            adName: String,
            xyxConsumer: Consumer2<AdStatus?>,
            adConsumer: Consumer2<AdStatus?>
        ): AdError2 {

            val args = Bundle()
            args.putString(KEY_XYX_AD_NAME, xyxAdName)
            args.putString(KEY_AD_NAME, adName)
            val fragment = AdError2()
            fragment.setArguments(args)
            // The fields are set here as well as in the arguments; onCreate then reads the same
            // names back from the arguments.
            fragment.xyxAdName = xyxAdName
            fragment.adName = adName
            fragment.xyxConsumer = xyxConsumer
            fragment.adConsumer = adConsumer
            return fragment
        }
    }

    private fun finish() {
        // getActivity is null once the fragment is detached, so a late callback then finishes
        // nothing.
        getActivity()?.finish()
    }
}
