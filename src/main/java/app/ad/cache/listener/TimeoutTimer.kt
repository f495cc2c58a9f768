/*
 * Keeps at most one cancellable countdown per instance. startTimer replaces any running countdown,
 * and when the delay elapses, the subclass's timeout() runs. cancelTimer stops the countdown and
 * clears it.
 */
package app.ad.cache.listener

import app.ad.logging.SdkLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.text.encoding.EncodedStringDecoder.StringDecoder.StringDecoder
import app.text.encoding.EncodedStringDecoder.StringDecoder.StringDecoder2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class TimeoutTimer {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 46)
    }

    private var mTimeoutJob: Job? = null

    fun cancelTimer() {
        // With no job, cancelling again does nothing and logs nothing.
        if (mTimeoutJob == null) {
            return
        }
        SdkLogger.i(StringDecoder2.decode(byteArrayOf(), 153), StringDecoder2.decode(byteArrayOf(), 218))
        mTimeoutJob?.cancel()
        mTimeoutJob = null
    }

    fun startTimer(timeout: Long) {
        SdkLogger.i(StringDecoder2.decode(byteArrayOf(), 80), StringDecoder2.decode(byteArrayOf(), 82) + timeout)
        // The old job is cancelled before the check, so a timeout of zero or less just stops any
        // running countdown.
        mTimeoutJob?.cancel()

        if (timeout <= 0) {
            return
        }

        // The job is not tied to any lifecycle, so only cancelTimer or a restart stops it. Delay
        // is in milliseconds, so 30000 means timeout() runs on the main thread after 30 seconds.
        mTimeoutJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)
            SdkLogger.i(StringDecoder2.decode(byteArrayOf(), 184), StringDecoder2.decode(byteArrayOf(), 130))
            timeout()
        }
    }

    abstract fun timeout()
}
