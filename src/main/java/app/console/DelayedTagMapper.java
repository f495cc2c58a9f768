/*
 * Turns an emitted millisecond timestamp into a status line made of the tag, the wanted delay and
 * a state text that switches when the timestamp is recent.
 */
package app.console;

import app.base.util.text.decode.StringDecoder;
import app.base.util.text.decode.TextDecoder;
import io.reactivex.rxjava3.functions.Function;

public final class DelayedTagMapper<T, R> implements Function<Long, String> {

    public DelayedTagMapper(long wantDelay, String tag) {
        this.wantDelay = wantDelay;
        this.tag = tag;
    }

    public final long wantDelay;
    public final String tag;

    @Override
    public final String apply(Long timestamp) {
        String state = TextDecoder.decode(new byte[]{-59}, 156);
        // A wanted delay of zero or less skips the age check and keeps the default state.
        if (this.wantDelay > 0L) {
            // Age is taken as an absolute difference cut to whole seconds: with wantDelay 5, 4999
            // ms gives 4 and switches the state, while 5000 ms gives 5 and keeps it.
            long now = System.currentTimeMillis();
            // the timestamp lies within the wanted delay, measured in seconds
            if (Math.abs(now - timestamp) / 1000L < this.wantDelay) {
                state = StringDecoder.decode(new byte[]{}, 241);
            }
        }

        // Only -1 is shown as decoded placeholder text; any other value, including other
        // negatives, is printed as its number.
        CharSequence delayText = this.wantDelay != -1L ? (CharSequence) String.valueOf(this.wantDelay) : (CharSequence) StringDecoder.decode(new byte[]{}, 93);
        return this.tag + StringDecoder.decode(new byte[]{}, 86) + delayText + StringDecoder.decode(new byte[]{}, 95) + state;
    }
}
