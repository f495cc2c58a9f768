package app.startup.model;

import app.util.text.codec.impl.EncodedStringDecoder;
import app.util.text.codec.impl.StringDecoder;

public final class RetryLimit {
    public final boolean active;
    public final int count;
    public final int limit;

    public RetryLimit(boolean active, int count, int limit) {
        this.active = active;
        this.count = count;
        this.limit = limit;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final int getLimit() {
        return this.limit;
    }

    @Override
    public int hashCode() {
        int activeHash = this.active ? 1 : 0;
        return (((activeHash * 31) + this.count) * 31) + this.limit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RetryLimit) {
                RetryLimit retryLimit = (RetryLimit) obj;
                if (this.active == retryLimit.active && this.count == retryLimit.count && this.limit == retryLimit.limit) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 17) + this.active + EncodedStringDecoder.decode(new byte[]{}, 171) + this.count + EncodedStringDecoder.decode(new byte[]{}, 78) + this.limit + EncodedStringDecoder.decode(new byte[]{}, 122);
    }
}
