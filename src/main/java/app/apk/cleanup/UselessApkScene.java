/*
 * A cleanup scene for APK files. checkScenes runs checkUselessApk on the IO dispatcher: it scans
 * all APK files, keeps those whose package is enabled or whose date is older than
 * APK_EXPIRED_DATE, sorts them by descending size and stores them in apkListReference.
 * isScenesEnable reads that list, and the task group's second task deletes the listed files
 * through cleanUselessApk, clears the list and writes the landing texts. A check must therefore
 * run before the scene can report itself enabled or delete anything; with no stored list the scene
 * stays disabled and the cleanup step deletes nothing.
 */
package app.apk.cleanup;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import app.core.AppContext;
import app.files.FileUtils;
import app.files.PackageUtils;
import app.files.AdCore;
import app.cache.migrate.Logger;
import app.base.util.function.JunkConsumer;
import app.apk.ApkScanner;
import app.lockscreen.scenes.db.AppInfo;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.clean.precheck.guide.PreCleanFragment;
import app.security.strings.codec.decoder.StringDecoder;
import app.security.strings.codec.decoder.StringDecoder2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UselessApkScene extends PowerScene {

    public static final String TAG = StringDecoder2.decode(new byte[]{}, 253);

    /**
     * The value is 3 × 24 × 3600 × 1000 = 259,200,000 milliseconds.
     */
    public static final long APK_EXPIRED_DATE = 259200000L;//3天

    /**
     * Written and cleared on the IO dispatcher and read by getApkList from any caller; the atomic
     * reference makes each swap of the whole list visible across threads. Null means no check has
     * run yet or the last cleanup cleared the list.
     */
    private final AtomicReference<List<AppInfo>> apkListReference = new AtomicReference<>();

    /**
     * Holds no members; its marker constructor lets this static field be built through the private
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public SceneGuideItem initData() {
        SceneGuideItem scenesData = new SceneGuideItem(
            1, StringDecoder2.decode(new byte[]{}, 245), StringDecoder2.decode(new byte[]{}, 100), "", StringDecoder.decode(new byte[]{}, 33),
                StringDecoder2.decode(new byte[]{}, 220),
                StringDecoder.decode(new byte[]{}, 204),
                StringDecoder.decode(new byte[]{}, 58),
                "", true);
        // The scenes type is set on the item after construction, before it is returned.
        scenesData.setScenesType(18);
        return scenesData;
    }

    @Override
    public TaskGroup getTaskData() {
        List<Task> tasks = new ArrayList<>();
        // The first task only waits 700 ms and reports true.
        tasks.add((new Task(StringDecoder2.decode(new byte[]{}, 181), (Function1)(new DelayTaskOne(null)))));

        // Deletes the useless APKs, then waits briefly.
        final class ScanTaskCoroutine extends SuspendLambda implements Function1<Object, Object> {
            /**
             * label 0 means not started, 1 means cleanUselessApk has been called, and 2 means the
             * final delay has been entered.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                // A resumption at label 1 only rethrows a failure and then drops to the delay
                // below. At label 2 it returns true without cleaning or delaying again.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 155));
                        }
                        ResultKt.throwOnFailure(result);
                        return Boxing.boxBoolean(true);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    UselessApkScene scene = UselessApkScene.this;
                    this.label = 1;
                    // If cleanup completes without suspending, control continues straight to the
                    // delay in the same call.
                    if (scene.cleanUselessApk(this) == suspended) {
                        return suspended;
                    }
                }
                // label must become 2 before the delay so that resuming from it ends the task
                // instead of re-entering the delay.
                this.label = 2;
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
                return Boxing.boxBoolean(true);
            }

            public ScanTaskCoroutine(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 47));
                return (Continuation<Unit>) (Continuation) new ScanTaskCoroutine(completion);
            }

            @Override
            public final Object invoke(Object completion) {
                return ((ScanTaskCoroutine) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        tasks.add((new Task(StringDecoder2.decode(new byte[]{}, 50), (Function1)(new ScanTaskCoroutine(null)))));
        tasks.add((new Task(StringDecoder2.decode(new byte[]{}, 254), (Function1)(new DelayTaskTwo(null)))));
        // The group runs three tasks in order: a 700 ms wait, deletion followed by a 700 ms wait,
        // and another 700 ms wait.
        return new TaskGroup(StringDecoder.decode(new byte[]{}, 58), "", tasks);
    }

    @Override
    public boolean isScenesEnable(Object arg) {
        List<AppInfo> list = this.getApkList();
        // A missing list counts as zero. For example, 2 stored APKs give false and 3 give true;
        // the argument is ignored.
        int size = list != null ? list.size() : 0;
        return size >= 3;
    }

    @Override
    public Object checkScenes(Object arg, Continuation<? super Boolean> completion) {
        // The argument is ignored; the result is whatever checkUselessApk produces, including
        // suspension.
        return this.checkUselessApk(completion);
    }

    @Override
    public Fragment getPreFragment(JunkConsumer<Fragment, Boolean, Boolean> taskCompleted) {
        // A null callback throws here instead of reaching the fragment.
        Intrinsics.checkNotNullParameter(taskCompleted, StringDecoder2.decode(new byte[]{}, 177));
        return PreCleanFragment.Companion.newInstance(taskCompleted);
    }


    public final Object checkUselessApk(Continuation<? super Boolean> completion) {
        final class CheckUselessApkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // This lambda never suspends, so any label other than 0 means it was resumed after
                // finishing.
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 46));
                } else {
                    ResultKt.throwOnFailure(result);
                    Iterable allApkFiles = ApkScanner.INSTANCE.getAllApkFiles();
                    Collection destination = new ArrayList();
                    Iterator iterator = allApkFiles.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        AppInfo appInfo = (AppInfo) element;
                        boolean packageEnable = PackageUtils.INSTANCE.isPackageEnabled(AppContext.getApplication(), appInfo.getPkgName());
                        // Age in milliseconds since the APK's date. For example, a date 4 days ago
                        // gives about 345,600,000, which exceeds the limit, so the file is kept
                        // even if its package is not enabled. A date in the future gives a
                        // negative age and keeps the file only if the package is enabled.
                        long expireTime = System.currentTimeMillis() - appInfo.getDate();
                        Logger.INSTANCE.i(StringDecoder.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 6) + packageEnable + StringDecoder2.decode(new byte[]{}, 68) + expireTime);
                        // An APK is useless when its package is enabled or it is older than APK_EXPIRED_DATE.
                        if (packageEnable || expireTime > APK_EXPIRED_DATE) {
                            destination.add(element);
                        }
                    }

                    // The list is sorted largest first before it is stored, so later readers and
                    // the deletion loop see it in that order.
                    List sortedApk = CollectionsKt.sortedWith(destination, new ApkSizeComparator<>());
                    UselessApkScene.this.apkListReference.set(sortedApk);
                    // The count is read back through getApkList rather than from sortedApk, and a
                    // null result counts as 0.
                    List<AppInfo> apkList = UselessApkScene.this.getApkList();
                    int size = 0;
                    if (apkList != null) {
                        Integer boxedSize = Boxing.boxInt(apkList.size());
                        if (boxedSize != null) {
                            size = boxedSize.intValue();
                        }
                    }

                    int count = size;
                    String template = String.valueOf(count);
                    String title = StringDecoder2.decode(new byte[]{}, 234) + template + StringDecoder2.decode(new byte[]{}, 203);
                    // The count's own text is passed as the part to highlight, so only the number
                    // in the title is coloured.
                    UselessApkScene.this.getData().setWarningTitle(AdCore.instance.highlight(title, new String[]{template}, Color.parseColor(StringDecoder.decode(new byte[]{}, 255))));
                    // True is returned whenever the scan completes, even when nothing matched;
                    // enabling the scene is decided separately by isScenesEnable.
                    return Boxing.boxBoolean(true);
                }
            }

            public CheckUselessApkLambda(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 125));
                return (Continuation<Unit>) (Continuation) new CheckUselessApkLambda(completion);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                return ((CheckUselessApkLambda) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The scan, the package checks and the list update all run on the IO dispatcher, and the
        // caller suspends until they finish.
        return BuildersKt.withContext(Dispatchers.getIO(), new CheckUselessApkLambda(null), completion);
    }


    public final Object cleanUselessApk(Continuation<? super Unit> completion) {
        final class CleanUselessApkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Like the check lambda, this body has no suspension point, so only label 0 is
                // valid.
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 238));
                } else {
                    ResultKt.throwOnFailure(result);
                    long size = 0L;
                    Iterable apkList = UselessApkScene.this.getApkList();
                    if (apkList != null) {
                        for (AppInfo appInfo : (Iterable<AppInfo>) apkList) {
                            // Only files whose deletion succeeds add to the total. For example,
                            // entries of 10, 20 and 30 MB where the second deletion fails give 40
                            // MB.
                            if (FileUtils.INSTANCE.deletePath(appInfo.getPath())) {
                                size += appInfo.getSize();
                            }
                        }
                    }

                    // Clearing the list after the loop makes isScenesEnable report false and a
                    // repeated cleanup delete nothing until the next check refills it.
                    UselessApkScene.this.apkListReference.set(null);
                    String sizeText = String.valueOf(FileUtils.INSTANCE.formatSizeCompact(size));
                    String desc = StringDecoder2.decode(new byte[]{}, 87) + sizeText + StringDecoder.decode(new byte[]{}, 13);
                    UselessApkScene.this.getData().setLandingTitle(StringDecoder.decode(new byte[]{}, 170));
                    // The formatted size text is the part highlighted in the landing description.
                    UselessApkScene.this.getData().setLandingDesc(AdCore.instance.highlight(desc, new String[]{sizeText}, Color.parseColor(StringDecoder2.decode(new byte[]{}, 218))));
                    return Unit.INSTANCE;
                }
            }

            public CleanUselessApkLambda(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 158));
                return (Continuation<Unit>) (Continuation) new CleanUselessApkLambda(completion);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                return ((CleanUselessApkLambda) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new CleanUselessApkLambda(null), completion);
        // A suspension marker is passed through unchanged so the caller suspends; any other result
        // is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }


    /**
     * Returns null until a check has stored a list, and again after a cleanup.
     */
    public final List<AppInfo> getApkList() {
        return this.apkListReference.get();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
