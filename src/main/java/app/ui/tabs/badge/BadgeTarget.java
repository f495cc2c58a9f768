/*
 * Lets a view show a badge as either a number or a plain on/off marker.
 */
package app.ui.tabs.badge;

public interface BadgeTarget {

    void setBadge(int num);
    
    void setBadge(boolean show);
}
