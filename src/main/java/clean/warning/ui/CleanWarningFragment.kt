/*
 * Shows a warning screen for an APK cleanup scene read from the activity-scoped SceneAdViewModel,
 * and reports the user's choice through the consumer given to newInstance. On first visibility
 * initData fills the texts, icon and size and places a finger guide on the clean button once the
 * button is laid out. initView wires the button click, which sends a click event and finishes with
 * true. finish hands the result to the consumer and clears it, so only the first call reaches it.
 * onDestroyView removes the finger view the helper added.
 */
package clean.warning.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.ads.scene.viewmodel.SceneAdViewModel
import app.apk.cleanup.ApkCleanScene
import app.binding.internal.guide.FingerHelper
import app.core.AdEventSender
import app.base.util.function.JunkConsumer
import app.databinding.mapper.FingerGuideBinding
import app.databinding.ui.EventDispatcher
import app.databinding4.BlockMessages
import app.client.main.R
import app.strings.codec.StringDecoder
import app.strings.codec.StringDecoder2
import androidx.fragment.app.Fragment as BaseFragment

class CleanWarningFragment : AdEventSender<FingerGuideBinding>() {
    /**
     * Scoped to the activity, so this fragment shares the scene and event params with anything
     * else that asks the same activity for this model.
     */
    private val mModel by lazy { ViewModelProvider(
        requireActivity()
    ).get(
            SceneAdViewModel::class.java
        ) }

    /**
     * Set only by newInstance and cleared by finish; while it is null, finish does nothing.
     */
    private var mConsumer: JunkConsumer<BaseFragment, Boolean, Boolean>? = null
    private val fingerHelper by lazy { FingerHelper(R.layout.n_l_scenes_btn_guide, true, this) }
    private var fingerView: View? = null


    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FingerGuideBinding {
        return FingerGuideBinding.inflate(inflater, container, false)
    }

    /**
     * initData runs first; if it finishes with false for a non-APK scene, initView still sets the
     * click listener.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        initData()
        initView()
    }

    private fun initData() {
        val activeScene = mModel.scenes
        if (activeScene !is ApkCleanScene) {
            finish(false)
            return
        }
        //提示文案
        binding.preTitleTv.text = mModel.scenes.data.warningTitle
        binding.preDescTv.text = mModel.scenes.data.warningDesc
        binding.preCleanBtn.text = mModel.scenes.data.btnText
        val cleanApk = activeScene.apkDetail
        if (cleanApk != null) {
            binding.preIconIv.setImageDrawable(cleanApk.icon)
            binding.preSizeTv.text = cleanApk.sizeText
        }
        // 按钮做手势引导
        if (!ViewCompat.isLaidOut(binding.preCleanBtn) || binding.preCleanBtn.isLayoutRequested) {
            binding.preCleanBtn.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // Visibility is checked again because the layout pass may come after the
                    // fragment is hidden.
                    if (isVisible) {
                        fingerView = fingerHelper.showFinger(
                            binding.rootLayout,
                            binding.preCleanBtn,
                            distance = 130f
                        )
                    }
                }
            })
        } else if (isVisible) {
            fingerView = fingerHelper.showFinger(
                binding.rootLayout,
                binding.preCleanBtn,
                distance = 130f
            )
        }
    }

    private fun initView() {
        binding.preCleanBtn.setOnClickListener {
            // A mutable copy takes the extra key without changing the model's own map.
            val params = mModel.eventParams.toMutableMap()
            params[StringDecoder.decode(byteArrayOf(), 151)] =
                StringDecoder2.decode(byteArrayOf(), 232)
            EventDispatcher.sendEvent(
                BlockMessages.cleanClickEvent(),
                params
            )
            this.finish(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.remove(fingerView)
    }

    fun finish(success: Boolean) {
        mConsumer?.accept(this, success, false)
        mConsumer = null
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 63)
        fun newInstance(consumer: JunkConsumer<BaseFragment, Boolean, Boolean>): CleanWarningFragment {
            val fragment = CleanWarningFragment()
            fragment.mConsumer = consumer
            return fragment
        }
    }

}
