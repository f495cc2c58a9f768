package app.api;

import java.util.Map;

/** Stand-in for the security-check SDK (not served): where the SDK reports its events. */
public interface EventSink {
    void event(String name, Map<String, String> map);
}
