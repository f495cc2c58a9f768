/*
 * Forwards each ad-loading, fragment, cache and hot-widget call to the AdLoader held by
 * ApiProvider and logs it through DeviceInfo. When no api is set, each method falls back instead
 * of throwing. Callbacks get a failed AdResult or false, and getters return null or false. One
 * shared instance is reached through instance.
 */
package app.ad.core.feature.loader

import androidx.fragment.app.Fragment
import ad.provider.ApiProvider
import app.ad.loader.AdLoader
import app.ad.loader.DeviceInfo
import app.ads.data.AdResult
import app.ad.core.common.Consumer2
import app.secure.strings.codec.impl.StringDecoder
import app.secure.strings.codec.impl.TextDecoder

/**
 * Singleton [AdLoader] that forwards every call to the current api and logs when none is set.
 */
class AdError2 private constructor() : ApiProvider<AdLoader>(), AdLoader {
    /**
     * The private constructor plus this lazily built instance keep a single AdError2.
     */
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 115)

        @JvmStatic
        val instance: AdError2
            get() = INSTANCE
        /**
         * lazy's default synchronized mode builds only one AdError2 even under concurrent first
         * reads.
         */
        private val INSTANCE by lazy {
            AdError2()
        }
    }

    /**
     * Passes i, key and consumer2 unchanged to the api. With no api, the consumer is completed
     * synchronously with a failed result.
     */
    override fun load(i: Int, key: String, consumer2: Consumer2<AdResult<List<Any>>>) {
        DeviceInfo.INSTANCE.i(
            TextDecoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 41)
        )
        // Reads api once so the null check and the forwarded call use the same reference, which
        // lets Kotlin smart-cast it to non-null.
        val api = api
        if (api == null) {
            consumer2.accept(
                AdResult.failed(
                    msg = TextDecoder.decode(byteArrayOf(), 157)
                )
            )
            return
        }
        api.load(i, key, consumer2)
    }

    /**
     * Same shape as load. With no api, the consumer gets a failed AdResult and no error is logged,
     * unlike the methods below.
     */
    override fun loadHot(consumer2: Consumer2<AdResult<List<Any>>>) {
        DeviceInfo.INSTANCE.i(
            StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 121)
        )
        val api = api
        if (api == null) {
            consumer2.accept(
                AdResult.failed(
                    msg = TextDecoder.decode(byteArrayOf(), 227)
                )
            )
            return
        }
        api.loadHot(consumer2)
    }

    /**
     * The log message appends i, so i = 3 gives the decoded prefix followed by "3". Callers must
     * handle null when no api is set.
     */
    override fun getFragment(i: Int, key: String): Fragment? {
        DeviceInfo.INSTANCE.i(
            StringDecoder.decode(byteArrayOf(), 216),
            StringDecoder.decode(byteArrayOf(), 198) + i
        )
        val api = api
        if (api == null) {
            DeviceInfo.INSTANCE.e(
                TextDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 195)
            )
            return null
        }
        return api.getFragment(i, key)
    }

    /**
     * Without an api, logs an error and reports false rather than leaving the consumer uncalled.
     */
    override fun cache(key: String, consumer2: Consumer2<Boolean>) {
        DeviceInfo.INSTANCE.i(
            StringDecoder.decode(byteArrayOf(), 103), TextDecoder.decode(byteArrayOf(), 198)
        )
        val api = api
        if (api == null) {
            DeviceInfo.INSTANCE.e(
                StringDecoder.decode(byteArrayOf(), 227), TextDecoder.decode(byteArrayOf(), 238)
            )
            consumer2.accept(
                false
            )
            return
        }
        api.cache(key, consumer2)
    }

    /**
     * A false result means either no api or not cached, and callers cannot tell which.
     */
    override fun isCache(): Boolean {
        DeviceInfo.INSTANCE.i(
            TextDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 124)
        )
        val api = api
        if (api == null) {
            DeviceInfo.INSTANCE.e(
                TextDecoder.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 7)
            )
            return false
        }
        return api.isCache()
    }

    override fun getHotFragment(key: String, subKey: String): Fragment? {
        DeviceInfo.INSTANCE.i(
            StringDecoder.decode(byteArrayOf(), 206), TextDecoder.decode(byteArrayOf(), 99)
        )
        val api = api
        if (api == null) {
            DeviceInfo.INSTANCE.e(
                TextDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 23)
            )
            return null
        }
        return api.getHotFragment(key, subKey)
    }

    /**
     * The info log runs after delegation so it can record the returned flag. With no api, only the
     * error is logged.
     */
    override fun addHotAppWidget(): Boolean {
        val api = api
        if (api == null) {
            DeviceInfo.INSTANCE.e(
                TextDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 167)
            )
            return false
        }
        val flag = api.addHotAppWidget()
        DeviceInfo.INSTANCE.i(
            StringDecoder.decode(byteArrayOf(), 133),
            TextDecoder.decode(byteArrayOf(), 17) + flag
        )
        return flag
    }

    /**
     * Mirrors addHotAppWidget by logging the api's answer, or logging an error and returning false
     * when no api is set.
     */
    override fun isAddHotAppWidget(): Boolean {
        val api = api
        if (api == null) {
            DeviceInfo.INSTANCE.e(
                StringDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 27)
            )
            return false
        }
        val flag = api.isAddHotAppWidget()
        DeviceInfo.INSTANCE.i(
            TextDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 91) + flag
        )
        return flag
    }
}
