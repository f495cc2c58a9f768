/*
 * Wraps one ConcurrentLinkedDeque so that callers can append items, push an item back to the head,
 * take items from the head, and test for or remove a given item. Each method passes straight
 * through to that single deque, so no other state is kept.
 */
package ad.nativead.controller;

import app.common.strings.codec.impl.ByteStringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Thread-safe FIFO queue.
 */
public final class AdQueue<T> {
    private final ConcurrentLinkedDeque<T> mQueue = new ConcurrentLinkedDeque<>();

    public static final AdQueueCompanion Companion = new AdQueueCompanion(null);
    public static final String TAG = ByteStringDecoder.decode(new byte[]{}, 120);

    public final int size() {
        return this.mQueue.size();
    }

    public final void add(T newT) {
        // ConcurrentLinkedDeque rejects null elements with a NullPointerException, so null cannot
        // be queued.
        this.mQueue.add(newT);
    }

    public final void addFirst(T newT) {
        // Puts the item at the head, so the next poll returns it before anything added earlier.
        this.mQueue.addFirst(newT);
    }

    public final boolean hasNext() {
        // ConcurrentLinkedDeque.size walks the nodes, and another thread can empty the deque
        // before a following poll, so a true result does not guarantee poll returns an item.
        return this.mQueue.size() > 0;
    }

    public final T poll() {
        // Returns null instead of throwing when the deque is empty.
        return this.mQueue.poll();
    }

    public final boolean isExists(T newT) {
        return this.mQueue.contains(newT);
    }

    public final boolean remove(T newT) {
        // Removes only the first element equal to the argument and returns false when none
        // matches.
        return this.mQueue.remove(newT);
    }

    public static final class AdQueueCompanion {
        private AdQueueCompanion() {
        }

        public AdQueueCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
