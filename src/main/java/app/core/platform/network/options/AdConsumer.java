package app.core.platform.network.options;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.gg.event.EventReporter;
import com.gg.ddk.agent.AgentManager;
import ad.core.cache.cache2.AdManager;
import com.gg.ext.ExtensionManager;
import com.gg.analytics.AnalyticsDispatcher;
import com.gg.config.service.ConfigService;
import com.gg.pay.manager.PayManager;

import app.core.platform.util.common.AsyncMaybe;
import app.util.common.Logger;
import app.util.common.ProcessChecker;
import com.gg.sdk.core.SdkManager;

import app.model.BaseModel;
import app.core.reporting.EventReporterContract;

import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConsumer {
    public static boolean appCreated;
    public static boolean baseContextAttached;
    public static boolean initialized;
    public static AdLogger config;
    public static Activity pendingActivity;

    public static AdManager coreSdk;
    public static ConfigService configSdk;
    public static AnalyticsDispatcher moduleSdk;
    public static BaseModel pushSdk;
    public static PayManager eventSdk;
    public static AgentManager netSdk;
    public static ExtensionManager statSdk;

    public static JSONArray blockedNames;

    public static void loadSdkInstances() {
        try {
            coreSdk = AdManager.createInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            configSdk = ConfigService.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            moduleSdk = AnalyticsDispatcher.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            // creates the instance without storing it in pushSdk
            BaseModel.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            eventSdk = PayManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            netSdk = AgentManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            statSdk = ExtensionManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void loadBlockedNames(Context context) {
        String content = AsyncMaybe.loadText(StringDecoder.decode(new byte[]{}, 132), context);
        try {
            JSONObject json = new JSONObject(content);
            if (json.has(StringDecoder.decode(new byte[]{}, 240))) {
                blockedNames = json.getJSONArray(StringDecoder.decode(new byte[]{}, 240));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void dispatchApplicationCreate(Application application) {
        if (appCreated) {
            return;
        }
        appCreated = true;
        String message = TextDecoder.decode(new byte[]{}, 65) + application;
        Logger.i(StringDecoder.decode(new byte[]{}, 222), message);
        SdkManager.getInstance().applicationOnCreate(application);
        if (coreSdk != null) {
            coreSdk.applicationOnCreate(application);
        }
        if (ProcessChecker.isMainProcess(application)) {
            AdManager2.markStage(1);
            if (configSdk != null) {
                configSdk.applicationOnCreate(application);
            }
            if (moduleSdk != null) {
                moduleSdk.applicationOnCreate(application);
            }
        }
        if (pushSdk != null) {
            pushSdk.applicationOnCreate(application);
        }
        if (eventSdk != null) {
            eventSdk.applicationOnCreate(application);
        }
        if (statSdk != null) {
            statSdk.applicationOnCreate(application);
        }
        try {
            EventReporterContract.getInstance().applicationOnCreate(application);
        } catch (Throwable ignored) {}
        loadBlockedNames(application);
        application.registerActivityLifecycleCallbacks(
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    dispatchActivityCreated(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {}

                @Override
                public void onActivityResumed(Activity activity) {
                    dispatchActivityResumed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    dispatchActivityPaused(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {}

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

                @Override
                public void onActivityDestroyed(Activity activity) {
                    dispatchActivityDestroyed(activity);
                }
            }
        );
    }

    public static void dispatchAttachBaseContext(Application application, Context context) {
        if (baseContextAttached) {
            return;
        }
        baseContextAttached = true;
        MultiDex.install(context);
        SdkManager.getInstance().applicationAttachBaseContext(application, context);
        loadSdkInstances();
        if (coreSdk != null) {
            coreSdk.applicationAttachBaseContext(application, context);
        }
        if (ProcessChecker.isMainProcess(application)) {
            AdManager2.markStage(0);
            if (configSdk != null) {
                configSdk.applicationAttachBaseContext(application, context);
            }
            if (moduleSdk != null) {
                moduleSdk.applicationAttachBaseContext(application, context);
            }
            if (pushSdk != null) {
                pushSdk.applicationAttachBaseContext(application, context);
            }
        }
        if (eventSdk != null) {
            eventSdk.applicationAttachBaseContext(application, context);
        }
        if (statSdk != null) {
            statSdk.applicationAttachBaseContext(application);
        }
    }

    public static AdLogger getConfig() {
        return config;
    }

    public static void initialize(final Context context, AdLogger newConfig) {
        if (initialized) {
            return;
        }
        config = newConfig;
        initialized = true;

        if (newConfig != null) {
            app.network.options.SdkManager.getInstance().config = newConfig.getSettings();
        }
        SdkManager.getInstance().setSettings(newConfig.getSettings());
        if (pendingActivity != null) {
            SdkManager.getInstance().setCurrentActivity(pendingActivity);
        }
        SdkManager.getInstance().init();
        if (coreSdk != null) {
            coreSdk.init();
        }
        try {
            EventReporterContract.getInstance().setInitCallback(new EventReporterContract.Callback() {
                @Override
                public void onInitialized() {
                    initAfterAttach(context);
                }
            });
            EventReporterContract.getInstance().init();
        } catch (Throwable ignored) {
            initSdkWithContext(context);
        }
        if (pushSdk != null) {
            pushSdk.init();
        }
        if (netSdk != null) {
            netSdk.init();
        }
        if (statSdk != null) {
            statSdk.init();
        }
        // replay the activity that resumed before initialization
        if (pendingActivity != null) {
            dispatchActivityCreated(pendingActivity);
            dispatchActivityResumed(pendingActivity);
            pendingActivity = null;
        }
    }

    public static boolean isActivityAllowed(String activityName) {
        String name = activityName;
        String message = TextDecoder.decode(new byte[]{}, 4) + activityName;
        Logger.d(TextDecoder.decode(new byte[]{}, 7), message);
        if (!TextUtils.isEmpty(activityName) && blockedNames != null) {
            for (int i = 0; i < blockedNames.length(); i++) {
                try {
                    name = name.toLowerCase();
                    String checkVal = blockedNames.getString(i).toLowerCase();
                    if (!TextUtils.isEmpty(checkVal) && (name.contains(checkVal) || checkVal.contains(name))) {
                        Logger.d(StringDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 150) + name);
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String allowedMessage = StringDecoder.decode(new byte[]{}, 255) + name;
        Logger.d(StringDecoder.decode(new byte[]{}, 8), allowedMessage);
        return true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void dispatchActivityPaused(Activity activity) {
        if (initialized && activity != null) {
            if (isActivityAllowed(activity.getLocalClassName())) {
                SdkManager.getInstance().activityOnPause(activity);
                if (coreSdk != null) {
                    coreSdk.activityOnPause(activity);
                }
                if (configSdk != null) {
                    configSdk.activityOnPause(activity);
                }
                if (moduleSdk != null) {
                    moduleSdk.activityOnPause(activity);
                }
                if (pushSdk != null) {
                    pushSdk.activityOnPause(activity);
                }
                if (eventSdk != null) {
                    eventSdk.activityOnPause(activity);
                }
                if (netSdk != null) {
                    netSdk.activityOnPause(activity);
                }
                if (statSdk != null) {
                    statSdk.activityOnPause(activity);
                }
            }
        }
    }

    public static void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (eventSdk != null) {
            eventSdk.activityOnActivityResult(activity, requestCode, resultCode, data);
        }
        if (pushSdk != null) {
            pushSdk.activityOnActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public static void dispatchActivityCreated(Activity activity) {
        if (!initialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
            String message = StringDecoder.decode(new byte[]{}, 189) + initialized + TextDecoder.decode(new byte[]{}, 177) + activity;
            Logger.d(TextDecoder.decode(new byte[]{}, 156), message);
            return;
        }
        Logger.d(TextDecoder.decode(new byte[]{}, 213), StringDecoder.decode(new byte[]{}, 225));
        SdkManager.getInstance().activityOnCreate(activity);
        if (coreSdk != null) {
            coreSdk.activityOnCreate(activity);
        }
        if (configSdk != null) {
            configSdk.activityOnCreate(activity);
        }
        if (moduleSdk != null) {
            moduleSdk.activityOnCreate(activity);
        }
        if (pushSdk != null) {
            pushSdk.activityOnCreate(activity);
        }
        if (eventSdk != null) {
            eventSdk.activityOnCreate(activity);
        }
        if (netSdk != null) {
            netSdk.activityOnCreate(activity);
        }
        if (statSdk != null) {
            statSdk.activityOnCreate(activity);
        }
    }

    public static void dispatchActivityResumed(Activity activity) {
        if (!initialized) {
            pendingActivity = activity;
            return;
        }
        if (!initialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        SdkManager.getInstance().activityOnResume(activity);
        if (coreSdk != null) {
            coreSdk.activityOnResume(activity);
        }
        if (configSdk != null) {
            configSdk.activityOnResume(activity);
        }
        if (moduleSdk != null) {
            moduleSdk.activityOnResume(activity);
        }
        if (pushSdk != null) {
            pushSdk.activityOnResume(activity);
        }
        if (eventSdk != null) {
            eventSdk.activityOnResume(activity);
        }
        if (netSdk != null) {
            netSdk.activityOnResume(activity);
        }
        if (statSdk != null) {
            statSdk.activityOnResume(activity);
        }
    }

    public static void dispatchActivityDestroyed(Activity activity) {
        if (!initialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        if (coreSdk != null) {
            coreSdk.destroyActivity(activity);
        }
    }

    public static void dispatchActivityNewIntent(Activity activity, Intent intent) {
        if (eventSdk != null) {
            eventSdk.activityOnNewIntent(intent);
        }
    }

    public static void initAfterAttach(Context context) {
        initSdkWithContext(context);
    }

    public static void initSdkWithContext(Context context) {
        SdkManager.getInstance().setReady(true);
        startEventReporter(context);
        if (config != null && config.isConfigServiceEnabled()) {
            if (configSdk != null) {
                configSdk.init();
            }
        }
        if (moduleSdk != null) {
            moduleSdk.init(context);
        }
    }

    public static void startEventReporter(Context context) {
        Logger.d(StringDecoder.decode(new byte[]{}, 34), TextDecoder.decode(new byte[]{}, 106));
        EventReporter.initSdk();
    }

    public static void onActivitySaveState(Activity activity) {}

    public static void onActivityStarted(Activity activity) {}

    public static void onActivityPaused(Activity activity) {}
}
