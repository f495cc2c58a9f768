package app.core;

/**
 * The app's session delegate, handed out by the app component (status.getSession).
 */
public interface AdActionType {
}
