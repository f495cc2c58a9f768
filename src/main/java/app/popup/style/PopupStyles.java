package app.popup.style;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ad.dialog.style.AdDialogStyle;
import app.ad.ui.FlowFragmentFactory;
import app.ad.ui.FlowFragmentProvider;
import app.dialog.fullscreen.factory.FullscreenPanelFactory;
import app.dialog.fullscreen.factory.FullscreenDialogFactory;
import app.dialog.fullscreen.factory.PanelDialogFactory;
import app.dialog.panel.factory.SessionStubFactory;
import app.dialog.session.factory.SessionDialogFactory;
import app.guide.finger.ui.UnlockHandlerK;
import app.lottery.popup.flow.UnlockHandlerC;

/**
 * The project's popup styles under their style names (EventNames), handed to StyleRegistry at the app's start.
 * The names are hidden strings; each style is put under the name its page fits.
 */
public final class PopupStyles {
    private PopupStyles() {
    }

    public static Map<String, AdStyle> all() {
        Map<String, AdStyle> styles = new LinkedHashMap<>();
        styles.put(EventNames.PLAQUE, new AdDialogStyle());
        styles.put(EventNames.RED_PACK_PLUS, new UnlockHandlerC());
        styles.put(EventNames.TYPE_LOTTE, new UnlockHandlerK());
        styles.put(EventNames.FUNCS_WIN, new FlowFragmentFactory());
        styles.put(EventNames.ACT, new FlowFragmentProvider());
        styles.put(EventNames.MSG, new SessionDialogFactory());
        styles.put(EventNames.TYPE_NEWS, new PanelDialogFactory());
        styles.put(EventNames.TYPE_NEWS_DIALOG, new FullscreenPanelFactory());
        styles.put(EventNames.Companion.getDEEPLINK(), new SessionStubFactory());
        styles.put(EventNames.POWER_CHARGE, new FullscreenDialogFactory());
        return styles;
    }
}
