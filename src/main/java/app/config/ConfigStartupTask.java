package app.config;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.gg.launch.task.BaseStartupTask;

import app.alive.AliveReportScheduler;
import app.auto.init.timer.AutoInitDelayWorker;
import app.config.repository.ConfigRepository;
import app.config.startup.worker.AdvConfigTask;
import app.config.startup.worker.ConfigCheckWorker;
import app.config.startup.worker.VersionCheckTask;
import app.work.loop.LoopingWorker;

/**
 * Startup task of the remote config: WorkManager, the config workers (ConfigCheckWorker starts the online, auto and
 * ad config tasks while their config is missing; version check; adv config), the auto init once an auto config is
 * there, and the alive report.
 */
public final class ConfigStartupTask extends BaseStartupTask {
    @Override
    public void attachContext(Application application, Context context) {
    }

    @Override
    public void initSdk(Application application) {
        try {
            WorkManager.initialize(application, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        LoopingWorker.Companion.startWorker(ConfigCheckWorker.class, 0L);
        LoopingWorker.Companion.startWorker(VersionCheckTask.class, 0L);
        LoopingWorker.Companion.startWorker(AdvConfigTask.class, 0L);
        ConfigRepository.getInstance().getAutoConfigLiveData().observeForever(response -> {
            if (response != null && response.isSuccess()) {
                LoopingWorker.Companion.startWorker(AutoInitDelayWorker.class, 0L);
            }
        });
        AliveReportScheduler.INSTANCE.ensureProcess();
        AliveReportScheduler.INSTANCE.tryStartAliveReport(AliveReportScheduler.INTERVAL_RETRY);
    }

    @Override
    public int getPriority() {
        return 40;
    }
}
