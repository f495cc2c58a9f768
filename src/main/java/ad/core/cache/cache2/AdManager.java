/*
 * Coordinates ad plugins, stored ad entries and the overlay layouts that ads are drawn into on the
 * current top activity. At application start, class names are read from XML assets and the
 * matching AdPlugin classes are loaded; lifecycle calls are then forwarded to every loaded plugin.
 * JSON requests are parsed into maps and resolved to AdParam entries by id in adInfos, and plugin
 * work is handed to ThreadUtils.execute. Layout frames are created lazily per activity in
 * getAdLayout and are shown, hidden or shrunk according to screenMode, displayState and
 * savedWidth.
 */
package ad.core.cache.cache2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.gg.videoad.VideoAdView;
import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;
import ad.cache2.ConfigStore;
import ad.cache2.ThrottledReporter;
import com.gg.app.tracker.ActivityTracker;
import com.gg.bridge.jni.NativeBridge;
import com.gg.plugin.api.AdPlugin;
import com.qq.e.base.IInApp;

import sdk.union.core.base.singleton.Singleton;
import app.util.common.Logger;
import app.util.common.MainThread;
import ad.core.base.common.util.ThreadUtils;
import ad.core.base.platform.config.SdkConfig;
import app.network.options.SdkManager;
import app.config2.ReportBuilder;
import app.util.config.LocalStringTable;
import ad.core.cache.json.JsonParser;
import ad.strings.text.codec.decoder.StringDecoder;
import ad.strings.text.codec.decoder.StringDecoder2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public final class AdManager extends Singleton {
    /**
     * Static, so every AdManager instance shares it; readPluginConfig clears and refills it
     * without duplicates, and loadPluginClasses walks it in insertion order.
     */
    public static final List<String> pluginClassNames = new ArrayList<>();
    /**
     * Keyed by the string form of an activity's hashCode; the inner map goes from layout tag to
     * frame, and several tags can point at the same frame.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layoutsByActivity;
    public Application application;
    /**
     * Holds only plugins whose init returned true, in the order their class names were loaded.
     */
    public List<AdPlugin> plugins;
    /**
     * Ad entries keyed by AdParam id; addAd inserts them, and clearExpiredAds or removeAdInfo drop
     * them.
     */
    public ConcurrentHashMap<Integer, AdParam> adInfos;
    /**
     * Width of the bottom banner frame, recomputed each time getAdLayout builds layouts for a new
     * activity; -1 is MATCH_PARENT.
     */
    public int layoutWidth;
    public boolean enabled;
    /**
     * 1 while ad layouts are meant to be visible and 0 after hideAdLayouts; showAdLayouts and
     * hideAdLayouts act only when the value changes.
     */
    public int displayState;
    /**
     * Modes 1 and 2 shrink layouts to 1×1 instead of only changing visibility; any other value
     * only toggles visibility.
     */
    public int screenMode;
    /**
     * -3 means no width is saved; it differs from MATCH_PARENT (-1) and WRAP_CONTENT (-2), so any
     * real width saved by hideAdLayouts can be told apart from it.
     */
    public int savedWidth;

    public AdManager() {
        new Handler(Looper.getMainLooper());
        this.layoutsByActivity = new ConcurrentHashMap<>();
        this.application = null;
        this.plugins = new ArrayList<>();
        this.adInfos = new ConcurrentHashMap<>();
        this.layoutWidth = -1;
        this.enabled = true;
        this.displayState = 1;
        this.screenMode = 0;
        this.savedWidth = -3;
    }

    /**
     * These static accessors let the anonymous Runnables read and write the fields through an
     * explicit AdManager reference.
     */
    public static int getScreenMode(AdManager manager) {
        return manager.screenMode;
    }

    public static int getSavedWidth(AdManager manager) {
        return manager.savedWidth;
    }

    public static int setSavedWidth(AdManager manager, int width) {
        return manager.savedWidth = width;
    }

    public static int getLayoutWidth(AdManager manager) {
        return manager.layoutWidth;
    }

    /**
     * Returns what Singleton.getInstance yields for this class, cast to AdManager; createInstance
     * simply delegates here.
     */
    public static AdManager getShared() {
        return (AdManager) Singleton.getInstance(AdManager.class);
    }

    public static AdManager createInstance() {
        return getShared();
    }

    public void init() {
    }

    public void destroyActivity(Activity activity) {
        this.activityOnDestroy(activity);
    }

    /**
     * A null or empty JSON string returns null without parsing; otherwise the parsed map is looked
     * up and merged through getAdInfoFromMap.
     */
    public AdParam findAdInfo(String json) {
        return TextUtils.isEmpty(json) ? null : this.getAdInfoFromMap(JsonParser.parse(json));
    }

    /**
     * Prefers the activity reported by SdkManager and falls back to ActivityTracker's top activity
     * only when that is null; it can still return null.
     */
    public Activity getTopActivity() {
        Activity activity = SdkManager.getInstance().getCurrentActivity();
        return activity == null ? ActivityTracker.getInstance().findTopActivity() : activity;
    }

    public final void loadPluginClasses() {
        Iterator<String> it = pluginClassNames.iterator();
        while (it.hasNext()) {
            this.loadPluginClass(it.next());
        }
    }

    public void activityOnCreate(Activity activity) {
    }

    /**
     * Every plugin gets onDestroy whatever the activity is, and then this activity's layout map is
     * forgotten.
     */
    public void activityOnDestroy(Activity activity) {
        Iterator<AdPlugin> it = this.plugins.iterator();
        while (it.hasNext()) {
            AdPlugin plugin = it.next();
            if (plugin != null) {
                plugin.onDestroy();
            }
        }

        // Uses the same key format as getAdLayout, so the next request from a new activity builds
        // fresh frames rather than reusing those of the destroyed one.
        String key = "" + activity.hashCode();
        if (this.layoutsByActivity.containsKey(key)) {
            this.layoutsByActivity.remove(key);
        }
    }

    /**
     * Pause and resume are forwarded to each non-null plugin and are not tied to a particular
     * activity.
     */
    public void activityOnPause(Activity activity) {
        Iterator<AdPlugin> it = this.plugins.iterator();
        while (it.hasNext()) {
            AdPlugin plugin = it.next();
            if (plugin != null) {
                plugin.onPause();
            }
        }
    }

    public void activityOnResume(Activity activity) {
        Logger.d(StringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 223));
        Iterator<AdPlugin> it = this.plugins.iterator();
        while (it.hasNext()) {
            AdPlugin plugin = it.next();
            if (plugin != null) {
                plugin.onResume();
            }
        }
    }

    /**
     * The order matters: application has to be set before readPluginConfig can open assets, and
     * plugins have to be loaded before the callback is forwarded to them.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        this.application = application;
        this.readPluginConfig();
        this.loadPluginClasses();
        if (this.plugins.size() > 0) {
            for (int i = 0; i < this.plugins.size(); ++i) {
                this.plugins.get(i).applicationAttachBaseContext(application, context);
            }
        }
    }

    /**
     * Only plugins already loaded by applicationAttachBaseContext receive this call; it loads
     * nothing itself.
     */
    public void applicationOnCreate(Application application) {
        this.application = application;
        if (this.plugins.size() > 0) {
            for (int i = 0; i < this.plugins.size(); ++i) {
                this.plugins.get(i).applicationOnCreate(application);
            }
        }
    }

    // Each matching XML asset names one plugin class to load.
    public void readPluginConfig() {
        // Clearing first means a second call rebuilds the list from the assets instead of
        // appending to it.
        pluginClassNames.clear();

        try {
            // The asset directory name is passed through LocalStringTable before use.
            String configDir = LocalStringTable.instance().translate(StringDecoder2.decode(new byte[]{}, 86));
            String[] fileNames = this.application.getAssets().list(configDir);
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    // Only files whose names end with the decoded suffix are parsed as plugin
                    // descriptors.
                    if (fileName.endsWith(StringDecoder2.decode(new byte[]{}, 59))) {
                        InputStream stream = this.application.getAssets().open(configDir + StringDecoder2.decode(new byte[]{}, 85) + fileName);
                        // Each file is parsed as a DOM document, and only its root element is
                        // inspected.
                        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
                        if (root != null) {
                            // Only the first element with this tag is used; its text content is
                            // taken as a fully qualified class name.
                            Element classElement = (Element) root.getElementsByTagName(StringDecoder.decode(new byte[]{}, 62)).item(0);
                            if (classElement != null && !pluginClassNames.contains(classElement.getTextContent())) {
                                pluginClassNames.add(classElement.getTextContent());
                            }
                        }
                    }
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            // The catch sits outside the loop, so one unreadable or malformed file stops the scan,
            // and the names gathered before it are kept.
            e.printStackTrace();
        }
    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * The source string is forwarded to ReflectiveProxy; onAdEvent calls this too.
     */
    public void reportEvent(String source) {
        ReflectiveProxy.getInstance().setSource(source);
    }

    public void onNotify(String message, int code) {
    }

    /**
     * Returns null when the map is null or has no id entry; an id that is not numeric makes
     * Integer.parseInt throw NumberFormatException to the caller.
     */
    public final AdParam getAdInfo(HashMap<String, String> params, boolean merge) {
        if (params == null) {
            return null;
        }
        String id = params.get(StringDecoder2.decode(new byte[]{}, 67));
        if (id == null) {
            return null;
        }
        AdParam adParam = this.adInfos.get(Integer.parseInt(id));
        // The request is merged into the stored entry only when merge is set, an entry exists and
        // the map has more than 5 keys. For example, a 6-key request is merged, while a 5-key
        // lookup only reads.
        if (merge && adParam != null && params.size() > 5) {
            adParam.putParams(params);
        }
        return adParam;
    }

    /**
     * The returned bridge adds ad views to this manager's layouts and reports the current top
     * activity as the host activity.
     */
    public AdHostBridge createAdViewCallback(final AdParam param) {
        return new AdHostBridge() {
            @Override
            public void addADView(View view, String location) {
                // For two ad types and one placement, the param is dismissed before its view is
                // attached.
                if (param != null && (param.getAdType().equals(StringDecoder2.decode(new byte[]{}, 86)) || param.getAdType().equals(StringDecoder.decode(new byte[]{}, 205)) || param.getPlacement().equals(StringDecoder2.decode(new byte[]{}, 188)))) {
                    param.dismiss();
                }

                // Goes through getShared rather than the enclosing instance, so the view lands in
                // the layouts of the instance that getShared returns.
                AdManager.getShared().addViewToLayout(view, location);
            }

            @Override
            public Activity getActivity() {
                return AdManager.this.getTopActivity();
            }
        };
    }

    public final AdParam getAdInfoFromMap(HashMap<String, String> params) {
        return this.getAdInfo(params, true);
    }

    /**
     * Cancels the stored entry right away on the caller's thread; the plugin cleanup and pruning
     * run later through ThreadUtils.
     */
    public void closeAd(String json) {
        final AdParam adParam = this.getAdInfoFromMap(JsonParser.parse(json));
        if (adParam == null) {
            return;
        }
        adParam.cancel();

        final AdPlugin plugin = this.findPlugin(adParam.getPluginName());
        if (plugin != null) {
            // When no plugin matches, the entry is cancelled but no cleanup is scheduled. Any
            // Throwable from the task is logged rather than propagated.
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        plugin.clearTimeOutAd(adParam);
                        AdManager.this.clearExpiredAds();
                    } catch (Throwable e) {
                        Logger.e(StringDecoder.decode(new byte[]{}, 116), StringDecoder2.decode(new byte[]{}, 166));
                    }
                }
            });
        }
    }

    /**
     * Matching ignores case and the first match wins; a null name matches nothing, because
     * equalsIgnoreCase(null) is false.
     */
    public AdPlugin findPlugin(String name) {
        Iterator<AdPlugin> it = this.plugins.iterator();
        while (it.hasNext()) {
            AdPlugin plugin = it.next();
            if (plugin != null && plugin.getName().equalsIgnoreCase(name)) {
                return plugin;
            }
        }

        return null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Loads through AdManager's own class loader and needs a public no-arg constructor; a loading
     * or instantiation failure is printed and the plugin is skipped.
     */
    public final void loadPluginClass(String className) {
        if (className == null) {
            return;
        }
        ClassLoader classLoader = AdManager.class.getClassLoader();
        try {
            assert classLoader != null;
            Class<?> loadedClass = classLoader.loadClass(className);
            // Classes that do not implement AdPlugin are ignored without any message.
            if (AdPlugin.class.isAssignableFrom(loadedClass)) {
                AdPlugin plugin = (AdPlugin) loadedClass.newInstance();
                // init gets the current top activity, which may be null this early in the
                // application's start.
                if (plugin.init(this.getTopActivity())) {
                    this.plugins.add(plugin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a class by name through reflection, creates an instance with its no-arg constructor
     * and invokes one declared no-arg method on it. The returned array is {0, 0} whether or not
     * this succeeds.
     */
    public int[] runStaticInit() {
        int[] init_adx = new int[]{0, 0};

        try {
            Class<?> varClass = Class.forName(StringDecoder2.decode(new byte[]{}, 196));
            Method varMethod = varClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 195));
            Object instance = varClass.newInstance();
            varMethod.invoke(instance);
            return init_adx;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }

        return init_adx;
    }

    /**
     * Hides a single layout: outside mode 1 it becomes INVISIBLE, while in mode 1 it stays visible
     * but is resized to 1×1 pixels.
     */
    public void hideLayout() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                FrameLayout layout = AdManager.this.getAdLayout(StringDecoder2.decode(new byte[]{}, 128));
                String message = StringDecoder2.decode(new byte[]{}, 125) + AdManager.getScreenMode(AdManager.this);
                Log.i(StringDecoder2.decode(new byte[]{}, 240), message);
                if (layout != null) {
                    if (AdManager.getScreenMode(AdManager.this) != 1) {
                        layout.setVisibility(View.INVISIBLE);
                    } else {
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        layoutParams.height = 1;
                        layoutParams.width = 1;
                        layout.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Returns 0 for a negative id, for an unknown id, and for an entry whose price is 0; callers
     * cannot tell these cases apart.
     */
    public int getAdPrice(int id) {
        AdParam adParam = this.getAdInfoById(id);
        return adParam != null ? adParam.getPrice() : 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns false when the view or its presenter is null, and also when any step throws.
     */
    public boolean showAd(VideoAdView videoAdView, AdHostBridge host) {
        if (videoAdView != null && videoAdView.getPresenter() != null) {
            try {
                AdParam presenter = videoAdView.getPresenter();
                AdParam stored = this.getAdInfoById(presenter.getId());
                HashMap<String, String> params = presenter.getParams();
                // A report is built from the presenter's params unless the placement matches one
                // fixed value.
                if (!presenter.getPlacement().equals(StringDecoder.decode(new byte[]{}, 15))) {
                    ReportBuilder.buildReport(params);
                }

                // If no entry is stored for the presenter's id, stored is null here, and the
                // exception is caught, so the call returns false.
                stored.update(presenter);
                // Expired and closed entries are pruned only once more than 30 entries are held,
                // so the map can grow past 30 while its entries are still live.
                if (this.adInfos.size() > 30) {
                    this.clearExpiredAds();
                }

                Logger.d(StringDecoder2.decode(new byte[]{}, 212), StringDecoder.decode(new byte[]{}, 107) + presenter);
                this.scheduleRetry(presenter);
                // Whether the ad counts as shown is decided by ReflectiveProxy.dispatchVlsp, not
                // by this class.
                return ReflectiveProxy.getInstance().dispatchVlsp(videoAdView, host);
            } catch (Exception e) {
                // Any failure counts as not shown.
            }
        }

        return false;
    }

    /**
     * Repositions the banner frame for matching ad types or placements, based on the param's
     * gravity value; other ads are left where they are.
     */
    public final void layoutAdView(AdParam param) {
        String adType = param.getAdType();
        String placement = param.getPlacement();
        String logMessage = StringDecoder.decode(new byte[]{}, 146) + adType + StringDecoder.decode(new byte[]{}, 228) + placement + StringDecoder2.decode(new byte[]{}, 251) + param.getGravity();
        Logger.d(StringDecoder.decode(new byte[]{}, 191), logMessage);
        if (TextUtils.equals(adType, StringDecoder2.decode(new byte[]{}, 181)) || TextUtils.equals(adType, StringDecoder2.decode(new byte[]{}, 252)) || TextUtils.equals(placement, StringDecoder2.decode(new byte[]{}, 247)) || TextUtils.equals(placement, StringDecoder2.decode(new byte[]{}, 183))) {
            try {
                int gravity = param.getGravity();
                FrameLayout bannerLayout = this.getAdLayout(StringDecoder.decode(new byte[]{}, 230));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerLayout.getLayoutParams();
                // Values of 100 and above place the layout at the top, offset by the rest.
                if (gravity < 100) {
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                } else {
                    // Values of 100 and above place the ad at the top with an offset. For example,
                    // a gravity of 130 places it at the top and stores "30" as an extra, and 40
                    // places it at the bottom with no extra.
                    gravity -= 100;
                    // The extra is written only in the top case, so bottom placement leaves any
                    // earlier value untouched.
                    param.putExtra(StringDecoder.decode(new byte[]{}, 149), "" + gravity);
                    layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                }

                bannerLayout.setLayoutParams(layoutParams);
            } catch (Exception e) {
                // A missing banner frame or parameters that are not FrameLayout.LayoutParams end
                // up here and are only logged.
                Logger.e(StringDecoder2.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 247) + e);
            }
        }
    }

    /**
     * Fetches a cached object for the param's id from ReflectiveProxy and binds the param to its
     * presenter; a null param is logged and returns null.
     */
    public VideoAdView requestAdPlugin(AdParam param) {
        if (param != null) {
            String message = StringDecoder.decode(new byte[]{}, 235) + param.getId() + StringDecoder.decode(new byte[]{}, 70) + param.getAdType();
            Logger.i(StringDecoder2.decode(new byte[]{}, 102), message);
            // The fetched object is cast to VideoAdView, so an object of another type throws
            // ClassCastException to the caller.
            VideoAdView videoAdView = (VideoAdView) ReflectiveProxy.getInstance().fetchObject(param.getId());
            if (videoAdView != null) {
                videoAdView.getPresenter().bindAd(param);
            }
            return videoAdView;
        }

        Logger.d(StringDecoder2.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 150));
        return null;
    }

    /**
     * Attaches v to the frame registered under tag, creating it if needed; nothing happens when
     * getAdLayout returns null.
     */
    public void addViewToLayout(View v, String tag) {
        FrameLayout adLayout = this.getAdLayout(tag);
        if (adLayout != null) {
            // For every tag except two, the frame is emptied first, so only those two can hold
            // more than one ad view at once.
            if (!StringDecoder2.decode(new byte[]{}, 212).equals(tag) && !StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                adLayout.removeAllViews();
            }

            // Two tags get default layout parameters, two others get a click handler, and all
            // remaining tags are added unchanged.
            if (!StringDecoder2.decode(new byte[]{}, 64).equals(tag) && !StringDecoder2.decode(new byte[]{}, 197).equals(tag)) {
                if (StringDecoder2.decode(new byte[]{}, 240).equals(tag) || StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                    // Consumes clicks on the view itself.
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                        }
                    });
                }
            } else {
                try {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    if (layoutParams == null) {
                        // Only used when v has no parameters yet: full width, content height,
                        // centred.
                        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER;
                    }

                    v.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    String message = e.getMessage();
                    Logger.i(StringDecoder.decode(new byte[]{}, 152), message);
                }
            }

            // When v already sits inside a parent, that parent is added to the frame instead,
            // which keeps v together with its wrapper.
            ViewParent parent = v.getParent();
            if (parent != null) {
                adLayout.addView((View) parent);
            } else {
                adLayout.addView(v);
            }
        }
    }

    /**
     * Resolves the entry from JSON, merging params, and asks the plugin that owns it to check the
     * ad in the background; a missing plugin is only logged.
     */
    public void checkAd(String json) {
        final AdParam adParam = this.getAdInfoFromMap(JsonParser.parse(json));
        if (adParam != null) {
            // The lock covers only handing the task to ThreadUtils; the task body runs without
            // holding it.
            synchronized (this) {
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        String pluginName = adParam.getPluginName();
                        AdPlugin plugin = AdManager.this.findPlugin(pluginName);
                        if (plugin != null) {
                            plugin.checkAD(adParam);
                        } else {
                            String message = StringDecoder2.decode(new byte[]{}, 244) + pluginName;
                            Logger.d(StringDecoder.decode(new byte[]{}, 210), message);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reverses hideLayout for its own layout: outside mode 1 it is made VISIBLE, and in mode 1 it
     * is stretched back to MATCH_PARENT.
     */
    public void showLayout() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                FrameLayout layout = AdManager.this.getAdLayout(StringDecoder.decode(new byte[]{}, 214));
                if (layout != null) {
                    if (AdManager.getScreenMode(AdManager.this) != 1) {
                        layout.setVisibility(View.VISIBLE);
                        layout.requestLayout();
                    } else {
                        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layout.setLayoutParams(layoutParams);
                    }

                    // If that layout has content while display state is 1, the other ad layouts
                    // are hidden through hideAdLayouts.
                    if (layout.getChildCount() > 0 && AdManager.this.getDisplayState() == 1) {
                        AdManager.this.hideAdLayouts();
                    }
                }
            }
        });
    }

    /**
     * Same as requestAdInfo with all four integer arguments set to 0.
     */
    public VideoAdView requestAd(String request) {
        return this.requestAdInfo(request, 0, 0, 0, 0);
    }

    /**
     * Copies the closing state into the stored entry; an unknown id is ignored without logging.
     */
    public void doCloseAd(AdParam closed) {
        String message = StringDecoder.decode(new byte[]{}, 87) + closed;
        Logger.d(StringDecoder.decode(new byte[]{}, 8), message);
        AdParam stored = this.getAdInfoById(closed.getId());
        if (stored != null) {
            stored.update(closed);
            String pluginName = stored.getPluginName();
            AdPlugin plugin = this.findPlugin(pluginName);
            String detail = StringDecoder2.decode(new byte[]{}, 204) + pluginName + StringDecoder.decode(new byte[]{}, 34) + closed.getExtraInfo() + StringDecoder.decode(new byte[]{}, 73) + closed.getAdType() + StringDecoder2.decode(new byte[]{}, 208) + closed.getPlacement();
            Logger.d(StringDecoder2.decode(new byte[]{}, 207), detail);
            // The plugin closes the ad only when the stored type matches neither of the first two
            // types, and either is not the third type or requestAdPlugin finds no cached view. So
            // a third-type entry with a cached view goes to setStatus instead, and requestAdPlugin
            // runs only for that third type.
            if (!stored.getAdType().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 82)) && !TextUtils.equals(stored.getAdType(), StringDecoder.decode(new byte[]{}, 66)) && (!TextUtils.equals(stored.getAdType(), StringDecoder.decode(new byte[]{}, 22)) || this.requestAdPlugin(closed) == null)) {
                if (plugin != null) {
                    plugin.closeAD(stored);
                } else {
                    String missing = StringDecoder.decode(new byte[]{}, 249) + pluginName;
                    Logger.d(StringDecoder2.decode(new byte[]{}, 106), missing);
                }
            } else {
                // This path only reports the id's status to ReflectiveProxy and does not call the
                // plugin.
                ReflectiveProxy.getInstance().setStatus(stored.getId());
            }
        }
    }

    /**
     * Parses the JSON response, merges it into the stored entry and then shows that entry in the
     * background with a new host bridge.
     */
    public void onAdResponse(String json) {
        HashMap<String, String> params = JsonParser.parse(json);
        final AdParam adParam = this.getAdInfoFromMap(params);
        if (adParam != null) {
            // getAdInfoFromMap already merges maps with more than 5 keys; this second putParams
            // merges every response, including smaller ones.
            adParam.putParams(params);
            synchronized (this) {
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.this.showAdWithListener(adParam, AdManager.this.createAdViewCallback(adParam));
                    }
                });
            }
        }
    }

    /**
     * Readiness is decided entirely by ReflectiveProxy.dispatchRequest.
     */
    public boolean isAdReady(AdParam param) {
        return ReflectiveProxy.getInstance().dispatchRequest(param);
    }

    public void setScreenMode(int screenMode) {
        this.screenMode = screenMode;
    }

    /**
     * Does nothing when parsing the JSON into a new AdParam fails.
     */
    public void addAd(String json) {
        final AdParam adParam = new AdParam();
        if (adParam.parse(json)) {
            synchronized (this) {
                // An entry with the same id replaces the earlier one in adInfos.
                this.adInfos.put(adParam.getId(), adParam);
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        String pluginName = adParam.getPluginName();
                        AdPlugin plugin = AdManager.this.findPlugin(pluginName);
                        if (plugin != null) {
                            // Only the listed ad types, or any type containing one fixed
                            // substring, get a callback that forwards the loaded view to
                            // ReflectiveProxy.
                            if (adParam.getAdType().equals(StringDecoder.decode(new byte[]{}, 135)) || adParam.getAdType().equals(StringDecoder2.decode(new byte[]{}, 192)) || adParam.getAdType().contains(StringDecoder2.decode(new byte[]{}, 119)) || adParam.getAdType().equals(StringDecoder.decode(new byte[]{}, 163))) {
                                adParam.setCallback(new AdParam.Callback() {
                                    @Override
                                    public void onError(String code, String message) {
                                        String logMessage = StringDecoder2.decode(new byte[]{}, 187) + adParam.getId();
                                        Logger.d(StringDecoder.decode(new byte[]{}, 228), logMessage);
                                    }

                                    @Override
                                    public void onSuccess(VideoAdView videoAdView) {
                                        ReflectiveProxy.getInstance().sendEventWithData(adParam.getId(), videoAdView);
                                        String logMessage = StringDecoder.decode(new byte[]{}, 191) + adParam.getId();
                                        Logger.d(StringDecoder.decode(new byte[]{}, 139), logMessage);
                                    }
                                });
                            }

                            // The entry is prepared before the plugin's loadAD is called, and the
                            // throttled event is recorded only after loadAD returns.
                            adParam.prepare();
                            plugin.loadAD(adParam);
                            ThrottledReporter.getInstance4().recordEvent(adParam.getAdType());
                        } else {
                            // When no plugin matches, the error is reported on the entry itself;
                            // the entry stays in adInfos.
                            adParam.reportError("", StringDecoder.decode(new byte[]{}, 212) + pluginName);
                            String logMessage = StringDecoder2.decode(new byte[]{}, 125) + pluginName;
                            Logger.d(StringDecoder.decode(new byte[]{}, 32), logMessage);
                        }
                    }
                });
            }
        }
    }

    public void onAdEvent(String source) {
        this.reportEvent(source);
    }

    /**
     * Resolves the entry from JSON and hands it to doCloseAd in the background; unknown entries
     * are ignored.
     */
    public void reloadAd(String json) {
        final AdParam adParam = this.getAdInfoFromMap(JsonParser.parse(json));
        if (adParam != null) {
            synchronized (this) {
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.this.doCloseAd(adParam);
                    }
                });
            }
        }
    }

    /**
     * For two placements, runStaticInit is posted through MainThread to run after 2000 ms.
     */
    public final void scheduleRetry(AdParam adrequest) {
        if (adrequest != null && adrequest.getPlacement().equals(StringDecoder2.decode(new byte[]{}, 65)) || adrequest.getPlacement().equals(StringDecoder2.decode(new byte[]{}, 150))) {
            MainThread.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    AdManager.this.runStaticInit();
                }
            }, 2000L);
        }
    }

    public void onLoadFailed(String message) {
    }

    // Lazily adds this activity's overlay layouts; two tags are only served for IInApp activities.
    public FrameLayout getAdLayout(String type) {
        // Returns null when there is no top activity, or when one of two restricted tags is
        // requested by an activity that does not implement IInApp.
        Activity activity = this.getTopActivity();
        if (activity == null) {
            return null;
        } else if (!type.equals(StringDecoder2.decode(new byte[]{}, 169)) && !type.equals(StringDecoder.decode(new byte[]{}, 4)) || activity instanceof IInApp) {
            // The activity's hashCode string is the key, the same one that activityOnDestroy
            // removes.
            String key = "" + activity.hashCode();
            HashMap<String, FrameLayout> layoutMap = this.layoutsByActivity.get(key);
            // An existing map that lacks the tag skips the block below and goes to the per-tag
            // fallback at the end.
            if (layoutMap != null) {
                if (layoutMap.containsKey(type)) {
                    return layoutMap.get(type);
                }
            } else {
                // On the first request for an activity, five frames are added to its content. Each
                // one added later sits above the earlier ones, because the content parent draws
                // later children on top.
                layoutMap = new HashMap<>();
                FrameLayout layoutFrame = new FrameLayout(activity);
                layoutFrame.setTag(StringDecoder2.decode(new byte[]{}, 189));
                activity.addContentView(layoutFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                layoutMap.put(StringDecoder.decode(new byte[]{}, 76), layoutFrame);

                layoutFrame = new FrameLayout(activity);
                FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                bottomParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                layoutFrame.setTag(StringDecoder2.decode(new byte[]{}, 118));
                activity.addContentView(layoutFrame, bottomParams);
                // Two tags share this bottom-aligned, full-size frame, so adding a view under
                // either tag affects both.
                layoutMap.put(StringDecoder2.decode(new byte[]{}, 136), layoutFrame);
                layoutMap.put(StringDecoder2.decode(new byte[]{}, 246), layoutFrame);

                layoutFrame = new FrameLayout(activity);
                layoutFrame.setTag(StringDecoder.decode(new byte[]{}, 64));
                WindowManager windowManager = activity.getWindowManager();
                DisplayMetrics displayM = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayM);
                int displayW = displayM.widthPixels;
                int displayH = displayM.heightPixels;
                // After the swap, displayW is the short side and displayH the long side, whatever
                // the orientation.
                if (displayW >= displayH) {
                    int l = displayH;
                    displayH = displayW;
                    displayW = l;
                }

                // Near-square screens (or mode 0) limit the width to 3/5 of the long side.
                if ((float) displayW / displayH > 0.8 || SdkConfig.getInstance().getMode() == 0) {
                    // For a 1600×1800 display the ratio is about 0.89, so the width is 1800×3/5 =
                    // 1080. For 1080×2400 the ratio is 0.45, so the width is -1 (full width)
                    // unless the configured mode is 0.
                    this.layoutWidth = displayH * 3 / 5;
                } else {
                    this.layoutWidth = -1;
                }

                String sizeMessage = StringDecoder.decode(new byte[]{}, 236) + this.layoutWidth + StringDecoder2.decode(new byte[]{}, 14) + displayM.heightPixels;
                Logger.d(StringDecoder2.decode(new byte[]{}, 169), sizeMessage);
                // The banner frame uses that width with content height and is anchored at the
                // bottom centre.
                FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(this.layoutWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                bannerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                activity.addContentView(layoutFrame, bannerParams);
                layoutMap.put(StringDecoder.decode(new byte[]{}, 110), layoutFrame);
                layoutMap.put(StringDecoder2.decode(new byte[]{}, 180), layoutFrame);

                FrameLayout dlLayout = new FrameLayout(activity);
                FrameLayout.LayoutParams dlLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                dlLayout.setTag(StringDecoder.decode(new byte[]{}, 50));
                activity.addContentView(dlLayout, dlLayoutParams);
                layoutMap.put(StringDecoder2.decode(new byte[]{}, 108), dlLayout);
                layoutMap.put(StringDecoder2.decode(new byte[]{}, 95), dlLayout);

                FrameLayout configLayout = new FrameLayout(activity);
                FrameLayout.LayoutParams configLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                configLayout.setTag(StringDecoder2.decode(new byte[]{}, 117));
                activity.addContentView(configLayout, configLayoutParams);
                layoutMap.put(StringDecoder.decode(new byte[]{}, 102), configLayout);
                layoutMap.put(StringDecoder2.decode(new byte[]{}, 207), configLayout);
                // The map is registered only after all five frames exist; a request for one of
                // their tags returns here.
                this.layoutsByActivity.put(key, layoutMap);
                if (layoutMap.get(type) != null) {
                    return layoutMap.get(type);
                }
            }

            // Any other tag gets its own full-size frame, tagged with the tag string, added on top
            // of the earlier frames and remembered for later calls.
            FrameLayout layout = new FrameLayout(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layout.setTag(type);
            activity.addContentView(layout, layoutParams);
            layoutMap.put(type, layout);
            this.layoutsByActivity.put(key, layoutMap);
            return layout;
        } else {
            return null;
        }
    }

    /**
     * Uses getAdInfo with merge off, so the JSON only identifies the entry and does not change its
     * params.
     */
    public void setAdClicked(String json, boolean clicked) {
        AdParam adParam = this.getAdInfo(JsonParser.parse(json), false);
        if (adParam != null) {
            if (clicked) {
                adParam.markClicked();
            } else {
                adParam.clearClicked();
            }
        }
    }

    /**
     * Returns true as soon as the plugin named by the config's primary value is found; the actual
     * loading runs later and its outcome is not returned.
     */
    public boolean dispatchAdSource(final ConfigStore config) {
        final AdPlugin plugin = this.findPlugin(config.getPrimary());
        if (plugin != null) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    plugin.loadAdSource(config);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * A negative id returns null without looking up the map.
     */
    public AdParam getAdInfoById(int id) {
        return id < 0 ? null : this.adInfos.get(id);
    }

    /**
     * The state changes to 0 at once on the calling thread, so repeated calls schedule the layout
     * change only once until showAdLayouts sets it back to 1.
     */
    public void hideAdLayouts() {
        Logger.d(StringDecoder2.decode(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 119));
        if (this.displayState != 0) {
            Logger.d(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 215));
            this.displayState = 0;
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    FrameLayout layout = AdManager.this.getAdLayout(StringDecoder.decode(new byte[]{}, 239));
                    if (layout != null) {
                        ViewGroup.LayoutParams layoutParams;
                        switch (AdManager.getScreenMode(AdManager.this)) {
                            case 1:
                                layoutParams = layout.getLayoutParams();
                                // The current width is saved only if nothing is saved yet, so
                                // hiding twice does not overwrite the real width with the 1×1
                                // value.
                                if (AdManager.getSavedWidth(AdManager.this) == -3) {
                                    AdManager.setSavedWidth(AdManager.this, layoutParams.width);
                                }

                                layoutParams.height = 1;
                                layoutParams.width = 1;
                                layout.setLayoutParams(layoutParams);
                                break;
                            // Mode 2 shrinks and saves the width like mode 1, then falls through
                            // to the default case and is also set to GONE; mode 1 stays visible at
                            // 1×1.
                            case 2:
                                layoutParams = layout.getLayoutParams();
                                if (AdManager.getSavedWidth(AdManager.this) == -3) {
                                    AdManager.setSavedWidth(AdManager.this, layoutParams.width);
                                }

                                layoutParams.height = 1;
                                layoutParams.width = 1;
                                layout.setLayoutParams(layoutParams);
                            default:
                                layout.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    public int getDisplayState() {
        return this.displayState;
    }

    /**
     * Restores the layout that hideAdLayouts shrank or hid, unless one of two other layouts holds
     * content.
     */
    public void showAdLayouts() {
        if (this.displayState != 1) {
            Logger.d(StringDecoder2.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 253));
            this.displayState = 1;
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    FrameLayout firstLayout = AdManager.this.getAdLayout(StringDecoder2.decode(new byte[]{}, 46));
                    FrameLayout secondLayout = AdManager.this.getAdLayout(StringDecoder2.decode(new byte[]{}, 7));
                    // While either of these layouts shows content, keep the others hidden.
                    if (firstLayout != null && firstLayout.getChildCount() > 0 || secondLayout != null && secondLayout.getChildCount() > 0) {
                        // displayState is already 1 here, so hideAdLayouts does not return early;
                        // it sets the state back to 0 and hides the layout again.
                        AdManager.this.hideAdLayouts();
                    } else {
                        FrameLayout layout = AdManager.this.getAdLayout(StringDecoder.decode(new byte[]{}, 150));
                        if (layout != null) {
                            FrameLayout.LayoutParams layoutParams;
                            switch (AdManager.getScreenMode(AdManager.this)) {
                                case 1:
                                    layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                                    String sizeMessage = StringDecoder.decode(new byte[]{}, 176) + AdManager.getLayoutWidth(AdManager.this) + StringDecoder.decode(new byte[]{}, 211) + layoutParams.width + StringDecoder2.decode(new byte[]{}, 6) + AdManager.getSavedWidth(AdManager.this);
                                    Logger.d(StringDecoder2.decode(new byte[]{}, 100), sizeMessage);
                                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                                    // The saved width wins over layoutWidth. For example, a hide
                                    // that saved 1080 restores 1080; with nothing saved (-3), the
                                    // layoutWidth computed in getAdLayout is used.
                                    layoutParams.width = AdManager.getSavedWidth(AdManager.this) != -3 ? AdManager.getSavedWidth(AdManager.this) : AdManager.getLayoutWidth(AdManager.this);
                                    // Resetting to -3 lets the next hide save the width again.
                                    AdManager.setSavedWidth(AdManager.this, -3);
                                    layout.setLayoutParams(layoutParams);
                                    break;
                                // Mode 2 restores the size and then falls through to also make the
                                // layout VISIBLE; mode 1 only resizes.
                                case 2:
                                    layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                                    layoutParams.width = AdManager.getSavedWidth(AdManager.this) != -3 ? AdManager.getSavedWidth(AdManager.this) : AdManager.getLayoutWidth(AdManager.this);
                                    AdManager.setSavedWidth(AdManager.this, -3);
                                    layout.setLayoutParams(layoutParams);
                                default:
                                    layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends the request and four integers, plus a trailing 0, to the native bridge and parses its
     * JSON reply.
     */
    public VideoAdView requestAdInfo(String request, int first, int second, int third, int fourth) {
        HashMap<String, String> result = JsonParser.parse(NativeBridge.TWxefbGmzPyEjkIdgoz(request, first, second, third, fourth, 0));
        // An ad view is looked up only when the reply contains the expected key; any other reply
        // is logged and returns null.
        if (result.containsKey(StringDecoder2.decode(new byte[]{}, 152))) {
            return this.requestAdPlugin(new AdParam(result));
        }
        String message = StringDecoder2.decode(new byte[]{}, 63) + request;
        Logger.d(StringDecoder2.decode(new byte[]{}, 129), message);
        return null;
    }

    /**
     * Removes the entry from adInfos, flags its id in ReflectiveProxy and releases the param; a
     * null param does nothing.
     */
    public void removeAdInfo(AdParam param) {
        if (param != null) {
            int id = param.getId();
            if (this.adInfos.containsKey(id)) {
                this.adInfos.remove(id);
            }

            ReflectiveProxy.getInstance().setFlag(id);
            param.release();
        }
    }

    /**
     * Runs under this instance's lock, so two prunes never run at once; other writers to adInfos
     * are not blocked unless they hold the same lock.
     */
    public void clearExpiredAds() {
        synchronized (this) {
            // The key-set iterator of a ConcurrentHashMap supports remove, and it stays usable
            // while other threads change the map.
            Iterator<Integer> iterator = ((AbstractMap<Integer, AdParam>) this.adInfos).keySet().iterator();
            while (iterator.hasNext()) {
                Integer id = iterator.next();
                AdParam adParam = this.adInfos.get(id);
                // Only entries in the expired or closed state are released and removed; all other
                // states are kept.
                if (adParam != null && (adParam.getState() == AdParam.STATE_EXPIRED || adParam.getState() == AdParam.STATE_CLOSED)) {
                    adParam.release();
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Shows a stored ad: returns false when no entry exists for param's id, or when no plugin owns
     * the entry.
     */
    public boolean showAdWithListener(AdParam param, AdHostBridge host) {
        AdParam stored = this.getAdInfoById(param.getId());
        if (stored != null) {
            HashMap<String, String> params = stored.getParams();
            // The report is built from the stored params as they were before update(param) merges
            // in the new state.
            if (!param.getPlacement().equals(StringDecoder2.decode(new byte[]{}, 248))) {
                ReportBuilder.buildReport(params);
            }

            stored.update(param);
            String pluginName = stored.getPluginName();
            if (this.adInfos.size() > 30) {
                this.clearExpiredAds();
            }

            String message = StringDecoder.decode(new byte[]{}, 242) + stored;
            Logger.d(StringDecoder.decode(new byte[]{}, 47), message);
            // Retry scheduling and banner positioning happen before the plugin check, so they take
            // effect even when the plugin is missing.
            this.scheduleRetry(stored);
            AdPlugin plugin = this.findPlugin(pluginName);
            String adType = stored.getAdType();
            this.layoutAdView(stored);
            if (plugin == null) {
                stored.reportFailure("", StringDecoder.decode(new byte[]{}, 18) + pluginName);
                String missing = StringDecoder.decode(new byte[]{}, 19) + pluginName;
                Logger.d(StringDecoder2.decode(new byte[]{}, 93), missing);
                // A missing plugin is reported on the entry and flagged in ReflectiveProxy before
                // returning false.
                ReflectiveProxy.getInstance().setFlag(stored.getId());
                return false;
            } else {
                // Two ad types bypass the plugin completely and are dispatched through
                // ReflectiveProxy.
                if (!adType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 218)) && !adType.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, 158))) {
                    // requestAdPlugin binds a cached view when one exists; only when the stored
                    // type also matches one fixed value is the show dispatched through
                    // ReflectiveProxy instead of the plugin.
                    if (this.requestAdPlugin(param) != null) {
                        String currentType = stored.getAdType();
                        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 30), currentType)) {
                            return ReflectiveProxy.getInstance().dispatchRequestWithListener(stored, host);
                        }
                    }

                    // The entry is prepared and marked shown before openAD runs, so it counts as
                    // shown even if the plugin fails to open it.
                    stored.prepareShow();
                    stored.markShown();
                    // A null host is replaced by a bridge from createAdViewCallback, so openAD
                    // always receives a host.
                    if (host != null) {
                        plugin.openAD(stored, host);
                    } else {
                        plugin.openAD(stored, this.createAdViewCallback(stored));
                    }

                    return true;
                } else {
                    return ReflectiveProxy.getInstance().dispatchRequestWithListener(stored, host);
                }
            }
        } else {
            Logger.e(StringDecoder2.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 151));
            return false;
        }
    }
}
