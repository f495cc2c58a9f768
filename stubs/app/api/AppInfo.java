package app.api;

/** Stand-in for the security-check SDK (not served): the app's ids the SDK sends with its check. */
public interface AppInfo {
    String getImei();

    String getOaid();

    String getChannel();

    String getAppId();

    String getAppKey();

    String getLsn();

    String getProjectId();
}
