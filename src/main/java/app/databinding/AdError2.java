/*
 * Sets up the AutoSize library: init installs an AdaptCallback as its global adapt listener, then
 * turns a list of activity class names into classes and registers each one that loads with the
 * external adapt manager, so AutoSize skips adapting it. The shared AutoSizeConfig singleton holds
 * both settings.
 */
package app.databinding;

import me.jessyan.autosize.AutoSizeConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdError2 {
    public static final AdError2 INSTANCE = new AdError2();

    private AdError2() {
    }

    private final void addCancelAdaptOfActivity() {
        for (Class<?> cls : getActivityCancelClazzList()) {
            // Entries are null where Class.forName failed, so this check keeps them out of the
            // manager.
            if (cls != null) {
                AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(cls);
            }
        }
    }

    private final void compatOrientation() {
        AutoSizeConfig.getInstance().setOnAdaptListener(new AdaptCallback());
    }

    private final List<Class<?>> getActivityCancelClazzList() {
        List<String> activityCancelList = getActivityCancelList();
        // Sized to the name list, since each name yields exactly one entry, either a class or
        // null.
        List<Class<?>> arrayList = new ArrayList<>(activityCancelList.size());
        for (String str : activityCancelList) {
            Class<?> cls = null;
            try {
                cls = Class.forName(str);
            } catch (Exception e) {
                // Classes that cannot be loaded stay null and are skipped.
            }
            arrayList.add(cls);
        }
        return arrayList;
    }

    // Names of the activities whose adaptation is cancelled; currently none.
    private final List<String> getActivityCancelList() {
        return Arrays.asList(new String[]{});
    }

    public final void init() {
        compatOrientation();
        addCancelAdaptOfActivity();
    }
}
