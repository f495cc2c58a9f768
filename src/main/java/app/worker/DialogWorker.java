package app.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.idcard.LoginDialogHelper;
import app.network.options.SdkManager;
import app.util.common.ThreadUtils;

/** Runs when a minor's play time is used up: tells the player, and the game closes when the message is confirmed. */
public class DialogWorker extends Worker {
    public DialogWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ThreadUtils.runOnUiThread(() -> {
            Context context = SdkManager.getInstance().getCurrentContext();
            LoginDialogHelper.showCountdownDialog(LoginDialogHelper.getInstance(), context,
                    context.getString(app.res.R.string.no_reward_message), getTags().iterator().next(), 0);
        });
        return Result.success();
    }
}
