/*
 * Formats a millisecond timestamp as the tag, the wanted delay and a state text, where the state
 * changes if the timestamp lies within the delay.
 */
package app.console;

import app.base.util.text.decode.StringDecoder;
import app.base.util.text.decode.TextDecoder;
import io.reactivex.rxjava3.functions.Function;

public final class DelayedTagMapperB<T, R> implements Function<Long, String> {

    public DelayedTagMapperB(long wantDelay, String tag) {
        this.wantDelay = wantDelay;
        this.tag = tag;
    }

    public final long wantDelay;
    public final String tag;

    @Override
    public final String apply(Long timestamp) {
        String state = TextDecoder.decode(new byte[]{}, 188);
        // With wantDelay at zero or below, the age test never runs and the first state text is
        // returned.
        if (this.wantDelay > 0L) {
            // Future timestamps also count, because the difference is absolute; with wantDelay 3,
            // 2500 ms apart yields 2, which is below 3, so the state switches.
            long now = System.currentTimeMillis();
            // the timestamp lies within the wanted delay, measured in seconds
            if (Math.abs(now - timestamp) / 1000L < this.wantDelay) {
                state = TextDecoder.decode(new byte[]{}, 59);
            }
        }

        // The value -1 gets its own decoded text instead of a number.
        CharSequence delayText = this.wantDelay != -1L ? (CharSequence) String.valueOf(this.wantDelay) : (CharSequence) StringDecoder.decode(new byte[]{}, 76);
        return this.tag + TextDecoder.decode(new byte[]{}, 107) + delayText + StringDecoder.decode(new byte[]{}, 121) + state;
    }
}
