/*
 * Maps a boot timestamp in milliseconds to whether more than wantDelaySec seconds have passed
 * since then, and logs both numbers.
 */
package app.lock.control;

import app.popup.log.PopupLogger;

import io.reactivex.rxjava3.functions.Function;

public final class DelayPassedFilter<T, R> implements Function<Long, Boolean> {

    public DelayPassedFilter(long wantDelaySec) {
        this.wantDelaySec = wantDelaySec;
    }

    @Override
    public final Boolean apply(Long bootTime) {
        long currentTimeMillis = System.currentTimeMillis();
        long longValue = bootTime.longValue();

        // 转成以秒为单位
        long elapsed = Math.abs(currentTimeMillis - longValue) / 1000;

        PopupLogger.INSTANCE.getLog().log(i1IiIIiI.i1IiIIiI.i1IiiIi.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.iIII11iI() + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 216) + this.wantDelaySec + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 135) + elapsed + "]");

        // The comparison is strict and elapsed is truncated to whole seconds: with wantDelaySec
        // 60, 60.9 s gives 60 and returns false, while 61 s returns true. Because of Math.abs, a
        // timestamp in the future also counts as elapsed time.
        return elapsed > this.wantDelaySec;
    }

    /**
     * Threshold in seconds.
     */
    public final long wantDelaySec;
}
