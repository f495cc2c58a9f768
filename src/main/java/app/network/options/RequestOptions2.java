/*
 * Immutable request options built in steps: callers chain Builder methods, each of which changes a
 * flag and returns the same builder, then call build, whose private constructor copies the verbose
 * and SSL flags into final fields exposed by the two getters.
 */
package app.network.options;

public final class RequestOptions2 {

    private final boolean verbose;
    private final boolean useSsl;

    /**
     * Only reachable through Builder.build, and reads the builder's fields at that moment, so
     * later builder calls don't change an options object already built.
     */
    private RequestOptions2(Builder builder) {
        this.verbose = builder.verbose;
        // These builder flags are read but not kept by the options.
        boolean useCache = builder.useCache;
        boolean useRetry = builder.useRetry;
        boolean followRedirects = builder.followRedirects;
        boolean useCompression = builder.useCompression;
        this.useSsl = builder.useSsl;
    }

    public boolean getUseSsl() {
        return useSsl;
    }

    public boolean getVerbose() {
        return verbose;
    }

    public static final class Builder {
        /**
         * Verbose starts off and every other flag starts on; the disable methods can only turn a
         * flag off, so only a fresh Builder restores the default.
         */
        private boolean verbose = false;
        private boolean useCache = true;
        private boolean useRetry = true;
        private boolean followRedirects = true;
        private boolean useCompression = true;
        private boolean useSsl = true;

        /**
         * Each call returns a new instance from the current flags, so one builder can produce
         * several option objects.
         */
        public RequestOptions2 build() {
            return new RequestOptions2(this);
        }

        public Builder disableCache() {
            this.useCache = false;
            return this;
        }

        public Builder disableCompression() {
            this.useCompression = false;
            return this;
        }

        public Builder disableRedirects() {
            this.followRedirects = false;
            return this;
        }

        public Builder disableSsl() {
            this.useSsl = false;
            return this;
        }

        /**
         * Unlike the disable methods, this can set verbose either way.
         */
        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public Builder disableRetry() {
            this.useRetry = false;
            return this;
        }
    }
}
