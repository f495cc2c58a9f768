/*
 * Base activity that inflates a data-binding layout from getLayoutId in initLayout, ties the
 * binding to this activity's lifecycle, and releases it in onDestroy. The view model comes from
 * getViewModel, which is called once, on the first getVm access, and then cached.
 */
package app.ui.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseActivity;
import app.ui.BaseViewModel;
import app.util.text.codec.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    public T binding;

    private final Lazy vmDelegate = LazyKt.lazy(new Function0<VM>() {
        @Override
        public VM invoke() {
            return getViewModel();
        }
    });

    /**
     * This throws if it is read before initLayout has set the binding.
     */
    public final T getBinding() {
        T t = binding;
        if (t == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 214));
            throw null;
        }
        return t;
    }

    public final void setBinding(T t) {
        this.binding = t;
    }

    public final VM getVm() {
        return (VM) vmDelegate.getValue();
    }

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    @Override
    public void initLayout() {
        T contentBinding = (T) DataBindingUtil.setContentView(this, getLayoutId());
        setBinding(contentBinding);
        // Setting a lifecycle owner lets LiveData bound in the layout update views while the
        // activity is active.
        getBinding().setLifecycleOwner(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Since getBinding is used here, destroying an activity whose initLayout never ran throws
        // at this point.
        getBinding().unbind();
        getBinding().setLifecycleOwner(null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
