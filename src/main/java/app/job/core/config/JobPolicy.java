package app.job.core.config;

/** Whether the periodic job may be scheduled. */
public final class JobPolicy {
    private final boolean jobAllowed;

    public JobPolicy(boolean jobAllowed) {
        this.jobAllowed = jobAllowed;
    }

    public final boolean isJobAllowed() {
        return jobAllowed;
    }
}
