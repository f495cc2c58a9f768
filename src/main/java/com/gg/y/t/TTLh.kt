/*
 * Shows one ad full screen through AdManager and reports its statuses to a single callback
 * supplied by the caller. The companion startActivity stores that callback in a static field and
 * passes an AdConfig as a Parcelable extra. initData reads the config back, and show renders the
 * ad into binding.adLayout. A status update hides the loading view on success or finishes the
 * activity on error or close. onDestroy clears the static callback and, if one was held, delivers
 * one final result, so that field also blocks a second launch while one is pending.
 */
package com.gg.y.t

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.binding.layout.airQuality.LottieAdView as FullNativeRender
import androidx.lifecycle.ViewModelProvider
import app.client.main.R
import ad.cache.AdManager
import app.ad.container.impl.ViewGroupAdContainer
import app.ads.data.AdResult
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import app.lib.common.function.Consumer
import app.open.module.databinding.AdActivityBinding
import app.ui.BaseViewModel
import app.ui.base.BaseBindingActivity
import app.ad.logging.SdkLogger
import app.crash.ImmersiveUi as SystemUiHelper
import lib.text.codec.string.decode.AltStringDecoder
import lib.text.codec.string.decode.StringDecoder

class TTLh : BaseBindingActivity<AdActivityBinding, BaseViewModel>() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 34)
        private val KEY_CONFIG: String = StringDecoder.decode(byteArrayOf(), 34)
        private var callbackRef: Consumer<AdResult<AdSlot>>? = null
        /**
         * Only one launch may be pending. While callbackRef is non-null, a new request gets an
         * ERROR result with an empty slot name and nothing starts. A null callback leaves
         * callbackRef null, so that launch doesn't block later ones.
         */
        fun startActivity(context: Context, config: AdConfig, callback: Consumer<AdResult<AdSlot>>?) {
            // 检查是否已经有活动的广告在显示，避免重复启动Activity
            if (callbackRef != null) {
               callback?.accept(AdResult(AdSlot(""), AdStatus.ERROR, AltStringDecoder.decode(byteArrayOf(), 243)))
                return
            }

            callbackRef = callback

            val intent = Intent(context, TTLh::class.java).apply {
                putExtra(KEY_CONFIG, config)
                if (context !is Activity) {
                    // A non-Activity context such as the application context needs NEW_TASK, or
                    // startActivity throws.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }

    /** 广告配置 */
    data class AdConfig(
        var name: String,
    ) : Parcelable {
        /**
         * A value of 0 means initView leaves the window background unchanged.
         */
        var backgroundColor: Int = 0
        var from: String? = null
        var router: String? = null
        /**
         * Set true on SHOW_SUCCESS; onDestroy uses it to choose the fallback message.
         */
        var isAdShow = false
        var showLoading:Boolean = true

        override fun describeContents(): Int = 0
        /**
         * The write order must match createFromParcel field for field; booleans travel as 1 or 0
         * ints.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(backgroundColor)
            dest.writeString(from)
            dest.writeString(router)
            dest.writeInt(if (isAdShow) 1 else 0)
            dest.writeInt(if (showLoading) 1 else 0)
        }

        /**
         * Equality and hash use only name, so configs that differ in colour, from, router or flags
         * still compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdConfig) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "${StringDecoder.decode(byteArrayOf(), 28)}$name)"
        }

        companion object CREATOR : Parcelable.Creator<AdConfig> {
            override fun createFromParcel(parcel: Parcel) = AdConfig(parcel.readString()!!).apply {
                backgroundColor = parcel.readInt()
                from = parcel.readString()
                router = parcel.readString()
                isAdShow = parcel.readInt() != 0
                showLoading = parcel.readInt() != 0
            }
            override fun newArray(size: Int): Array<AdConfig?> = arrayOfNulls(size)
        }
    }

    private var configRef: AdConfig? = null
    private var closeAdResult: AdResult<AdSlot>? = null

    private var isResume: Boolean = false

    override fun getLayoutId(): Int = R.layout.api_activity_ad

    override fun initData(savedInstanceState: Bundle?) {
        // A missing or wrongly typed extra leaves configRef null, and show then logs and finishes.
        val parcelable: Parcelable? = intent.getParcelableExtra(KEY_CONFIG)
        configRef = parcelable as? AdConfig
        show()
    }

    private fun show() {
        val config = configRef;
        val name = config?.name
        // Needs a config with a non-empty name; otherwise it logs and finishes, and onDestroy
        // reports ERROR.
        if (config != null && !name.isNullOrEmpty()) {
            AdManager.instance.showAd(
                name,
                ViewGroupAdContainer(binding.adLayout),
                this,
                { adSlot ->
                    adSlot.render = FullNativeRender()
                    val from = config.from
                    val router = config.router

                    // Extra info is attached only when both from and router are non-empty.
                    if (!from.isNullOrEmpty() && !router.isNullOrEmpty()) {
                        adSlot.setExtraInfo(from, router)
                    }
                },
                { it ->
                    SdkLogger.i(
                        StringDecoder.decode(byteArrayOf(), 157),
                        "${AltStringDecoder.decode(byteArrayOf(), 187)}$it"
                    )
                    // Updates that arrive once the activity is finishing or destroyed are dropped,
                    // so no dead view is touched.
                    if (!isFinishing && !isDestroyed) {
                        when (it.adStatus) {
                            AdStatus.SHOW_SUCCESS -> {
                                binding.loadingLayout.visibility = View.GONE
                                config.isAdShow = true
                            }
                            // 广告错误或被关闭，设置结果并结束Activity
                            AdStatus.ERROR, AdStatus.CLOSE -> {
                                // ERROR and CLOSE are not forwarded here. They are kept and sent
                                // once from onDestroy, and the return skips the callback call
                                // below.
                                closeAdResult = it
                                finish()
                                return@showAd
                            }

                            else -> {
                                // 其他状态不做特殊处理
                            }
                        }
                        // SHOW_SUCCESS and every other status go out at once, so the caller may
                        // get several results before the final one.
                        callbackRef?.accept(it)

                    }
                }
            )
        } else {
            SdkLogger.i(
                AltStringDecoder.decode(byteArrayOf(), 246),
                "${AltStringDecoder.decode(byteArrayOf(), 95)}$config${AltStringDecoder.decode(byteArrayOf(), 252)}$name${AltStringDecoder.decode(byteArrayOf(), 223)}"
            );
            finish()
        }
    }

    override fun initView() {
        SystemUiHelper.immersiveSystemUi(window);
        actionBar?.hide()
        supportActionBar?.hide()
        if (configRef != null) {
            // 在启动广告前设置背景
            if (configRef!!.backgroundColor != 0) {
                window?.setBackgroundDrawable(ColorDrawable(configRef!!.backgroundColor))
            }
        }
        // 配置为不显示加载界面时隐藏
        if (configRef?.showLoading == false) {
            binding.loadingLayout.visibility = View.GONE;
        }
    }

    override fun initObserver() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // 释放回调引用
        val ref = callbackRef;
        // Cleared before the callback runs, so the callback can start a new ad without hitting the
        // guard in startActivity.
        callbackRef = null
        if (ref != null) {
            // If the user leaves after SHOW_SUCCESS and no CLOSE arrived, isAdShow is true, so the
            // result is ERROR with the first message.
            val msg = if (configRef != null && configRef!!.isAdShow) {
                AltStringDecoder.decode(byteArrayOf(), 144)
            } else {
                StringDecoder.decode(byteArrayOf(), 153)
            };
            // A stored ERROR or CLOSE result takes precedence over the built fallback.
            val result = closeAdResult ?: AdResult(AdSlot(configRef?.name ?: ""), AdStatus.ERROR, msg);
            
            // 确保每次都回调结果
            ref.accept(result)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the config again from the activity's current intent and calls show again.
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        // 再次回到前台时直接结束
        if (isResume) {
            finish()
        }
        isResume = true
    }

    override fun getViewModel(): BaseViewModel? {
        // The provider scopes the BaseViewModel to this activity and returns the same instance
        // across configuration changes.
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }


}
