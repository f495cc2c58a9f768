package app.ui.tabs.nav;

import framework.fragment.base.BaseFragment;

import reactive.rx.core.types.RxSingle;

import app.stat.event.EventReporter;

import app.core.encoding.text.decoder.StringDecoder;

import runtime.jvm.internal.Checks;

public abstract class NavTabItem {
    private BaseFragment showFragment;

    private String showName;

    public abstract int getResId();
    
    public abstract int getType();

    public abstract String getDefaultName();

    public abstract BaseFragment getFragment();

    public abstract RxSingle<BaseFragment> getFragmentObservable();

    public boolean isBarTextWhite() {
        return true;
    }

    public boolean checkAble() {
        return true;
    }

    public void click() {
        EventReporter.INSTANCE.stNavTabClick(getDefaultName());
    }

    public NavTabItem() {
        this.showName = "";
    }

    public final BaseFragment getShowFragment() {
        return this.showFragment;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final void setShowFragment(BaseFragment baseFragment) {
        this.showFragment = baseFragment;
    }

    public final void setShowName(String str) {
        Checks.checkParameterIsNotNull(str, StringDecoder.decode(new byte[]{}, 78));
        this.showName = str;
    }
}
