package ad.cache2;

import android.app.Activity;
import android.view.View;

/** Where an ad plugin puts its view: the host's activity and its ad layout. */
public interface AdHostBridge {
    void addADView(View view, String location);

    Activity getActivity();
}
