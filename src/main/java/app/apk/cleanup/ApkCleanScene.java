/*
 * Finds an APK file on the device whose package name matches the scene's input, remembers it, and
 * deletes it when the scene's task group runs. checkScenes checks the input and hands it to
 * findApk. findApk scans ApkScanner's list on the IO dispatcher, stores the first match in
 * apkDetailReference and sets the warning title from it. getTaskData builds three steps that run
 * in order, and the second step calls cleanApk. cleanApk reads and then clears that shared
 * reference, deletes the file, and writes the landing title and description with the freed size,
 * so it frees nothing unless findApk has first succeeded.
 */
package app.apk.cleanup;

import android.graphics.Color;

import app.base.util.function.JunkConsumer;
import app.cache.migrate.Logger;
import app.apk.ApkScanner;
import app.lockscreen.scenes.db.AppInfo;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import clean.warning.ui.CleanWarningFragment;
import app.files.FileUtils;
import app.files.AdCore;
import app.protect.strings.codec.impl.ByteStringDecoder;
import app.protect.strings.codec.impl.StringDecoder;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scene that looks up an APK file for a package name and cleans it up.
 */
public final class ApkCleanScene extends PowerScene {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = ByteStringDecoder.decode(new byte[]{}, 113);
    /**
     * Carries the APK matched by findApk until cleanApk consumes it; both write it from
     * Dispatchers.IO threads, and the atomic reference gives that hand-off visibility across
     * threads.
     */
    private final AtomicReference<AppInfo> apkDetailReference = new AtomicReference<>();

    public ApkCleanScene() {
    }

    @Override
    public Object checkScenes(Object data, Continuation<? super Boolean> completion) {
        // Logs the raw input before the type check, so non-string inputs are logged too.
        Logger.INSTANCE.i(ByteStringDecoder.decode(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 98) + data);
        // Only a String input is accepted; any other type becomes null, and null or a zero-length
        // string makes the scene report false without scanning.
        String apk = data instanceof String ? (String) data : null;
        if (apk == null || apk.length() == 0) {
            return Boxing.boxBoolean(false);
        }
        // The scene's check result is findApk's result, so the scene applies exactly when a
        // matching APK exists, and a true result also leaves that APK ready for cleanApk.
        return findApk(apk, completion);
    }

    /**
     * Runs the deletion on Dispatchers.IO; if nothing was found, nothing is deleted and the freed
     * size stays 0, but the landing texts are still written.
     */
    public final Object cleanApk(Continuation<? super Unit> completion) {
        class CleanApkAction extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public CleanApkAction(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Freed amount in whatever unit AppInfo.getSize reports; it stays 0 unless a file
                // was actually deleted.
                long freedSize = 0;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // The body has no suspension point, so label 0 is the only valid entry state and
                // anything else throws.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    AppInfo appInfo = ApkCleanScene.this.apkDetailReference.get();
                    boolean deleted = false;
                    if (appInfo != null) {
                        if (FileUtils.INSTANCE.deletePath(appInfo.getPath())) {
                            deleted = true;
                        }
                        // Only a successfully deleted file counts towards the freed size
                        if (deleted) {
                            // Example: an APK whose getSize is 2048 gives freedSize 2048, while a
                            // failed deletePath leaves it at 0.
                            freedSize = 0 + appInfo.getSize();
                        }
                    }
                    // Cleared whether or not deletion worked, so a repeated cleanApk cannot delete
                    // or count the same file again until findApk sets a new match.
                    ApkCleanScene.this.apkDetailReference.set(null);
                    String sizeText = String.valueOf(FileUtils.INSTANCE.formatSizeCompact(freedSize));
                    String prefix = StringDecoder.decode(new byte[]{}, 131) + sizeText;
                    String desc = prefix + ByteStringDecoder.decode(new byte[]{}, 250);
                    ApkCleanScene.this.getData().setLandingTitle(StringDecoder.decode(new byte[]{}, 52));
                    // The formatted size is passed as the only term to highlight within the
                    // description, in the parsed colour.
                    ApkCleanScene.this.getData().setLandingDesc(AdCore.instance.highlight(desc, new String[]{sizeText}, Color.parseColor(StringDecoder.decode(new byte[]{}, 157))));
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 143));
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // Each invocation gets a fresh instance, so every run starts again at label 0.
                return (Continuation<Unit>) (Continuation) new CleanApkAction(continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((CleanApkAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The lambda is built with a null continuation because withContext supplies the real one
        // through create and invoke.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new CleanApkAction((Continuation) null), completion);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; otherwise the call has
        // finished and yields Unit.
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }

    /**
     * Scans on Dispatchers.IO and keeps the first match; when nothing matches, the reference is
     * not touched, so any earlier match stays stored.
     */
    public final Object findApk(String packageName, Continuation<? super Boolean> completion) {
        class FindApkAction extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * The package name is captured here and copied into each new instance by create.
             */
            public final String $pkn;
            public int label;

            public FindApkAction(String packageName, Continuation continuation) {
                super(2, continuation);
                this.$pkn = packageName;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                boolean found;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    // First APK file whose package name matches
                    Iterator it = ApkScanner.INSTANCE.getAllApkFiles().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        // obj doubles as the loop cursor, so after the loop it holds either the
                        // matching entry or null once the list is exhausted.
                        obj = it.next();
                        // The comparison is exact and case-sensitive; areEqual also tolerates a
                        // null package name on an entry.
                        if (Boxing.boxBoolean(Intrinsics.areEqual(((AppInfo) obj).getPkgName(), this.$pkn)).booleanValue()) {
                            break;
                        }
                    }
                    AppInfo appInfo = (AppInfo) obj;
                    if (appInfo != null) {
                        ApkCleanScene.this.apkDetailReference.set(appInfo);
                        // The warning title is the matched app's name followed by a fixed suffix.
                        ApkCleanScene.this.getData().setWarningTitle(appInfo.getName() + ByteStringDecoder.decode(new byte[]{}, 60));
                        found = true;
                    } else {
                        found = false;
                    }
                    return Boxing.boxBoolean(found);
                }
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 13));
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FindApkAction(this.$pkn, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((FindApkAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new FindApkAction(packageName, (Continuation) null), completion);
    }

    /**
     * Returns null before any successful findApk and again after cleanApk has cleared the match.
     */
    public final AppInfo getApkDetail() {
        return this.apkDetailReference.get();
    }

    @Override
    public Fragment getPreFragment(JunkConsumer<Fragment, Boolean, Boolean> callback) {
        // The warning fragment receives the caller's callback unchanged.
        return CleanWarningFragment.Companion.newInstance(callback);
    }

    @Override
    public TaskGroup getTaskData() {
        // Steps: kill background processes, delete the APK, then a final pause
        List<Task> arrayList = new ArrayList<>();
        // The first step kills background processes and then pauses for 700 ms.
        arrayList.add(new Task(ByteStringDecoder.decode(new byte[]{}, 212), new KillProcessesTask((Continuation) null)));
        class TaskAction extends SuspendLambda implements Function1<Object, Object> {
            public int label;

            public TaskAction(Continuation continuation) {
                super(1, continuation);
            }

            /**
             * Step two's state machine: label 0 calls cleanApk, label 1 resumes after cleanApk
             * suspended, and label 2 resumes after the pause. Every path ends in true, so this
             * step never reports failure, even when deletion fails.
             */
            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                if (i == 0) {
                    ResultKt.throwOnFailure(obj);
                    ApkCleanScene scene = ApkCleanScene.this;
                    // The label is set before the call, so that if cleanApk suspends, resumption
                    // enters the label-1 branch instead of cleaning again.
                    this.label = 1;
                    if (scene.cleanApk(this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                } else if (i == 2) {
                    ResultKt.throwOnFailure(obj);
                    return Boxing.boxBoolean(true);
                } else {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 6));
                }
                // Set before the delay, so that resuming returns true at once without repeating
                // the pause.
                this.label = 2;
                // Keeps the step visible for 700 ms after the cleanup finishes.
                if (DelayKt.delay(700L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Boxing.boxBoolean(true);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new TaskAction(continuation);
            }

            @Override
            public final Object invoke(Object obj) {
                return ((TaskAction) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }
        }
        arrayList.add(new Task(ByteStringDecoder.decode(new byte[]{}, 93), new TaskAction((Continuation) null)));
        // The third step is only a pause, run after the file is gone.
        arrayList.add(new Task(ByteStringDecoder.decode(new byte[]{}, 55), new DelayTask((Continuation) null)));
        return new TaskGroup(StringDecoder.decode(new byte[]{}, 12), "", arrayList);
    }

    @Override
    public SceneGuideItem initData() {
        // The highlight call gets an empty term array, so nothing in that text is marked.
        SceneGuideItem item = new SceneGuideItem(6, ByteStringDecoder.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 90), "", StringDecoder.decode(new byte[]{}, 136), ByteStringDecoder.decode(new byte[]{}, 255), AdCore.instance.highlight(ByteStringDecoder.decode(new byte[]{}, 46), new String[0], Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 55))), ByteStringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 223), true);
        item.setScenesType(20);
        item.setBreakDesc(StringDecoder.decode(new byte[]{}, 230));
        return item;
    }

    /**
     * Has no members beyond its constructors; the synthetic one only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
