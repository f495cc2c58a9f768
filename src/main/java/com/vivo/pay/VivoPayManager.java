package com.vivo.pay;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.gg.analytics.AnalyticsDispatcher;
import com.gg.t.vut.ConfigXmlLoader;
import com.gg.akw.device.DeviceInfo;
import com.gg.plugin.base.AbstractPlugin;
import com.pay.vivo.LoginDialog;
import com.pay.vivo.LoginListener;
import com.pay.vivo.PollTask;
import com.pay.vivo.Signer;
import com.qq.e.base.IInApp;
import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;


import app.device.settings.DeviceConfig2;
import sdk.union.game.manager.GameSdkManager;
import app.device.switches.FeatureSwitches;
import app.network.options.SdkManager;
import app.text.codec.StringDecoder;
import app.text.codec.StringDecoder2;
import app.util.common.AdConfig;
import app.util.common.Logger;
import app.util.common.PrefStore;
import app.util.common.ProcessChecker;
import sdk.game.helper.GameHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoPayManager extends AbstractPlugin {

	public Boolean resumeCheckPending = Boolean.FALSE;
	public DeviceConfig2 currentOrder = null;
	public boolean orderHandled = false;

	public ScheduledExecutorService watchdogExecutor = Executors.newScheduledThreadPool(1);

	public static Activity currentActivity;
	public static volatile boolean exiting;
	public static volatile boolean payInProgress;

	public boolean sdkInitialized = false;

	public int resumeCount = 0;
	public LoginDialog loginDialog;

	public boolean autoLoginPending;

	public PollTask pollTask = new PollTask();
	public ScheduledExecutorService pollExecutor = Executors.newScheduledThreadPool(1);

	public PayPollTask pollWatchdog;

	public SdkManager.StepCallback loginCallback = new SdkManager.StepCallback() {

		@Override
		public void onStep(int step) {
			Logger.log(StringDecoder2.decode(new byte[]{},20), StringDecoder2.decode(new byte[]{},189));
			pollTask.setPaused(true);
		}
	};

	public LoginListener loginListener = new LoginListener() {

		@Override
		public void onConfirm() {
			Logger.log(StringDecoder2.decode(new byte[]{},147), StringDecoder.decode(new byte[]{},216));
			Logger.log(StringDecoder2.decode(new byte[]{},183), StringDecoder2.decode(new byte[]{},21));
			AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder2.decode(new byte[]{},17));
			VivoUnionSDK.login(SdkManager.getInstance().getActivity());
		}

		@Override
		public void onCancel() {
			GameHelper.exitGame(SdkManager.getInstance().getActivity());
		}
	};

	public class PayOrderTask {
		public ProgressDialog loadingDialog;
		public String appId;
		public String signKey;
		public String cpOrderNo;
		public String vivoSignature;

		public PayOrderTask() {

			this.appId = GameSdkManager.getManager().getTrimmedValue(StringDecoder2.decode(new byte[]{},146));
			GameSdkManager.getManager().getTrimmedValue(StringDecoder.decode(new byte[]{},162));
			this.signKey = GameSdkManager.getManager().getTrimmedValue(StringDecoder2.decode(new byte[]{},33));
			this.cpOrderNo = buildOrderId();
			if (this.cpOrderNo.length() >= 64) {
				this.cpOrderNo = this.cpOrderNo.substring(0, 60);
			}
			double amount = Double.parseDouble(formatAmount(currentOrder.getCount()));
			String strAmount = "" + currentOrder.getCount();
			String productName = currentOrder.getSummary();
			String productDesc = currentOrder.getSummary();
			vivoSignature = null;
		}

		public void submitPayOrder() {
			final String uid = readStoredOrderNo();
			Logger.warn(StringDecoder.decode(new byte[]{},104), StringDecoder2.decode(new byte[]{},6) + uid);

			if (TextUtils.isEmpty(uid)) {
				Logger.warn(StringDecoder.decode(new byte[]{},97), StringDecoder2.decode(new byte[]{},245));
				// Without a stored id, log in first; the login callback resubmits the order
				autoLoginPending = true;
				Logger.log(StringDecoder2.decode(new byte[]{},214), StringDecoder.decode(new byte[]{},159));
				AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder2.decode(new byte[]{},244));
				VivoUnionSDK.login(SdkManager.getInstance().getActivity());

			} else {
				loadingDialog = ProgressDialog.show(SdkManager.getInstance().getContext(), StringDecoder2.decode(new byte[]{},135), StringDecoder.decode(new byte[]{},167));
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						if (loadingDialog != null) {
							loadingDialog.dismiss();
						}

						final String uid = readStoredOrderNo();
						HashMap<String, String> params = new HashMap<>();
						params.put(StringDecoder2.decode(new byte[]{},252), appId);
						params.put(StringDecoder.decode(new byte[]{},128), cpOrderNo);
						params.put(StringDecoder.decode(new byte[]{},0), "" + currentOrder.getCount());
						params.put(StringDecoder.decode(new byte[]{},228), currentOrder.getSummary());
						params.put(StringDecoder.decode(new byte[]{},62), currentOrder.getSummary());
						params.put(StringDecoder.decode(new byte[]{},89), StringDecoder.decode(new byte[]{},162));

						String extInfo = "";
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject.put(StringDecoder2.decode(new byte[]{},194), DeviceInfo.getMetaChannel());
							jsonObject.put(StringDecoder2.decode(new byte[]{},2), DeviceInfo.getPackageName());
							jsonObject.put(StringDecoder2.decode(new byte[]{},32), currentOrder.getMessage());

						} catch (JSONException e) {
							e.printStackTrace();
						}
						extInfo = jsonObject.toString();
						params.put(StringDecoder2.decode(new byte[]{},190), extInfo);

						vivoSignature = Signer.sign(params, signKey);

						VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder()
								.setProductName(currentOrder.getSummary())
								.setProductDesc(currentOrder.getSummary())
								.setCpOrderNo(cpOrderNo)
								.setNotifyUrl(StringDecoder2.decode(new byte[]{},11))
								.setOrderAmount("" + currentOrder.getCount())
								.setVivoSignature(vivoSignature)
								.setAppId(appId)
								.setExtInfo(jsonObject.toString())
								.setExtUid(uid)
								.build();

						String logInfo = vivoPayInfo.toMapParams().toString();
						Logger.error(StringDecoder2.decode(new byte[]{},167), logInfo);
						payInProgress = true;
						VivoUnionSDK.payV2(SdkManager.getInstance().getActivity(), vivoPayInfo, payCallback);
					}
				}, 500L);
			}
		}

		public final String formatAmount(int count){

			if(count > 0 && count < 10){
				return StringDecoder.decode(new byte[]{},247)+count;
			}
			if(count >= 10 && count < 100){
				return StringDecoder2.decode(new byte[]{},20)+count;
			}
			if(count >= 100){
				int hund = count/100;
				int ten = (count%100)/10;
				int one = count%10;
				return hund+StringDecoder.decode(new byte[]{},148)+ten + one;
			}
			return StringDecoder2.decode(new byte[]{},177);
		}
	}

	public VivoPayCallback payCallback = new VivoPayCallback() {

		@Override
		public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {

			String msg = StringDecoder2.decode(new byte[]{},184) + orderResultInfo.getCpOrderNumber() + StringDecoder.decode(new byte[]{},28) + code;
			Logger.log(StringDecoder2.decode(new byte[]{},136), msg);

			if (code == 0) {
				currentOrder.setErrorCode(0);
				currentOrder.setDetail(StringDecoder2.decode(new byte[]{},146));
				List<String> list = new ArrayList<String>();
				list.add(orderResultInfo.getTransNo());
				VivoUnionSDK.reportOrderComplete(list, true);
			} else if (code == -1) {

				Logger.log(StringDecoder.decode(new byte[]{},160), StringDecoder2.decode(new byte[]{},154) + (orderResultInfo != null ? orderResultInfo.getProductPrice() : StringDecoder.decode(new byte[]{},113)));
				currentOrder.setErrorCode(2);
				currentOrder.setDetail(StringDecoder.decode(new byte[]{},251));
			} else if (code == -100) {
				queryMissOrder();
				return;
			} else {
				Logger.log(StringDecoder2.decode(new byte[]{},116), StringDecoder2.decode(new byte[]{},37) + (orderResultInfo != null ? orderResultInfo.getProductPrice() : StringDecoder.decode(new byte[]{},59)));
				currentOrder.setErrorCode(1);
				currentOrder.setDetail(StringDecoder2.decode(new byte[]{},213));
			}
			dispatchEvent(currentOrder);
		}
	};

	// Periodically checks the foreground task and brings the main activity back when a given activity is on top
	public static class PayPollTask implements Runnable {

		public Future pollFuture;
		public Activity activity;
		public int payType;

		public PayPollTask(Activity activity, int payType) {
			this.activity = activity;
			this.payType = payType;
		}

		public void setPollFuture(Future pollFuture) {
			this.pollFuture = pollFuture;
		}

		@Override
		public void run() {
			final String TAG = StringDecoder2.decode(new byte[]{},173);
			try {
				Logger.log(TAG, StringDecoder.decode(new byte[]{},61) + exiting + StringDecoder2.decode(new byte[]{},214) + payInProgress);
				if (exiting || payInProgress) {
					if(pollFuture != null){
						pollFuture.cancel(true);
					}
					return;
				}
				checkForegroundAndPay();

			} catch (Exception e) {
				Logger.log(StringDecoder.decode(new byte[]{},248), StringDecoder.decode(new byte[]{},226) + e.getMessage());
				checkForegroundAndPay();
			}
		}

		public final void checkForegroundAndPay() {

			ActivityManager am = (ActivityManager) activity.getSystemService(StringDecoder2.decode(new byte[]{},250));
			List<ActivityManager.AppTask> appTasks = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				appTasks = am.getAppTasks();
			}
			ActivityManager.RecentTaskInfo info = null;
			if (null != appTasks) {
				for (ActivityManager.AppTask appTask : appTasks) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						info = appTask.getTaskInfo();
					}
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && info != null) {
						if (info.topActivity != null) {
							String className = info.topActivity.getClassName();
							if (StringDecoder2.decode(new byte[]{},120).equals(className)) {
								Logger.log(StringDecoder2.decode(new byte[]{},50), StringDecoder.decode(new byte[]{},186) + info.topActivity.getClassName());
								reportPayEvent(Boolean.TRUE, payType);
								startTargetActivity(currentActivity);
							}
						}
					}
				}
			}
		}
	}

	public static void startTargetActivity(Activity activity) {
		try {
			Logger.log(StringDecoder.decode(new byte[]{},70), StringDecoder.decode(new byte[]{},235));
			String name = SdkManager.getInstance().getLaunchComponent().getClassName();
			Class<?> forName = Class.forName(name);
			Intent intent = new Intent(activity, forName);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public VivoPayManager() {
		new ArrayList<>();
	}

	@Override
	public boolean isAvailable(Context context) {

		if (!(context instanceof IInApp)) {
			if (startWithUnitId(context)) {
				destroy();
				return true;
			}
			return false;
		}

		if(isDestroyed()) return true;
		destroyed = true;
		autoLoginPending = false;

		Logger.log(StringDecoder2.decode(new byte[]{},166), StringDecoder.decode(new byte[]{},101));
		boolean isAgreedPrivacyAgreement = FeatureSwitches.getInstance().isPrivacyAgreed();
		Logger.log(StringDecoder.decode(new byte[]{},187), StringDecoder2.decode(new byte[]{},28) + isAgreedPrivacyAgreement);
		if (!isAgreedPrivacyAgreement) {

			VivoUnionSDK.onPrivacyAgreed(SdkManager.getInstance().getContext());
		}

		checkChannelInfo();
		initSdkCallbacks(SdkManager.getInstance().getApplication());
		registerAccountListener();
		setupPolling();

		if (startWithUnitId(context)) {
			destroy();
			return true;
		}
		return false;
	}

	@Override
	public int getSortOrder() {
		return 107;
	}

	@Override
	public String getAdUnitId() {
		return StringDecoder.decode(new byte[]{},14);
	}

	@Override
	public int getAdType() {
		return 3;
	}

	@Override
	public void loadAd(Activity activity, DeviceConfig2 message) {

		resumeCheckPending = Boolean.TRUE;

		if (!isDestroyed()) {
			message.setErrorCode(-2);
			dispatchEvent(message);
			return;
		}

		int index = message.getEndIndex();
		int product = message.getCount();
		ConfigXmlLoader.ConfigItem item = adSession.findItem(index, product);
		if (item != null) {
			message.setTitle(item.getTitle());
			message.setSummary(item.getValue());
			currentOrder = message;
			new PayOrderTask().submitPayOrder();

		} else {
			message.setErrorCode(-3);
			dispatchEvent(message);
		}
	}

	@Override
	public void dispatchEvent(DeviceConfig2 message) {
		resumeCheckPending = Boolean.FALSE;
		super.dispatchEvent(message);
	}

	@Override
	public void reportStats(String userId, String userName, int level, String v4, String v5, String v6, int v7, int v8, String ext) {
		VivoRoleInfo roleInfo = new VivoRoleInfo(userId, "" + level, userName, "", "");
		VivoUnionSDK.reportRoleInfo(roleInfo);
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

		Logger.log(StringDecoder.decode(new byte[]{},161), StringDecoder2.decode(new byte[]{},85));

		if (requestCode == 10086) {
			Bundle bundle = data.getBundleExtra(StringDecoder2.decode(new byte[]{},26));
			String orderId = bundle.getString(StringDecoder2.decode(new byte[]{},119));
			boolean status = bundle.getBoolean(StringDecoder2.decode(new byte[]{},83));
			String result = bundle.getString(StringDecoder2.decode(new byte[]{},95));
			String extInfo = bundle.getString(StringDecoder.decode(new byte[]{},247));

			if (status) {

				currentOrder.setErrorCode(0);
				currentOrder.setDetail(StringDecoder2.decode(new byte[]{},33));
				dispatchEvent(currentOrder);
				Logger.log(StringDecoder2.decode(new byte[]{},241), StringDecoder2.decode(new byte[]{},112) + orderId);
			} else {

				if (StringDecoder2.decode(new byte[]{},243).equals(result)) {
					Logger.log(StringDecoder.decode(new byte[]{},172), StringDecoder.decode(new byte[]{},119) + orderId);
					currentOrder.setErrorCode(2);
					currentOrder.setDetail(StringDecoder2.decode(new byte[]{},68));
				} else {
					Logger.log(StringDecoder2.decode(new byte[]{},187), StringDecoder2.decode(new byte[]{},114) + orderId);
					currentOrder.setErrorCode(1);
					currentOrder.setDetail(StringDecoder.decode(new byte[]{},218));
				}
				dispatchEvent(currentOrder);
			}
		}
	}

	@Override
	public void onActivityResume(Activity activity) {
		super.onActivityResume(activity);

		boolean isInApp = (activity instanceof IInApp);
		if (++resumeCount == 1) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					queryMissOrder();
				}
			}, 8000L);
		}
		if (resumeCheckPending) {
			// Reports a cancelled payment if no result arrived shortly after returning
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(1000L);
						SdkManager.getInstance().getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (resumeCheckPending && currentOrder != null) {
									currentOrder.setErrorCode(-2);
									dispatchEvent(currentOrder);
								}
							}
						});
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			String action = intent.getStringExtra(StringDecoder.decode(new byte[]{},206));
			if (StringDecoder2.decode(new byte[]{},126).equals(action)) {
				GameSdkManager.getManager().handleIntentAction();
			}
		}
	}

	public final void queryRealNameInfo() {
		VivoUnionSDK.getRealNameInfo(SdkManager.getInstance().getActivity(), new VivoRealNameInfoCallback() {
			@Override
			public void onGetRealNameInfoSucc(boolean verifyStatus, int verifyAge) {

				String msg = StringDecoder2.decode(new byte[]{},210) + verifyStatus + StringDecoder.decode(new byte[]{},202) + verifyAge;
				Logger.log(StringDecoder2.decode(new byte[]{},48), msg);
				reportRealNameResult(verifyStatus, verifyAge);
			}

			@Override
			public void onGetRealNameInfoFailed() {
			}
		});
	}

	public final void reportRealNameResult(boolean verifyStatus, int verifyAge) {

		String isOpenRealName, isCheckAge = StringDecoder2.decode(new byte[]{},112);

		if (verifyStatus) {
			isOpenRealName = StringDecoder2.decode(new byte[]{},33);
		} else {
			Logger.log(StringDecoder2.decode(new byte[]{},231), StringDecoder2.decode(new byte[]{},96));
			AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{},149));
			isOpenRealName = StringDecoder.decode(new byte[]{},128);
		}

		if (verifyAge >= 18) {
			isCheckAge = StringDecoder.decode(new byte[]{},253);
		} else if (verifyAge < 18 && verifyAge > 0) {
			HashMap<String, String> minParams = new HashMap<>();
			minParams.put(StringDecoder.decode(new byte[]{},48), StringDecoder.decode(new byte[]{},21));
			Logger.log(StringDecoder2.decode(new byte[]{},104), StringDecoder.decode(new byte[]{},186));
			AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder2.decode(new byte[]{},168), minParams);
			isCheckAge = StringDecoder.decode(new byte[]{},191);
		}

		final HashMap<String, String> params = new HashMap<>();
		params.put(StringDecoder2.decode(new byte[]{},18), isOpenRealName);
		params.put(StringDecoder2.decode(new byte[]{},252), isCheckAge);
		params.put(StringDecoder2.decode(new byte[]{},106), StringDecoder.decode(new byte[]{},14));

		if (verifyAge > 0) {
			params.put(StringDecoder2.decode(new byte[]{},141), String.valueOf(verifyAge));
		}

		Logger.log(StringDecoder2.decode(new byte[]{},207), StringDecoder.decode(new byte[]{},78));
		AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder2.decode(new byte[]{},38), params);
	}

	public final void checkChannelInfo() {

		boolean isReadChannel = PrefStore.getBoolean(StringDecoder2.decode(new byte[]{},61), false);
		Logger.log(StringDecoder2.decode(new byte[]{},206), StringDecoder.decode(new byte[]{},190) + isReadChannel);
		if (isReadChannel) {
			return;
		}

		Logger.log(StringDecoder2.decode(new byte[]{},207), StringDecoder2.decode(new byte[]{},111));
		AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{},22));
		VivoUnionSDK.getChannelInfo(new ChannelInfoCallback() {
			@Override
			public void onReadResult(String s) {

				PrefStore.putBoolean(StringDecoder.decode(new byte[]{},75), true);

				Logger.log(StringDecoder.decode(new byte[]{},184), StringDecoder2.decode(new byte[]{},58) + s);
				if (TextUtils.isEmpty(s)) {
					return;
				}

				Logger.log(StringDecoder2.decode(new byte[]{},99), StringDecoder.decode(new byte[]{},37));
				AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder2.decode(new byte[]{},20));
			}
		});
	}

	public final void queryMissOrder() {

		String uid = readStoredOrderNo();
		if (TextUtils.isEmpty(uid)) {
			Logger.warn(StringDecoder2.decode(new byte[]{},206), StringDecoder2.decode(new byte[]{},228));
		}
		VivoUnionSDK.queryMissOrderResult(uid);
	}

	public final void setupPolling() {

		SdkManager.getInstance().setStepCallback(loginCallback);

		ScheduledFuture<?> future = pollExecutor.scheduleWithFixedDelay(pollTask, 0L, 200L, TimeUnit.MILLISECONDS);

		pollTask.setFuture(future);
		pollTask.setCallback(new PollTask.PollCallback() {
			@Override
			public void onComplete() {
				startLogin();
			}
		});

	}

	public final void startLogin() {

		if (!ProcessChecker.isCurrentProcess(SdkManager.getInstance().getContext())) {
			Logger.log(StringDecoder2.decode(new byte[]{},169), StringDecoder.decode(new byte[]{},148));
			return;
		}

		if (isOtherActivity(SdkManager.getInstance().getContext())) {
			Logger.log(StringDecoder2.decode(new byte[]{},210), StringDecoder.decode(new byte[]{},36));
			return;
		}

		boolean shouldLogin = GameHelper.shouldAutoLogin();
		Logger.warn(StringDecoder2.decode(new byte[]{},123), StringDecoder2.decode(new byte[]{},203) + shouldLogin);
		if (shouldLogin) {
			Logger.warn(StringDecoder2.decode(new byte[]{},23), StringDecoder2.decode(new byte[]{},23));

			Logger.log(StringDecoder.decode(new byte[]{},95), StringDecoder.decode(new byte[]{},181));
			AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{},158));
			VivoUnionSDK.login(SdkManager.getInstance().getActivity());
		}
	}

	public final String findLauncherActivity(Context context) {

		if (context == null) {
			return null;
		}

		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		if (packageInfo == null) {
			return null;
		}

		Intent mainIntent = new Intent(StringDecoder2.decode(new byte[]{},205), null);
		mainIntent.addCategory(StringDecoder.decode(new byte[]{},197));
		mainIntent.setPackage(packageInfo.packageName);
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(mainIntent, 0);
		for (ResolveInfo info : list) {
			Logger.log(StringDecoder.decode(new byte[]{},27), StringDecoder2.decode(new byte[]{},72) + info);
		}
		ResolveInfo info = list.iterator().next();
		return info != null ? info.activityInfo.name : null;
	}

	public boolean isOtherActivity(Context context) {

		String launchActivity = SdkManager.getInstance().getLaunchComponent().getClassName();
		String currentActivity = findLauncherActivity(context);

		String ca = context != null ? context.getClass().getName() : "";
		Logger.log(StringDecoder2.decode(new byte[]{},113), StringDecoder2.decode(new byte[]{},3) + launchActivity + StringDecoder2.decode(new byte[]{},224) + ca + StringDecoder.decode(new byte[]{},248) + currentActivity);

		boolean isMatch = launchActivity.equals(ca) || currentActivity.equals(ca);
		Logger.log(StringDecoder2.decode(new byte[]{},97), StringDecoder2.decode(new byte[]{},93) + isMatch);

		return !isMatch;
	}

	public final void onActivityReady(Activity activity) {

		boolean shouldTrigger = GameHelper.isMonitorDisabled();
		int payFrom = GameHelper.getIntConfig(StringDecoder.decode(new byte[]{},159));
		Logger.log(StringDecoder2.decode(new byte[]{},180), StringDecoder.decode(new byte[]{},33) + sdkInitialized + StringDecoder2.decode(new byte[]{},75) + shouldTrigger);
		if (shouldTrigger || sdkInitialized) {
			return;
		}

		sdkInitialized = true;
		currentActivity = activity;

		if (watchdogExecutor.isShutdown()) {
			reportPayEvent(Boolean.FALSE, payFrom);
			return;
		}

		pollWatchdog = new PayPollTask(currentActivity, payFrom);
		ScheduledFuture<?> future = watchdogExecutor.scheduleWithFixedDelay(pollWatchdog, 0L, 2000L, TimeUnit.MILLISECONDS);
		pollWatchdog.setPollFuture(future);

		killProcessLater();
	}

	@Override
	public void onActivityStop(Activity activity) {
		super.onActivityStop(activity);

		boolean isInApp = (activity instanceof IInApp);
		onActivityReady(activity);
	}

	public static void reportPayEvent(Boolean payed, Integer payType) {

		HashMap<String, String> params = new HashMap<String, String>();

		String event = StringDecoder.decode(new byte[]{},186);
		if (payed != null) {
			params.put(StringDecoder2.decode(new byte[]{},95), payed ? StringDecoder2.decode(new byte[]{},103) : StringDecoder.decode(new byte[]{},199));
		}

		if (payType != null) {
			params.put(StringDecoder2.decode(new byte[]{},107), "" + payType);
		}

		String value = DeviceInfo.getAppPackageId();
		params.put(StringDecoder.decode(new byte[]{},31), value);

		AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), event, params);
	}

	public final void killProcessLater() {
		GameSdkManager.getManager().setVivoAction(new Runnable() {
			@Override
			public void run() {

				if (watchdogExecutor != null && !watchdogExecutor.isShutdown()) {
					Logger.log(StringDecoder.decode(new byte[]{},234), StringDecoder.decode(new byte[]{},12));

					watchdogExecutor.shutdownNow();
					watchdogExecutor = null;
				}
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}
		});
	}

	public final void openAppDetails() {
		Activity activity = SdkManager.getInstance().getActivity();
		Intent localIntent = new Intent(StringDecoder2.decode(new byte[]{},89));
		localIntent.setData(Uri.parse(StringDecoder2.decode(new byte[]{},91) + activity.getPackageName() + StringDecoder.decode(new byte[]{},236) + activity.getPackageName()));
		localIntent.putExtra(StringDecoder2.decode(new byte[]{},78), StringDecoder2.decode(new byte[]{},92));
		activity.startActivity(localIntent);
	}

	public final void initSdkCallbacks(Context context) {

		AdConfig.init(SdkManager.getInstance().getActivity());
		GameSdkManager.getManager().setPrivilegeCallback(new Runnable() {
			@Override
			public void run() {
				openAppDetails();
			}
		});

		GameSdkManager.getManager().setOpenExitGameCallback(new Runnable() {
			@Override
			public void run() {

				Logger.log(StringDecoder2.decode(new byte[]{},239), StringDecoder2.decode(new byte[]{},199));
				SdkManager.getInstance().getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {

						exiting = true;
						VivoUnionSDK.exit(SdkManager.getInstance().getActivity(), new VivoExitCallback() {
							@Override
							public void onExitCancel() {
								exiting = false;
								Logger.log(StringDecoder2.decode(new byte[]{},222), StringDecoder.decode(new byte[]{},153));
							}

							@Override
							public void onExitConfirm() {
								Logger.log(StringDecoder.decode(new byte[]{},137), StringDecoder2.decode(new byte[]{},225));
								GameSdkManager.getManager().runPrivilegeCallback();

								GameHelper.exitGame(SdkManager.getInstance().getActivity());
							}
						});
					}
				});
			}
		});

		if (FeatureSwitches.getInstance().isMissOrderEnabled()) {

			try {
				VivoUnionSDK.registerMissOrderEventHandler(context, new MissOrderEventHandler() {
					@Override
					public void process(List<OrderResultInfo> list) {

						if (list == null || list.size() <= 0) {
							return;
						}

						List<String> orders = new ArrayList<>();
						for (int i = 0; i < list.size(); i++) {

							String msg = StringDecoder2.decode(new byte[]{},219) + list.get(i).getCpOrderNumber();
							Logger.log(StringDecoder.decode(new byte[]{},67), msg);

							if (list.get(i) != null) {
								if (!TextUtils.isEmpty(list.get(i).getProductPrice())) {
									for (ConfigXmlLoader.ConfigItem item : adSession.getItems()) {

										if (item.getKind() == Integer.parseInt(list.get(i).getProductPrice())) {

											if (!orderHandled) {
												DeviceConfig2 message = new DeviceConfig2();
												message.setEndIndex(item.getId());
												message.setTitle(item.getTitle());
												message.setCount(item.getKind());
												message.setSummary(item.getValue());
												message.setErrorCode(0);
												GameSdkManager.getManager().startPay(message);
											} else {
												currentOrder.setErrorCode(0);
												currentOrder.setDetail(StringDecoder.decode(new byte[]{},62));
												dispatchEvent(currentOrder);
											}
										}
									}
								}
								orders.add(list.get(i).getTransNo());
							}
						}
						VivoUnionSDK.reportOrderComplete(orders, true);
					}
				});
			} catch (Throwable e) {

				String msg = StringDecoder2.decode(new byte[]{},70) + e;
				Logger.error(StringDecoder2.decode(new byte[]{},41), msg);
			}
		}
	}

	public final void registerAccountListener() {

		VivoUnionSDK.registerAccountCallback(SdkManager.getInstance().getActivity(), new VivoAccountCallback() {

			@Override
			public void onVivoAccountLogin(String uid, String openId, String authToken) {

				String msg = StringDecoder.decode(new byte[]{},239) + openId + StringDecoder.decode(new byte[]{},138) + autoLoginPending;
				Logger.log(StringDecoder.decode(new byte[]{},219), msg);

				if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(authToken)) {

					Logger.log(StringDecoder2.decode(new byte[]{},179), StringDecoder.decode(new byte[]{},249));
					AnalyticsDispatcher.getInstance().event(SdkManager.getInstance().getContext(), StringDecoder2.decode(new byte[]{},251));
				}

				queryRealNameInfo();
				persistOrderNo(openId);

				if (autoLoginPending) {
					new PayOrderTask().submitPayOrder();
				}
			}


			@Override
			public void onVivoAccountLoginCancel() {

				Logger.warn(StringDecoder2.decode(new byte[]{},134), StringDecoder.decode(new byte[]{},241));
				Logger.warn(StringDecoder.decode(new byte[]{},247), StringDecoder2.decode(new byte[]{},6));
				if (loginDialog == null) {
					loginDialog = new LoginDialog(SdkManager.getInstance().getContext());
				}
				loginDialog.setListener(loginListener);
				loginDialog.show();
			}

			@Override
			public void onVivoAccountLogout(int i) {

				String msg = StringDecoder.decode(new byte[]{},223) + i;
				Logger.warn(StringDecoder.decode(new byte[]{},15), msg);
			}
		});
	}

	public final String readStoredOrderNo() {
		return PrefStore.getMMKV().getString(StringDecoder.decode(new byte[]{},242), "");
	}

	public final void persistOrderNo(String orderNo) {
		PrefStore.getMMKV().putString(StringDecoder.decode(new byte[]{},132), orderNo);
	}

	public final String buildOrderId() {
		SimpleDateFormat dformat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{},1));
		long currentTimeMillis = System.currentTimeMillis();
		String timeFormat = String.valueOf(currentTimeMillis);
		String orderId = "" + dformat.format(new Date(currentTimeMillis));
		orderId += timeFormat.substring(timeFormat.length() - 3, timeFormat.length());
		long n = new Random().nextInt() & 0xffffffffL;
		String id = String.format(StringDecoder2.decode(new byte[]{},4), n).substring(0, 4);
		orderId += id;
		orderId += StringDecoder2.decode(new byte[]{},177);
		orderId += DeviceInfo.getAppPackageId();
		orderId += StringDecoder2.decode(new byte[]{},135);
		orderId += DeviceInfo.getCachedMeid();
		if (currentOrder.getLabel() != null && !currentOrder.getLabel().isEmpty()) {
			orderId += StringDecoder2.decode(new byte[]{},95);
			orderId += currentOrder.getLabel();
		}
		return orderId;
	}

}
