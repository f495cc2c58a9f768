/*
 * Connects the data binding library to this module's single layout: a static table maps the app's
 * layout resource id to a local code, and getDataBinder uses that code plus the root view's tag to
 * build a ContentLayoutBinding. The two inner lookup classes fill their tables in static
 * initializers and serve reverse queries: tag string to layout id in getLayoutId, and BR id to
 * name in convertBrIdToString. collectDependencies returns the mappers of other modules, so the
 * library can also consult them for layouts this class does not know.
 */
package app.boot;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Must stay above zero, because getDataBinder treats 0 as "layout not owned here".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.boot.LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id from another module
        // skips the block and yields null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the view cannot be matched to a layout variant, so a known layout with
            // an untagged root fails at once.
            if(tag == null) {
                throw new java.lang.RuntimeException(app.util.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 255));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Only an exact match with the expected tag builds the binding; any other tag
                    // throws IllegalArgumentException with the tag appended to the message.
                    if(app.util.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        return new app.ui.binding.ContentLayoutBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException(app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 207) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is always present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked; when it is non-null the method falls through to
        // return null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException(app.util.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 191));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag missing from the map gives null from HashMap.get, which becomes 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 6.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 14 matches the fourteen mappers added below.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.ui.widget.core.AppDataBinderMapper());
        result.add(new app.base.ui.widget.res.ResDataBinderMapper());
        result.add(new app.base.ui.binding.UiBindingMapper());
        result.add(new app.base.binding.BaseBinderMapper());
        result.add(new app.common.layout.CommonLayoutBinderMapper());
        result.add(new app.common.databinding.CommonDataBinderMapper());
        result.add(new app.common.binder.CommonBinderMapper());
        result.add(new app.common.view.ViewBinderMapper());
        result.add(new app.common.init.InitBinderMapper());
        result.add(new app.feature.ui.main.MainBinderMapper());
        result.add(new app.lifecycle.logging.LayoutBinderMapper());
        result.add(new app.web.core.binding.AdManager2());
        result.add(new app.databinding.mapper.AdLogger());
        return result;
    }

    /**
     * Holds BR ids 0 to 6, each mapped to a decoded name, filled once when the class loads.
     */
    public static class InnerBrLookup {
        public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(7);

        static {
            sKeys.put(0, app.util.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 213));
            sKeys.put(1, app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 47));
            sKeys.put(2, app.util.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 13));
            sKeys.put(3, app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 66));
            sKeys.put(4, app.util.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 85));
            sKeys.put(5, app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 142));
            sKeys.put(6, app.util.strings.codec.impl.StringDecoder.decode(new byte[]{}, 141));
        }
    }

    /**
     * Reverse of the layout table: one tag string mapped to the activity_main layout id.
     */
    public static class InnerLayoutIdLookup {
        public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

        static {
            sKeys.put(app.util.strings.codec.impl.ByteStringDecoder.decode(new byte[]{}, 115), app.boot.LayoutIds.activity_main);
        }
    }
}
