/*
 * Declares a query for the last trigger time of a numbered state, plus one shared do-nothing
 * implementation for when no real source exists, which WallpaperSdkProxy falls back to.
 */
package app.launch.state;

public interface HmState {
    public static final HmStateCompanion Companion = HmStateCompanion.INSTANCE;

    long getStateLastTriggerTime(int state);

    public static final class HmStateCompanion {
        public static final HmStateCompanion INSTANCE = new HmStateCompanion();
        /**
         * Single stateless instance, handed out by getNone().
         */
        private static final HmState none = new NoneHmState();

        private HmStateCompanion() {
        }

        public static void getNone$annotations() {
        }

        public final HmState getNone() {
            return none;
        }

        public static final class NoneHmState implements HmState {
            @Override
            public long getStateLastTriggerTime(int state) {
                // Reports zero for every state number, so callers get 0 rather than a missing
                // value.
                return 0;
            }
        }
    }
}
