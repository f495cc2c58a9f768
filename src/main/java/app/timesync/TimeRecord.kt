package app.timesync

/** One time sample: the server's time, the device's clock and the elapsed realtime when it was taken. */
data class TimeRecord(
    var serverTime: Long = 0L,
    var deviceTime: Long = 0L,
    var elapsedRealtime: Long = 0L,
)
