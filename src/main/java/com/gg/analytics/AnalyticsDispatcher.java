/*
 * Fans analytics calls out to a list of plugin objects found at startup, and mirrors some of them
 * to a single SdkManager tracker. applicationAttachBaseContext scans asset XML files for class
 * names, creates an instance of each class that implements AnalyticsSdk and stores it. Every later
 * lifecycle, purchase, level and event call loops over that list in load order. Events, level
 * changes and the player level are also sent through trackAnalyticsEvent, which checks once
 * whether SdkManager can be reached. Plugins must be loaded before init and the other calls,
 * because a loop over an empty list does nothing.
 */
package com.gg.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gg.akw.device.DeviceInfo;
import com.gg.sdk.core.SdkManager;

import app.util.common.PrefStore;
import app.util.common.ConfigManager;
import sdk.union.core.base.singleton.Singleton;
import sdk.text.core.util.decode.StringDecoder;
import sdk.text.core.util.decode.StringDecoder2;

import analytics.AnalyticsSdk;
import app.util.config.LocalStringTable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Shared through the Singleton base: getInstance returns the same instance, so the plugin list and
 * the flags below are process-wide state.
 */
public class AnalyticsDispatcher extends Singleton {
	/**
	 * Filled only by loadPlugin, in asset-scan order; each forwarding method calls the plugins in
	 * that order.
	 */
	private final List<AnalyticsSdk> plugins = new ArrayList<>();
	// -1: not yet checked, 0: tracker unavailable, 1: tracker available
	private int trackingState = -1;
	/**
	 * Set on the first init call, so the plugin init calls and the startup events run once per
	 * instance.
	 */
	private boolean initialized = false;

	private void loadPluginsFromAssets(Context context) {
		List<String> pluginMainNameList = new ArrayList<>();
		try {
			// Asset folder holding the plugin descriptor files; each file in it whose name ends
			// with the decoded suffix is parsed as XML.
			String pluginsPathInAsset = LocalStringTable
					.instance()
					.translate(
							StringDecoder.decode(new byte[0], 161));
			String[] pluginConfigFileName = context.getAssets().list(
					pluginsPathInAsset);
			if ((pluginConfigFileName != null)
					&& (pluginConfigFileName.length > 0)) {
				// A single try wraps the whole loop, so an I/O or parse error in any file ends the
				// scan there; names collected before the error are still loaded below.
				for (String eachPluginConfigXml : pluginConfigFileName) {
					if (eachPluginConfigXml
							.endsWith(StringDecoder.decode(new byte[0], 163))) {
						InputStream is = context.getAssets().open(
								pluginsPathInAsset
										+ StringDecoder.decode(new byte[0], 3)
										+ eachPluginConfigXml);
						DocumentBuilderFactory dbf = DocumentBuilderFactory
								.newInstance();
						DocumentBuilder db = dbf.newDocumentBuilder();
						Document dom = db.parse(is);
						Element documentElement = dom.getDocumentElement();

						if (documentElement != null) {
							// Only the first element with the decoded tag is read, and its text is
							// used as the class name to load; a name repeated across files is kept
							// once.
							NodeList mainClassNameNodeList = documentElement
									.getElementsByTagName(StringDecoder2
											.decode(new byte[0], 186));
							Element mainClassNameElement = (Element) mainClassNameNodeList
									.item(0);
							if ((mainClassNameElement != null)
									&& (!pluginMainNameList
											.contains(mainClassNameElement
													.getTextContent()))) {
								pluginMainNameList.add(mainClassNameElement
										.getTextContent());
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
		// Classes are loaded only after parsing is done, so a class that fails to load cannot
		// interrupt the scan.
		for (String eachMainClass : pluginMainNameList)
			loadPlugin(eachMainClass, context);
	}

	private void loadPlugin(String mainClassName, Context context) {
		if (mainClassName == null) {
			return;
		}
		// Uses this class's own loader, so plugin classes must be reachable from it. Any failure
		// to load or create the class, such as a missing class or no public no-arg constructor, is
		// caught and that plugin is skipped. Classes that don't implement AnalyticsSdk are
		// ignored.
		ClassLoader classloader = AnalyticsDispatcher.class.getClassLoader();
		try {
			Class usrCustomClass = classloader.loadClass(mainClassName);
			if (AnalyticsSdk.class.isAssignableFrom(usrCustomClass)) {
				AnalyticsSdk analyticsObj = (AnalyticsSdk) usrCustomClass
						.newInstance();
				this.plugins.add(analyticsObj);
			}
		} catch (Exception localException) {
		}
	}

	public static AnalyticsDispatcher getInstance() {
		return (AnalyticsDispatcher) Singleton
				.getInstance(AnalyticsDispatcher.class);
	}

	public void trackAnalyticsEvent(String strEvent, HashMap<String, String> hmParam) {
		// The check runs only on the first call. The state is set to 0 before calling
		// SdkManager.getInstance, so any thrown error, including a missing class, leaves it at 0
		// and tracking stays off for the rest of the process with no retry.
		if (this.trackingState == -1) {
			this.trackingState = 0;
			try {
				SdkManager.getInstance();
				this.trackingState = 1;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		if (this.trackingState == 1)
			SdkManager.getInstance().trackEvent(strEvent, hmParam);
	}

	public void activityOnActivityResult(Activity activity, int requestCode,
			int resultCode, Intent intent) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.onActivityResult(activity, requestCode, resultCode, intent);
	}

	public void activityOnCreate(Activity activity) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.onCreate(activity);
	}

	public void activityOnDestroy(Activity activity) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.onDestroy(activity);
	}

	public void activityOnPause(Activity activity) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.onPause(activity);
	}

	public void activityOnResume(Activity activity) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.onResume(activity);
	}

	/**
	 * Loads the plugins before notifying them. Each call rescans the assets and appends new
	 * instances, so this belongs once at application start, ahead of every other method here.
	 */
	public void applicationAttachBaseContext(Application application,
			Context base) {
		loadPluginsFromAssets(application);
		for (AnalyticsSdk plugin : this.plugins)
			plugin.applicationAttachBaseContext(application);
	}

	public void applicationOnCreate(Application application) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.applicationOnCreate(application);
	}

	public void bonus(double elapsedTimeInMS, int level) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.bonus(elapsedTimeInMS, level);
	}

	public void bonus(String item, int amount, double price, int currency) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.bonus(item, amount, price, currency);
	}

	public void buy(String item, int amount, double price) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.buy(item, amount, price);
	}

	public void event(Context context, String eventName) {
		// Names that are empty or lack the decoded prefix go straight to the plugins and the
		// tracker without parameters; prefixed names get parameters built from the hours value in
		// ConfigManager.
		if ((TextUtils.isEmpty(eventName))
				|| (!eventName.startsWith(StringDecoder.decode(new byte[0], 51)))) {
			for (AnalyticsSdk plugin : this.plugins) {
				plugin.event(context, eventName);
			}
			trackAnalyticsEvent(eventName, null);
		} else {
			HashMap hm = new HashMap();
			int hour = ConfigManager.getInstance().getHours();
			// Example: with 55 hours, the capped entry holds "40" plus a fixed marker entry, and
			// the raw entry holds "55"; with 12 hours, a different key holds "12" and the raw
			// entry holds "12".
			if (hour > 40) {
				hm.put(StringDecoder2.decode(new byte[0], 0), "" + 40);
				hm.put(StringDecoder.decode(new byte[0], 8), StringDecoder.decode(
						new byte[0], 193));
			} else {
				hm.put(StringDecoder.decode(new byte[0], 102), "" + hour);
			}
			hm.put(StringDecoder2.decode(new byte[0], 56), "" + hour);
			event(context, eventName, hm);
		}
	}

	public void event(Context context, String eventName, String value) {
		// A null value falls back to the two-argument overload, which may add the hour parameters.
		if (value == null) {
			event(context, eventName);
		} else {
			// Plugins get the plain string, while the tracker gets a one-entry map keyed by the
			// event name itself.
			for (AnalyticsSdk plugin : this.plugins) {
				plugin.event(context, eventName, value);
			}

			HashMap hm = new HashMap(1);
			hm.put(eventName, value);
			trackAnalyticsEvent(eventName, hm);
		}
	}

	public void event(Context context, String eventName,
			HashMap<String, String> hm) {
		// The copy constructor throws a NullPointerException when hm is null. Each plugin and the
		// tracker then receive their own copy, so a receiver that changes its map affects neither
		// the others nor the caller.
		HashMap hmToUse = new HashMap(hm);
		for (AnalyticsSdk plugin : this.plugins) {
			plugin.event(context, eventName, new HashMap(hmToUse));
		}
		trackAnalyticsEvent(eventName, new HashMap(hmToUse));
	}

	/**
	 * Like most methods from here on, this only forwards to the plugins and never reaches the
	 * tracker.
	 */
	public void eventValue(Context context, String eventName,
			HashMap<String, String> hm, int value) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.eventValue(context, eventName, hm, value);
	}

	public void failLevel(String rank, String state) {
		for (AnalyticsSdk plugin : this.plugins) {
			plugin.failLevel(rank, state);
		}
		// The tracker receives the decoded prefix joined to the rank as an event with no
		// parameters; state goes to the plugins only.
		String strTrackEvent = StringDecoder.decode(new byte[0], 8) + rank;
		trackAnalyticsEvent(strTrackEvent, null);
	}

	public void finishLevel(String rank, String state) {
		for (AnalyticsSdk plugin : this.plugins) {
			plugin.finishLevel(rank, state);
		}
		String strTrackEvent = StringDecoder2.decode(new byte[0], 125) + rank;
		trackAnalyticsEvent(strTrackEvent, null);
	}

	public void init(Context context) {
		if (this.initialized)
			return;
		this.initialized = true;
		// Plugins are initialised before the events below are sent, so they can record them.
		for (AnalyticsSdk plugin : this.plugins) {
			plugin.init(context);
		}

		// A stored value of 0, which is also the default when the key is absent, causes 1 to be
		// written under a decoded key and one extra event to be sent. That extra event comes
		// before the event every first init call sends.
		int iSdkFirstInit = PrefStore.getInt(
				StringDecoder.decode(new byte[0], 117), 0);
		if (iSdkFirstInit == 0) {
			PrefStore.putInt(StringDecoder2.decode(new byte[0], 237), 1);
			event(context, StringDecoder.decode(new byte[0], 219));
		}
		event(context,
				StringDecoder.decode(new byte[0], 242));
	}

	public void limitedEvent(Context context, String event,
			HashMap<String, String> param) {
		// A null map is replaced with a new one, but a non-null map is changed in place, so the
		// caller sees the four device entries added here.
		if (param == null) {
			param = new HashMap();
		}
		param.put(
				StringDecoder.decode(new byte[0], 132),
				DeviceInfo.getDeviceState());

		param.put(StringDecoder.decode(new byte[0], 1), ""
				+ DeviceInfo.getMusicVolume());

		param.put(StringDecoder.decode(new byte[0], 47), ""
				+ DeviceInfo.getBatteryStatus());

		param.put(StringDecoder2.decode(new byte[0], 41), ""
				+ DeviceInfo.getBatteryLevel());
		// These events reach only the plugins, never the tracker.
		for (AnalyticsSdk plugin : this.plugins) {
			plugin.event(context, event, param);
		}
	}

	public void onPageEnd(String pageName) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.onPageEnd(pageName);
	}

	public void onPageStart(String pageName) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.onPageStart(pageName);
	}

	public void pay(double price, double total_price, int source) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.pay(price, total_price, source);
	}

	public void pay(double price, String item, int amount, double total_price,
			int source) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.pay(price, item, amount, total_price, source);
	}

	public void profileSignIn(String uid) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.profileSignIn(uid);
	}

	public void profileSignIn(String provider, String uid) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.profileSignIn(provider, uid);
	}

	public void profileSignOff() {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.profileSignOff();
	}

	public void setAccountId(String accountId) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.setAccountId(accountId);
	}

	public void setFirstLaunchEvent(Context context, List<String> vFirst) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.setFirstLaunchEvent(context, vFirst);
	}

	public void setOpenGLContext(GL10 gl) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.setOpenGLContext(gl);
	}

	public void setPlayerLevel(int level) {
		for (AnalyticsSdk plugin : this.plugins) {
			plugin.setPlayerLevel(level);
		}
		// Follows the level methods: the decoded prefix plus the numeric level, so level 7 gives
		// the prefix followed by "7".
		String strTrackEvent = StringDecoder2.decode(new byte[0], 213) + level;
		trackAnalyticsEvent(strTrackEvent, null);
	}

	public void startLevel(String rank) {
		for (AnalyticsSdk plugin : this.plugins) {
			plugin.startLevel(rank);
		}
		String strTrackEvent = StringDecoder2.decode(new byte[0], 66) + rank;
		trackAnalyticsEvent(strTrackEvent, null);
	}

	public void trackCustomParameter(String eventId) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.trackCustomParameter(eventId);
	}

	public void use(String item, int amount, double price) {
		for (AnalyticsSdk plugin : this.plugins)
			plugin.use(item, amount, price);
	}
}
