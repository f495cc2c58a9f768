/*
 * Gives typed access to the views of the open__layout_welcome1_confirm layout: the agree and
 * disagree buttons, two TextViews and a ConstraintLayout Barrier. It also holds an
 * AgreementViewModel slot for the layout's expressions. Bindings come from inflate or bind, and
 * the overloads without a component forward to those taking DataBindingUtil.getDefaultComponent().
 * The view model is handed in through setVm after creation, and getVm only reads the field back.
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

import app.open.module.LayoutIds;
import app.welcome.agreement.AgreementViewModel;

public abstract class WelcomeConfirmBinding extends ViewDataBinding {
    public final Button agree;
    /**
     * A Barrier is never drawn; it takes the position of the outermost edge of the views it
     * references, so other views can be constrained to that edge.
     */
    public final Barrier contentBottom;
    public final Button disagree;
    public final TextView refText2;
    public final TextView refTitle;
    /**
     * Stays null until assigned, so getVm returns null on a binding whose view model was never
     * set.
     */
    public AgreementViewModel mVm;

    public abstract void setVm(AgreementViewModel agreementViewModel);

    public WelcomeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button agree2, Barrier contentBottom2, Button disagree2, TextView refText22, TextView refTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree2;
        this.contentBottom = contentBottom2;
        this.disagree = disagree2;
        this.refText2 = refText22;
        this.refTitle = refTitle2;
    }

    public AgreementViewModel getVm() {
        return this.mVm;
    }

    public static WelcomeConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WelcomeConfirmBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.open__layout_welcome1_confirm, root, attachToRoot, component);
    }

    public static WelcomeConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeConfirmBinding inflate(LayoutInflater inflater, Object component) {
        return (WelcomeConfirmBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.open__layout_welcome1_confirm, null, false, component);
    }

    public static WelcomeConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeConfirmBinding bind(View view, Object component) {
        // Binds to a view that was already inflated from this layout, so the view must come from
        // open__layout_welcome1_confirm.
        return (WelcomeConfirmBinding) ViewDataBinding.bind(component, view, LayoutIds.open__layout_welcome1_confirm);
    }
}
