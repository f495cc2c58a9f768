/*
 * Keeps one value for ttl milliseconds after set; get returns it until isExpired reports the
 * lifetime passed, then clears it to null.
 */
package app.files;

public class ExpiringValue<T> {
    public T value;
    public long timestamp;
    public long ttl;

    public ExpiringValue(long ttl) {
        // Zero or negative ttl becomes 0, which isExpired treats as never expiring.
        if (ttl <= 0) {
            ttl = 0;
        }
        this.ttl = ttl;
    }

    public final void set(T value) {
        this.value = value;
        this.timestamp = System.currentTimeMillis();
    }

    public final T get() {
        if (isExpired()) {
            this.value = null;
        }
        return this.value;
    }

    public boolean isExpired() {
        boolean z = true;
        long j = this.ttl;
        if (j == 0) {
            return false;
        }
        if (Math.abs(System.currentTimeMillis() - this.timestamp) <= j) {
            z = false;
        }
        return z;
    }
}
