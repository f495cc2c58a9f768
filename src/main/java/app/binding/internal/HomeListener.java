/*
 * Callback interface whose implementers receive a single no-argument onHome event.
 */
package app.binding.internal;

public interface HomeListener {
    void onHome();
}
