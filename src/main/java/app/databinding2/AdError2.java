/*
 * Maps twelve layouts to their generated binding classes for data binding, in both directions. A
 * layout resource id is first turned into a local id from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then compares the root view's tag with the string
 * expected for that layout and builds the matching binding, or throws if the tag is missing or
 * different. getLayoutId goes the other way, from a tag string to a resource id, through
 * LayoutIdLookup. collectDependencies supplies further mappers, and convertBrIdToString reads
 * variable names from BrIdLookup.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.open.module.LayoutIds;
import app.open.module.databinding.ActivityAdBinding;
import app.open.module.databinding.ActivityContainerTitleBinding;
import app.open.module.databinding.DialogAdBinding;
import app.open.module.databinding.DialogWebBinding;
import app.open.module.databinding.FragmentAboutBinding;
import app.open.module.databinding.FragmentTabContainerBinding;
import app.open.module.databinding.IncludeHeaderBinding;
import app.open.module.databinding.ItemAboutOpt2Binding;
import app.open.module.databinding.ItemPermissionsBinding;
import app.open.module.databinding.LayoutSplashAdBinding;
import app.open.module.databinding.LayoutWelcome1Binding;
import app.open.module.databinding.LayoutWelcome1ConfirmBinding;

import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdError2 extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not one of these layouts". Each constant must stay unique and have exactly one
     * matching case in getDataBinder.
     */
    private static final int LAYOUT_OPENITEMPERMISSIONS = 1;

    private static final int LAYOUT_OPENLAYOUTSPLASHAD = 2;

    private static final int LAYOUT_OPENLAYOUTWELCOME1 = 3;

    private static final int LAYOUT_OPENLAYOUTWELCOME1CONFIRM = 4;

    private static final int LAYOUT_OPENACTIVITYAD = 5;

    private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 6;

    private static final int LAYOUT_OPENDIALOGAD = 7;

    private static final int LAYOUT_OPENDIALOGWEB = 8;

    private static final int LAYOUT_OPENFRAGMENTABOUT = 9;

    private static final int LAYOUT_OPENFRAGMENTTABCONTAINER = 10;

    private static final int LAYOUT_OPENINCLUDEHEADER = 11;

    private static final int LAYOUT_OPENITEMABOUTOPT2 = 12;

    // Maps layout resource ids to the local ids used by getDataBinder
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Each put pairs one resource id with one local id. If two resource ids were equal, the
        // later put would replace the earlier one, and that layout could no longer be reached.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open__item_permissions, LAYOUT_OPENITEMPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open__layout_splash_ad, LAYOUT_OPENLAYOUTSPLASHAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open__layout_welcome1, LAYOUT_OPENLAYOUTWELCOME1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open__layout_welcome1_confirm, LAYOUT_OPENLAYOUTWELCOME1CONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open_activity_ad, LAYOUT_OPENACTIVITYAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open_dialog_ad, LAYOUT_OPENDIALOGAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open_dialog_web, LAYOUT_OPENDIALOGWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open_fragment_about, LAYOUT_OPENFRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open_fragment_tab_container, LAYOUT_OPENFRAGMENTTABCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open_include_header, LAYOUT_OPENINCLUDEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.open_item_about_opt2, LAYOUT_OPENITEMABOUTOPT2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding4.AppDataBinderMapper());
        result.add(new app.res.ids.AppDataBinderMapper());
        result.add(new app.databinding5.DataBinderMapper());
        result.add(new app.binding.layout.AdLayoutBinderMapper());
        result.add(new app.databinding.LayoutBinderMapper());
        result.add(new app.databinding.ui.DataBinderMapperImpl());
        result.add(new app.lifecycle.logging.LayoutBinderMapper());
        result.add(new app.web.core.binding.AdManager2());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpBr = BrIdLookup.sKeys.get(localId);
        return tmpBr;
    }

    /**
     * Holds six variable names, keyed 0 to 5. Each name comes from a decoder call in the static
     * block, which runs when the class is first used.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, ByteStringDecoder.decode(new byte[]{}, 108));
            sKeys.put(1, StringDecoder.decode(new byte[]{}, 89));
            sKeys.put(2, ByteStringDecoder.decode(new byte[]{}, 67));
            sKeys.put(3, StringDecoder.decode(new byte[]{}, 115));
            sKeys.put(4, StringDecoder.decode(new byte[]{}, 155));
            sKeys.put(5, StringDecoder.decode(new byte[]{}, 21));
        }

        private BrIdLookup() {}
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view's tag has to be set before this call. A null tag throws RuntimeException
            // before any case is tried, so a known layout whose view has no tag never returns
            // null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 211));
            }
            // Every local id in the table has a case, and each case either returns or throws, so
            // control leaves the switch only for a value the table cannot hold.
            switch(localizedLayoutId) {
                case  LAYOUT_OPENITEMPERMISSIONS: {
                    // equals is called on the decoded string rather than on the tag, so a tag of
                    // any type can be compared without a cast. A tag that is not a String never
                    // matches.
                    if(ByteStringDecoder.decode(new byte[]{}, 49).equals(tag)) {
                        return new ItemPermissionsBinding(component, view);
                    }
                    // A tag that is present but different throws IllegalArgumentException. The tag
                    // is appended to the message so the value that did not match appears in the
                    // error.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 252) + tag);
                }
                case  LAYOUT_OPENLAYOUTSPLASHAD: {
                    if(ByteStringDecoder.decode(new byte[]{}, 39).equals(tag)) {
                        return new LayoutSplashAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 183) + tag);
                }
                case  LAYOUT_OPENLAYOUTWELCOME1: {
                    if(ByteStringDecoder.decode(new byte[]{}, 45).equals(tag)) {
                        return new LayoutWelcome1Binding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 7) + tag);
                }
                case  LAYOUT_OPENLAYOUTWELCOME1CONFIRM: {
                    if(StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
                        return new LayoutWelcome1ConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 135) + tag);
                }
                case  LAYOUT_OPENACTIVITYAD: {
                    if(ByteStringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                        return new ActivityAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 34) + tag);
                }
                case  LAYOUT_OPENACTIVITYCONTAINERTITLE: {
                    if(StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        return new ActivityContainerTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 52) + tag);
                }
                case  LAYOUT_OPENDIALOGAD: {
                    if(StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        return new DialogAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 174) + tag);
                }
                case  LAYOUT_OPENDIALOGWEB: {
                    if(StringDecoder.decode(new byte[]{}, 48).equals(tag)) {
                        return new DialogWebBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 158) + tag);
                }
                case  LAYOUT_OPENFRAGMENTABOUT: {
                    if(StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                        return new FragmentAboutBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 113) + tag);
                }
                case  LAYOUT_OPENFRAGMENTTABCONTAINER: {
                    if(ByteStringDecoder.decode(new byte[]{}, 72).equals(tag)) {
                        return new FragmentTabContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 255) + tag);
                }
                case  LAYOUT_OPENINCLUDEHEADER: {
                    if(ByteStringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new IncludeHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 58) + tag);
                }
                case  LAYOUT_OPENITEMABOUTOPT2: {
                    if(StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
                        return new ItemAboutOpt2Binding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 194) + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the
        // caller this mapper does not know the layout.
        return null;
    }

    /**
     * Reverse table from tag string to resource id, covering the same twelve layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP. An entry here with no entry there would give an id that
     * getDataBinder maps to null.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Keys are compared with String.equals through HashMap. If two decoded keys were
            // equal, the later put would replace the earlier one.
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 1), LayoutIds.open__item_permissions);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 82), LayoutIds.open__layout_splash_ad);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 157), LayoutIds.open__layout_welcome1);
            sKeys.put(StringDecoder.decode(new byte[]{}, 145), LayoutIds.open__layout_welcome1_confirm);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 29), LayoutIds.open_activity_ad);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 104), LayoutIds.open_activity_container_title);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 94), LayoutIds.open_dialog_ad);
            sKeys.put(StringDecoder.decode(new byte[]{}, 225), LayoutIds.open_dialog_web);
            sKeys.put(StringDecoder.decode(new byte[]{}, 60), LayoutIds.open_fragment_about);
            sKeys.put(StringDecoder.decode(new byte[]{}, 116), LayoutIds.open_fragment_tab_container);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 106), LayoutIds.open_include_header);
            sKeys.put(StringDecoder.decode(new byte[]{}, 78), LayoutIds.open_item_about_opt2);
        }

        private LayoutIdLookup() {}
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        // The null test is needed before unboxing, because returning a null Integer as an int
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // views[0] exists here because the length check above already returned early for an
            // empty array.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view method, a known layout whose first view has no tag throws
                // rather than returning null.
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 241));
            }
        }
        // No multi-root layouts are handled here
        return null;
    }
}
