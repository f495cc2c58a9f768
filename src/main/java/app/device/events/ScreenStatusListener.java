package app.device.events;

/** Told when the screen turns on or off. */
public interface ScreenStatusListener {
    void onScreenStatusChanged(boolean screenOn);
}
