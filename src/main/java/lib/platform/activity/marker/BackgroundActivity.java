package lib.platform.activity.marker;

/** Marks an activity that only sends its task to the background. */
public interface BackgroundActivity {
}
