/*
 * Stores typed key-value entries in a Room database and exposes them both as blocking calls and as
 * RxJava wrappers. Each typed put builds a new CacheEntry and writes the value into one field
 * chosen by its type: strings go to value, ints to status, longs to createdAt and booleans to
 * isActive. It also stamps updatedAt and expiresAt with the current time and passes the entry to
 * the store, and the matching getter reads that same field back after a lookup by key. The
 * database, its DAO and the CacheOps instance are built lazily on first use and then shared.
 */
package app.sdk.feature.base.cache.store

import android.content.Context
import app.cache.store.CacheEntry
import app.cache.store.CacheMigration1To2
import app.cache.store.CacheStore
import com.google.gson.Gson
import app.core.AppContext
import app.util.text.codec.decoder.StringDecoder
import com.gg.database.KvDatabase
import androidx.room.Room
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
        fun getEntry(key: String): Maybe<CacheEntry> = Maybe
            .create<CacheEntry> { emitter ->
                val result = AdLogger.findEntry(key)
                // Nothing is emitted once the subscriber has disposed, and a missing entry
                // completes the Maybe empty instead of emitting null or an error.
                if (!emitter.isDisposed) {
                    if (result != null) {
                        emitter.onSuccess(result)
                    } else {
                        emitter.onComplete()
                    }
                }
            }
            .subscribeOn(scheduler())

        // The fallback is applied inside the blocking lookup, so a missing key yields default
        // instead of an error.
        fun isActive(key: String, default: Boolean): Single<Boolean> = Single
            .fromCallable { AdLogger.isActive(key, default) }

            .subscribeOn(scheduler())

        fun createBooleanEntry(
            key: String,
            value: Boolean
        ): Single<CacheEntry> = Single
            .fromCallable { AdLogger.putBoolean(key, value) }

            .subscribeOn(scheduler())

        // -------- string --------
        fun getString(
            key: String
        ): Single<String> = Single
            .fromCallable { AdLogger.getString(key) }

            .subscribeOn(scheduler())

        fun putObject(key: String, value: Any): Single<CacheEntry> = Single
            .fromCallable { AdLogger.putObject(key, value) }

            .subscribeOn(scheduler())

        // -------- number --------
        fun getInt(key: String, default: Int = 0): Single<Int> = Single
            .fromCallable { AdLogger.getInt(key, default) }

            .subscribeOn(scheduler())

        fun createIntEntry(key: String, value: Int): Single<CacheEntry> = Single
            .fromCallable { AdLogger.putInt(key, value) }

            .subscribeOn(scheduler())

        fun getLong(key: String, default: Long): Single<Long> = Single
            .fromCallable { AdLogger.getLong(key, default) }

            .subscribeOn(scheduler())

        fun createLongEntry(key: String, value: Long): Single<CacheEntry> = Single
            .fromCallable { AdLogger.putLong(key, value) }

            .subscribeOn(scheduler())

        // Every wrapper subscribes on this IO scheduler, so the blocking Room work runs off the
        // subscribing thread.
        fun scheduler() = Schedulers.io()
    }

    class CacheDependencies {
        val dispatcher = Dispatchers.IO
        /**
         * A SupervisorJob stops one failing child coroutine from cancelling the other children in
         * the scope.
         */
        val job = SupervisorJob(null)
        val context = dispatcher + job
        val scope = CoroutineScope(context)
    }

    private val databaseLazy = lazy {
        val builder = Room.databaseBuilder(context(), KvDatabase::class.java, StringDecoder.decode(byteArrayOf(), 92))
        // The blocking methods below can be called directly, not only through CacheOps, and Room
        // would otherwise reject queries made on the main thread.
        builder.allowMainThreadQueries()
        // A database still at schema version 1 is upgraded through this migration when it opens,
        // instead of failing to open.
        builder.addMigrations(CacheMigration1To2())
        builder.build()
    }

    private val cacheStoreLazy = lazy { database().kvDao() }

    private val cacheOpsLazy = lazy { CacheOps() }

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
        // A null third part and an empty one are treated alike. ("a","b",null) and ("a","b","")
        // both give "a:b", while ("a","b","c") gives "a:b:c".
        return if (p3 == null || p3.isEmpty()) {
            "$p1:$p2"
        } else {
            "$p1:$p2:$p3"
        }
    }

    fun database(): KvDatabase = databaseLazy.value

    fun context(): Context = AppContext.application

    fun jsonMapper(): Gson = AppContext.getApp().jsonMapper

    fun cacheStore(): CacheStore = cacheStoreLazy.value

    fun cacheOps(): CacheOps = cacheOpsLazy.value

    /**
     * 强类型写入通用方法。
     * - 字符串类型：[String] 或 [CharSequence]
     * - 其它类型：使用 JSON 序列化
     */
    fun putObject(key: String, value: Any):CacheEntry {
        // CharSequence values are stored as their plain text, so "x" is saved as x rather than the
        // JSON "\"x\"". Every other value is serialized by Gson first.
        val json = if (value is CharSequence) value.toString() else jsonMapper().toJson(value)
        return putString(key, json)
    }

    fun putString(key: String, value: String):CacheEntry {
        // Fields not set below keep these defaults, so the entry carries only the string.
        // updatedAt and expiresAt both receive the same timestamp.
        val entry = CacheEntry(key, null, 0, 0L, 0L, 0L)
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
        // A missing entry and a null value both fall back to an empty string.
        return findEntry(key)?.value ?: ""
    }

    fun putInt(key: String, value: Int):CacheEntry {
        val entry = CacheEntry(key, null, 0, 0L, 0L, 0L)
        val now = System.currentTimeMillis()
        // Ints are kept in the status field, and getInt reads that same field back.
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
        val entry = CacheEntry(key, null, 0, 0L, 0L, 0L)
        val now = System.currentTimeMillis()
        // Longs are kept in createdAt, so this field holds the caller's value rather than a
        // creation time. getLong reads it back.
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
        val entry = CacheEntry(key, null, 0, 0L, 0L, 0L)
        val now = System.currentTimeMillis()
        // Booleans are kept in isActive, and isActive(key, default) reads that field back.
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
