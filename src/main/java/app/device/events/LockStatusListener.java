package app.device.events;

/** Told when the device gets locked or unlocked. */
public interface LockStatusListener {
    void onLockStatusChanged(boolean isLock);
}
