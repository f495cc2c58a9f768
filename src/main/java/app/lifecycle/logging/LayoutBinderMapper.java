/*
 * Tells the data binding framework how to turn this module's two tagged layouts into their
 * generated binding classes. The layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local index, and the view's tag then selects the binder. Layouts from other modules are left to
 * the mappers listed by collectDependencies. BrIdStrings and LayoutIdLookup hold the reverse
 * tables, from binding ids to names and from tags to layout ids.
 */
package app.lifecycle.logging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.kits.lifecycle.logging.databinding.AdLayoutBinder;
import app.kits.lifecycle.logging.databinding.TabLayoutBinder;
import app.util.text.encoding.decoder.ByteStringDecoder;
import app.util.text.encoding.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_KITSITEMTAB = 2;

    private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

    /**
     * Keys are layout resource ids and values are local indices 1 or 2; SparseIntArray.get gives 0
     * for any layout not listed here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdLogger.kits__layout_tab_home, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(AdLogger.kits_item_tab, 2);

    }
      
    public LayoutBinderMapper() {}

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven mappers from other modules, returned so the framework can also consult them for
        // layouts this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.framework.core.app.AppDataBinderMapper());
        result.add(new app.base.framework.core.res.AppDataBinderMapper());
        result.add(new app.binding.layout.AdLayoutBinderMapper());
        result.add(new app.ads.databinding.AdDataBinderMapper());
        result.add(new app.kits.lifecycle.ui.UiBinderMapper());
        result.add(new app.web.core.binding.AdManager2());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = null;
        // SparseArray.get gives null for any id outside 0 to 3.
        tmpVal = BrIdStrings.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                           View view, int layoutId) {
        // maps the layout resource id to this module's local layout index
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A zero index means the layout is not one of this module's, so the method returns null.
        if(localizedLayoutId > 0) {
            // A bound root view must carry a tag; without one, binding fails with a
            // RuntimeException and is not skipped.
            Object tag = view.getTag();
            if(tag == null) throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},251));
            switch(localizedLayoutId) {
                case  LAYOUT_KITSLAYOUTTABHOME: {
                    // The tag must equal this layout's expected string, otherwise an
                    // IllegalArgumentException reports the tag that was found.
                    if(StringDecoder.decode(new byte[]{},155).equals(tag)) {
                        return new AdLayoutBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},130) + tag);
                }
                case  LAYOUT_KITSITEMTAB: {
                    if(StringDecoder.decode(new byte[]{},174).equals(tag)) {
                        return new TabLayoutBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},228) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        // Unboxing is guarded because HashMap.get returns null for tags not in the table.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                           View[] views, int layoutId) {
        // A null or empty array gives null before any lookup or tag check.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{},252));
        }
        return null;
    }

    public static class BrIdStrings {
        /**
         * Maps binding variable ids 0 to 3 to their names for convertBrIdToString.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);
        static {
            sKeys.put(0, StringDecoder.decode(new byte[]{},54));
            sKeys.put(1, StringDecoder.decode(new byte[]{},179));
            sKeys.put(2, StringDecoder.decode(new byte[]{},183));
            sKeys.put(3, StringDecoder.decode(new byte[]{},42));
        }

        private BrIdStrings() {}
    }

    public static class LayoutIdLookup {
        /**
         * Maps a layout tag to its resource id, the reverse direction of the lookup used by
         * getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
        static {
            sKeys.put(ByteStringDecoder.decode(new byte[]{},21), AdLogger.kits__layout_tab_home);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},87), AdLogger.kits_item_tab);
        }

        private LayoutIdLookup() {}
    }
}
