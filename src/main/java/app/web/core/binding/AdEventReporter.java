/*
 * Measures elapsed time between begin and end on the SystemClock.elapsedRealtime clock, keeping
 * both instants in fields where zero means not set.
 */
package app.web.core.binding;

import android.os.SystemClock;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 简单的事件计时
 * desc:
 * 调用begin方法开启计时，调用end结束本次计时，
 * 调用cost可以获取两者的时间差，未调用end时为begin至当前的时间差，
 * 未调用过begin时cost返回{@link #NONE}
 */

public final class AdEventReporter {
  public static final long NONE = -1L;

  public static final Companion Companion = new Companion(null);
  private long beginTime;

  private long endTime;

  /**
   * 结束上次计时重新开始
   */
  public final long begin() {
    beginTime = SystemClock.elapsedRealtime();
    endTime = 0;
    return beginTime;
  }

  /**
   * 结束计时，返回值恒为0
   */
  public final long end() {
    endTime = SystemClock.elapsedRealtime();
    return 0;
  }

  /**
   * 返回begin与end时间差，如果未调用过begin，返回 {@link #NONE}
   */
  public final long cost() {
    // A beginTime of zero is read as never begun. begin() stores elapsedRealtime, which counts
    // from boot.
    if (beginTime == 0) {
      return NONE;
    }
    // With no end recorded, the time is measured up to now, so repeated calls return growing
    // values.
    long endTimeChecked = endTime <= 0 ? SystemClock.elapsedRealtime() : endTime;
    return Math.abs(beginTime - endTimeChecked);
  }

  /**
   * @param costThan 如果耗时为{@link #NONE}或大于costThan，则重新begin并返回耗时（不小于0），反之则返回-1
   */
  public final long resetBeginIfCostThan(long costThan) {
    long cost = cost();
    // Example: a cost of 500 with costThan 300 restarts timing and returns 500. A cost of 200
    // returns -1. A timer that was never begun restarts and returns max(-1, 0) = 0.
    if (cost == NONE || cost > costThan) {
      begin();
      return Math.max(cost, 0);
    }
    return -1L;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
