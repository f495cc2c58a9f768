/*
 * Counts incoming events in three ways and reports an event whenever a threshold is crossed.
 * recordEvent keeps a 60-second window counter. recordAttempt and onEvent write states 1 and 2
 * into one shared 16-slot ring, and strikeCount tracks how many slots hold 2. onEvent also counts
 * stages and levels and keeps up to nine timestamps to spot bursts. Every report goes through
 * reportEvent, which sends to EventDispatcher and then to EventReporter. The ring and strikeCount
 * change only under a lock on ringStates, while the other counters and the timestamp list change
 * without one.
 */
package ad.cache2;

import android.text.TextUtils;

import sdk.union.core.base.singleton.Singleton;
import app.util.common.Logger;
import app.databinding.ui.EventDispatcher;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.StringDecoder2;
import android.os.SystemClock;
import com.gg.event.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件上报统计器
 * 通过时间窗口和环形缓冲区统计事件频率，达到阈值时上报相应事件
 */
public class ThrottledReporter extends Singleton {

    /**
     * Created when the class loads; getInstance4 returns this object.
     */
    public static final ThrottledReporter INSTANCE = new ThrottledReporter();

    // 上报相关的统计数据
    public int stage; // 上报阶段计数
    /**
     * stage counts every onEvent call, while level counts only calls whose name equals one fixed
     * decoded name.
     */
    public int level; // 上报级别数

    // 时间窗口计数：用于统计短时间内上报次数
    public int windowCount;
    /**
     * Holds elapsedRealtime milliseconds and starts at 0, so the first call resets the window
     * unless the device booted less than a minute ago.
     */
    public long windowStart;

    // 环形缓冲区：记录最近事件上报状态
    public final int[] ringStates = new int[16];
    /**
     * This index keeps growing and is not wrapped; each write lands in slot ringIndex % 16, so
     * index 17 writes slot 1.
     */
    public int ringIndex;

    // 上报上限计数：达到阈值后触发上限事件
    public int strikeCount;

    // 时间片表，用于速率检查
    public ArrayList<Long> timestamps = new ArrayList<>();

    /**
     * 获取单例实例
     */
    public static ThrottledReporter getInstance4() {
        return INSTANCE;
    }

    /**
     * 事件上报时间窗口计数
     * @param eventName 事件名称
     */
    public void recordEvent(String eventName) {
        // 检查是否需要过滤
        if (!isReportable(eventName)) {
            return;
        }

        // 时间窗口计数检查
        String msg = StringDecoder2.decode(new byte[]{}, 188) + windowCount + StringDecoder.decode(new byte[]{}, 211) + windowStart;
        Logger.d(StringDecoder.decode(new byte[]{}, 51), msg);

        // Example: the window started at 10,000 ms and it is now 75,000 ms, so the duration is
        // 65,000 and the count restarts at 0 before it becomes 1.
        long duration = SystemClock.elapsedRealtime() - windowStart;
        // 时间窗口超过60秒或异常时重置
        if (duration > 60000L || duration < 0L) {
            windowStart = SystemClock.elapsedRealtime();
            windowCount = 0;
        }
        windowCount++; // 计数器自增

        // 触发节流上报
        if (windowCount > 100) {
            // The 101st countable call inside one window restarts the window and sends a single
            // window-limit report.
            windowStart = SystemClock.elapsedRealtime();
            windowCount = 0;
            // 上报节流事件
            reportWindowLimit();
        }
    }

    /**
     * 在环形缓冲区中记录状态 1，必要时回退上限计数
     * @param eventName 事件名称
     */
    public void recordAttempt(String eventName) {
        // 检查是否需要过滤
        if (!isReportable(eventName)) {
            return;
        }

        // 同步上报逻辑，确保线程安全
        synchronized (ringStates) {
            String tag = StringDecoder2.decode(new byte[]{}, 85);
            byte[] encoded = new byte[]{79, 49, 81, 54, 85, 121, 100, 73, 79, 109, 107, 66, 98, 104, 107, 53,
                    71, 84, 108, 97, 78, 108, 56, 56, 86, 120, 90, 52, 72, 69, 56, 110, 83, 68, 57, 56, 69,
                    50, 89, 73, 102, 65, 56, 118, 69, 106, 73, 61, 10};
            Logger.d(tag, StringDecoder.decode(encoded, 86) + ringIndex + StringDecoder.decode(new byte[]{}, 66) + strikeCount);
            // Writing 1 over a slot that holds 2 removes one strike, which keeps strikeCount equal
            // to the number of 2 slots among the last 16 writes.
            int currentIndex = ringIndex;
            // 检查即将被覆盖的位置
            int checkIndex = currentIndex % ringStates.length;
            if (ringStates[checkIndex] == 2) {
                strikeCount--;
            }
            ringStates[currentIndex % ringStates.length] = 1;
            // 游标后移
            ringIndex = currentIndex + 1;
        }
    }

    /**
     * 判断事件是否需要上报
     * @param eventName 事件名称
     * @return true-需要上报 false-过滤不上报
     */
    public final boolean isReportable(String eventName) {
        // 空事件名不上报
        if (TextUtils.isEmpty(eventName)) {
            // Null or empty names are dropped here, so the window and the ring never count them.
            return false; // 不上报该事件
        }
        // 小写后匹配过滤特征
        String normalized = eventName.toLowerCase();
        // A name is dropped if it contains any of three fixed substrings, compared in lower case.
        if (normalized.contains(StringDecoder.decode(new byte[]{}, 136)) || normalized.contains(StringDecoder2.decode(new byte[]{}, 28)) || normalized.contains(StringDecoder.decode(new byte[]{}, 195))) {
            return false;
        }
        return true; // 需要上报该事件
    }

    /**
     * 记录事件以进行阶段级别分析
     * @param eventName 事件名称
     */
    public void onEvent(String eventName) {
        // stage grows even for names that isReportable later drops, and a null eventName throws at
        // the equals call below.
        stage++;
        String str = StringDecoder2.decode(new byte[]{}, 39);
        if (eventName.equals(str)) {
            level++;
        }
        // 检查阶段级别和事件时间间隔
        if (timestamps.size() < 9) {
            // 记录当前时间戳到时间片表
            timestamps.add(Long.valueOf(SystemClock.elapsedRealtime()));
        } else if (timestamps.size() == 9) {
            // 如果时间片表已满，检查事件间隔是否过短
            long timeDiff = SystemClock.elapsedRealtime() - timestamps.get(0).longValue();
            // Example: the oldest stored time is 1,000 ms and it is now 1,150 ms. The gap of 150
            // is at most 180, so the list is cleared, a burst is reported, and the current time is
            // not stored.
            if (timeDiff <= 180) {
                timestamps.clear();
                reportWithoutParams(StringDecoder2.decode(new byte[]{}, 50));
            } else {
                // 移除最旧的时间戳，添加新的时间戳
                timestamps.remove(0);
                timestamps.add(Long.valueOf(SystemClock.elapsedRealtime()));
            }
        }
        // This runs after stage is incremented, so each of the counts 20, 30, 40 and 50 reports
        // once on the call that reaches it.
        reportStageLevel(eventName.equals(str));

        // 在环形缓冲区中记录状态 2
        if (!isReportable(eventName)) {
            return;
        }

        // 同步上报逻辑，确保线程安全
        synchronized (ringStates) {
            Logger.d(StringDecoder2.decode(new byte[]{}, 250), StringDecoder2.decode(new byte[]{}, 26) + ringIndex + StringDecoder.decode(new byte[]{}, 93) + strikeCount);
            int currentIndex = ringIndex;
            // 检查即将被覆盖的位置
            int checkIndex = currentIndex % ringStates.length;
            // Writing 2 over a slot that already holds 2 leaves strikeCount unchanged.
            if (ringStates[checkIndex] != 2) {
                strikeCount++;
            }
            ringStates[currentIndex % ringStates.length] = 2;
            // 游标后移
            ringIndex = currentIndex + 1;

            Logger.d(StringDecoder2.decode(new byte[]{}, 120), StringDecoder2.decode(new byte[]{}, 49) + ringIndex + StringDecoder2.decode(new byte[]{}, 9) + strikeCount);
            // 检测是否达到上报上限
            if (strikeCount >= 6) {
                reportRateLimited();
                ringIndex = 0; // 重置环形缓冲区
                strikeCount = 0; // 重置上限计数
                // Copying a new zero-filled array clears every slot back to 0.
                System.arraycopy(new int[ringStates.length], 0, ringStates, 0, ringStates.length);
            }
        }
    }

    /**
     * 报告上报阶段和级别信息
     * @param levelChanged 本次事件是否提升了级别，级别事件只在提升时上报一次
     */
    public void reportStageLevel(boolean levelChanged) {
        switch (stage) {
            case 20:
                reportWithoutParams(StringDecoder2.decode(new byte[]{}, 90));
                break;
            case 30:
                reportWithoutParams(StringDecoder2.decode(new byte[]{}, 102));
                break;
            case 40:
                reportWithoutParams(StringDecoder2.decode(new byte[]{}, 249));
                break;
            case 50:
                reportWithoutParams(StringDecoder.decode(new byte[]{}, 96));
                break;
            default:
                break;
        }

        String levelEvent;
        // A false levelChanged maps to 0 and reaches the default return, so a level report is sent
        // only on the call that raised level to 10, 20 or 30.
        switch (levelChanged ? level : 0) {
            case 10:
                levelEvent = StringDecoder2.decode(new byte[]{}, 84);
                break;
            case 20:
                levelEvent = StringDecoder.decode(new byte[]{}, 75);
                break;
            case 30:
                levelEvent = StringDecoder.decode(new byte[]{}, 227);
                break;
            default:
                return;
        }
        reportWithoutParams(levelEvent);
    }

    /**
     * 按参数上报事件
     * @param eventName 事件名称
     * @param parameters 事件参数
     */
    public void reportEvent(String eventName, Map<String, String> parameters) {
        // With null parameters only the name goes to EventDispatcher.
        if (parameters != null) {
            EventDispatcher.sendEventMap(eventName, parameters);
        } else {
            EventDispatcher.sendEvent(eventName);
        }

        // Any exception from this second sink is swallowed, and by then the EventDispatcher send
        // has already happened. The parameters are copied into a fresh map before the call.
        try {
            Map<String, Object> eventDetails = new HashMap<>();
            if (parameters != null) eventDetails.putAll(parameters);
            EventReporter.reportEventWithParams(eventName, eventDetails);
        } catch (Exception e) {
        }
    }

    /**
     * 不按参数上报事件
     * @param eventName 事件名称
     */
    public void reportWithoutParams(String eventName) {
        reportEvent(eventName, null);
    }

    /**
     * 按参数上报事件
     * @param params 事件参数
     */
    public void reportWithParams(Map<String, String> params) {
        // Uses one fixed event name, and params may be null.
        reportEvent(StringDecoder.decode(new byte[]{}, 71), params);
        Logger.info(StringDecoder.decode(new byte[]{}, 114), StringDecoder.decode(new byte[]{}, 33));
    }

    /**
     * 上报达到上限事件
     */
    public final void reportRateLimited() {
        // Called from onEvent while the ringStates lock is held.
        reportWithoutParams(StringDecoder.decode(new byte[]{}, 160));
        Logger.info(StringDecoder2.decode(new byte[]{}, 143), StringDecoder2.decode(new byte[]{}, 123));
    }

    /**
     * 上报时间窗口限制事件
     */
    public final void reportWindowLimit() {
        // Called from recordEvent after the window has already been reset.
        reportWithoutParams(StringDecoder2.decode(new byte[]{}, 177));
        Logger.info(StringDecoder.decode(new byte[]{}, 130), StringDecoder.decode(new byte[]{}, 205));
    }
}
