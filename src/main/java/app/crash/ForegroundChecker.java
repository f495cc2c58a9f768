package app.crash;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.core.AppContext;

import java.util.ArrayList;
import java.util.List;

/** Running app processes: lists them and kills those in the background. */
public final class ForegroundChecker {
    public static final ForegroundChecker INSTANCE = new ForegroundChecker();

    private ForegroundChecker() {
    }

    // Packages of the other apps that have a running process.
    private List<String> getRunningPackages(Application app) {
        List<String> packages = new ArrayList<>();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return packages;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pkgList == null) {
                continue;
            }
            for (String pkg : process.pkgList) {
                if (!pkg.equals(app.getPackageName()) && !packages.contains(pkg)) {
                    packages.add(pkg);
                }
            }
        }
        return packages;
    }

    public final List<PackageInfo> getRunningApps() {
        Application app = AppContext.getApplication();
        List<PackageInfo> apps = new ArrayList<>();
        for (String pkg : getRunningPackages(app)) {
            try {
                apps.add(app.getPackageManager().getPackageInfo(pkg, 0));
            } catch (PackageManager.NameNotFoundException e) {
                // gone since the process list was read
            }
        }
        return apps;
    }

    public final int killBackgroundProcesses() {
        Application app = AppContext.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<String> packages = getRunningPackages(app);
        for (String pkg : packages) {
            am.killBackgroundProcesses(pkg);
        }
        return packages.size();
    }
}
