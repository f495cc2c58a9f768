/*
 * Data binding mapper that resolves no layouts of its own: its layout and tag-check tables are
 * empty, so lookups return 0 or null. It holds six binding-variable names, produced at class load
 * by decoder calls, and lists nine other mappers as dependencies. Its two getDataBinder overloads
 * share one pattern: look the layout id up in the tag-check table, throw if a tagged layout has an
 * untagged root view, otherwise return null.
 */
package app.binding.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InternalDataBinderMapper extends DataBinderMapper {

    /**
     * Empty, so SparseIntArray.get returns its default 0 for every layout id and the tag checks in
     * both getDataBinder overloads never run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class LayoutKeys {
        private LayoutKeys() {}

        /**
         * Empty map, so getLayoutId returns 0 for every non-null tag.
         */
        public final static HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    public static class BrKeys {
        private BrKeys() {}

        /**
         * Keys 0 through 5 are filled once, when the class loads, by the static block below; any
         * other id has no entry.
         */
        public final static SparseArray<String> sKeys = new SparseArray<>(6);
        static {
            sKeys.put(0, app.util.strings.encoded.decoder.AltStringDecoder.getString(new byte[]{}, 94));
            sKeys.put(1, app.util.strings.encoded.decoder.StringDecoder.getString(new byte[]{}, 171));
            sKeys.put(2, app.util.strings.encoded.decoder.StringDecoder.getString(new byte[]{}, 28));
            sKeys.put(3, app.util.strings.encoded.decoder.StringDecoder.getString(new byte[]{}, 190));
            sKeys.put(4, app.util.strings.encoded.decoder.AltStringDecoder.getString(new byte[]{}, 88));
            sKeys.put(5, app.util.strings.encoded.decoder.StringDecoder.getString(new byte[]{}, 232));
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds nine new mapper instances on every call; the initial capacity matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.modules.base.databinding.AppDataBinderMapper());
        result.add(new app.core.modules.base.resources.AppDataBinderMapper());
        result.add(new app.core.modules.extra.AppDataBinderMapper());
        result.add(new app.binding.layout.AdLayoutBinderMapper());
        result.add(new app.databinding.LayoutBinderMapper());
        result.add(new app.common.mapper.DataBinderMapperImpl());
        result.add(new app.binding.ui.main.DataBinderMapperImpl());
        result.add(new app.web.core.binding.AdManager2());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for ids outside 0 to 5.
        String localVal = BrKeys.sKeys.get(localId);
        return localVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A missing key reads as 0, so only a positive stored value turns the tag check on.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(app.util.strings.encoded.decoder.AltStringDecoder.getString(new byte[]{}, 209));
            }
        }
        // Returns null in every path that does not throw, so the layout is left to the other
        // mappers.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutKeys.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] access below; a null or empty array yields null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(app.util.strings.encoded.decoder.StringDecoder.getString(new byte[]{}, 227));
            }
        }
        return null;
    }
}
