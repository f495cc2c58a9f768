package app.feed.tabs;

import com.app.module.content.page.ContentPage;

import iII11Ii1.Ii11iI.Ii11iI.ii1IIIii.i1i1IiII_2;

public final class FragmentMapper<T, R>
  implements i1i1IiII_2<ContentPage, iI1II11i.iIIiIi1I.i11I1iII.i1i1IiII_2> {

  public static final FragmentMapper INSTANCE = new FragmentMapper();

  @Override
  public final iI1II11i.iIIiIi1I.i11I1iII.i1i1IiII_2 apply(ContentPage page) {
    return page.getContentFragment();
  }
}
