/*
 * Finds extension class names in JSON asset files, builds those classes reflectively and runs
 * their setup, and fans Activity and Application lifecycle callbacks out to registered listeners.
 * applicationAttachBaseContext fills the name list and then runs reInit, which preloads each
 * extension once. init later initialises each extension once, so it sees names only if loading ran
 * first. Every pass builds a fresh object, so preload and init reach different instances. One
 * pay-result listener can be stored and notified.
 */
package com.gg.ext;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import sdk.union.core.base.singleton.Singleton;
import app.util.common.ConfigReader;
import app.util.common.Logger;
import app.util.config.LocalStringTable;
import app.network.options.SdkManager;
import ad.nativead.init.AdInitializer;
import sdk.util.text.codec.strings.SecondaryStringDecoder;
import sdk.util.text.codec.strings.StringDecoder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtensionManager extends Singleton {
    /**
     * Each dispatch method walks this list in registration order and skips null entries.
     */
    private final ArrayList<LifeCycleListener> lifeCycleListeners = new ArrayList<>();
    private final ArrayList<String> extensionNames = new ArrayList<>();
    /**
     * Guards init so extensions are initialised at most once for this manager instance.
     */
    private boolean initialized = false;
    /**
     * Separate once-only guard for the preload pass in reInit.
     */
    private boolean reInitialized = false;
    /**
     * Only one pay listener is held, and setOnPayResult overwrites it.
     */
    private PayResultListener payResultListener = null;

    /**
     * Duplicates are kept, so a listener added twice gets every callback twice; null is accepted
     * and skipped at dispatch.
     */
    public void addLifeCycleListener(LifeCycleListener listener) {
        lifeCycleListeners.add(listener);
    }

    public interface LifeCycleListener {
        /**
         * 对应java生命周期-onCreate
         */
        void onCreate(Activity activity);
        void onResume(Activity activity);
        void onPause(Activity activity);
        void onApplicationCreate(Application application);
        void onAttachBaseContext(Application application);
    }

    public interface PayResultListener {
        void onPayResult(int paycode, long money);
    }

    public void activityOnCreate(Activity activity) {
        for (LifeCycleListener lc : lifeCycleListeners) {
            if (lc != null)
                lc.onCreate(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (LifeCycleListener lc : lifeCycleListeners) {
            if (lc != null)
                lc.onPause(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (LifeCycleListener lc : lifeCycleListeners) {
            if (lc != null)
                lc.onResume(activity);
        }
    }

    public void applicationAttachBaseContext(Application application) {
        // Config loading must come before reInit because reInit walks extensionNames, and
        // listeners are told only after extensions are preloaded.
        loadExtensionConfigs(application);
        reInit();
        for (LifeCycleListener lc : lifeCycleListeners) {
            if (lc != null)
                lc.onAttachBaseContext(application);
        }
    }
    public void applicationOnCreate(Application application) {
        for (LifeCycleListener lc : lifeCycleListeners) {
            if (lc != null)
                lc.onApplicationCreate(application);
        }
    }
    public void loadExtensionConfigs(Context context) {
        // Clearing first makes a repeat call replace the names rather than append to them, though
        // reInit will not run a second time.
        extensionNames.clear();
        try {
            String folder = LocalStringTable.instance().translate(StringDecoder.decode(new byte[]{}, 116));
            // list returns the entry names in that asset folder, so an empty folder leaves the
            // name list empty.
            String[] files = context.getAssets().list(folder);
            if (files != null && files.length > 0) {
                for (String fileName : files) {
                    // Only files ending with the decoded suffix are read; all others are skipped.
                    if (fileName.endsWith(SecondaryStringDecoder.decode(new byte[]{}, 184))) {
                        // The asset path joins the folder, a decoded separator string and the file
                        // name.
                        String jsonString = ConfigReader.readAsset(folder + StringDecoder.decode(new byte[]{}, 10) + fileName, context);
                        // Empty or null content is skipped without parsing.
                        if (!TextUtils.isEmpty(jsonString)) {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            // Files without the class key add nothing, and a name found in two
                            // files is added twice, so that class is built twice.
                            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 159))) {
                                String clsname = jsonObject.getString(StringDecoder.decode(new byte[]{}, 159));
                                extensionNames.add(clsname);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An IO or JSON error ends the whole scan at that file, but names collected before it
            // are kept.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static ExtensionManager getInstance() {
        return (ExtensionManager) Singleton.getInstance(ExtensionManager.class);
    }

    public void init() {
        // The name list is logged on every call, even when the guard below makes the call do
        // nothing.
        String msg = StringDecoder.decode(new byte[]{}, 160) + extensionNames.toString();
        Logger.info(SecondaryStringDecoder.decode(new byte[]{}, 225), msg);
        // If init runs before any config is loaded, the list is empty, the flag is still set, and
        // later calls never initialise anything.
        if (!initialized) {
            initialized = true;
            for (String clsName : extensionNames) {
                initExts(clsName);
            }
        }
    }

    /**
     * Loads the class with this class's loader and runs its no-argument constructor. A missing
     * class or a failing or inaccessible constructor is printed and ends the call.
     */
    public void initExts(String className) {
        String msg = SecondaryStringDecoder.decode(new byte[]{}, 85) + className;
        Logger.info(SecondaryStringDecoder.decode(new byte[]{}, 32), msg);
        Object obj = null;
        ClassLoader pathClassLoader;
        Class<?> adInitializerImpl = null;
        pathClassLoader = ExtensionManager.class.getClassLoader();
        try {
            adInitializerImpl = pathClassLoader.loadClass(className);
            obj = adInitializerImpl.newInstance();
            if (obj == null)
                return;
            // AdInitializer implementations get init with the SDK manager's context and skip the
            // reflective path.
            if (obj instanceof AdInitializer) {
                Logger.debug(StringDecoder.decode(new byte[]{}, 85), SecondaryStringDecoder.decode(new byte[]{}, 200));
                ((AdInitializer) obj).init(SdkManager.getInstance().getContext());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Extensions that do not implement AdInitializer are initialised through a reflective method
        String method = StringDecoder.decode(new byte[]{}, 235);
        try {
            // Only a method declared on the class itself that takes a single Context parameter
            // matches. When there is none, NoSuchMethodException lands in the catch below.
            Method mInit = adInitializerImpl.getDeclaredMethod(method, Context.class);
            if (mInit != null) {
                mInit.invoke(obj, SdkManager.getInstance().getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the same names with the same loading steps as initExts, but calls preload on
     * AdInitializer instances and uses a method name decoded from its own arguments for the
     * reflective fallback.
     */
    public void reInit() {
        if (!reInitialized) {
            reInitialized = true;
            for (String clsName : extensionNames) {
                Object obj = null;
                ClassLoader pathClassLoader;
                Class<?> adInitializerImpl = null;
                pathClassLoader = ExtensionManager.class.getClassLoader();
                try {
                    adInitializerImpl = pathClassLoader.loadClass(clsName);
                    obj = adInitializerImpl.newInstance();
                    if (obj == null)
                        continue;
                    if (obj instanceof AdInitializer) {
                        Logger.debug(SecondaryStringDecoder.decode(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 252));
                        ((AdInitializer) obj).preload(SdkManager.getInstance().getContext());
                        continue;
                    }
                } catch (Exception e) {
                    // A failed load or construction moves on to the next name without logging, so
                    // one bad extension does not stop the rest.
                    continue;
                }
                String method = SecondaryStringDecoder.decode(new byte[]{}, 234);
                try {
                    Method mInit = adInitializerImpl.getDeclaredMethod(method, Context.class);
                    if (mInit != null) {
                        // Failures of the lookup or the invoke are swallowed silently, unlike in
                        // initExts.
                        mInit.invoke(obj, SdkManager.getInstance().getContext());
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void setOnPayResult(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    /**
     * Does nothing when no listener is set; the pay code and amount are passed through unchanged.
     */
    public void onPayResult(int paycode, long money) {
        if (payResultListener != null) {
            payResultListener.onPayResult(paycode, money);
        }
    }
}
