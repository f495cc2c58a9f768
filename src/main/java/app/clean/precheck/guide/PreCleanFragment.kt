/*
 * Shows a pre-clean prompt for a useless-APK scene, read from a view model shared with the host
 * activity. On first visibility it fills the title, description and button text, points a finger
 * guide at the button and lists up to four apps in a four-column grid. A button click sends a
 * click event, then calls finish(true), which reports to the consumer given to newInstance. If the
 * scene is another type, finish(false) is reported at once.
 */
package app.clean.precheck.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.base.core.track.event.names.BlockMessages
import app.core.AdEventSender
import app.databinding.mapper.ResourceIds2
import com.clean.app.databinding.CacheStore
import app.lockscreen.scenes.db.AppInfo
import app.ads.scene.viewmodel.SceneAdViewModel
import com.clean.app.scenes.junk.apk.page.binder.AppInfoItemViewBinder
import app.apk.cleanup.UselessApkScene
import app.databinding.ui.EventDispatcher
import app.binding.internal.guide.FingerHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.strings.codec.decode.StringDecoder
import app.base.util.function.JunkConsumer
import androidx.fragment.app.Fragment
import kotlin.Boolean

class PreCleanFragment : AdEventSender<CacheStore>() {
    /**
     * Set only by newInstance and cleared after the first finish, so the consumer is called at
     * most once per instance.
     */
    private var mConsumer: JunkConsumer<Fragment, Boolean, Boolean>? = null
    /**
     * Kept so onDestroyView can hand it to fingerHelper.remove; stays null if the guide was never
     * shown.
     */
    private var fingerView: View? = null
    /**
     * Scoped to the activity, so this fragment reads the same scene the host set.
     */
    private val mModel: SceneAdViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SceneAdViewModel::class.java)
    }

    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(AppInfo::class, AppInfoItemViewBinder())
        }
    }
    private val fingerHelper by lazy {
        FingerHelper(ResourceIds2.n_l_scenes_btn_guide, true, this)
    }


    private fun initData() {
        val scene = mModel.scenes
        // After this check the scene is smart-cast, which gives access to apkList below; other
        // scene types finish early with the views left unfilled.
        if (scene !is UselessApkScene) {
            finish(false)
            return
        }

        binding.apply {
            preTitleTv.text = mModel.scenes.data.warningTitle
            preDescTv.text = mModel.scenes.data.warningDesc
            preCleanBtn.text = mModel.scenes.data.btnText
        }
        // The finger guide needs the button's final position, so wait for layout if needed
        if (ViewCompat.isLaidOut(binding.preCleanBtn) && !binding.preCleanBtn.isLayoutRequested) {
            if (isVisible) {
                fingerView = fingerHelper.showFinger(
                    binding.rootLayout,
                    binding.preCleanBtn,
                    distance = 130f
                )

            }
        } else {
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
                    // Removed before anything else so the guide is shown once, not on every later
                    // layout pass.
                    v.removeOnLayoutChangeListener(this)
                    if (isVisible) {
                        fingerView = fingerHelper.showFinger(
                            binding.rootLayout,
                            binding.preCleanBtn,
                            distance = 130f
                        )
                    }
                }

            })
        }
        // A null list leaves the grid without an adapter.
        val apkList = scene.apkList
        if (apkList != null) {
            setAdapter(apkList)
        }

    }

    private fun initView() {
        // Four columns, matching the four-item cap in setAdapter.
        binding.preRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.preCleanBtn.setOnClickListener {
            // toMutableMap returns a new map, so the extra entry does not change the model's own
            // parameters.
            val map: MutableMap<String, String> = mModel.eventParams.toMutableMap()
            map[StringDecoder.decode(byteArrayOf(), 85)] = StringDecoder.decode(byteArrayOf(), 233)
            EventDispatcher.sendEvent(BlockMessages.cleanClickEventName(), map)
            finish(true)
        }

    }

    private fun setAdapter(dataSet: List<AppInfo>) {
        // The adapter is attached once; later calls only swap its items.
        if (binding.preRecycler.adapter == null) {
            binding.preRecycler.adapter = mAdapter
        }
        // Show at most four apps
        val items = if (dataSet.size >= 4) dataSet.subList(0, 4) else dataSet
        mAdapter.items = items
        // The whole list is replaced, so the adapter redraws every item.
        mAdapter.notifyDataSetChanged()

    }

    fun finish(isClean: Boolean) {
        // The third argument is always false from this class.
        mConsumer?.accept(this, isClean, false)
        mConsumer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // fingerView may still be null here if the guide never appeared.
        fingerHelper.remove(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // initData runs first; its early finish(false) still lets initView wire the button.
        initData()
        initView()
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 146)
        /**
         * A fragment created by the system through the no-argument constructor has no consumer, so
         * its finish calls do nothing.
         */
        fun newInstance(consumer: JunkConsumer<Fragment, Boolean, Boolean>): PreCleanFragment {
            val f = PreCleanFragment()
            f.mConsumer = consumer
            return f
        }

    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CacheStore {
        // Not attached to the container here, because the fragment manager adds the view itself.
        return CacheStore.inflate(inflater, container, false)
    }
}
