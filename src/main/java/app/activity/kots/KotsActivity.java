package app.activity.kots;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the pages that keep themselves on top (kots); an ad click turns that off so the ad's page can open. */
public class KotsActivity extends AppCompatActivity {
    private boolean kotsEnable = true;

    public final void setKotsEnable(boolean kotsEnable) {
        this.kotsEnable = kotsEnable;
    }
}
