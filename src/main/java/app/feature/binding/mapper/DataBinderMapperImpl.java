/*
 * Data binding mapper whose only binding-variable name is "_all" at id 0 and whose layout and
 * tag-check tables are empty. Both getDataBinder overloads throw only for a layout flagged in the
 * tag table whose root view has no tag; in every other case they return null. It lists three other
 * mappers as dependencies.
 */
package app.feature.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so get returns 0 for every layout and neither getDataBinder overload can throw.
     */
    public static final SparseIntArray tagRequiredLookup = new SparseIntArray(0);

    public static class BrIdLookup {
        public static final SparseArray<String> brNames = new SparseArray<>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.brNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns three new mapper instances on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.modules.base.databinding.AppDataBinderMapper());
        result.add(new app.core.modules.base.resources.AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = tagRequiredLookup.get(layoutId);
        if (id > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every condition that avoids the throw is folded into one test; evaluation stops early,
        // so views[0] is read only when the array is non-empty and the layout is flagged.
        if (views == null || views.length == 0 || tagRequiredLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read; an unknown tag also returns 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
