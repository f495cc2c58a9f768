package app.api;

/** Stand-in for the security-check SDK (not served): the app's delegates that the SDK asks for. */
public interface DelegateProvider {
    Behavior getBehaviorDelegate();

    Logger getLogDelegate();

    EventSink getEventDelegate();

    AppInfo getParamsDelegate();
}
