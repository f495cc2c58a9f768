/*
 * Finds cached junk and, when the scanned total exceeds 20 MiB, offers a three-step cleaning task
 * for a power-scene guide. checkScenes runs ScanJunkBlock on the IO dispatcher. That block clears
 * the list and total, lets the scanner report each JunkGroup through JunkCollector, and then
 * rewrites the warning title and landing description with the new size. isScenesEnable reads the
 * total from the last scan, so it is meaningful only after checkScenes. getTaskData's first step
 * cleans every collected group and subtracts its size; the other two steps only pause.
 */
package app.apk.cleanup;

import android.graphics.Color;

import app.files.FileUtils;
import app.files.AdCore;
import app.cleaner.junk.model.JunkGroup;
import app.junk.clean.scan.task.JunkTaskFactory;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.databinding.mapper.ResourceIds;
import app.lockscreen.scenes.db.SceneGuideItem;
import app.lockscreen.scenes.db.Task;
import app.lockscreen.scenes.db.TaskGroup;
import app.power.scene.PowerScene;
import app.protect.strings.codec.impl.SecondaryStringDecoder;
import app.protect.strings.codec.impl.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class JunkCleanScene extends PowerScene {
   /**
    * The scanner is built on the first getMQQCacheTask call by ShallowCleanTaskProvider. The same
    * instance then serves both scanning and cleaning.
    */
   private final Lazy mQQCacheTask$delegate = LazyKt.lazy(ShallowCleanTaskProvider.INSTANCE);
   public static final String TAG = StringDecoder.decode(new byte[]{}, 69);

   /**
    * Groups reported by the most recent scan. JunkCollector appends to it and CleanJunkBlock reads
    * it. Only ScanJunkBlock clears it, at the start of each scan.
    */
   final List<JunkGroup> mJunkList = new ArrayList();
   /**
    * Running byte total of mJunkList. It is reset to 0 when a scan starts, grows by each reported
    * group and shrinks by each cleaned group.
    */
   long mJunkSize;
   /**
    * 20971520 is 20 × 1024 × 1024 bytes, the threshold isScenesEnable compares against.
    */
   public static final long MAX_LIMIT = 20971520L;
   public static final Companion Companion = new Companion(null);

   /**
    * Joins the number and unit for mJunkSize into one size string, places it between two fixed
    * strings, and has highlightAll color that size text. The title therefore reflects mJunkSize at
    * the moment of the call.
    */
   final CharSequence getWarnTitle() {
      FileUtils fileUtils = FileUtils.instance;
      String size = fileUtils.showFormattedSize(this.mJunkSize) + fileUtils.formatSize(this.mJunkSize);
      String text = StringDecoder.decode(new byte[]{}, 97) + size + StringDecoder.decode(new byte[]{}, 180);
      AdCore spanner = AdCore.instance;
      int color = Color.parseColor(SecondaryStringDecoder.decode(new byte[]{}, 60));
      return spanner.highlightAll(text, new String[]{String.valueOf(size)}, color, true);
   }

   /**
    * Same construction as getWarnTitle, with different fixed text and a different color. It also
    * reads mJunkSize at the time of the call.
    */
   final CharSequence getLandDesc() {
      FileUtils fileUtils = FileUtils.instance;
      String size = fileUtils.showFormattedSize(this.mJunkSize) + fileUtils.formatSize(this.mJunkSize);
      String text = SecondaryStringDecoder.decode(new byte[]{}, 29) + size + StringDecoder.decode(new byte[]{}, 187);
      AdCore spanner = AdCore.instance;
      int color = Color.parseColor(StringDecoder.decode(new byte[]{}, 104));
      return spanner.highlightAll(text, new String[]{String.valueOf(size)}, color, true);
   }

   @Override
   public int getFinishIconResId() {
      return ResourceIds.news_icon_scenes_power_reminder_f;
   }

   @Override
   public int getWarningIconResId() {
      return ResourceIds.news_icon_pop_qq;
   }

   @Override
   public SceneGuideItem initData() {
      // The warning title and landing description are computed here from the current mJunkSize,
      // which is 0 before any scan. ScanJunkBlock replaces both once a scan finishes.
      SceneGuideItem item = new SceneGuideItem(1, StringDecoder.decode(new byte[]{}, 233), SecondaryStringDecoder.decode(new byte[]{}, 232), "", StringDecoder.decode(new byte[]{}, 110), this.getWarnTitle(), StringDecoder.decode(new byte[]{}, 38), SecondaryStringDecoder.decode(new byte[]{}, 189), this.getLandDesc(), true);
      item.setScenesType(19);
      item.setSecondText("");
      item.setBreakDesc(StringDecoder.decode(new byte[]{}, 27));
      return item;
   }

   @Override
   public TaskGroup getTaskData() {
      // Steps are added in order: clean, then wait, then finish. Each step is paired with a fixed
      // label string.
      ArrayList task = new ArrayList();

      // Step that cleans every collected junk group and deducts its size.
      final class CleanJunkBlock extends SuspendLambda implements Function1<Object, Object> {
         /**
          * 0 on the first run, 1 when resuming after the 700 ms delay.
          */
         int label;

         @Override
         public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch(this.label) {
            case 0:
               ResultKt.throwOnFailure(result);
               Iterable $this$forEach$iv = (Iterable)JunkCleanScene.this.mJunkList;

               // Each group is cleaned and then its size deducted. For example, a 30 MiB total
               // made of 10 MiB and 20 MiB groups ends at 0. If clean throws, the groups after it
               // are neither cleaned nor deducted. The list itself is left unchanged.
               for(Object element$iv : $this$forEach$iv) {
                  JunkGroup it = (JunkGroup)element$iv;
                  JunkCleanScene.this.getMQQCacheTask().clean(it);
                  JunkCleanScene.this.mJunkSize = JunkCleanScene.this.mJunkSize - it.getJunkSize();
               }

               this.label = 1;
               // When delay suspends, the marker is returned and this block is re-entered with
               // label 1. When it does not suspend, execution falls through directly.
               if (DelayKt.delay(700L, (Continuation)this) == suspended) {
                  return suspended;
               }
               break;
            case 1:
               ResultKt.throwOnFailure(result);
               break;
            default:
               throw new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 55));
            }

            // Both the direct path and the resumed path finish with true.
            return Boxing.boxBoolean(true);
         }

         @Override
         public final Continuation<Unit> create(Continuation<?> completion) {
            CleanJunkBlock block = new CleanJunkBlock(completion);
            return (Continuation)block;
         }

         @Override
         public final Object invoke(Object p1) {
            // Each invoke runs a fresh copy made by create, so the instance stored in the Task
            // keeps label 0.
            return ((CleanJunkBlock)(Object)this.create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
         }

         public CleanJunkBlock(Continuation completion) {
            super(1, completion);
         }
      }

      task.add(new Task(SecondaryStringDecoder.decode(new byte[]{}, 21), new CleanJunkBlock(null)));
      task.add(new Task(StringDecoder.decode(new byte[]{}, 14), new WaitStepBlock(null)));
      task.add(new Task(SecondaryStringDecoder.decode(new byte[]{}, 100), new FinishStepBlock(null)));
      return new TaskGroup(StringDecoder.decode(new byte[]{}, 230), "", (List)task);
   }

   @Override
   public Object checkScenes(Object data, Continuation<? super Boolean> $completion) {
      // Holds the resume point and the resumed value of this suspending call.
      final class JunkCleanScene$checkScenes$1 extends ContinuationImpl {
         public int label;
         public Object result;

         public JunkCleanScene$checkScenes$1(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit before re-entering checkScenes makes the check below treat this
            // as a resume rather than a fresh call.
            this.label |= Integer.MIN_VALUE;
            return JunkCleanScene.this.checkScenes(null, this);
         }
      }

      JunkCleanScene$checkScenes$1 continuation;
      label32: {
         if ($completion instanceof JunkCleanScene$checkScenes$1) {
            continuation = (JunkCleanScene$checkScenes$1)$completion;
            // The sign bit marks a continuation that is resuming this call.
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
               continuation.label -= Integer.MIN_VALUE;
               break label32;
            }
         }

         // A fresh call wraps the caller's continuation so the result can be delivered back to it.
         continuation = new JunkCleanScene$checkScenes$1($completion);
      }

      Object $result = continuation.result;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      boolean result;
      label30: {
         switch(continuation.label) {
         case 0:
            ResultKt.throwOnFailure($result);

            try {
               // The scan runs on the IO dispatcher. Label 1 makes a resumed call skip straight to
               // checking the result.
               CoroutineDispatcher dispatcher = Dispatchers.getIO();
               ScanJunkBlock block = new ScanJunkBlock(this, (Continuation)null);
               continuation.label = 1;
               $result = BuildersKt.withContext(dispatcher, block, continuation);
               if ($result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               break label30;
            }
            break;
         case 1:
            try {
               ResultKt.throwOnFailure($result);
            } catch (Exception e) {
               break label30;
            }
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 145));
         }

         try {
            // ScanJunkBlock returns true whenever it completes, so a finished scan yields true
            // whether or not the limit is exceeded.
            result = (Boolean)$result;
         } catch (Exception e) {
            break label30;
         }

         return Boxing.boxBoolean(result);
      }

      // Failure is reported as false instead of propagating the exception.
      result = false;
      return Boxing.boxBoolean(result);
   }

   @Override
   public boolean isScenesEnable(Object data) {
      // The comparison is strict: a total of exactly 20971520 bytes gives false. Before any scan
      // the total is 0, so the result is false.
      return this.mJunkSize > MAX_LIMIT;
   }

   final JunkScanner getMQQCacheTask() {
      // The first call runs ShallowCleanTaskProvider. Later calls return the cached scanner.
      return (JunkScanner)this.mQQCacheTask$delegate.getValue();
   }

   // Scans the cache off the caller and refreshes the titles with the new total.
   public static final class ScanJunkBlock extends SuspendLambda implements Function2<Object, Object, Object> {
      int label;
      public final JunkCleanScene this$0;

      @Override
      public final Object invokeSuspend(Object $result) {
         IntrinsicsKt.getCOROUTINE_SUSPENDED();
         // The body has no suspension point, so only label 0 is valid here.
         if (this.label != 0) {
            throw new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 81));
         } else {
            ResultKt.throwOnFailure($result);
            // Clearing first keeps repeated checks from counting the same groups twice.
            this.this$0.mJunkList.clear();
            this.this$0.mJunkSize = 0L;
            try {
               // The scanner hands each group to JunkCollector. Any Throwable is rethrown as a
               // RuntimeException, which checkScenes catches.
               this.this$0.getMQQCacheTask().scan(new JunkCollector<>(this));
            } catch (Throwable e) {
               throw new RuntimeException(e);
            }
            // Both texts are rebuilt from the fresh total and stored in the scene data returned by
            // getData.
            this.this$0.getData().setWarningTitle(this.this$0.getWarnTitle());
            this.this$0.getData().setLandingDesc(this.this$0.getLandDesc());
            return Boxing.boxBoolean(true);
         }
      }

      public ScanJunkBlock(JunkCleanScene scene, Continuation completion) {
         super(2, completion);
         this.this$0 = scene;
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
         ScanJunkBlock block = new ScanJunkBlock(this.this$0, completion);
         return (Continuation)block;
      }

      @Override
      public final Object invoke(Object p1, Object p2) {
         return ((ScanJunkBlock)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Accumulates scan results into the enclosing scene. For example, groups of 8 MiB and 15 MiB
    * give 23 MiB, which exceeds MAX_LIMIT.
    */
   public static final class JunkCollector<T> implements Consumer<JunkGroup> {
      public final ScanJunkBlock this$0;

      @Override
      public final void accept(JunkGroup it) {
         JunkCleanScene scene = this.this$0.this$0;
         scene.mJunkList.add(it);
         scene.mJunkSize += it.getJunkSize();
      }

      public JunkCollector(ScanJunkBlock block) {
         this.this$0 = block;
      }
   }

   /**
    * Pauses 700 ms and returns true. It does no other work.
    */
   public static final class WaitStepBlock extends SuspendLambda implements Function1<Object, Object> {
      int label;

      @Override
      public final Object invokeSuspend(Object result) {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         switch(this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // Suspension and resumption follow the same two-label pattern as CleanJunkBlock.
            if (DelayKt.delay(700L, (Continuation)this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 216));
         }

         return Boxing.boxBoolean(true);
      }

      public WaitStepBlock(Continuation completion) {
         super(1, completion);
      }

      @Override
      public final Continuation<Unit> create(Continuation<?> completion) {
         WaitStepBlock block = new WaitStepBlock(completion);
         return (Continuation)block;
      }

      @Override
      public final Object invoke(Object p1) {
         return ((WaitStepBlock)(Object)this.create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Behaves the same as WaitStepBlock: a 700 ms pause that ends with true.
    */
   public static final class FinishStepBlock extends SuspendLambda implements Function1<Object, Object> {
      int label;

      @Override
      public final Object invokeSuspend(Object result) {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         switch(this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // After resuming with label 1, execution continues to the true result below.
            if (DelayKt.delay(700L, (Continuation)this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 15));
         }

         return Boxing.boxBoolean(true);
      }

      public FinishStepBlock(Continuation completion) {
         super(1, completion);
      }

      @Override
      public final Continuation<Unit> create(Continuation<?> completion) {
         FinishStepBlock block = new FinishStepBlock(completion);
         return (Continuation)block;
      }

      @Override
      public final Object invoke(Object p1) {
         return ((FinishStepBlock)(Object)this.create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Has no members. The marker constructor only delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Serves as the Function0 given to LazyKt.lazy. Its single INSTANCE asks JunkTaskFactory for
    * the shallow-clean scanner.
    */
   public static final class ShallowCleanTaskProvider extends Lambda<JunkScanner> implements Function0<JunkScanner> {
      public static final ShallowCleanTaskProvider INSTANCE = new ShallowCleanTaskProvider();

      public ShallowCleanTaskProvider() {
         super(0);
      }

      @Override
      public final JunkScanner invoke() {
         return JunkTaskFactory.INSTANCE.getShallowCleanQQTask();
      }
   }
}
