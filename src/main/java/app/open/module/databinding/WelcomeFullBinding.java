/*
 * Gives typed access to the views of the open__layout_welcome1 layout. Next to the buttons,
 * Barrier and title of the confirm layout, it adds a RecyclerView named permissions and a third
 * TextView. Bindings come from inflate or bind, and the overloads without a component forward to
 * those taking DataBindingUtil.getDefaultComponent(). An AgreementViewModel is attached through
 * the abstract setVm and read back through getVm, which returns null until one is assigned.
 */
package app.open.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.open.module.LayoutIds;
import app.welcome.agreement.AgreementViewModel;

public abstract class WelcomeFullBinding extends ViewDataBinding {
    public final Button agree;
    public final Barrier contentBottom;
    public final Button disagree;
    /**
     * The RecyclerView shows nothing until a caller gives it a LayoutManager and an adapter, and
     * this class sets neither.
     */
    public final RecyclerView permissions;
    public final TextView refText2;
    public final TextView refText3;
    public final TextView refTitle;
    public AgreementViewModel mVm;

    public abstract void setVm(AgreementViewModel agreementViewModel);

    /**
     * Arguments map to fields in the order agree, contentBottom, disagree, permissions, refText2,
     * refText3, refTitle. Swapping the three same-typed TextView arguments would still compile but
     * point fields at the wrong views.
     */
    public WelcomeFullBinding(Object _bindingComponent, View _root, int _localFieldCount, Button agree2, Barrier contentBottom2, Button disagree2, RecyclerView permissions2, TextView refText22, TextView refText32, TextView refTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree2;
        this.contentBottom = contentBottom2;
        this.disagree = disagree2;
        this.permissions = permissions2;
        this.refText2 = refText22;
        this.refText3 = refText32;
        this.refTitle = refTitle2;
    }

    public AgreementViewModel getVm() {
        return this.mVm;
    }

    public static WelcomeFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies the layout params, and the inflated root is also added to it when
        // attachToRoot is true.
        return (WelcomeFullBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.open__layout_welcome1, root, attachToRoot, component);
    }

    public static WelcomeFullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeFullBinding inflate(LayoutInflater inflater, Object component) {
        return (WelcomeFullBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.open__layout_welcome1, null, false, component);
    }

    public static WelcomeFullBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeFullBinding bind(View view, Object component) {
        return (WelcomeFullBinding) ViewDataBinding.bind(component, view, LayoutIds.open__layout_welcome1);
    }
}
