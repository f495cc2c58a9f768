/*
 * Callback told, as a boolean, when a monitored state opens or closes.
 */
package app.listener;

public interface StatusListener {

    /**
     * 监测开启或关闭状态
     */
    void statusChange(boolean open);
}
