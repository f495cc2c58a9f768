/*
 * Abstract base for one navigation tab. Subclasses supply a resource id, a type, a default name
 * and the tab's fragment, either directly or as an Observable. The base class holds the fragment
 * and label currently shown, and reports clicks under the default name.
 */
package app.ui.tabs.nav;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

import app.stat.event.EventReporter;

import app.core.encoding.text.decoder.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavTabItem {
    /**
     * Null until setShowFragment is called; nothing in this class sets it.
     */
    private Fragment showFragment;

    /**
     * Starts as the empty string from the constructor, and setShowName rejects null, so
     * getShowName never returns null.
     */
    private String showName;

    public abstract int getResId();
    
    public abstract int getType();

    public abstract String getDefaultName();

    public abstract Fragment getFragment();

    public abstract Observable<Fragment> getFragmentObservable();

    public boolean isBarTextWhite() {
        return true;
    }

    public boolean checkAble() {
        return true;
    }

    /**
     * Reports under getDefaultName() rather than the show name, so a renamed tab still reports the
     * same key.
     */
    public void click() {
        EventReporter.INSTANCE.stNavTabClick(getDefaultName());
    }

    public NavTabItem() {
        this.showName = "";
    }

    public final Fragment getShowFragment() {
        return this.showFragment;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final void setShowFragment(Fragment baseFragment) {
        this.showFragment = baseFragment;
    }

    public final void setShowName(String str) {
        // The Kotlin intrinsic throws on null before the assignment, so showName stays non-null.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 78));
        this.showName = str;
    }
}
