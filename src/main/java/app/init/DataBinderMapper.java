/*
 * Gives the data-binding framework a root mapper that hands most work to the eight mappers
 * returned by collectDependencies and answers the other lookups from static tables.
 * convertBrIdToString reads BrIdKeys and getLayoutId reads LayoutIdLookup. Both getDataBinder
 * overloads check INTERNAL_LAYOUT_ID_LOOKUP, which is private and never filled, so every id maps
 * to 0 and both return null.
 */
package app.init;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.layout.AdLayoutBinderMapper;
import app.web.core.binding.AdManager2;
import app.databinding.ui.DataBinderMapperImpl;

import app.text.encoding.strings.decoder.StringDecoder;
import app.text.encoding.strings.decoder.StringDecoder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so only a positive value would mark a layout
     * as handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The initial capacity of 8 matches the number of mappers added below.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new app.res.binding.ids.main.AppDataBinderMapper());
        arrayList.add(new app.res.binding.ids.extra.AppDataBinderMapper());
        arrayList.add(new app.res.binding.shared.AppDataBinderMapper());
        arrayList.add(new AdLayoutBinderMapper());
        arrayList.add(new app.main.databinding.DataBinderMapper());
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new AdManager2());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than the keys 0 to 3 set in BrIdKeys.
        return BrIdKeys.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The throw needs both a positive id and an untagged view; every other case falls through
        // to null.
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[0], 45));
        }
        return null;
    }

    @Override
    public int getLayoutId(String layoutName) {
        Integer tmpVal;
        // A null name is caught before the map is read. The assignment inside the condition lets
        // one get serve as both the test and the result, so an unknown name returns 0.
        if (layoutName != null && (tmpVal = LayoutIdLookup.sKeys.get(layoutName)) != null) {
            return tmpVal.intValue();
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int localizedLayoutId;
        // The checks run in order, so views[0] is read only after the null and length checks pass.
        // Null, an empty array, a non-positive id or a tagged first view each return null.
        if (views == null || views.length == 0 || (localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder2.decode(new byte[0], 35));
    }

    public static class BrIdKeys {
        /**
         * Filled once by the static block below with keys 0 through 3.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(4);

        private BrIdKeys() {
        }

        static {
            sKeys.put(0, StringDecoder2.decode(new byte[0], 140));
            sKeys.put(1, StringDecoder.decode(new byte[0], 29));
            sKeys.put(2, StringDecoder.decode(new byte[0], 142));
            sKeys.put(3, StringDecoder2.decode(new byte[0], 229));
        }
    }

    public static class LayoutIdLookup {
        /**
         * Created empty, and nothing in this class adds entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private LayoutIdLookup() {
        }
    }
}
