package app.lockscreen.scenes.db

/**
 * 日志表
 */
data class LogEntry(
    val time: Long,// 时间戳
    val level:Int, // 类型
){
    var id:Int? = null
}
