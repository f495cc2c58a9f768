/*
 * Abstract tab that, on first becoming visible, asks an activity-scoped ServerTabLoaderViewModel
 * to load content for the subclass's tabType. It shows a loading layout meanwhile. It then either
 * embeds the returned child fragment into contentLayout or turns the loading layout into a message
 * panel. Subclasses supply tabType and may enable statusView through isShowEmptyStatus.
 */
package app.tabs.loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.AdEventSender
import app.crash.FragmentHelper
import app.util.common.Logger
import app.ads.data.AdResult
import app.ad.core.common.Consumer2
import app.databinding2.layout.TabLoaderBinding
import app.strings.decoder.StringDecoder

abstract class TabFragment : AdEventSender<TabLoaderBinding>() {
    abstract val tabType: String

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 155)
    }

    /**
     * Scoped to the activity, so tabs hosted by the same activity share one model instance; lazy
     * creation defers requireActivity() until first use.
     */
    private val mTabModel: ServerTabLoaderViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            ServerTabLoaderViewModel::class.java
        )
    }

    open fun isShowEmptyStatus(): Boolean {
        return false
    }

    private fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
    }

    private fun loadTabData() {
        Logger.i(
            StringDecoder.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 158) + tabType
        )


        showLoading()
        mTabModel.loadData(
            requireActivity(),
            tabType,
            object : Consumer2<AdResult<Fragment>> {
                override fun accept(adResult: AdResult<Fragment>) {
                    setResponseData(adResult)

                }
            })
    }

    // Shows the loaded fragment, or the result's message when no fragment came back.
    private fun setResponseData(result: AdResult<Fragment>) {
        val t = result.t
        if (t != null) {
            hideLoading()
            FragmentHelper.show(
                childFragmentManager,
                t,
                binding.contentLayout.id
            )
        } else {
            // On a null fragment the loading layout stays visible with its progress bar hidden, so
            // it serves as a message panel; a null msg shows empty text.
            showLoading()
            binding.loadingPb.visibility = View.GONE
            binding.loadingTv.text = result.msg ?: ""
        }


    }

    private fun showLoading() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    /**
     * Deferring the request to first visibility means tabs never shown make no load call.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadTabData()
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabLoaderBinding {
        val binding = TabLoaderBinding.inflate(inflater, container, false)
        // Decided once at inflation, so a later change in isShowEmptyStatus does not affect this
        // binding.
        if (isShowEmptyStatus()) {
            binding.statusView.visibility = View.VISIBLE
        } else {
            binding.statusView.visibility = View.GONE
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
