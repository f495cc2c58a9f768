package app.result.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.data.AdResult
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import app.ad.core.common.Consumer2
import app.ad.core.common.RegisterFunction
import app.adsdk.ui.banner.BannerAdView
import app.core.AdEventSender as BaseFragment
import app.ad.dialog.view.DetailAdView
import app.lockscreen.scenes.db.SceneGuideItem
import app.ads.scene.viewmodel.SceneAdViewModel
import app.scenes.core.databinding.FragmentAdResultBinding
import app.scenes.core.util.AppInfoUtils
import app.apk.EventTracker.INSTANCE as EventTracker
import i11Iiiii.i1IiiIi.Ii11iI.i1IiiIi

class AdResultFragment : BaseFragment<FragmentAdResultBinding>() {

    private val mModel: SceneAdViewModel by lazy {
        ViewModelProvider(requireActivity())[SceneAdViewModel::class.java]
    } //使用activity范围的viewmodel
    private var mConsumer: RegisterFunction<Fragment, Boolean>? = null

    companion object {
        val TAG = i1IiIIiI.i1IiIIiI.i1IiiIi.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.iiII1II1()
        fun newInstance(consumer: RegisterFunction<Fragment, Boolean>): AdResultFragment {
            val fragment = AdResultFragment()
            fragment.mConsumer = consumer
            return fragment
        }
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdResultBinding {
        return FragmentAdResultBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        initData()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initData() {
        EventTracker.sendEvent(
            mModel.param.scenes,
            mapOf(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 138) to
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 220)
            )
        )
    }

    private fun initView() {
        binding.resultIcon.setImageDrawable(AppInfoUtils.appIcon)
        val data: SceneGuideItem = mModel.scenes.data
        binding.resultTitle.text = data.landingTitle
        binding.resultDesc.text = data.landingDesc

        binding.adClose.setOnClickListener {
            EventTracker.sendEvent(
                mModel.param.scenes,
                mapOf(
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 237) to
                        i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 186)
                )
            )
            finish()
        }

        initAd()
    }

    /**
     * 展示广告
     */
    private fun initAd() {
        val adView = DetailAdView()
        val activity: FragmentActivity = requireActivity()

        // The first parameter (ad position) is left at its default value here
        mModel.showMsgAd(
            activity = activity,
            container = binding.resultLayout,
            adView = adView,
            callback = Consumer2<AdResult<AdSlot>> { data ->
                when (data.adStatus) {
                    AdStatus.OPEN -> {
                        EventTracker.sendEvent(
                            mModel.param.scenes,
                            mapOf(
                                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 28) to
                                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 33)
                            )
                        )
                        updateHeight()
                    }

                    AdStatus.NO_AD -> {
                        EventTracker.sendEvent(
                            mModel.param.scenes,
                            mapOf(
                                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 220) to
                                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 159)
                            )
                        )

                    }

                    else -> {}

                }
            })

        mModel.showMsgAd(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 79),
            requireActivity(),
            binding.adBanner,
            BannerAdView(),
            Consumer2 { data: AdResult<AdSlot> ->
                when (data.adStatus) {
                    AdStatus.OPEN -> {
                        EventTracker.sendEvent(
                            mModel.param.scenes,
                            mapOf(
                                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 116) to
                                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 22)
                            )
                        )
                    }

                    AdStatus.NO_AD -> {
                        EventTracker.sendEvent(
                            mModel.param.scenes,
                            mapOf(
                                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 194) to
                                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 147)
                            )
                        )
                    }

                    else -> {}
                }
            })
    }

    /**
     * 关闭界面
     */
    private fun finish() {
        mConsumer?.accept(this, true)
        mConsumer = null
    }

    /**
     * 更新高度
     */
    private fun updateHeight() {
        val v = binding.rltBorderView
        val params: ViewGroup.LayoutParams = v.getLayoutParams()
        val activity: FragmentActivity = requireActivity()
        params.height = i1IiiIi.Ii11iI(activity, 261)
        v.setLayoutParams(params)
    }
}
