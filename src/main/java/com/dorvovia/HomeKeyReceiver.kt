package com.dorvovia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.AppContext as AuditConfig
import app.cache.migrate.Logger
import app.base.common.text.messages.BlockMessages
import app.device.rom.check.BrandDetector
import app.lifecycle.ActivityTracker
import app.lockscreen.unlockad.BaseHomeWatcher
import app.lockscreen.unlockad.HomeKeyWatcher
import app.logging.CallbackRegistrar
import app.web.core.binding.AdEventReporter as StopWatch
import androidx.lifecycle.LifecycleEventObserver as LifecycleStateObserver
import app.security.text.codec.strings.StringDecoder
import app.security.text.codec.strings.StringDecoder2
import java.util.concurrent.atomic.AtomicBoolean

class HomeKeyReceiver(
    var listener: HomeKeyListener
) : BroadcastReceiver() {

    interface HomeKeyListener {
        fun onKHClicked(str: String)
    }

    var clearTask: Boolean = true
    var enabled: Boolean = true
    private var log: Logger.TagLogger = Logger.getDefaultLogger()
    private val homeKeyThrottle = StopWatch()
    val useUnityMonitor = true
    
    private var platHomeKeyWatchers: List<BaseHomeWatcher> = emptyList()
    private val running = AtomicBoolean()

    private val onPlatHomeKeyCallback = Consumer<String> { performHomeKeyClicked(it) }

    constructor(str: String, listener: HomeKeyListener) : this(listener) {
        if (str.isNotEmpty()) {
            log = Logger.getLoggerByName("${StringDecoder2.decode(byteArrayOf(), 75)}$str")
        }
    }

    init {
        val watchers = ArrayList<BaseHomeWatcher>()
        watchers.add(HomeKeyWatcher(onPlatHomeKeyCallback))
        if (watchers.isNotEmpty()) {
            platHomeKeyWatchers = watchers
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val action = intent.action
            log.info("${StringDecoder2.decode(byteArrayOf(), 138)}$action")
            if (action == BlockMessages.closeSystemDialogsAction()) {
                handleReason(intent.getStringExtra(EXTRA_SYSTEM_DIALOGS_REASON))
            } else if (action == ACTION_HUAWEI_NOTIFICATION) {
                // Reason comes from one key, category from another
                handleHuaweiReason(
                    intent.getStringExtra(EXTRA_SYSTEM_DIALOGS_REASON),
                    intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), 71))
                )
            }
        }
    }

    private fun handleReason(reason: String?) {
        log.info("${StringDecoder2.decode(byteArrayOf(), 197)}$reason")
        val evidence = StringDecoder.decode(byteArrayOf(), 242)
        when {
            reason.equals(EXTRA_SYSTEM_DIALOGS_REASON_LOCK) || 
            reason.equals(EXTRA_SYSTEM_DIALOGS_REASON_DREAM) -> {}
            reason.equals(EXTRA_SYSTEM_DIALOGS_REASON_RECENTAPPS) -> {
                if (!BrandDetector.isBlocked()) performHomeKeyClicked(evidence)
            }
            reason.equals(EXTRA_SYSTEM_DIALOGS_REASON_HOME) -> performHomeKeyClicked(evidence)
            else -> performHomeKeyClicked(evidence) // Default to press for any other system dialog
        }
    }

    private fun handleHuaweiReason(reason: String?, category: String?) {
        if (category == EXTRA_CATE_RETURN_HOME) {
            performHomeKeyClicked(StringDecoder2.decode(byteArrayOf(), 73))
        }
    }

    private fun performHomeKeyClicked(str: String) {
        if (homeKeyThrottle.resetBeginIfCostThan(500L) != -1L) {
            if (!enabled) {
                log.debug(StringDecoder.decode(byteArrayOf(), 10))
                return
            }
            if (BrandDetector.isBlocked()) return
            listener.onKHClicked(str)
        } else {
            log.debug(BlockMessages.throttled())
        }
    }

    private fun onPostHomeKey() {
        log.info("${StringDecoder2.decode(byteArrayOf(), 115)}$clearTask")
        if (clearTask) {
            ActivityTracker.instance.clearTask()
        }
    }

    /**
     * start monitoring
     */
    fun start() {
        if (running.compareAndSet(false, true)) {
            log.debug(StringDecoder.decode(byteArrayOf(), 220))

            try {
                if (!useUnityMonitor) {
                    val app = AuditConfig.getApplication()
                    val intentFilter = IntentFilter()
                    intentFilter.addAction(BlockMessages.closeSystemDialogsAction())
                    intentFilter.addAction(ACTION_HUAWEI_NOTIFICATION)
                    CallbackRegistrar.register(app, this, intentFilter)
                }
                for (watcher in platHomeKeyWatchers) {
                    watcher.startWatching()
                }
            } catch (exception: Exception) {
                stop()
            }
        }
    }

    /**
     * stop monitoring
     */
    fun stop() {
        if (running.compareAndSet(true, false)) {
            log.debug("${StringDecoder.decode(byteArrayOf(), 176)}")

            try {
                if (!useUnityMonitor) {
                    CallbackRegistrar.unregister(AuditConfig.getApplication(), this)
                }
                for (watcher in platHomeKeyWatchers) {
                    watcher.stopWatching()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    companion object {
        val EXTRA_SYSTEM_DIALOGS_REASON: String = BlockMessages.systemDialogsReason()
        val EXTRA_SYSTEM_DIALOGS_REASON_HOME: String = BlockMessages.reasonHome()
        val EXTRA_SYSTEM_DIALOGS_REASON_RECENTAPPS: String = BlockMessages.reasonRecentApps()
        val EXTRA_SYSTEM_DIALOGS_REASON_DREAM: String = BlockMessages.reasonDream()
        val EXTRA_SYSTEM_DIALOGS_REASON_LOCK: String = BlockMessages.reasonLock()
        val EXTRA_CATE_RETURN_HOME: String = BlockMessages.cateReturnHome()
        val ACTION_HUAWEI_NOTIFICATION: String = BlockMessages.huaweiNotificationAction()
    }

    inner class HomeKeyLifecycleObserver : LifecycleStateObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> start()
                Lifecycle.Event.ON_DESTROY -> stop()
                else -> {}
            }
        }
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(HomeKeyLifecycleObserver())
    }
}
