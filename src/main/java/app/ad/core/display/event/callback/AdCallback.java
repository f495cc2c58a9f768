/*
 * Contract for showing an ad slot inside an AdHost with a cache listener, and for closing it.
 */
package app.ad.core.display.event.callback;

import app.ad.core.display.container.AdHost;
import app.ad.cache.listener.AdCacheListener;
import app.ad.container.state.AdSlot;

public interface AdCallback {

    boolean showAd(AdSlot adSlot, AdHost host, AdCacheListener cacheListener);

    void close();
}
