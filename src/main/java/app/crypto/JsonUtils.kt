package app.crypto

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON reading and writing with Gson; bad input reads as null. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T? = try { gson.fromJson<T>(json, type) } catch (e: Exception) { null }

    @JvmStatic
    fun toJson(value: Any?): String? = try { gson.toJson(value) } catch (e: Exception) { null }
}
