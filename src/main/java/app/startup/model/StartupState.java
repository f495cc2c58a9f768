package app.startup.model;

import app.util.text.codec.impl.EncodedStringDecoder;
import app.util.text.codec.impl.StringDecoder;

public final class StartupState {
    public final boolean ready;
    public final boolean running;
    public final boolean failed;
    public final int progress;
    public final int total;

    public StartupState(boolean ready, boolean running, boolean failed, int progress, int total) {
        this.ready = ready;
        this.running = running;
        this.failed = failed;
        this.progress = progress;
        this.total = total;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getTotal() {
        return this.total;
    }

    // the check passed: it finished and did not fail
    public final boolean isSafe() {
        return this.ready && !this.failed;
    }

    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public int hashCode() {
        int readyHash = this.ready ? 1 : 0;
        int runningHash = this.running ? 1 : 0;
        int failedHash = this.failed ? 1 : 0;
        return ((((((readyHash * 31) + runningHash) * 31) + failedHash) * 31 + this.progress) * 31) + this.total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartupState) {
                StartupState startupState = (StartupState) obj;
                if (this.ready == startupState.ready && this.running == startupState.running && this.failed == startupState.failed && this.progress == startupState.progress && this.total == startupState.total) {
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
        return StringDecoder.decode(new byte[]{}, 120) + this.ready + StringDecoder.decode(new byte[]{}, 129) + this.running + EncodedStringDecoder.decode(new byte[]{}, 227) + this.failed + EncodedStringDecoder.decode(new byte[]{}, 48) + this.progress + EncodedStringDecoder.decode(new byte[]{}, 152) + this.total + EncodedStringDecoder.decode(new byte[]{}, 9);
    }
}
