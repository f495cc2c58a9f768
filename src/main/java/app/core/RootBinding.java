/*
 * Base fragment that gives subclasses a view lookup cached by id and an RxLifecycle tied to the
 * fragment itself. The cache lives only as long as the fragment's view: onDestroyView empties it,
 * so lookups after a new view is created search that new view. The RxLifecycle is built on the
 * first bindUntilDestroy call and reused after that.
 */
package app.core;

import android.view.View;

import app.base.view.BaseView;
import app.rx.RxLifecycle;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public abstract class RootBinding extends LifecycleFragment
    implements BaseView {
  private final Lazy rxLifecycleDelegate;
  private HashMap _$_findViewCache;

  public <T>
  RxLifecycle.Transformer<T> bindUntilDestroy() {
    return this.getRxLifecycle().bindUntilDestroy();
  }

  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view;
    // A null cached entry counts as a miss, so an id that was not found before is looked up again
    // on each call. With no view yet, null is returned and nothing is stored.
    if(_$_findViewCache.get(i) != null) {
      view = (View) _$_findViewCache.get(i);
    }
    else {
      view = this.getView();
      if(view == null) {
        return null;
      }

      view = view.findViewById(i);
      this._$_findViewCache.put(i, view);
    }

    return view;
  }

  public void _$_clearFindViewByIdCache() {
    if(this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  public void onDestroyView() {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }

  private final RxLifecycle getRxLifecycle() {
    return (RxLifecycle) this.rxLifecycleDelegate.getValue();
  }

  // Body of an inline reified function: callers get it inlined, a direct call always throws.
  public final <T> T activityAs(Function1<? super T, Unit> block) {
    this.getActivity();
    Intrinsics.reifiedOperationMarker(2,
            StringDecoder.decode(new byte[] {}, 26));
    throw null;
  }

  public RootBinding() {
    final class RxLifecycleProvider
        extends Lambda<RxLifecycle>
        implements Function0<RxLifecycle> {
      @Override
      public final RxLifecycle invoke() {
        return new RxLifecycle(RootBinding.this);
      }

      public RxLifecycleProvider() {
        super(0);
      }
    }
    // LazyKt.lazy without a mode uses synchronized initialization, so only one RxLifecycle is made
    // per fragment.
    this.rxLifecycleDelegate = LazyKt.lazy((Function0)(new RxLifecycleProvider()));
  }
}
