package app.feed.tabs;

import iI1II11i.iIIiIi1I.i11I1iII.i1i1IiII_2;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iIIIii1_2;

public interface PagerLoader {
  public iIIIii1_2<i1i1IiII_2> loadPager();
}
