/*
 * Builds one junk group for each app that ForegroundChecker reports as running and passes each
 * group to the consumer in list order. getRamCacheEntity fills the group with the app's label and
 * icon from PackageUtils and adds a single item named after the package. The group's size is the
 * constant 1 rather than a measured amount. clean walks a group's items and hands each item's path
 * to FileDeleter, stopping at the first exception.
 */
package app.clean.scanner;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.cleaner.junk.model.ItemDescription;
import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.JunkItem;

import app.crypto.FileDeleter;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.crash.ForegroundChecker;
import app.core.AppContext;
import app.files.PackageUtils;
import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.StringDecoder2;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存缓存扫描器实现
 *
 * 为当前运行的每个应用生成一个条目
 */
public final class RamCacheScanner extends JunkScanner {

    // ========== 静态常量 ==========
    public static final Companion Companion = new Companion();
    public static final String TAG = StringDecoder2.decode(new byte[]{}, 34);

    /**
     * 执行扫描操作
     * 获取当前运行的应用
     */
    @Override
    public boolean scan(Consumer<JunkGroup> resultCallback) throws Throwable {
        // A null or empty list returns false without calling the consumer at all.
        List<PackageInfo> runningApps = ForegroundChecker.INSTANCE.getRunningApps();

        if (runningApps == null || runningApps.isEmpty()) {
            Log.e(StringDecoder.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 184));
            return false;
        }

        // No filtering happens here: every running package yields exactly one group.
        for (PackageInfo packageInfo : runningApps) {
            JunkGroup junkGroup = getRamCacheEntity(packageInfo);

            resultCallback.accept(junkGroup);
        }

        return true;
    }

    private JunkGroup getRamCacheEntity(PackageInfo pkgInfo) {
        PackageUtils packageUtils = PackageUtils.INSTANCE;
        AppContext appContext = AppContext.instance;
        // Label and icon are looked up by package name through the application context.
        String label = packageUtils.getLabelForPackage(appContext.getApplication(), pkgInfo.packageName).toString();
        String title = label != null ? label : "";

        Drawable iconForPackage = packageUtils.getIconForPackage(appContext.getApplication(), pkgInfo.packageName);

        List<JunkItem> junkItemList = new ArrayList<JunkItem>();

        junkItemList.add(new JunkItem(null, 6, 0, pkgInfo.packageName, StringDecoder.decode(new byte[]{}, 236), 0L, 0L, null, null, 0, null, null, 4065, null));

        // Size is fixed at 1 and the description is built from a decoded text.
        JunkGroup junkGroup = new JunkGroup(6, title, pkgInfo.packageName, iconForPackage, 1L, new ItemDescription(StringDecoder2.decode(new byte[]{}, 136), null, 2, null), junkItemList, 0, 128, null);

        return junkGroup;
    }

    /**
     * 停止扫描操作
     */
    @Override
    public void stop() {}

    /**
     * 获取扫描器名称
     */
    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 181);
    }

    /**
     * 清除指定的垃圾组
     */
    @Override
    public boolean clean(JunkGroup group) {
        // As in the APK scanner, a null item list returns true and any exception ends the loop and
        // returns false.
        boolean result = false;

        try {
            List<JunkItem> junks = group.getJunks();
            if (junks != null) {
                for (JunkItem item : junks) {
                    FileDeleter.INSTANCE.delete(item.getPath());
                }
            }

            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    // ========== 伴生对象 ==========
    public static final class Companion {
        private Companion() {}
    }
}
