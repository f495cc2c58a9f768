/*
 * Loads and drives third-party SDK integrations for the app. On application create it scans an
 * asset folder of XML descriptors and fills two class-name lists: the preload list is instantiated
 * at once and the other waits for init(). Each class is instantiated reflectively. An SdkAdapter
 * whose init accepts the Application joins the listener list, while a Plugin only receives the
 * Application. Lifecycle, payment and event calls are then fanned out to every listener in
 * registration order, and events and activity lifecycle also reach AnalyticsManager and Analytics.
 * applicationOnCreate must run before init so the application is set and the lists are filled.
 */
package com.gg.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.config.LocalStringTable;
import com.gg.j.sdk.SdkHelper;
import sdk.union.core.base.singleton.Singleton;
import app.util.common.Logger;
import app.analytics.tracking.Analytics;
import app.analytics.tracking.AnalyticsManager;
import app.analytics.tracking.Plugin;
import app.analytics.tracking.SdkAdapter;
import app.text.codec.string.decode.StringCipher;
import app.text.codec.string.decode.StringDecoder;
import com.gg.stats.StatsFacade;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class SdkManager extends Singleton {
    /**
     * Class names from each descriptor's initializer element, kept without duplicates; static, so
     * loadConfigs fills it and init reads it later.
     */
    private static final List<String> initializers = new ArrayList();
    private static final List<String> preloadClassNames = new ArrayList();
    /**
     * Holds only adapters whose init returned true; every forwarding method walks it in insertion
     * order.
     */
    private final List<SdkAdapter> listeners = new ArrayList();
    private boolean initialized = false;
    private Application application = null;
    /**
     * Fallback returned by getActiveFlag when SdkHelper supplies no value.
     */
    private int activeFlag = 0;
    private app.config.remote2.XmlMapReader settings;
    private Activity currentActivity;
    private boolean ready;

    /**
     * Runs once from init; a class that fails to load is printed and skipped, so the remaining
     * names still register.
     */
    private void initRegisteredClasses() {
        Iterator iterator = initializers.iterator();

        while(iterator.hasNext()) {
            String className = (String)iterator.next();
            this.registerClass(className);
        }

    }

    // Instantiates the named class and registers it as an adapter or initializes it as a plugin.
    private boolean registerClass(String className) {
        if (className == null) {
            return false;
        } else {
            Logger.trace(StringDecoder.decode(new byte[0], 135), className);

            try {
                Class clazz = Class.forName(className);
                // The adapter check comes first, so a class implementing both SdkAdapter and
                // Plugin is handled only as an adapter.
                if (SdkAdapter.class.isAssignableFrom(clazz)) {
                    SdkAdapter adapter = (SdkAdapter)clazz.newInstance();
                    // An adapter refusing init is dropped, yet the method still returns true, so
                    // the result means only that the class type was recognised.
                    if (adapter.init(this.application)) {
                        this.listeners.add(adapter);
                    }

                    return true;
                }

                if (Plugin.class.isAssignableFrom(clazz)) {
                    Plugin plugin = (Plugin)clazz.newInstance();
                    plugin.initApp(this.application);
                    return true;
                }
            } catch (Exception e) {
                // A missing class, no accessible no-arg constructor, or an exception thrown by
                // init or initApp lands here and yields false.
                e.printStackTrace();
            }

            // Also reached when the class implements neither interface.
            return false;
        }
    }

    // Reads the XML files of the configured asset folder and collects the class names they list.
    private void loadConfigs() {
        // Clearing first makes a repeated call rebuild both lists instead of appending; with no
        // application they stay empty.
        initializers.clear();
        preloadClassNames.clear();
        if (this.application == null) {
            return;
        }

        String folder;
        try {
            // lets the checked exceptions below be caught even though the lookup does not declare them
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ParserConfigurationException) null;
            }
            if (false) {
                throw (SAXException) null;
            }
            folder = LocalStringTable.instance().translate(StringCipher.decode(new byte[0], 158));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return;
        } catch (SAXException e) {
            e.printStackTrace();
            return;
        }

        String tag = StringDecoder.decode(new byte[0], 13);
        try {
            Logger.log(tag, StringCipher.decode(new byte[0], 102) + folder);
            // AssetManager.list returns names relative to the folder, so each path is rebuilt by
            // joining folder, separator and file name.
            String[] files = this.application.getAssets().list(folder);
            if (files != null && files.length > 0) {
                for (String file : files) {
                    // Only files with the matching suffix are parsed; all other assets in the
                    // folder are ignored.
                    if (file.endsWith(StringDecoder.decode(new byte[0], 141))) {
                        InputStream stream = this.application.getAssets().open(folder + StringDecoder.decode(new byte[0], 45) + file);
                        // A read or parse error jumps to the catches outside the loop, so files
                        // after the failing one are not scanned while entries already collected
                        // remain.
                        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
                        if (root != null) {
                            // Only the first element with this tag in each file counts; later ones
                            // in the same file are ignored.
                            Element initializer = (Element)root.getElementsByTagName(StringCipher.decode(new byte[0], 232)).item(0);
                            if (initializer != null) {
                                if (!initializers.contains(initializer.getTextContent())) {
                                    initializers.add(initializer.getTextContent());
                                }
                            }

                            Element preloadClass = (Element)root.getElementsByTagName(StringCipher.decode(new byte[0], 200)).item(0);
                            if (preloadClass != null) {
                                if (!preloadClassNames.contains(preloadClass.getTextContent())) {
                                    preloadClassNames.add(preloadClass.getTextContent());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the instance held by the shared Singleton registry for this class.
     */
    public static SdkManager getInstance() {
        return (SdkManager)Singleton.getInstance(SdkManager.class);
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            SdkAdapter adapter = (SdkAdapter)iterator.next();
            adapter.onActivityResult(activity, requestCode, resultCode, data);
        }

    }

    /**
     * Adapters are notified before the analytics manager, as in the other lifecycle forwards.
     */
    public void activityOnCreate(Activity activity) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            SdkAdapter adapter = (SdkAdapter)iterator.next();
            adapter.onCreate(activity);
        }

        Logger.log(StringCipher.decode(new byte[0], 208), StringCipher.decode(new byte[0], 146));
        AnalyticsManager.getInstance().onActivityCreated();
    }

    public void activityOnDestroy(Activity activity) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            SdkAdapter adapter = (SdkAdapter)iterator.next();
            adapter.onDestroy(activity);
        }

        AnalyticsManager.getInstance().onActivityDestroyed();
    }

    public void activityOnPause(Activity activity) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            SdkAdapter adapter = (SdkAdapter)iterator.next();
            adapter.onPause(activity);
        }

        Logger.log(StringCipher.decode(new byte[0], 44), StringCipher.decode(new byte[0], 201));
        AnalyticsManager.getInstance().onActivityPaused();
    }

    public void activityOnResume(Activity activity) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            SdkAdapter adapter = (SdkAdapter)iterator.next();
            adapter.onResume(activity);
        }

        Logger.log(StringDecoder.decode(new byte[0], 15), StringCipher.decode(new byte[0], 118));
        AnalyticsManager.getInstance().onActivityResumed();
    }

    /**
     * Stores the application early so getApplication works before applicationOnCreate; descriptors
     * are not read here.
     */
    public void applicationAttachBaseContext(Application app, Context base) {
        this.application = app;
        Logger.log(StringCipher.decode(new byte[0], 239), StringCipher.decode(new byte[0], 169));
    }

    /**
     * Preload classes are registered here, before init, so their adapters already receive
     * forwarded calls once init runs the remaining initializer classes.
     */
    public void applicationOnCreate(Application app) {
        this.application = app;
        this.loadConfigs();
        Logger.log(StringDecoder.decode(new byte[0], 113), StringCipher.decode(new byte[0], 27) + preloadClassNames.toString());
        Iterator iterator = preloadClassNames.iterator();

        String className;
        while(iterator.hasNext()) {
            className = (String)iterator.next();
            this.registerClass(className);
        }

        String tag = StringCipher.decode(new byte[0], 186);
        // Logs both list sizes, e.g. 2 preload names and 3 initializer names give the counts 2 and
        // 3.
        StringBuilder message = (new StringBuilder()).append(StringDecoder.decode(new byte[0], 213)).append(preloadClassNames.size()).append(StringCipher.decode(new byte[0], 15));
        message.append(initializers.size());
        Logger.log(tag, message.toString());
    }

    public void event(String name, String value) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            SdkAdapter adapter = (SdkAdapter)iterator.next();
            adapter.event(this.getApplication(), name, value);
        }

    }

    /**
     * params must not be null, because it is read for the log message outside the try block.
     */
    public void event(String name, HashMap<String, String> params) {
        String message = StringCipher.decode(new byte[0], 81) + name + StringCipher.decode(new byte[0], 10) + params.toString();
        Logger.log(StringDecoder.decode(new byte[0], 231), message);
        // The copy goes to the analytics calls, and each adapter gets its own new map, so one
        // adapter changing its map cannot affect other adapters or analytics.
        HashMap paramsCopy = new HashMap();

        try {
            if (params.size() > 0) {
                paramsCopy.putAll(params);
            }

            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                SdkAdapter adapter = (SdkAdapter)iterator.next();
                HashMap<String, String> adapterParams = new HashMap<String, String>(paramsCopy);
                adapter.event(this.getApplication(), name, adapterParams);
            }
        } catch (Throwable e) {
            // An adapter exception stops delivery to the adapters after it, but the analytics
            // calls below still run with the copied parameters.
            e.printStackTrace();
        }

        String eventMessage = StringCipher.decode(new byte[0], 168) + name;
        Logger.log(StringCipher.decode(new byte[0], 241), eventMessage);
        AnalyticsManager.getInstance().event(name, paramsCopy);
        Analytics.getInstance().sendEvent(name, paramsCopy);
    }

    /**
     * A value from SdkHelper overrides the stored flag: "3" returns 3, while null or empty returns
     * the field set by setActiveFlag; non-numeric text throws NumberFormatException.
     */
    public int getActiveFlag() {
        String value = SdkHelper.getValue(StringCipher.decode(new byte[0], 67));
        return !TextUtils.isEmpty(value) ? Integer.parseInt(value) : this.activeFlag;
    }

    public Application getApplication() {
        return this.application;
    }

    public void setSettings(app.config.remote2.XmlMapReader settings) {
        this.settings = settings;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    // AdConsumer reports the SDKs ready: the game SDK side is then enabled
    public void setReady(boolean ready) {
        this.ready = ready;
        // Mirrors the flag onto the network options manager, a different class with the same
        // simple name, through its enabled field.
        app.network.options.SdkManager.getInstance().enabled = ready;
    }

    /**
     * The initialized guard makes repeat calls only log; the order is StatsFacade, then
     * initializer classes, then AnalyticsManager.
     */
    public void init() {
        Logger.log(StringDecoder.decode(new byte[0], 123), StringDecoder.decode(new byte[0], 134));
        if (!this.initialized) {
            this.initialized = true;
            StatsFacade.initialize();
            this.initRegisteredClasses();
            AnalyticsManager.getInstance().init();
        }

    }

    public boolean isQueryEventTrigger(String name) {
        return Analytics.getInstance().isFlagSet(name);
    }

    /**
     * Each adapter receives both amounts and the pay type unchanged, in registration order.
     */
    public void pay(double amount, double actualAmount, int payType) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            SdkAdapter adapter = (SdkAdapter)iterator.next();
            adapter.pay(amount, actualAmount, payType);
        }

    }

    public void pay(double amount, String itemId, int count, double actualAmount, int payType) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            SdkAdapter adapter = (SdkAdapter)iterator.next();
            adapter.pay(amount, itemId, count, actualAmount, payType);
        }

    }

    public int queryAdTypeDisPlayCount(String adType) {
        return Analytics.getInstance().readIntSetting(adType);
    }

    public int queryAdTypeDisPlayIgnoreAdOutsideCount(String adType) {
        return Analytics.getInstance().getIntParam(adType);
    }

    public long queryEventTriggerNewTime(String name) {
        return Analytics.getInstance().getLongParam(name);
    }

    public void registerMonitorEvent(ArrayList<String> names) {
        Analytics.getInstance().removeKeys(names);
    }

    public void setActiveFlag(int flag) {
        this.activeFlag = flag;
    }

    public void setAppointEventListener(String name, Analytics.Callback listener) {
        Analytics.getInstance().registerCallback(name, listener);
    }

    /**
     * Unlike the map overload of event, null params are accepted, and the analytics calls sit
     * inside the try, so an adapter exception also skips AnalyticsManager and Analytics.setParams.
     */
    public void trackEvent(String name, HashMap<String, String> params) {
        String message = StringDecoder.decode(new byte[0], 225) + name;
        Logger.log(StringCipher.decode(new byte[0], 32), message);
        HashMap paramsCopy = new HashMap();

        try {
            if (params != null && params.size() > 0) {
                paramsCopy.putAll(params);
            }

            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                SdkAdapter adapter = (SdkAdapter)iterator.next();
                HashMap<String, String> adapterParams = new HashMap<>(paramsCopy);
                adapter.trackEvent(this.getApplication(), name, adapterParams);
            }

            AnalyticsManager.getInstance().trackEvent(name, paramsCopy);
            Analytics.getInstance().setParams(name, paramsCopy);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
