/*
 * Maps layouts and binding-variable ids for data binding and also returns the base-adapters mapper
 * and the common mapper as dependencies. With its tables as initialised, getDataBinder returns
 * null for every id, and getLayoutId returns 0 for every name. Only binding-variable id 0 has a
 * name. getDataBinder throws only when a layout id is present in LAYOUT_ID_LOOKUP with a positive
 * value and its view has no tag.
 */
package app.databinding4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.security.text.codec.impl.StringCodec;
import app.security.text.codec.impl.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.ui.binding.common.CommonDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // A known layout without a binding tag cannot be bound
        if (LAYOUT_ID_LOOKUP.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 68));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int i) {
        // The array form checks only the first view's tag and skips the check for a null or empty
        // array.
        if (view != null && view.length != 0 && LAYOUT_ID_LOOKUP.get(i) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(StringCodec.decode(new byte[]{}, 104));
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        // A null name maps to 0, the same result as a name missing from the map.
        if (str == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(str);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for any id with no stored name.
        return BrIdNames.names.get(i);
    }

    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray(1);
        static {
            names.put(0, StringDecoder.decode(new byte[]{}, 254));
        }

    }
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);

    }
}
