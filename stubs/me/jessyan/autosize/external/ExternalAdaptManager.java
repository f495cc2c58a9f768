package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan.autosize, not served): keeps the activities not to adapt. */
public final class ExternalAdaptManager {
    public final List<String> cancelAdaptList = new ArrayList<>();

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelAdaptList.add(targetClass.getCanonicalName());
        return this;
    }
}
