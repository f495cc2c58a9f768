/*
 * Runs an identity check with a level threshold of 18 through one shared instance. startLevelCheck
 * reads the stored level and, below 18, starts a thread that blocks in pollLoginResult or
 * pollChannelThenHandle until SdkHelper.resolveToken yields a status; handleResponse then builds
 * the input dialog on the UI thread. The submit listener validates both inputs, sends them through
 * StatsReporter and, from the decoded reply, saves the level and either closes the dialog or calls
 * requestStatus for remaining time. showCountdownDialogWithTimer turns that time into a confirm
 * that schedules DialogWorker or exits the process. Each of the three dialog builders dismisses
 * the shared dialog first.
 */
package app.idcard;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.gg.akw.device.DeviceInfo;
import com.gg.event.EventReporter;
import com.gg.j.sdk.SdkHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.res.R;
import app.util.common.AppLauncher;
import app.util.common.Codec;
import app.util.common.Logger;
import app.util.common.MainThread;
import app.util.common.PrefStore;
import app.util.common.ThreadUtils;

import ad.core.base.platform.config.SdkConfig;
import app.network.options.SdkManager;
import app.util.config.LocalStringTable;
import app.config.remote2.AdManager;
import app.worker.DialogWorker;
import app.worker.TimeFormatter;

import app.util.display.DensityUtil;
import app.strings.internal.codec.impl.EncodedStringDecoder;
import app.strings.internal.codec.impl.StringTable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 实名认证弹窗管理.
 */
public class LoginDialogHelper {

    //游戏当前等级 ,成年 和 未成年
    public int level;
    /**
     * When true, both polling loops replace the status they received with a fixed decoded value
     * just before the final comparison, so the wait still happens.
     */
    public boolean debugMode = false;
    /**
     * Holds the input dialog built by showUpdateDialog; every dialog builder dismisses it first,
     * and the submit and countdown confirm paths cancel it.
     */
    public Dialog dialog;
    public EditText accountField;
    public EditText passwordField;
    /**
     * These views are looked up in showUpdateDialog and stay null until it has run;
     * setupSubmitListener dereferences submitButton, so it must run after that lookup.
     */
    public Button submitButton;
    /**
     * Assigned only by getInstance in this class.
     */
    public static LoginDialogHelper instance;
    /**
     * Read from the config XML in loadRemoteConfig; pollLoginResult uses it as the attempt count
     * at which the whitelist fallback is tried, and it stays 0 if no such element is parsed.
     */
    public int remoteVersion;
    /**
     * Channel ids from the config XML; null until loadRemoteConfig finds a non-empty entry.
     */
    public String[] whitelist;
    /**
     * Loading overlay shown while a submit is pending; the submit listener hides it on two
     * separate paths.
     */
    public RelativeLayout loadingLayout;

    static {
        EncodedStringDecoder.decode(new byte[]{}, 219);
    }

    /**
     * Static accessors like this one take the helper explicitly; the anonymous listeners below
     * reach fields and methods through them with LoginDialogHelper.this.
     */
    public static int getLevel(LoginDialogHelper helper) {
        return helper.level;
    }

    public static EditText getAccountField(LoginDialogHelper helper) {
        return helper.accountField;
    }

    public static void showMessage(LoginDialogHelper helper, Context context, String message, boolean closeApp) {
        helper.showAlertDialog(context, message, closeApp);
    }

    public static void showCountdownDialog(LoginDialogHelper helper, Context context, String message, String tag, int seconds) {
        helper.showCountdownDialogWithTimer(context, message, tag, seconds);
    }

    public static void saveLevel(LoginDialogHelper helper, int level) {
        helper.persistLevel(level);
    }

    /**
     * 单例
     *
     * @return LoginDialogHelper instance.
     */
    public static LoginDialogHelper getInstance() {
        // Created on first call; later calls return the same object, so level, whitelist and
        // dialog are shared by every caller.
        if (instance == null) {
            instance = new LoginDialogHelper();
        }
        return instance;
    }

    public static Dialog getDialog(LoginDialogHelper helper) {
        return helper.dialog;
    }

    /**
     * Sets only the in-memory level and returns the value passed in; saveLevel is needed to
     * persist it.
     */
    public static int setLevel(LoginDialogHelper helper, int level) {
        helper.level = level;
        return level;
    }

    public static EditText getPasswordField(LoginDialogHelper helper) {
        return helper.passwordField;
    }

    public static RelativeLayout getLoadingLayout(LoginDialogHelper helper) {
        return helper.loadingLayout;
    }

    public final void showAlertDialog(Context context, String message, boolean closeApp) {
        // The input dialog is dismissed, but the field is not cleared and still refers to it.
        if (dialog != null) {
            dialog.dismiss();
        }

        // The alert is a local object, not stored in dialog, and with the cancel settings below
        // only its own button can close it.
        Dialog alertDialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        TextView titleView = view.findViewById(R.id.title);
        String confirm = context.getResources().getString(R.string.confirm);
        titleView.setText(confirm);

        TextView messageView = view.findViewById(R.id.message);
        messageView.setText(message);

        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(v, View.ALPHA, 0.0f, 1.0f, 300.0f);
                alphaAnim.start();

                // closeApp true ends the whole process with System.exit(0) right after dismissing;
                // false only closes this alert and leaves the app running.
                if (closeApp) { // 关闭游戏
                    alertDialog.dismiss();
                    System.exit(0);
                } else { //关闭弹框
                    alertDialog.dismiss();
                }


            }
        });
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Eighty percent of screen width: on a 1080-pixel-wide display the alert is 864 pixels
        // wide, with height following its content.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 处理应答信息
     *
     * @param remoteCode
     */
    public void handleResponse(final String remoteCode) {
        Logger.debug(EncodedStringDecoder.decode(new byte[]{}, 255), EncodedStringDecoder.decode(new byte[]{}, 173));
        // Callers are the background polling threads, so building the dialog is handed to the UI
        // thread instead of running here.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showUpdateDialog(remoteCode);
            }
        });
    }

    /**
     * 加载配置文件
     */
    public void loadRemoteConfig() {
        Context context = SdkManager.getInstance().getApplication();
        InputStream inputStream = null;

        // Any failure here (missing asset, bad charset name, parse error, non-numeric number) is
        // swallowed, leaving whitelist and remoteVersion at what they held before, null and 0 on a
        // fresh instance.
        try {
            //本地配置表
            final String sourceName = LocalStringTable.instance().translate(EncodedStringDecoder.decode(new byte[]{}, 223));
            // A non-empty translated name other than one decoded value selects an encoded asset;
            // otherwise a fixed asset is opened and parsed as plain XML.
            if (!TextUtils.isEmpty(sourceName) && !sourceName.equals(EncodedStringDecoder.decode(new byte[]{}, 117))) {
                InputStreamReader tourInputStream = new InputStreamReader(context.getAssets().open(sourceName));
                BufferedReader reader = new BufferedReader(tourInputStream);
                StringBuffer sb = new StringBuffer();
                String tempString ;

                // Lines are joined without separators, so any line breaks in the asset are dropped
                // before decoding.
                while ((tempString = reader.readLine()) != null) {
                    sb.append(tempString);
                }
                reader.close();
                //解码两次
                String encryptedData = sb.toString();
                // AppLauncher.transform is applied twice, the second pass on the String built from
                // the first pass's result; the outcome must be XML for the parser below.
                String decryptedData = new String(AppLauncher.transform(encryptedData));
                decryptedData = new String(AppLauncher.transform(decryptedData));
                Logger.debug(EncodedStringDecoder.decode(new byte[]{}, 254), StringTable.decode(new byte[]{}, 181) + decryptedData);

                // getBytes with a charset name throws on an unknown name, which the outer catch
                // absorbs.
                inputStream = new ByteArrayInputStream(decryptedData.getBytes(EncodedStringDecoder.decode(new byte[]{}, 9)));
            } else {
                inputStream = context.getAssets().open(EncodedStringDecoder.decode(new byte[]{}, 70));
            }

            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document doc = builder.parse(inputStream);
            Element root = doc.getDocumentElement();

            if (root != null) {
                NodeList users = root.getChildNodes();
                if (users != null) {
                    for (int i = 0; i < users.getLength(); i++) {
                        // Only direct child elements of the root are read; text nodes, comments
                        // and deeper levels are skipped.
                        if (users.item(i).getNodeType() == Node.ELEMENT_NODE) {
                            String name = users.item(i).getNodeName();
                            String value = users.item(i).getTextContent();
                            //配置的白名单
                            if (!TextUtils.isEmpty(name) && name.equals(StringTable.decode(new byte[]{}, 236)) && !TextUtils.isEmpty(value)) {
                                //有多个值
                                if (value.contains(StringTable.decode(new byte[]{}, 117))) {
                                    // With the separator present, the value is split and replaces
                                    // any earlier array entirely.
                                    whitelist = value.split(StringTable.decode(new byte[]{}, 26));
                                } else {
                                    // Without it, an existing array is reused and only its first
                                    // slot is overwritten, so entries past index 0 from an earlier
                                    // load remain.
                                    if (whitelist == null) {
                                        whitelist = new String[1];
                                    }
                                    whitelist[0] = value;
                                }
                            }
                            if (!TextUtils.isEmpty(name) && name.equals(StringTable.decode(new byte[]{}, 98)) && !TextUtils.isEmpty(value)) {
                                // parseInt throws on a non-numeric value, which leaves the loop
                                // through the catch, so elements after it are not read.
                                remoteVersion = Integer.parseInt(value);
                            }

                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    //保存游戏等级
    public final void persistLevel(int level) {
        this.level = level;
        // Stored as a decimal string under the same decoded key that startLevelCheck reads back
        // with Integer.parseInt.
        PrefStore.putString(EncodedStringDecoder.decode(new byte[]{}, 27), "" + level);
    }


    public boolean isNetworkConnected() {
        Context context = SdkManager.getInstance().getApplication();
        // The system service name is decoded at runtime; with no active network the method returns
        // false, otherwise whatever NetworkInfo.isConnected reports.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(EncodedStringDecoder.decode(new byte[]{}, 51));
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) return networkInfo.isConnected();
        return false;
    }


    public void showUpdateDialog(String status) {

        if (dialog != null) {
            dialog.dismiss();
        }
        final Activity activity = SdkManager.getInstance().getTopActivity();

        // Activity.isDestroyed needs API 17, hence the version check; with no usable top activity
        // nothing is shown, although the previous dialog has already been dismissed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

            AdManager.getInstance().hideSystemUi(activity);

            // The new dialog replaces the field, so later cancel calls from the submit and
            // countdown paths act on this one.
            dialog = new Dialog(activity, R.style.DialogStyleCenter);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            RelativeLayout layout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.dialog_login, null);
            // These lookups refresh the shared view fields on every call; the submit listener
            // reads the inputs through them.
            accountField = layout.findViewById(R.id.account_input);
            passwordField = layout.findViewById(R.id.password_input);
            submitButton = layout.findViewById(R.id.submit_button);
            loadingLayout = layout.findViewById(R.id.loading_layout);

            dialog.setContentView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            //根据屏幕宽度调整弹窗大小
            ScrollView scrollView = layout.findViewById(R.id.scroll_container);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            // Sizing uses the shorter screen side, so portrait and landscape give the same dialog
            // width.
            double smallerSize = screenHeight > screenWidth ? screenWidth : screenHeight;  // 选择较小的尺寸;

            double screenRatio = 0.90; // 90% 屏幕
            int dlgWidth = (int) (smallerSize * screenRatio);
            int refWidth = DensityUtil.dpToPx(activity, 750); //750dp 对应的像素
            // Example: a 1080x2340 screen gives 1080 * 0.9 = 972 px; if dpToPx returned 600 for
            // the reference, 972 > 600 and the width becomes 600 * 0.9 = 540.
            if (dlgWidth > refWidth) {
                dlgWidth = (int) (refWidth * screenRatio);
            }
            Logger.info(EncodedStringDecoder.decode(new byte[]{}, 95), StringTable.decode(new byte[]{}, 20) + dlgWidth);

            layoutParams.width = dlgWidth; //设置ScrollView宽度
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            scrollView.setLayoutParams(layoutParams);

            ImageView closeView = layout.findViewById(R.id.close_image);
            // Hidden by default; a status matching none of the three decoded values keeps the
            // close icon hidden.
            closeView.setVisibility(View.GONE);
            // First status: the close icon reports an event through MainThread and then exits the
            // process at once.
            if (status.equals(EncodedStringDecoder.decode(new byte[]{}, 122))) {
                closeView.setVisibility(View.VISIBLE);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                        // 事件上报
                        MainThread.post2(new Runnable() {
                            @Override
                            public void run() {
                                EventReporter.reportEvent(EncodedStringDecoder.decode(new byte[]{}, 155));

                            }
                        });

                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(v, View.ALPHA, 0.0f, 1.0f);
                        alphaAnim.setDuration(300); // 设置动画时间
                        alphaAnim.start();
                        System.exit(0);
                    }
                });

            }
            else if (status.equals(StringTable.decode(new byte[]{}, 242))) {
                closeView.setVisibility(View.GONE);
            } else if (status.equals(EncodedStringDecoder.decode(new byte[]{}, 26))) {

                closeView.setVisibility(View.VISIBLE);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        MainThread.post2(new Runnable() {
                            @Override
                            public void run() {
                                EventReporter.reportEvent(StringTable.decode(new byte[]{}, 46));
                            }
                        });
                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(v, View.ALPHA, 0.0f, 1.0f);
                        alphaAnim.setDuration(300); // 设置动画时间
                        alphaAnim.start();
                        String channelId = DeviceInfo.getChannelId();
                        if (!TextUtils.isEmpty(channelId) && channelId.contains(EncodedStringDecoder.decode(new byte[]{}, 36))) {
                            showMessage(LoginDialogHelper.this, activity, activity.getResources().getString(R.string.exit_message), true);
                        } else {
                            showMessage(LoginDialogHelper.this, activity, activity.getResources().getString(R.string.update_message), false);
                        }

                    }
                });
            }

            dialog.show();

            EventReporter.reportEvent(EncodedStringDecoder.decode(new byte[]{}, 82));
            // Must follow the submitButton lookup above; it is called on each build because the
            // button is a new view each time.
            setupSubmitListener();

            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The window fills the whole display, while the scroll view inside keeps the narrower
            // width computed above and stays centred.
            params.width = activity.getResources().getDisplayMetrics().widthPixels;
            params.height = activity.getResources().getDisplayMetrics().heightPixels;
            window.setAttributes(params);
        }
    }

    /**
     * 阻塞轮询用户上报状态
     */
    public void pollChannelThenHandle() {
        try {
            String status;

            // Blocks the calling thread, re-reading every 2 seconds with no upper limit until
            // resolveToken returns a non-empty value, which is why startLevelCheck runs it on its
            // own thread.
            while (true) {
                status = SdkHelper.resolveToken(EncodedStringDecoder.decode(new byte[]{}, 39));
                if (!TextUtils.isEmpty(status)) {
                    break;
                }
                Thread.sleep(2 * 1000L);
            }
            Logger.debug(EncodedStringDecoder.decode(new byte[]{}, 249), EncodedStringDecoder.decode(new byte[]{}, 58) + status);
            if (debugMode) status = StringTable.decode(new byte[]{}, 191);
            // One decoded status means no dialog at all; any other value goes to handleResponse.
            if (!status.equals(EncodedStringDecoder.decode(new byte[]{}, 11))) {
                handleResponse(status);
            }

        } catch (InterruptedException e) {
            // Interruption ends polling without showing anything.
            e.printStackTrace();
        }
    }

    //未成年，请求剩余时间
    public void requestStatus() {

        // The same decoded value builds the request URL through ServerSettings.resolve and later
        // serves as the WorkManager tag for the countdown.
        final String create_time = EncodedStringDecoder.decode(new byte[]{}, 168);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(app.analytics.config.ServerSettings.resolve(create_time));
        Call call = okHttpClient.newCall(builder.build());
        // OkHttp runs these callbacks on its own background thread, so the countdown is posted
        // with runOnUiThread and showToast posts itself.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(StringTable.decode(new byte[]{}, 143));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-successful response shows nothing and does nothing further.
                if (response != null && response.isSuccessful()) {

                    String result = response.body().string();
                    Logger.info(EncodedStringDecoder.decode(new byte[]{}, 197), StringTable.decode(new byte[]{}, 222) + result);

                    if (TextUtils.isEmpty(result) == false) {

                        try {
                            JSONObject ret = new JSONObject(result);
                            if (ret.isNull(StringTable.decode(new byte[]{}, 72)) == false) {
                                // getInt throws JSONException when the value is missing or not
                                // numeric, which ends in the toast in the catch below.
                                final int i = ret.getInt(EncodedStringDecoder.decode(new byte[]{}, 135));
                                Logger.info(StringTable.decode(new byte[]{}, 224), EncodedStringDecoder.decode(new byte[]{}, 190) + i);

                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Context context = SdkManager.getInstance().getCurrentContext();
                                        // Example: i = 90 gives a message built from
                                        // formatDuration(90) and a 90-second countdown; i of 0 or
                                        // less shows the fixed no-reward text, whose confirm exits
                                        // the process.
                                        if (i > 0) { //游戏时间大于0,提示用户还是能玩一段时间
                                            String duration = TimeFormatter.formatDuration(i);
                                            String message = StringTable.decode(new byte[]{}, 213) + duration + EncodedStringDecoder.decode(new byte[]{}, 216);
                                            showCountdownDialog(LoginDialogHelper.this, context, message, create_time, i);
                                        } else {


                                            showCountdownDialog(LoginDialogHelper.this, context, context.getString(R.string.no_reward_message), create_time, i);
                                        }

                                    }
                                });

                            } else {
                                // The field checked above is null or absent, so only a toast is
                                // shown.
                                showToast(EncodedStringDecoder.decode(new byte[]{}, 111));
                            }

                        } catch (JSONException e) {
                            showToast(StringTable.decode(new byte[]{}, 242));
                        }
                    }
                }
            }
        });
    }

    /**
     * 开启玩家等级检测线程
     */
    public void startLevelCheck(final Context context) {
        // The decoded default is used when nothing is stored; a stored or default value that is
        // not an integer makes parseInt throw out of this method.
        String str = PrefStore.getString(EncodedStringDecoder.decode(new byte[]{}, 27), EncodedStringDecoder.decode(new byte[]{}, 237));
        this.level = Integer.parseInt(str);

        Logger.debug(StringTable.decode(new byte[]{}, 249), EncodedStringDecoder.decode(new byte[]{}, 211) + this.level);

        // At 18 and above no thread starts; below 18 each call starts one more background thread.
        if (level >= 18) { //成年用户
            return;
        } else if(level < 18 ){ //未成年

            new Thread() {
                @Override
                public void run() {
                    // A level of 0 or less goes to the login poll, which also loads the config;
                    // levels 1 to 17 go to the channel poll.
                    if (LoginDialogHelper.getLevel(LoginDialogHelper.this) <= 0) {
                        pollLoginResult();
                    } else {
                        pollChannelThenHandle();
                    }
                }
            }.start();
        }
    }

    /**
     * @param channelId
     * @return true 如果在白名单
     */
    public boolean inWhitelist(String channelId) {
        // Linear scan with exact, case-sensitive equals; whitelist and channelId must both be
        // non-null, which pollLoginResult checks before calling.
        boolean isInWhitelist = false;
        for (int i = 0; i < whitelist.length; i++) {
            if (channelId.equals(whitelist[i])) {
                isInWhitelist = true;
                break;
            }
        }
        return isInWhitelist;
    }

    /**
     * 阻塞轮询用户登录状态
     */
    public void pollLoginResult() {
        long requestCnt = 0L;
        // The config must load before polling, since remoteVersion and whitelist decide the
        // fallback below.
        loadRemoteConfig();
        String channelId = DeviceInfo.getChannelId();

        Logger.debug(EncodedStringDecoder.decode(new byte[]{}, 238), StringTable.decode(new byte[]{}, 219) + remoteVersion);
        Logger.debug(StringTable.decode(new byte[]{}, 113), EncodedStringDecoder.decode(new byte[]{}, 79) + whitelist);

        String userStatus;
        try {
            while (true) {
                userStatus = SdkHelper.resolveToken(StringTable.decode(new byte[]{}, 140));
                Logger.debug(StringTable.decode(new byte[]{}, 17), EncodedStringDecoder.decode(new byte[]{}, 48) + userStatus);

                // 达到次数后仍为空,则使用白名单判断
                if (requestCnt == remoteVersion && TextUtils.isEmpty(userStatus)) {
                    // The fallback is tried only on the pass where requestCnt equals remoteVersion
                    // exactly: with remoteVersion 3 it is checked after three empty reads, about 6
                    // seconds in, and never again; a negative value never matches.
                    if (!TextUtils.isEmpty(channelId) && whitelist != null && inWhitelist(channelId)) {
                        userStatus = StringTable.decode(new byte[]{}, 103);
                    }
                }

                // With no status and no whitelist match, the loop sleeps 2 seconds and counts one
                // more attempt, with no upper limit.
                if (!TextUtils.isEmpty(userStatus)) {
                    break;
                }
                Thread.sleep(2 * 1000L);
                requestCnt++;

            }

            if (debugMode) userStatus = StringTable.decode(new byte[]{}, 81);
            // As in pollChannelThenHandle, one decoded status skips the dialog; interruption below
            // ends polling silently.
            if (!userStatus.equals(EncodedStringDecoder.decode(new byte[]{}, 41))) {
                handleResponse(userStatus);
            }

        } catch (InterruptedException e) {
        }
    }

    /**
     * 绑定提交按钮监听器
     */
    public final void setupSubmitListener() {
        // Called once per built dialog; it replaces any earlier listener on that button.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在此处处理按钮点击事件
                // 获取User和ID输入框的值

                String userInput = getAccountField(LoginDialogHelper.this).getText().toString().trim();
                String idInput = getPasswordField(LoginDialogHelper.this).getText().toString().trim();

                // 验证输入是否为空
                if (userInput.length() == 0) {
                    // 弹出提示
                    showToast(EncodedStringDecoder.decode(new byte[]{}, 93));
                    return;
                }
                // Inputs that are empty after trimming stop here with a toast, and nothing is
                // sent.
                if (idInput.length() == 0) {
                    // 弹出提示
                    showToast(StringTable.decode(new byte[]{}, 179));
                    return;
                }

                // IdCardUtil.validate returns a message string; only an exact match with one
                // decoded value passes, and any other result becomes the toast text, from a second
                // call to validate.
                if (!IdCardUtil.validate(idInput).equals(EncodedStringDecoder.decode(new byte[]{}, 37))) {
                    // 弹出提示
                    showToast(IdCardUtil.validate(idInput));
                    // 事件上报
                    EventReporter.reportEvent(EncodedStringDecoder.decode(new byte[]{}, 166));
                    return;
                }

                //展示loading 动画
                getLoadingLayout(LoginDialogHelper.this).setVisibility(View.VISIBLE);
                //如果6秒钟还没有回调，就隐藏菊花
                getLoadingLayout(LoginDialogHelper.this).postDelayed(new Runnable() {
                    // Hides the loading view 6000 ms later even if onResult has not run yet.
                    @Override
                    public void run() {
                        getLoadingLayout(LoginDialogHelper.this).setVisibility(View.GONE);
                    }
                }, 6000);
                // Sends both trimmed inputs through StatsReporter; all handling happens in
                // onResult, whose thread is not fixed here, so view changes go through post or
                // runOnUiThread.
                StatsReporter.getInstance().computeSignature(userInput, idInput,
                        new StatsReporter.TextCallback() {
                            @Override
                            public void onResult(String data) {
                                try {
                                    // Non-empty data must be a JSON object; a parse failure jumps
                                    // to the catch, which shows a toast only when the network is
                                    // down.
                                    if (!TextUtils.isEmpty(data)) {
                                        JSONObject responseJson = new JSONObject(data);
                                        Logger.debug(StringTable.decode(new byte[]{}, 150), EncodedStringDecoder.decode(new byte[]{}, 151) + data);

                                        if (responseJson.has(EncodedStringDecoder.decode(new byte[]{}, 35))) {
                                            // Success needs a zero code and a payload field; the
                                            // payload is decoded by Codec.decode and must itself
                                            // be JSON.
                                            if (0 == responseJson.getInt(StringTable.decode(new byte[]{}, 72)) && responseJson.has(EncodedStringDecoder.decode(new byte[]{}, 58))) {

                                                String result = Codec.decode(responseJson.getString(EncodedStringDecoder.decode(new byte[]{}, 230)));
                                                JSONObject ret = new JSONObject(result);

                                                if (ret.has(StringTable.decode(new byte[]{}, 142))) {
                                                    setLevel(LoginDialogHelper.this, ret.getInt(EncodedStringDecoder.decode(new byte[]{}, 151)));
                                                    // The level is set in memory and then saved through
                                                    // persistLevel, so a later startLevelCheck reads it.
                                                    saveLevel(LoginDialogHelper.this, ret.getInt(EncodedStringDecoder.decode(new byte[]{}, 3)));
                                                    // 用户是未成年
                                                    if (getLevel(LoginDialogHelper.this) < 18) {
                                                        // 需要向服务器请求剩余游戏
                                                        String status = SdkHelper.resolveToken(EncodedStringDecoder.decode(new byte[]{}, 237));
                                                        // For a level under 18 with this decoded status,
                                                        // requestStatus takes over and the input dialog
                                                        // stays open until the countdown confirm cancels it.
                                                        if (!TextUtils.isEmpty(status) && status.equals(EncodedStringDecoder.decode(new byte[]{}, 126))) { // 可以做请求
                                                            requestStatus();
                                                            return;
                                                        }
                                                    }
                                                }
                                                // Reached for a level of 18 or more, a reply without
                                                // the level field, or a level under 18 whose status
                                                // does not match.
                                                ThreadUtils.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getDialog(LoginDialogHelper.this).cancel();
                                                        EventReporter.reportEvent(StringTable.decode(new byte[]{}, 199));
                                                        showToast(StringTable.decode(new byte[]{}, 242));
                                                    }
                                                });
                                            } else if (responseJson.has(EncodedStringDecoder.decode(new byte[]{}, 223))) {
                                                // No success but an error field: it is logged,
                                                // toasted and reported; with neither branch
                                                // matching, no message is shown.
                                                Logger.debug(StringTable.decode(new byte[]{}, 130), responseJson.getString(EncodedStringDecoder.decode(new byte[]{}, 7)));
                                                showToast(EncodedStringDecoder.decode(new byte[]{}, 251));
                                                //事件上报
                                                MainThread.post2(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        EventReporter.reportEvent(EncodedStringDecoder.decode(new byte[]{}, 153));

                                                    }
                                                });
                                            }
                                        } else {
                                            // A reply lacking the top-level field gets its own
                                            // toast and event.
                                            Logger.debug(EncodedStringDecoder.decode(new byte[]{}, 222), StringTable.decode(new byte[]{}, 241));
                                            showToast(EncodedStringDecoder.decode(new byte[]{}, 120));
                                            //事件上报
                                            MainThread.post2(new Runnable() {
                                                @Override
                                                public void run() {
                                                    EventReporter.reportEvent(StringTable.decode(new byte[]{}, 197));
                                                }
                                            });
                                        }
                                    } else {
                                        Logger.debug(EncodedStringDecoder.decode(new byte[]{}, 62), EncodedStringDecoder.decode(new byte[]{}, 208));
                                        // Empty data is split by connectivity into two different
                                        // toasts and events.
                                        if (isNetworkConnected()) {
                                            showToast(StringTable.decode(new byte[]{}, 218));
                                            //事件上报
                                            MainThread.post2(new Runnable() {
                                                @Override
                                                public void run() {
                                                    EventReporter.reportEvent(EncodedStringDecoder.decode(new byte[]{}, 237));
                                                }
                                            });
                                        } else {
                                            showToast(EncodedStringDecoder.decode(new byte[]{}, 53));
                                            //事件上报
                                            MainThread.post2(new Runnable() {
                                                @Override
                                                public void run() {
                                                    EventReporter.reportEvent(StringTable.decode(new byte[]{}, 44));
                                                }
                                            });
                                        }
                                    }
                                } catch (JSONException e) {
                                    Logger.debug(StringTable.decode(new byte[]{}, 1), StringTable.decode(new byte[]{}, 22));
                                    //网络出问题.上报
                                    if (!isNetworkConnected()) {
                                        showToast(StringTable.decode(new byte[]{}, 240));
                                        //事件上报
                                        MainThread.post2(new Runnable() {
                                            @Override
                                            public void run() {
                                                EventReporter.reportEvent(StringTable.decode(new byte[]{}, 243));
                                            }
                                        });
                                    }
                                } finally {
                                    // Runs after every branch, including the early return into
                                    // requestStatus, hiding the loading view on its UI thread.
                                    getLoadingLayout(LoginDialogHelper.this).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getLoadingLayout(LoginDialogHelper.this).setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

    /**
     * 显示倒计时提示框
     * @param context
     * @param message
     * @param tag
     * @param seconds
     */
    public final void showCountdownDialogWithTimer(Context context, String message, final String tag, final int seconds) {
        // Dismisses the input dialog without clearing the field; the confirm handler below still
        // cancels it.
        if (dialog != null) {
            dialog.dismiss();
        }

        final Dialog countdownDialog = new Dialog(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);

        TextView messageView = view.findViewById(R.id.message);
        messageView.setText(message);

        TextView titleView = view.findViewById(R.id.title);
        String countdown = context.getResources().getString(R.string.countdown_title);
        titleView.setText(countdown);

        TextView confirmButton = view.findViewById(R.id.confirm_button);
        // The event parameter records whether any time remains: 1 when seconds is above 0,
        // otherwise 0.
        if (seconds > 0) {
            Logger.debug(EncodedStringDecoder.decode(new byte[]{}, 223), EncodedStringDecoder.decode(new byte[]{}, 214));
            Map<String, Object> map = new HashMap<>();
            map.put(EncodedStringDecoder.decode(new byte[]{}, 127), 1);

            EventReporter.reportEventWithParams(StringTable.decode(new byte[]{}, 160), map);
        } else {
            Logger.debug(EncodedStringDecoder.decode(new byte[]{}, 23), StringTable.decode(new byte[]{}, 152));
            Map<String, Object> map = new HashMap<>();
            map.put(StringTable.decode(new byte[]{}, 166), 0);

            EventReporter.reportEventWithParams(EncodedStringDecoder.decode(new byte[]{}, 192), map);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(v, View.ALPHA, 0.0f, 1.0f, 300.0f);
                alphaAnim.start();


                // With time left, DialogWorker is scheduled seconds later as unique work named by
                // tag; ExistingWorkPolicy.KEEP leaves an already pending job with that name in
                // place, so a repeated confirm does not restart the delay.
                if (seconds > 0) {
                    //workmanager 任务
                    OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(DialogWorker.class)
                            .addTag(tag)
                            .setInitialDelay(seconds, TimeUnit.SECONDS)
                            .build();
                    WorkManager.getInstance().enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, myWorkRequest);
                    countdownDialog.dismiss();
                    // Cancels the shared input dialog as well, so confirming closes both dialogs.
                    getDialog(LoginDialogHelper.this).cancel();
                    showToast(EncodedStringDecoder.decode(new byte[]{}, 204));
                } else {
                    // No time left: both dialogs close and the process exits.
                    countdownDialog.dismiss();
                    getDialog(LoginDialogHelper.this).cancel();
                    System.exit(0);
                }
            }
        });

        // Only in mode 1, tapping the title closes this dialog and, a second later, opens a new
        // 120-second countdown with the same tag.
        if (SdkConfig.getInstance().getMode() == 1) {
            view.findViewById(R.id.title).setOnClickListener(new SubmitClickListener(LoginDialogHelper.this, countdownDialog, context, tag));
        }

        countdownDialog.setContentView(view);
        // Back and outside touches cannot close it, so the confirm button is the only way out.
        countdownDialog.setCancelable(false);
        countdownDialog.setCanceledOnTouchOutside(false);
        countdownDialog.show();

        Window window = countdownDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Same 80% width rule as the alert dialog, with height following content.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * toast
     */
    public void showToast(final String msg) {
        // Always posted to the UI thread, so the OkHttp and submit callbacks can call it; the
        // toast uses the SDK's current context at display time and is centred.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(SdkManager.getInstance().getCurrentContext(), msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
