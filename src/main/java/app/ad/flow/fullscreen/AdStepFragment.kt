/*
 * Runs a fixed sequence of up to four fullscreen ads for a launch scene and then leaves the host
 * screen. newInstance puts the scene into the arguments, and onActivityCreated reads it back. It
 * then builds an AdFlow with a one-second wait followed by ad steps 1 to 4, and runs that flow in
 * the fragment's scope. Each ad step calls showAd, which maps the step to an ad name from the
 * scene, shows the ad in the binding's container, sends tracking events and preloads the next
 * step's ad. When the view is destroyed, the number of successfully shown ads goes to the
 * onFinished callback.
 */
package app.ad.flow.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ad.cache.AdManager
import app.ad.container.impl.AdContainerKt
import app.ad.container.state.AdStatus
import app.ad.core.common.Consumer2
import app.base.framework.android.component.flow.AdFlow
import app.core.AdEventSender
import app.core.BackNavigator
import app.base.framework.android.component.fragment.step.addStep
import app.cache.migrate.Logger
import app.apk.EventTracker
import app.main.core.databinding.AdStepBinding
import app.ad.flow.scene.LaunchScene
import app.main.util.ad.mapping.mapToUnlockAd
import app.security.codec.string.decode.StringDecoder
import app.security.codec.string.decode.TextDecoder
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdStepFragment : AdEventSender<AdStepBinding>() {

    private lateinit var entity: LaunchScene
    /**
     * Raised on each SHOW_SUCCESS status and reported through onFinished in onDestroyView.
     */
    private var displayAdCount = 0
    /**
     * Set only by newInstance, and cleared after the first report so the count is delivered once.
     */
    private var onFinished: Consumer2<Int>? = null

    private val log: Logger.Printer
        get() = Logger.tag(StringDecoder.decode(byteArrayOf(), 98))

    /**
     * Loads the ad for a step ahead of time so that showAd for that step can find it cached. After
     * step 4 this is called with step 5, which maps to null and so loads nothing.
     */
    private fun cacheAdStep(step: Int) {
        val ad = getAdNameStep(step)
        if (ad.isNullOrEmpty()) return
        AdManager.instance.loadAd(ad)
    }

    /**
     * Steps 1 to 4 map to pop, ldyBefore, ldy and ldyAfter. Any other step, or a null field,
     * yields null because of the safe call.
     */
    private fun getAdNameStep(step: Int): String? {
        val ad = when (step) {
            1 -> entity.pop
            2 -> entity.ldyBefore
            3 -> entity.ldy
            4 -> entity.ldyAfter
            else -> null
        }
        return ad?.mapToUnlockAd()
    }

    /**
     * Uses the host's own back navigation when the activity implements BackNavigator, and
     * otherwise finishes the activity. If the fragment is detached, nothing happens.
     */
    private fun onFinishAction() {
        val host = activity as? BackNavigator
        if (host != null) {
            host.goBack()
        } else {
            activity?.finish()
        }
    }

    /**
     * onDismiss receives false when nothing was shown and true after a close or an error. The flow
     * steps resume with true either way.
     */
    private fun showAd(step: Int, isShowImmediately: Boolean, onDismiss: Consumer2<Boolean>) {
        val adName = getAdNameStep(step)
        log.info(StringDecoder.decode(byteArrayOf(), 133) + step + StringDecoder.decode(byteArrayOf(), 69) + adName)
        if (adName.isNullOrEmpty()) {
            onDismiss.accept(false)
            return
        }
        // Only step 1 passes true here, so it is attempted even without a cached ad. Steps 2 to 4
        // are shown only if the preload from the previous step has left a cached ad.
        if (isShowImmediately || AdManager.instance.hasCacheAd(adName)) {
            AdManager.instance.showAd(
                adName,
                AdContainerKt.toAdContainer(binding.containerLayout),
                requireActivity()
            ) { slot ->
                log.info(StringDecoder.decode(byteArrayOf(), 125) + tag + TextDecoder.decode(byteArrayOf(), 193) + slot)
                // Only CLOSE and ERROR finish the step; SHOW_SUCCESS and CLICK only count or
                // track, and any other status is ignored.
                when (slot.adStatus) {

                    AdStatus.SHOW_SUCCESS -> {
                        displayAdCount += 1
                        EventTracker.INSTANCE.sendEvent(
                            entity.scenes, mapOf(
                                TextDecoder.decode(byteArrayOf(), 102) to
                                    (TextDecoder.decode(byteArrayOf(), 249) + tag + StringDecoder.decode(byteArrayOf(), 21))
                            )
                        )
                    }

                    AdStatus.CLICK -> {
                        EventTracker.INSTANCE.sendEvent(
                            entity.scenes, mapOf(
                                TextDecoder.decode(byteArrayOf(), 148) to
                                    (StringDecoder.decode(byteArrayOf(), 216) + tag + StringDecoder.decode(byteArrayOf(), 205))
                            )
                        )
                    }

                    AdStatus.CLOSE -> {
                        EventTracker.INSTANCE.sendEvent(
                            entity.scenes, mapOf(
                                TextDecoder.decode(byteArrayOf(), 53) to
                                    (StringDecoder.decode(byteArrayOf(), 56) + tag + TextDecoder.decode(byteArrayOf(), 164))
                            )
                        )
                        onDismiss.accept(true)
                    }

                    AdStatus.ERROR -> {
                        onDismiss.accept(true)
                    }

                    else -> {}
                }
            }

            // Runs as soon as the show is requested, not on close, so the next ad loads while this
            // one is on screen.
            cacheAdStep(step + 1)

        } else {

            log.info(StringDecoder.decode(byteArrayOf(), 73))
            onDismiss.accept(false)

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key matches the one newInstance writes. Without a scene, the screen closes at once
        // and no flow is built.
        val entity = arguments?.getParcelable<LaunchScene>(StringDecoder.decode(byteArrayOf(), 20))
        if (entity == null) {
            onFinishAction()
            return
        }

        this.entity = entity
        val flow = AdFlow.create()
        // The flow's dismissal, not the end of step 4 itself, is what takes the user off this
        // screen.
        flow.setOnDismiss {
            onFinishAction()
        }
        // passes the current options back through the setter
        flow.options = flow.options

        // first step only waits a second before continuing
        addStep(flow) { continuation ->
            scope.launch {
                delay(1000)
                continuation.resume(true)
            }
        }
        addStep(flow) { continuation ->
            showAd(1, true) { continuation.resume(true) }
        }
        addStep(flow) { continuation ->
            showAd(2, false) { continuation.resume(true) }
        }
        addStep(flow) { continuation ->
            showAd(3, false) { continuation.resume(true) }
        }
        addStep(flow) { continuation ->
            showAd(4, false) { continuation.resume(true) }
        }

        // Steps were added in the order: delay, 1, 2, 3, 4.
        scope.launch {
            flow.execute()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onFinished?.accept(displayAdCount)
        onFinished = null
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdStepBinding {
        return AdStepBinding.inflate(inflater, container, false)
    }

    companion object {

        @JvmField
        val TAG: String = TextDecoder.decode(byteArrayOf(), 232)

        @JvmStatic
        fun newInstance(entity: LaunchScene, onFinished: Consumer2<Int>): AdStepFragment {
            val args = Bundle()
            args.putParcelable(StringDecoder.decode(byteArrayOf(), 20), entity)
            val fragment = AdStepFragment()
            fragment.arguments = args
            fragment.onFinished = onFinished
            return fragment
        }
    }
}
