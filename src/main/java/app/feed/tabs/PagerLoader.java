/*
 * Contract for anything that supplies a pager's Fragment through an Observable.
 */
package app.feed.tabs;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

public interface PagerLoader {
  public Observable<Fragment> loadPager();
}
