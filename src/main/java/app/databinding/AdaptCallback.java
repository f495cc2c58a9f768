package app.databinding;

import android.app.Activity;

import screenadapt.lib.core.Manager;
import screenadapt.lib.core.Scanner;
import screenadapt.lib.core.utils.Helper;

public final class AdaptCallback implements Scanner {
    @Override
    public void onAdaptBefore(Object obj, Activity activity) {
        Manager.getInstance().setScreenWidth(Helper.getSize(activity)[0]);
        Manager.getInstance().setScreenHeight(Helper.getSize(activity)[1]);
        // 2 is the landscape orientation.
        if (activity.getResources().getConfiguration().orientation == 2) {
            Manager manager = Manager.getInstance();
            manager.setDesignWidth(640);
            manager.setDesignHeight(360);
            return;
        }
        Manager manager = Manager.getInstance();
        manager.setDesignWidth(360);
        manager.setDesignHeight(640);
    }

    @Override
    public void onAdaptAfter(Object obj, Activity activity) {
        // Nothing to do after adaptation.
    }
}
