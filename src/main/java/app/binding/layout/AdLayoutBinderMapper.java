/*
 * Resolves layout resource ids to generated ViewDataBinding classes for a fixed set of twelve ad
 * layouts. A layout id from AdError2 is first turned into a small internal number by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the inflated root
 * view's tag against the decoded string expected for that layout, and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout id through LayoutKeys,
 * and convertBrIdToString reads names from BrIdKeys. collectDependencies supplies further mappers,
 * and all lookup tables are filled once in static initializers and only read afterwards.
 */
package app.binding.layout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.core.CoreBinderMapper;
import app.ui.databinding.AdBannerBinding;
import app.binding.layout.databinding.AdRenderBannerNativeBinding;
import app.binding.layout.databinding.AdRenderFullNativeBinding;
import app.binding.layout.databinding.AdRenderNewsNative2Binding;
import app.binding.layout.databinding.AdRenderNewsNativeBinding;
import app.binding.layout.databinding.AdRenderSimpleNativeBinding;
import app.binding.layout.databinding.AdRenderSingleMediaNativeBinding;
import app.binding.layout.databinding.AdRenderTipNativeBinding;
import app.ui.databinding.AdRootBinding;
import app.binding.layout.databinding.AdTmplCardBottomBtnImageBinding;
import app.binding.layout.databinding.AdTmplCardBtnImageBinding;
import app.binding.layout.databinding.AdTmplMiniTileBinding;
import app.util.text.encoding.decoder.StringDecoder;
import app.util.text.encoding.decoder.StringDecoder2;
import app.web.core.binding.AdManager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdLayoutBinderMapper extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 12 and serve only as switch labels. None may be 0, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder treats any value not above 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ADRENDERBANNERNATIVE = 5;
  private static final int LAYOUT_ADRENDERFULLNATIVE = 6;
  private static final int LAYOUT_ADRENDERNEWSNATIVE = 7;
  private static final int LAYOUT_ADRENDERNEWSNATIVE2 = 8;
  private static final int LAYOUT_ADRENDERSIMPLENATIVE = 9;
  private static final int LAYOUT_ADRENDERSINGLEMEDIANATIVE = 10;
  private static final int LAYOUT_ADRENDERTIPNATIVE = 11;
  private static final int LAYOUT_ADRENDERTIPWHITENATIVE = 12;
  private static final int LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE = 1;
  private static final int LAYOUT_ADTMPLCARDBTNIMAGE = 2;
  private static final int LAYOUT_ADTMPLMINITILE = 3;
  private static final int LAYOUT_ADTMPLTWOBTNIMAGE = 4;
  /**
   * Maps each resource layout id to its internal number; the capacity of 12 matches the twelve
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);
  static {
    // For example, a layoutId equal to AdError2.ad_render_full_native is stored against 6, so
    // getDataBinder later takes the LAYOUT_ADRENDERFULLNATIVE case. Registering the same resource
    // id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad__tmpl_card_bottom_btn_image, LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad__tmpl_card_btn_image, LAYOUT_ADTMPLCARDBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad__tmpl_mini_tile, LAYOUT_ADTMPLMINITILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad__tmpl_two_btn_image, LAYOUT_ADTMPLTWOBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad_render_banner_native, LAYOUT_ADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad_render_full_native, LAYOUT_ADRENDERFULLNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad_render_news_native, LAYOUT_ADRENDERNEWSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad_render_news_native2, LAYOUT_ADRENDERNEWSNATIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad_render_simple_native, LAYOUT_ADRENDERSIMPLENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad_render_single_media_native, LAYOUT_ADRENDERSINGLEMEDIANATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdError2.ad_render_tip_white_native, LAYOUT_ADRENDERTIPWHITENATIVE);
  }

  /**
   * Returns six other mappers, in this fixed order, for the data binding framework to consult. A
   * fresh list and fresh mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.ui.widget.basic.BasicWidgetBinderMapper());
    result.add(new app.common.ui.widget.extended.ExtendedWidgetBinderMapper());
    result.add(new app.common.ui.views.ViewsBinderMapper());
    result.add(new CoreBinderMapper());
    result.add(new AdManager2());
    return result;
  }

  /**
   * Looks up the name stored under localId in BrIdKeys. Only ids 0 and 1 are present, and
   * SparseArray.get yields null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdKeys.sKeys.get(localId);
  }

  /**
   * Builds a binding for a single-root layout. It returns null when the layout id is not one of
   * the twelve known here and throws RuntimeException when the root view has no tag. When the tag
   * does not equal the decoded string expected for that layout, it throws IllegalArgumentException
   * with the actual tag appended to the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray, which fails the check below and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The comparisons below call equals on the
      // decoded string, so a tag that is not an equal String never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 46));
      }
      // Every case either returns a new binding or throws, so control reaches the final return
      // only for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE: {
          if(StringDecoder2.decode(new byte[]{}, 88).equals(tag)) {
            return new AdTmplCardBottomBtnImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 158) + tag);
        }
        case  LAYOUT_ADTMPLCARDBTNIMAGE: {
          if(StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
            return new AdTmplCardBtnImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 232) + tag);
        }
        case  LAYOUT_ADTMPLMINITILE: {
          if(StringDecoder2.decode(new byte[]{}, 91).equals(tag)) {
            return new AdTmplMiniTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 151) + tag);
        }
        // The binding created here is AdBannerBinding, and the LAYOUT_ADRENDERTIPWHITENATIVE case
        // builds AdRootBinding. Changing either layout therefore means changing these constructor
        // calls, not just the constant.
        case  LAYOUT_ADTMPLTWOBTNIMAGE: {
          if(StringDecoder2.decode(new byte[]{}, 189).equals(tag)) {
            return new AdBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 18) + tag);
        }
        case  LAYOUT_ADRENDERBANNERNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
            return new AdRenderBannerNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 240) + tag);
        }
        case  LAYOUT_ADRENDERFULLNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            return new AdRenderFullNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 248) + tag);
        }
        case  LAYOUT_ADRENDERNEWSNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new AdRenderNewsNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 140) + tag);
        }
        case  LAYOUT_ADRENDERNEWSNATIVE2: {
          if(StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new AdRenderNewsNative2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 92) + tag);
        }
        case  LAYOUT_ADRENDERSIMPLENATIVE: {
          if(StringDecoder2.decode(new byte[]{}, 49).equals(tag)) {
            return new AdRenderSimpleNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 81) + tag);
        }
        case  LAYOUT_ADRENDERSINGLEMEDIANATIVE: {
          if(StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
            return new AdRenderSingleMediaNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 216) + tag);
        }
        case  LAYOUT_ADRENDERTIPNATIVE: {
          if(StringDecoder2.decode(new byte[]{}, 85).equals(tag)) {
            return new AdRenderTipNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 104) + tag);
        }
        case  LAYOUT_ADRENDERTIPWHITENATIVE: {
          if(StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new AdRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, 14) + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when the layout id is absent from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Converts a layout tag string to a resource layout id. It returns 0 both for a null tag and for
   * a tag absent from LayoutKeys, so callers must treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Unboxing the Integer directly would throw NullPointerException on a miss, hence the explicit
    // null check before returning.
    Integer tmpVal =  LayoutKeys.sKeys.get(tag);
    return tmpVal == null?0:tmpVal;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and throws RuntimeException if
   * the layout is known but the first view has no tag. In every other case it returns null, since
   * no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view overload: 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decode(new byte[]{}, 203));
      }
    }
    return null;
  }

    /**
     * Tag-string to layout-id table used by getLayoutId. It is public and static and is filled
     * once when the class loads.
     */
    public static class LayoutKeys {
        /**
         * Keys are decoded strings. If two decodes produced the same key, the later put would
         * replace the earlier layout id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            sKeys.put(StringDecoder2.decode(new byte[]{}, 175), AdError2.ad__tmpl_card_bottom_btn_image);
            sKeys.put(StringDecoder2.decode(new byte[]{}, 118), AdError2.ad__tmpl_card_btn_image);
            sKeys.put(StringDecoder2.decode(new byte[]{}, 210), AdError2.ad__tmpl_mini_tile);
            sKeys.put(StringDecoder2.decode(new byte[]{}, 214), AdError2.ad__tmpl_two_btn_image);
            sKeys.put(StringDecoder.decode(new byte[]{}, 226), AdError2.ad_render_banner_native);
            sKeys.put(StringDecoder.decode(new byte[]{}, 142), AdError2.ad_render_full_native);
            sKeys.put(StringDecoder2.decode(new byte[]{}, 78), AdError2.ad_render_news_native);
            sKeys.put(StringDecoder.decode(new byte[]{}, 187), AdError2.ad_render_news_native2);
            sKeys.put(StringDecoder2.decode(new byte[]{}, 58), AdError2.ad_render_simple_native);
            sKeys.put(StringDecoder.decode(new byte[]{}, 231), AdError2.ad_render_single_media_native);
            sKeys.put(StringDecoder.decode(new byte[]{}, 194), AdError2.ad_render_tip_native);
            sKeys.put(StringDecoder2.decode(new byte[]{}, 81), AdError2.ad_render_tip_white_native);
        }

        /**
         * Private constructor keeps this holder of static tables from being instantiated.
         */
        private LayoutKeys() {
        }
    }

    /**
     * Binding-variable id to name table read by convertBrIdToString; it holds exactly two entries,
     * for ids 0 and 1.
     */
    public static class BrIdKeys {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, StringDecoder.decode(new byte[]{}, 46));
            sKeys.put(1, StringDecoder.decode(new byte[]{}, 24));
        }

        private BrIdKeys() {
        }
    }

}
