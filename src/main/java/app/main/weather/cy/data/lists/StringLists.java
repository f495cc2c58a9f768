/*
 * Exposes one shared empty string list, reachable both statically and through the companion
 * object, and both paths return the same instance.
 */
package app.main.weather.cy.data.lists;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class StringLists {
    /**
     * Created once at class load, and every getter returns this same mutable list, so anything one
     * caller adds to it is seen by all the others.
     */
    public static final ArrayList<String> EMPTY =
            CollectionsKt.arrayListOf(new String[]{});

    public static final ArrayList getEmpty() {
        return EMPTY;
    }

    public static final class Companion {
        public final ArrayList<String> getEmpty() {
            return StringLists.getEmpty();
        }
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public StringLists() {
    }
    public static final Companion COMPANION =
            new Companion(null);
}
