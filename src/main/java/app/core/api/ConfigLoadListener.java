/*
 * Single no-argument callback passed to AppCore.setCfgLoadListener.
 */
package app.core.api;

public interface ConfigLoadListener {
    void callback();
}
