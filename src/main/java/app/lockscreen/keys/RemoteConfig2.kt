package app.lockscreen.keys

import app.blocker.data.local.messages.BlockMessages
import app.crypto.JsonUtils
import app.lockscreen.keys.RemoteConfig.INSTANCE as AsyncMaybe
import com.google.gson.reflect.TypeToken as TypeHolder
import app.text.cipher.core.impl.StringDecoder
import app.text.cipher.core.impl.StringDecoder2
import java.lang.reflect.Type

@Suppress("unused")
object RemoteConfig2 {

    val kotsOffList: List<String>?
        get() = getList(StringDecoder.decode(byteArrayOf(), 1067 - 854))

    fun getSystemAdRate(def: Float = 1f): Float {
        return getFloat(StringDecoder.decode(byteArrayOf(), 83 + 170), def)
    }

    fun getHttpIntervalByOConfig(def: Long = 0): Long {
        return getLong(StringDecoder.decode(byteArrayOf(), 143 - 4), def)
    }

    fun getScenesForceInterval(def: Long = 0): Long {
        return getLong(StringDecoder2.decode(byteArrayOf(), -112 + 152), def)
    }

    fun getHttpIntervalByAutoConfig(def: Long = 0): Long {
        return getLong(StringDecoder2.decode(byteArrayOf(), 58 + 2), def)
    }

    fun getHttpIntervalByAppVersion(def: Long = 0): Long {
        return getLong(StringDecoder2.decode(byteArrayOf(), 107 + 52), def)
    }

    val isKotsEnable: Boolean
        get() = getBool(BlockMessages.Keys.kotsEnableKey(), true)

    @Suppress("SameParameterValue")
    operator fun get(key: String): String {
        return AsyncMaybe.params?.get(key) ?: ""
    }

    fun getBool(key: String, def: Boolean = false): Boolean {
        return getInt(key, if (def) 1 else 0) != 0
    }

    fun getInt(key: String, def: Int = 0): Int {
        return get(key).toIntOrNull() ?: def
    }

    fun getLong(key: String, def: Long = 0): Long {
        return get(key).toLongOrNull() ?: def
    }

    fun getDouble(key: String, def: Double = 0.0): Double {
        return get(key).toDoubleOrNull() ?: def
    }

    fun getFloat(key: String, def: Float = 0f): Float {
        return get(key).toFloatOrNull() ?: def
    }

    // The value is stored as a JSON array of strings; an empty value means no list.
    fun getList(key: String): List<String>? {
        return get(key).takeIf { it.isNotEmpty() }?.let { text ->
            val type: Type = object : TypeHolder<List<String>>() {}.type
            JsonUtils.fromJson<List<String>?>(text, type)
        }
    }

    fun getIntList(key: String): List<Int>? {
        return getList(key)?.map { it.toIntOrNull() ?: 0 }
    }
}
