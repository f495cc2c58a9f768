/*
 * Exposes a single compile-time integer constant used as a view identifier.
 */
package app.res.ids3;

@SuppressWarnings("unused")
public final class ViewIds {

    public static final int viewId = 2131165283;
}
