package app.device.power.charge.state;

/** Battery level in percent and whether a charger is plugged in. */
public final class BatteryState {
    private final int level;
    private final boolean charging;

    public BatteryState(int level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }

    public final int getLevel() {
        return level;
    }

    public final boolean isCharging() {
        return charging;
    }
}
