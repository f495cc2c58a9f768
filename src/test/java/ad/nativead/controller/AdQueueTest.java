/*
 * Checks that AdQueue polls in insertion order, except that addFirst puts an item at the head
 * ahead of earlier adds, and that hasNext is false once the queue is drained.
 */
package ad.nativead.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class AdQueueTest {
    @Test
    public void addFirstJumpsTheQueue() {
        AdQueue<String> queue = new AdQueue<>();
        queue.add("load1");
        queue.add("load2");
        queue.addFirst("cache");
        assertEquals("cache", queue.poll());
        assertEquals("load1", queue.poll());
        assertEquals("load2", queue.poll());
        assertFalse(queue.hasNext());
    }
}
