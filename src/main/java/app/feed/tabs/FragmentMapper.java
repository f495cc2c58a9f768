/*
 * Adapts a ContentPage to its Fragment for use as an RxJava map step. The shared INSTANCE holds no
 * state, so one object can serve every stream.
 */
package app.feed.tabs;

import com.app.module.content.page.ContentPage;

import io.reactivex.rxjava3.functions.Function;

public final class FragmentMapper<T, R>
  implements Function<ContentPage, androidx.fragment.app.Fragment> {

  public static final FragmentMapper INSTANCE = new FragmentMapper();

  @Override
  public final androidx.fragment.app.Fragment apply(ContentPage page) {
    return page.getContentFragment();
  }
}
