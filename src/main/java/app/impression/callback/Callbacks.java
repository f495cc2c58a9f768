/*
 * Callback interface through which ImpressionManager reports results and tracking maps.
 */
package app.impression.callback;

import java.util.HashMap;

public class Callbacks {

    public interface Listener {

        void onResult(String result, HashMap<String, String> trackInfo);
    }
}
