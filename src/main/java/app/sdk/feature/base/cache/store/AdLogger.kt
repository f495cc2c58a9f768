package app.sdk.feature.base.cache.store

import android.content.Context
import app.common.json.JsonMapper
import app.core.AppContext
import app.util.text.codec.decoder.StringDecoder
import com.gg.database.KvDatabase
import iI1II11i.ii1i11Ii.i1I1IiI1
import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.i1IiIIiI_2
import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iiI1i1i_2
import iII11Ii1.Ii11iI.Ii11iI.iiI1111i.Ii11iI
import iIIiIi1I.Ii11iI.i1i1III
import iIIiIi1I.Ii11iI.iIiiIi
import iIIiIi1I.Ii11iI.ii1ii11
import okio.ByteString.Companion.toByteString

object AdLogger {

    /**
     * 业务层入口对象。
     */
    fun ops(): CacheOps = cacheOps()

    /**
     * 在调度器上异步执行的读写操作，key 原样传给 [AdLogger]。
     */
    class CacheOps internal constructor() {

        // -------- boolean --------
        fun getEntry(key: String): i1IiIIiI_2<CacheEntry> = i1IiIIiI_2
            .i1IiiIi<CacheEntry> { emitter ->
                val result = AdLogger.findEntry(key)
                if (!emitter.isDisposed) {
                    if (result != null) {
                        emitter.i11I1iII(result)
                    } else {
                        emitter.Ii11iI()
                    }
                }
            }
            .ii1IIIii(scheduler())

        fun isActive(key: String, default: Boolean): iiI1i1i_2<Boolean> = iiI1i1i_2
            .i1i1IiII { AdLogger.isActive(key, default) }

            .iIIIii1(scheduler())

        fun createBooleanEntry(
            key: String,
            value: Boolean
        ): iiI1i1i_2<CacheEntry> = iiI1i1i_2
            .i1i1IiII { AdLogger.putBoolean(key, value) }

            .iIIIii1(scheduler())

        // -------- string --------
        fun getString(
            key: String
        ): iiI1i1i_2<String> = iiI1i1i_2
            .i1i1IiII { AdLogger.getString(key) }

            .iIIIii1(scheduler())

        fun putObject(key: String, value: Any): iiI1i1i_2<CacheEntry> = iiI1i1i_2
            .i1i1IiII { AdLogger.putObject(key, value) }

            .iIIIii1(scheduler())

        // -------- number --------
        fun getInt(key: String, default: Int = 0): iiI1i1i_2<Int> = iiI1i1i_2
            .i1i1IiII { AdLogger.getInt(key, default) }

            .iIIIii1(scheduler())

        fun createIntEntry(key: String, value: Int): iiI1i1i_2<CacheEntry> = iiI1i1i_2
            .i1i1IiII { AdLogger.putInt(key, value) }

            .iIIIii1(scheduler())

        fun getLong(key: String, default: Long): iiI1i1i_2<Long> = iiI1i1i_2
            .i1i1IiII { AdLogger.getLong(key, default) }

            .iIIIii1(scheduler())

        fun createLongEntry(key: String, value: Long): iiI1i1i_2<CacheEntry> = iiI1i1i_2
            .i1i1IiII { AdLogger.putLong(key, value) }

            .iIIIii1(scheduler())

        fun scheduler() = Ii11iI.i1IiiIi()
    }

    class CacheDependencies {
        val dispatcher = iIiiIi.i1IiiIi()
        val job = ii1ii11.i1IiiIi(null)
        val context = dispatcher + job
        val scope = i1i1III.Ii11iI(context)
    }

    private val apiLazy = lazy {
        val builder = i1I1IiI1.Ii11iI(context(), KvDatabase::class.java, StringDecoder.decode(byteArrayOf(), 92))
        builder.iI1II11i()
        builder.i1IiiIi(CacheMigration1To2())
        builder.i11I1iII()
    }

    private val COMPANION = lazy { database().kvDao() }

    private val servicesLazy = lazy { CacheOps() }

    private val dependenciesLazy = lazy { CacheDependencies() }

    // 类加载时触发一次字符串解码
    init {
        StringDecoder.decode(byteArrayOf(), 46)
    }

    @JvmStatic
    fun digest(value: String): String {
        val hashCode = value.hashCode()
        val bytes = byteArrayOf()
        return bytes.toByteString().hex()
    }

    @JvmStatic
    fun buildKey(
        p1: String,
        p2: String,
        p3: String? = null
    ): String {
        return if (p3 == null || p3.isEmpty()) {
            "$p1:$p2"
        } else {
            "$p1:$p2:$p3"
        }
    }

    fun database(): KvDatabase = apiLazy.value

    fun context(): Context = AppContext.application

    fun jsonMapper(): JsonMapper = AppContext.getApp().jsonMapper

    fun cacheStore(): CacheStore = COMPANION.value

    fun cacheOps(): CacheOps = servicesLazy.value

    /**
     * 强类型写入通用方法。
     * - 字符串类型：[String] 或 [CharSequence]
     * - 其它类型：使用 JSON 序列化
     */
    fun putObject(key: String, value: Any):CacheEntry {
        val json = if (value is CharSequence) value.toString() else jsonMapper().toJson(value)
        return putString(key, json)
    }

    fun putString(key: String, value: String):CacheEntry {
        val entry = CacheEntry(key)
        val now = System.currentTimeMillis()
        entry.value = value
        entry.updatedAt = now
        entry.expiresAt = now
        cacheStore().store(entry)
        return entry
    }

    /**
     * 公共方法：按 key 查找缓存条目。
     */
    fun findEntry(key: String): CacheEntry? {
        return cacheStore().findByKey(key)
    }

    fun getString(key: String): String {
        return findEntry(key)?.value ?: ""
    }

    fun putInt(key: String, value: Int):CacheEntry {
        val entry = CacheEntry(key)
        val now = System.currentTimeMillis()
        entry.status = value
        entry.updatedAt = now
        entry.expiresAt = now
        cacheStore().store(entry)
        return entry
    }

    fun getInt(key: String, default: Int): Int {
        return findEntry(key)?.status ?: default
    }

    fun putLong(key: String, value: Long):CacheEntry {
        val entry = CacheEntry(key)
        val now = System.currentTimeMillis()
        entry.createdAt = value
        entry.updatedAt = now
        entry.expiresAt = now
        cacheStore().store(entry)
        return entry
    }

    fun getLong(key: String, default: Long): Long {
        return findEntry(key)?.createdAt ?: default
    }

    fun putBoolean(key: String, value: Boolean):CacheEntry {
        val entry = CacheEntry(key)
        val now = System.currentTimeMillis()
        entry.isActive = value
        entry.updatedAt = now
        entry.expiresAt = now
        cacheStore().store(entry)
        return entry
    }

    fun isActive(key: String, default: Boolean): Boolean {
        return findEntry(key)?.isActive ?: default
    }
}
