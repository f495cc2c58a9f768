/*
 * Shows a warning scene whose icon, title, description and button labels come from the
 * activity-scoped SceneAdViewModel, and reports the user's choice through a consumer given to
 * newInstance. On first visibility, initData fills the views and places a finger guide over the
 * main button once it is laid out, then initView wires both buttons. Each button calls finish with
 * its own result code, 1 for the main button and 2 for the second, and then sends an event made
 * from the model's event parameters plus one extra entry. onDestroyView removes the guide view.
 */
package app.warning.scene.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.ad.awake.BatteryMonitor
import app.base.util.function.JunkConsumer
import app.framework.lib.stats.event.names.BlockMessages
import app.core.AdEventSender
import app.databinding.mapper.ResourceIds2
import app.ads.scene.viewmodel.SceneAdViewModel
import app.main.core.databinding.WarningSceneBinding
import app.databinding.ui.EventDispatcher
import app.binding.internal.guide.FingerHelper
import app.security.text.encoded.decoder.StringDecoder
import app.security.text.encoded.decoder.StringDecoder2
import androidx.fragment.app.Fragment as BaseFragment

class WarningSceneFragment : AdEventSender<WarningSceneBinding>() {
    /**
     * Set only by newInstance and called with this fragment, true and the result code; cleared
     * after the first finish, so later calls do nothing.
     */
    private var mConsumer: JunkConsumer<BaseFragment?, Boolean?, Int?>? = null
    /**
     * Scoped to the host activity, so the fragment must be attached when this is first read, and
     * the scene data is the activity's shared instance.
     */
    private val mModel: SceneAdViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            SceneAdViewModel::class.java
        )
    }
    private val fingerHelper: FingerHelper by lazy {
        FingerHelper(ResourceIds2.n_l_scenes_btn_guide,true,this)
    };
    /**
     * Holds the guide view returned by showFinger so onDestroyView can remove it; stays null if
     * the fragment was not visible when the button was laid out.
     */
    private var fingerView:  View? = null
    private fun initData() {
        val scenesType = mModel.scenes.data.scenesType
        val warningDesc = mModel.scenes.data.warningDesc
        // Type 17 appends the battery level, type 23 builds two-colour text, and any other type
        // shows the description unchanged.
        if (scenesType == 17){
            setBatteryLevel(warningDesc)
        }  else if (scenesType == 23){
            setBatteryDownText(warningDesc)
        }else{
            binding.preDescTv.text = warningDesc
        }


        binding.preIv.setImageResource(mModel.scenes.warningIconResId)
        binding.preTitleTv.text = mModel.scenes.data.warningTitle
        binding.preDeepCleanBtn.text = mModel.scenes.data.btnText
        val secondText = mModel.scenes.data.secondText
        if (TextUtils.isEmpty(secondText)) {
            binding.refPreSecondBtn.visibility = View.GONE
        } else {
            binding.refPreSecondBtn.visibility = View.VISIBLE
            binding.refPreSecondBtn.text = secondText
        }
        // Shows the guide at once only if the button already has its laid-out bounds; otherwise it
        // waits for the next layout pass of the button.
        if (ViewCompat.isLaidOut(binding.preDeepCleanBtn) && !binding.preDeepCleanBtn.isLayoutRequested) {
            if (isVisible)    fingerView = fingerHelper.showFinger(
                binding.rootLayout,
                binding.preDeepCleanBtn,
                0,
                0,
                130f,
            )
        } else {
            binding.preDeepCleanBtn.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removing the listener first means the guide is added once, even if the
                    // button is laid out again later.
                    v.removeOnLayoutChangeListener(this)
                    if (isVisible)    fingerView =fingerHelper.showFinger(
                        binding.rootLayout,
                        binding.preDeepCleanBtn,
                        0,
                        0,
                        130f,
                    )
                }
            })
        }
    }

    private fun initView() {
        binding.preDeepCleanBtn.setOnClickListener {
            finish(1)
          setSmartMode()
            // toMutableMap copies the parameters, so the added entry does not change the model's
            // map.
            val map = mModel.eventParams.toMutableMap()
            map[StringDecoder.decode(byteArrayOf(), 30)] = StringDecoder2.decode(byteArrayOf(), 68)
            EventDispatcher.sendEvent(BlockMessages.eventName(), map)
        }
        binding.refPreSecondBtn.setOnClickListener {
            finish(2)
            setNormalMode()

            val map = mModel.eventParams.toMutableMap()
            map[StringDecoder.decode(byteArrayOf(), 249)] = StringDecoder.decode(byteArrayOf(), 231)
            EventDispatcher.sendEvent(BlockMessages.eventName(), map)
        }
    }

    private fun setSmartMode() {
        mModel.scenes.taskData
    }

    private fun setNormalMode(){
    }

    /**
     * Text is prefix + description + suffix; the first span colours prefix characters 1 and 2, the
     * second colours the description plus the first suffix character. With a prefix of length 5
     * and a description of length 10, the second span covers 5 to 16. setSpan throws if the prefix
     * is shorter than three characters or the suffix is empty.
     */
    private fun setBatteryDownText(warningDesc: CharSequence) {
        val increaseStr = StringDecoder2.decode(byteArrayOf(), 248)
        var replace = "$warningDesc${StringDecoder2.decode(byteArrayOf(), 217)}"
        var charSequence =  SpannableString(increaseStr +replace)
        //begain from index 1
        charSequence.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 224))),1,3,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        charSequence.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 16))),
            increaseStr.length,
            increaseStr.length+warningDesc.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.preDescTv.text = charSequence
    }




    /**
     * Appends the current level and a percent sign and colours only that tail: a 9-character desc
     * with level 42 gives a 12-character string with the span from 9 to 12.
     */
    private fun setBatteryLevel(desc:CharSequence){
        val level = BatteryMonitor.getBatteryState().level
        var replace = "$desc${level}%"
        var charSequence =  SpannableString(replace)
        charSequence.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 105))),
            desc.length,replace.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.preDescTv.text = charSequence
    }

    /**
     * Passes the result to the consumer at most once per consumer, because the reference is
     * cleared right after the call.
     */
    fun finish(result:Int){
         mConsumer?.accept(this,true,result)
         mConsumer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.remove(fingerView)
    }


    /**
     * Views are filled and wired here, not on creation, so isVisible can gate the guide.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        initData()
        initView()

    }
    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WarningSceneBinding {
        return WarningSceneBinding.inflate(inflater, container, false)
    }


    companion object {
        @JvmField
        val TAG = StringDecoder2.decode(byteArrayOf(), 60)
        /**
         * The consumer lives only in a field, not in the fragment arguments, so an instance the
         * system recreates has no consumer and finish does nothing.
         */
        fun newInstance(consumer: JunkConsumer<BaseFragment?, Boolean?, Int?>): WarningSceneFragment {
            val fragment = WarningSceneFragment()
            fragment.mConsumer = consumer
            return fragment
        }
    }
}
