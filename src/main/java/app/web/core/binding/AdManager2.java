/*
 * Resolves data-binding objects for four web layouts. getDataBinder turns a layout resource id
 * into a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected string, and constructs the matching binding class. getLayoutId and
 * convertBrIdToString answer reverse lookups from the LayoutIdMap and BrIdNameMap tables, and
 * collectDependencies lists three further mappers for other layouts. All tables are filled in
 * static initialisers and are not modified elsewhere in this class.
 */
package app.web.core.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.core.text.codec.ByteStringDecoder;
import app.common.core.text.codec.StringDecoder;
import app.databinding.web.ActivityToolbarWebBinding;
import app.databinding.web.LayoutWebEmbedBinding;
import app.databinding.web.LayoutWebToolbarBinding;
import app.databinding.web.WebLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdManager2 extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_PIACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_PILAYOUTWEB = 2;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 3;

  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.pi__activity_toolbar_web, LAYOUT_PIACTIVITYTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.pi__layout_web, LAYOUT_PILAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. The data binding framework consults
    // them for layout ids this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.ui.core.module.base.DataBinderMapperImpl());
    result.add(new app.ui.core.module.res.AppDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the two entries, 0 and 1.
    String tmpBrId = BrIdNameMap.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 158));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PIACTIVITYTOOLBARWEB: {
          // Each case builds its binding only when the tag equals that layout's expected string.
          // Any other tag throws an IllegalArgumentException whose message ends with the tag, so a
          // mismatched view is reported rather than bound to the wrong class.
          if(ByteStringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new ActivityToolbarWebBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 37) + tag);
        }
        case  LAYOUT_PILAYOUTWEB: {
          if(StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new WebLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 217) + tag);
        }
        case  LAYOUT_PILAYOUTWEBEMBED: {
          if(StringDecoder.decode(new byte[]{}, 77).equals(tag)) {
            return new LayoutWebEmbedBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 121) + tag);
        }
        case  LAYOUT_PILAYOUTWEBTOOLBAR: {
          if(ByteStringDecoder.decode(new byte[]{}, 67).equals(tag)) {
            return new LayoutWebToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 70) + tag);
        }
      }
    }
    // Layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP return null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which the data binding framework uses to mean no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // The array form returns null for a null or empty array. For a known layout it only checks
    // that the first view has a tag, and it constructs no binding, so every path that does not
    // throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 178));
      }
    }
    return null;
  }

  public static class LayoutIdMap {
    /**
     * Keys are the layout tag strings and values are AdStyle layout ids, so getLayoutId can turn a
     * tag into an id that INTERNAL_LAYOUT_ID_LOOKUP accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 163), AdStyle.pi__activity_toolbar_web);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 233), AdStyle.pi__layout_web);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 110), AdStyle.pi__layout_web_embed);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 225), AdStyle.pi__layout_web_toolbar);
    }

    private LayoutIdMap() {
    }
  }

  public static class BrIdNameMap {
    /**
     * Binding ids 0 and 1 map to their decoded names. Any other id has no entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, ByteStringDecoder.decode(new byte[]{}, 94));
      sKeys.put(1, ByteStringDecoder.decode(new byte[]{}, 66));
    }

    private BrIdNameMap() {
    }
  }
}
