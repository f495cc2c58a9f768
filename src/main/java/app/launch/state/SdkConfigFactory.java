/*
 * No-argument Kotlin function object that builds a new SdkConfig; SdkConfig's lazy delegate
 * invokes it once to create the shared instance.
 */
package app.launch.state;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SdkConfigFactory extends Lambda<SdkConfig> implements Function0<SdkConfig> {
    public static final SdkConfigFactory INSTANCE = new SdkConfigFactory();

    public SdkConfigFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final SdkConfig invoke() {
        return new SdkConfig();
    }
}
