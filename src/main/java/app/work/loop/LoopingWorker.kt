/*
 * Runs a BaseWorker subclass, chosen by class name, inside a WorkManager coroutine job, and for
 * looping tasks schedules the next run. startWorker puts the class name in the input data of a
 * one-time request and enqueues it as unique work under that same name with REPLACE, so starting a
 * class again replaces its pending request. stopWorker cancels by that name. doWork reads the name
 * back, checks the class, creates it with its no-arg constructor and runs it, then records the
 * outcome with addCount. Its finally block asks the instance for the next delay and calls
 * startWorker again.
 */
package app.work.loop

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import app.crypto.AdConsumer
import app.core.AppContext
import app.encoding.ByteStringDecoder
import app.encoding.StringDecoder
import app.util.Consumer2
import java.util.concurrent.TimeUnit

class LoopingWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        var loop: BaseWorker? = null
        // Anything thrown, including a missing class or constructor from forName or newInstance,
        // turns into null here, which the last return maps to failure; a false result from the
        // task also fails.
        val result: Result? = try {
            val className = inputData.getString(KEY_CLAZZ_NAME)
            if (className.isNullOrEmpty()) {
                AdConsumer.i(ByteStringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 21))
                return Result.failure()
            }

            val destClazz = BaseWorker::class.java
            val aliveClazz = Class.forName(className)
            // Rejects any class that is neither BaseWorker nor a subclass of it before any
            // instance is created.
            if (destClazz.isAssignableFrom(aliveClazz).not()) {
                AdConsumer.i(StringDecoder.decode(byteArrayOf(), 112), ByteStringDecoder.decode(byteArrayOf(), 177) + aliveClazz + StringDecoder.decode(byteArrayOf(), 59))
                return Result.failure()
            }

            loop = aliveClazz.newInstance() as? BaseWorker
            if (loop == null) {
                AdConsumer.i(ByteStringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 174))
                return Result.failure()
            }

            val doWork = loop.doWork()
            AdConsumer.i(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 167) + doWork)
            loop.addCount(doWork)
            if (doWork) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        } finally {
            // A looping task schedules its own next run, whatever the outcome
            loop?.let {
                if (it.isLoop()) {
                    val count = it.getCount(true)
                    val nextDelay = it.getNextDelay(count)
                    // The added 1 keeps the delay above zero even when getNextDelay returns 0; for
                    // example, a next delay of 5000 enqueues with 5001 ms.
                    Companion.startWorker(it.javaClass, 1 + nextDelay)
                }
            }
        }

        return result ?: Result.failure()
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 4)
        private val KEY_CLAZZ_NAME = StringDecoder.decode(byteArrayOf(), 22)

        /**
         * Passes an empty configuration block, so the request gets default Constraints.
         */
        fun <T : BaseWorker> startWorker(c: Class<T>, delay: Long = 0) {
            startWorker(c, delay) {

            }
        }

        fun <T : BaseWorker> stopWorker(c: Class<T>) {
            val className = c.name
            AdConsumer.i(StringDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 174) + className)
            WorkManager.getInstance(AppContext.application)
                .cancelUniqueWork(className)
        }

        /**
         * constraintsConfig receives the builder before build, so callers can add requirements
         * such as network or charging state.
         */
        fun <T : BaseWorker> startWorker(c: Class<T>, delay: Long = 0, constraintsConfig: Consumer2<Constraints.Builder>) {
            val builder = Constraints.Builder()
            constraintsConfig.accept(builder)
            val constraints = builder
                .build()

            val className = c.name
            AdConsumer.i(StringDecoder.decode(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 235) + className + ByteStringDecoder.decode(byteArrayOf(), 96) + delay)

            val data = Data.Builder()
                .putString(KEY_CLAZZ_NAME, className)
                .build()
            // The delay is read as milliseconds, and the input data carries only the class name
            // that doWork reads back.
            val request: WorkRequest =
                OneTimeWorkRequest.Builder(LoopingWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                    .setInputData(data)
                    .build()
            // The cast is needed because enqueueUniqueWork takes a OneTimeWorkRequest, while
            // request is typed as WorkRequest.
            WorkManager.getInstance(AppContext.application)
                .enqueueUniqueWork(className, ExistingWorkPolicy.REPLACE, request as OneTimeWorkRequest)
        }
    }
}
