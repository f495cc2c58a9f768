package core.base.common.app.startup.lifecycle.delegate;

import app.framework.core.module.api.lifecycle.AppModule;

/** An Application delegate; the session runs it with the app modules, in priority order. */
public interface ApplicationDelegate extends AppModule {
    final class DefaultImpls {
        public static boolean isRunRemoteProcess(ApplicationDelegate $this) {
            return false;
        }
    }
}
