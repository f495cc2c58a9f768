package app.core;

/** A host page that goes back itself (instead of being finished) when a page it shows is done. */
public interface BackNavigator {
    void goBack();
}
