/*
 * Root data binding mapper that binds no layouts of its own: its layout table and tag lookup are
 * both empty, so getDataBinder returns null and getLayoutId returns 0. collectDependencies lists
 * the nine other mappers the data binding framework can consult for real bindings.
 * convertBrIdToString maps BR ids 0 through 5 to names through BrKeys.
 */
package app.ui.binder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.FeatureBinderMapper;
import app.web.binding.style.AdStyle;
import app.web.core.binding.AdManager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppBinderMapper extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.lib.res.core.CoreBinderMapper());
        result.add(new app.base.lib.res.ids.IdsBinderMapper());
        result.add(new app.base.lib.util.UtilBinderMapper());
        result.add(new app.binding.layout.AdLayoutBinderMapper());
        result.add(new app.ui.common.CommonBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new AdStyle());
        result.add(new AdManager2());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an absent key, and the table is empty, so this is always
        // 0 and the method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive id whose root view carries no tag would mean the view was not inflated as a
        // binding layout, so it fails loudly instead of returning a wrong binding.
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException(app.text.codec.bytes.decoder.StringDecoder.decode(new byte[]{}, 34));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot throw on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 201));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 before the HashMap is touched, and a missing key also gives 0; with
        // the empty map every tag gives 0.
        if (tag == null || (tmpVal = LayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 through 5.
        return BrKeys.sKeys.get(localId);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
    }

    /**
     * Fixed table from BR ids 0 through 5 to their names, filled once when the class loads.
     */
    public static class BrKeys {
        public static final SparseArray<String> sKeys;

        private BrKeys() {
        }

        static {
            SparseArray<String> sparseArray = new SparseArray<>(6);
            sKeys = sparseArray;
            sparseArray.put(0, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 18));
            sKeys.put(1, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 253));
            sKeys.put(2, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 149));
            sKeys.put(3, app.text.codec.bytes.decoder.StringDecoder.decode(new byte[]{}, 94));
            sKeys.put(4, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 63));
            sKeys.put(5, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 111));
        }
    }

    /**
     * Tag-to-layout-id table, created empty, so getLayoutId never finds a match.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        private LayoutIdLookup() {
        }

        static {
            sKeys = new HashMap<>(0);
        }
    }
}
