/*
 * Exposes one value, an online config interval time, as a long.
 */
package app.config;

public interface OnlineConfig {
    long getOnlineCfgInvTime();
}
