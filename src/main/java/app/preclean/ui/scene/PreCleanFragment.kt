/*
 * Shows a pre-clean warning page whose title, description and button text come from the
 * activity-shared SceneAdViewModel, points a guide finger at the button and loads a message ad
 * into adContainer. Taps and ad results are reported as events tagged with the scene from
 * mModel.param. The button, the close icon and an automatic timer all end the page through finish,
 * which passes the scene's result to the consumer given to newInstance. Setup waits for
 * onFirstVisible, and onDestroyView removes the finger view.
 */
package app.preclean.ui.scene

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.AdEventSender as BaseFragment
import app.client.main.R
import app.cleaner.main.databinding.PreCleanBinding
import app.apk.EventTracker.INSTANCE as ApkEventReporter
import app.ads.scene.viewmodel.SceneAdViewModel
import app.ad.dialog.view.ZoomAdView
import app.databinding.ui.EventDispatcher
import app.binding.internal.guide.FingerHelper
import app.ads.data.AdResult
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import app.ad.core.common.Consumer2
import app.base.util.function.JunkConsumer
import app.security.strings.codec.decoder.ByteStringDecoder
import app.security.strings.codec.decoder.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreCleanFragment : BaseFragment<PreCleanBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same scenes and param state as other
     * fragments of that activity.
     */
    private val mModel by lazy {
        ViewModelProvider(requireActivity()).get(SceneAdViewModel::class.java)
    }

    private val fingerHelper: FingerHelper by lazy {
        FingerHelper(R.layout.n_l_scenes_btn_guide, true, this)
    }
    /**
     * Kept so onDestroyView can pass it to fingerHelper.remove; it stays null when the fragment
     * was not visible at the moment the finger was due.
     */
    private var fingerView: View? = null

    /**
     * Set only through newInstance and cleared by finish, so the consumer hears at most one
     * outcome.
     */
    private var mConsumer: JunkConsumer<Fragment, Boolean, Boolean>? = null

    private fun initData() {
        binding.preContentTv.text = mModel.scenes.data.warningTitle
        binding.preDescTv.text = mModel.scenes.data.warningDesc
        binding.preDeepCleanBtn.text = mModel.scenes.data.btnText
        // The guide finger needs the button's final position, so wait for its layout if necessary
        if (ViewCompat.isLaidOut(binding.preDeepCleanBtn) && !binding.preDeepCleanBtn.isLayoutRequested) {
            if (isVisible) fingerView = fingerHelper.showFinger(
                binding.contentLayout,
                binding.preDeepCleanBtn,
                distance = 130f
            )
        } else {
            // Before layout the button has no final bounds, so the finger is placed from the first
            // layout callback instead.
            binding.preDeepCleanBtn.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes this one-shot, so later relayouts of the
                    // button do not stack extra fingers.
                    view.removeOnLayoutChangeListener(this)
                    if (isVisible) fingerView = fingerHelper.showFinger(
                        binding.contentLayout,
                        binding.preDeepCleanBtn,
                        distance = 130f
                    )
                }
            })
        }
    }

    private fun initView() {
        binding.preDeepCleanBtn.setOnClickListener {
            ApkEventReporter.sendEvent(
                mModel.param.scenes,
                mapOf(ByteStringDecoder.decode(byteArrayOf(), 186) to ByteStringDecoder.decode(byteArrayOf(), 27))
            )
            // A button tap ends the page with the scene's result and closeAll left at false.
            finish(mModel.scenes.data.result)
        }
        binding.scenesClose1Iv.setOnClickListener {
            ApkEventReporter.sendEvent(
                mModel.param.scenes,
                mapOf(StringDecoder.decode(byteArrayOf(), 126) to ByteStringDecoder.decode(byteArrayOf(), 92))
            )
            // The close icon is the only path that passes closeAll as true.
            finish(mModel.scenes.data.result, true)
        }
        mModel.showMsgAd(
            activity = requireActivity(),
            container = binding.adContainer,
            adView = ZoomAdView(mModel.param.xIconZoom),
            callback = object : Consumer2<AdResult<AdSlot>> {
                override fun accept(result: AdResult<AdSlot>) {
                    // Only SHOW_SUCCESS and CLICK are reported; every other ad status is ignored.
                    when (result.adStatus) {
                        AdStatus.SHOW_SUCCESS -> {
                            EventDispatcher.sendEvent(
                                mModel.param.scenes,
                                mapOf(StringDecoder.decode(byteArrayOf(), 56) to ByteStringDecoder.decode(byteArrayOf(), 124))
                            )
                        }

                        AdStatus.CLICK -> {
                            EventDispatcher.sendEvent(
                                mModel.param.scenes,
                                mapOf(ByteStringDecoder.decode(byteArrayOf(), 34) to ByteStringDecoder.decode(byteArrayOf(), 218))
                            )
                        }

                        else -> {}
                    }
                }
            })
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, group: ViewGroup?): PreCleanBinding {
        return PreCleanBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.remove(fingerView)
    }

    /**
     * The first call delivers result and closeAll, then nulls the consumer. Any later call, such
     * as the timer firing after a tap, does nothing.
     */
    fun finish(result: Boolean, closeAll: Boolean = false) {
        mConsumer?.accept(this, result, closeAll)
        mConsumer = null
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        initData()
        initView()
        // Closes the page automatically after homeAuto seconds
        scope.launch {
            // Converting to Long before multiplying keeps the product in Long arithmetic; for
            // example, a homeAuto of 5 waits 5000 ms.
            delay(mModel.param.homeAuto.toLong() * 1000)
            // The timeout ends the page the same way as the button, with closeAll false.
            finish(mModel.scenes.data.result)
        }
    }


    companion object {
        @JvmField
        val TAG = ByteStringDecoder.decode(byteArrayOf(), 33)
        /**
         * The consumer is attached here rather than passed through arguments, so a fragment
         * recreated without this factory has no consumer, and finish on it reaches nothing.
         */
        fun newInstance(consumer: JunkConsumer<Fragment, Boolean, Boolean>): PreCleanFragment {
            val f = PreCleanFragment()
            f.mConsumer = consumer
            return f
        }
    }
}
