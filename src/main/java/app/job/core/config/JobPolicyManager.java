package app.job.core.config;

/** Holds the current JobPolicy; none set means the job is allowed. */
public final class JobPolicyManager {
    private static final JobPolicyManager instance = new JobPolicyManager();
    private JobPolicy jobPolicy;

    public static JobPolicyManager getInstance() {
        return instance;
    }

    public final JobPolicy getJobPolicy() {
        return jobPolicy;
    }
}
