/*
 * Hands the startup SDK its four host-side delegates. Each getter builds a new adapter instance on
 * every call, so no state is shared between callers.
 */
package app.agreement;

import app.api.AppInfo;
import app.api.Behavior;
import app.api.EventSink;
import app.api.Logger;

public final class DelegateProviderImpl implements app.api.DelegateProvider {

    @Override
    public Behavior getBehaviorDelegate() {
        return new BehaviorDelegateImpl();
    }

    @Override
    public Logger getLogDelegate() {
        return new LogDelegateImpl();
    }

    @Override
    public EventSink getEventDelegate() {
        return new EventDelegateImpl();
    }

    @Override
    public AppInfo getParamsDelegate() {
        return new ParamsDelegateImpl();
    }

}
