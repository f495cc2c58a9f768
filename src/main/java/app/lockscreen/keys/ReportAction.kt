/*
 * Holds Gson-mapped start and report settings, with helpers that turn the stored strings into a
 * number or into yes/no answers.
 */
package app.lockscreen.keys

import com.google.gson.annotations.SerializedName
import com.textguard.runtime.strings.codec.AltStringDecoder
import com.textguard.runtime.strings.codec.StringDecoder

data class ReportAction(
    /** 启动控制 */
    @field:SerializedName("atCtr")
    var atCtr: String? = null,
    @field:SerializedName("atTime")
    var atTime: Long = 0,
    /** 上报控制 */
    @field:SerializedName("reportCtr")
    var reportCtr: String? = StringDecoder.decode(byteArrayOf(), 156),
    /** 行为类型 */
    @field:SerializedName("actType")
    var actType: String = AltStringDecoder.decode(byteArrayOf(), 150),
){
    /** 获取int行为类型, 无法解析时为 0 */
    fun actTypeInt(): Int = try { actType.toInt() } catch (e: Exception) { 0 }
    /** 是否为需要上报的行为 */
    fun isReport() = reportCtr == AltStringDecoder.decode(byteArrayOf(), 43)
    /** 是否需要启动 */
    fun needStart() = atCtr == StringDecoder.decode(byteArrayOf(), 103)
}
