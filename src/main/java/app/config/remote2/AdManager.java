package app.config.remote2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gg.akw.device.DeviceInfo;
import com.gg.widget.AutoSizeTextView;

import sdk.union.core.ui.ResIdsA;
import sdk.union.core.ui.StringIds;
import sdk.union.core.ui.LayoutIds;
import sdk.union.core.ui.ViewIds;
import sdk.union.core.ui.StyleIds;
import app.util.config.LocalStringTable;
import app.net.ConfigAccess;
import app.network.options.SdkManager;
import app.util.common.AppLauncher;
import app.util.common.Logger;
import app.util.common.NetworkUtils;
import app.util.display.DensityUtil;
import app.strings.codec.encoded.decoder.StringDecoder;
import app.strings.codec.encoded.decoder.StringDecoder2;
import app.tools.debug.DebugTrigger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AdManager {
    public ArrayMap<String, String> settings = new ArrayMap<>();
    public boolean imageEnabled = false;
    public boolean showImage = true;
    public boolean showTitle = true;
    public boolean showLoading = false;
    public boolean iconEnabled = false;
    public boolean showLogo = true;
    public boolean cacheEnabled = false;
    public boolean enabled = true;
    public boolean closeable = false;
    public boolean retryable = true;
    // 配置是否已经加载
    public boolean configLoaded = false;
    public boolean forceUpdate = false;
    public boolean forceLoaded = false;
    public String appId = "";
    public String logoText = "";
    public boolean testMode = false;

    public String title;
    public String subtitle;
    public String buttonText;
    public String linkUrl;
    public String imageName;
    public String appName;
    public String footerText;

    public String[] imageKeys;
    public int bannerHeight;
    public int bannerSize;
    public boolean dismissable;
    public int ignoreShowCount;
    public int adLimit;
    public int bannerGap;
    public int bannerWidth;
    public int textColor;
    public int modeFlag;

    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final int parseHexColor(String text, int defVal) {
        int value = defVal;
        if (!TextUtils.isEmpty(text)) {
            value =(int) Long.parseLong(text, 16);
        }
        return value;
    }
    public boolean isLandscapeEnabled() {
        return showLogo;
    }
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    // the orientation the SDK's screens take: landscape when the config says so
    public int getOrientation() {
        return isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isTestModeFlag() {
        return forceLoaded;
    }

    public boolean isIconEnabled() {
        return iconEnabled;
    }

    public int getBannerSize() {
        return bannerSize;
    }

    public void setIconEnabled(boolean iconEnabled) {
        this.iconEnabled = iconEnabled;
    }


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
    public String getImageName() {
        return imageName;
    }

    public void setForceLoaded(boolean forceLoaded) {
        this.forceLoaded = forceLoaded;
    }

    public String getLogoText() {
        return logoText;
    }

    public void setLogoText(String logoText) {
        this.logoText = logoText;
    }

    public final int parseIntOrDefault(String text, int defVal) {
        int value = defVal;
        if (!TextUtils.isEmpty(text)) {
            value = Integer.parseInt(text);
        }
        return value;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setBannerSize(int bannerSize) {
        this.bannerSize = bannerSize;
    }

    public String getLink() {
        return linkUrl;
    }

    public final boolean parseBooleanOrDefault(String text, boolean defVal) {
        boolean value = defVal;
        if (!TextUtils.isEmpty(text)) {
            value = Boolean.parseBoolean(text);
        }
        return value;
    }

    public int getIgnoreShowCount() {
        return ignoreShowCount;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setImageEnabled(boolean imageEnabled) {
        this.imageEnabled = imageEnabled;
    }

    public boolean isRetryableFlag() {
        return showImage;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setShowImageFlag(boolean showImage) {
        this.showImage = showImage;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getSettingValue(String key, String def2) {
        String result = def2;
        if (Build.VERSION.SDK_INT >= 19) {
            if (getSettings().containsKey(key) && getSettings().get(key) != null) {
                result = getSettings().get(key);
            }
        }
        return result;
    }

    public void setTitleText(String titleText) {
        this.title = titleText;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public String getTitle() {
        return title;
    }

    public String getAppIdFromService() {
        ConfigAccess configAdvisor = ConfigAccess.create();
        return configAdvisor.getExtra();
    }

    public boolean isLandscape() {
        return showLoading;
    }

    public int getAdCount() {
        ConfigAccess configAdvisor = ConfigAccess.create();
        return configAdvisor.getRetryCount();
    }

    public int getModeFlag() {
        return modeFlag;
    }

    public void setModeFlag(int modeFlag) {
        this.modeFlag = modeFlag;
    }

    public void setReservedText(String text) {
    }

    public String getAppName() {
        return appName;
    }

    public void setBannerGap(int bannerGap) {
        this.bannerGap = bannerGap;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public void setShowCount(int showCount) {
        this.ignoreShowCount = showCount;
    }

    public void setEnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLoaded() {
        return testMode;
    }

    public void setExtraCount(int extraCount) {
    }

    public int getAdLimit() {
        return adLimit;
    }

    public void setAdLimit(int adLimit) {
        this.adLimit = adLimit;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setImageKeys(String[] imageKeys) {
        this.imageKeys = imageKeys;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public View getView(final Context context, final boolean titleOnly) {
        return createView(context, titleOnly, true);
    }

    public String getSetting(String key) {
        if (settings != null) {
            if (settings.containsKey(key)) {
                return settings.get(key);
            }
        }
        return "";
    }

    public void setNotice(String noticeText) {}

    public void loadConfig(final Context context) {
        if (configLoaded) {
            return;
        }
        configLoaded = true;
        try {
            InputStream inputStream = null;

            try {
                String configFile = LocalStringTable.instance().translate(
                        StringDecoder.decode(new byte[]{}, 221)
                );
                if (!(!TextUtils.isEmpty(configFile) && !configFile.equals(StringDecoder2.decode(new byte[]{}, 5)))) {
                    configFile = StringDecoder.decode(new byte[]{}, 232);
                    inputStream = context.getAssets().open(configFile);

                } else {
                    InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(configFile));
                    BufferedReader bufReader = new BufferedReader(inputReader);
                    String line = "";
                    StringBuffer sBuffer = new StringBuffer();

                    while((line = bufReader.readLine()) != null) {
                        sBuffer.append(line);
                    }
                    bufReader.close();

                    // 配置内容经过两次解码
                    String content = new String(AppLauncher.transform(new String(AppLauncher.transform(sBuffer.toString()))));
                    Logger.log(StringDecoder2.decode(new byte[]{}, 189),
                            StringDecoder.decode(new byte[]{}, 1) + content);
                    inputStream = new ByteArrayInputStream(content.getBytes(
                            StringDecoder.decode(new byte[]{}, 58)));
                }

            } catch (Exception e) {
                return;
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            org.w3c.dom.Document doc = db.parse(inputStream);
            Element root = doc.getDocumentElement();
            if (root == null) {
                return;
            }
            NodeList nodes = root.getChildNodes();
            if (nodes != null) {
                for(int i = 0;i < nodes.getLength();++i) {
                    if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                        getSettings().put(nodes.item(i).getNodeName(), nodes.item(i).getTextContent());
                    }
                }
            }
            setModeFlag(!getSettingValue(StringDecoder.decode(new byte[]{}, 149), "")
                    .equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, 121)) ? 1 : 0);
            setImageEnabled(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 100), ""), imageEnabled));
            setLinkUrl(getSettingValue(StringDecoder2.decode(new byte[]{}, 234), ""));
            setImageName(getSettingValue(StringDecoder2.decode(new byte[]{}, 241), ""));
            setNotice(getSettingValue(StringDecoder.decode(new byte[]{}, 70), ""));
            setShowImageFlag(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 172), ""), showImage));
            setShowTitle(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 54), ""), showTitle));
            setShowLoading(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 45), ""), showLoading));
            setIconEnabled(parseBooleanOrDefault(getSettingValue(StringDecoder.decode(new byte[]{}, 203), ""), iconEnabled));
            setShowLogo(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 106), ""), showLogo));
            setCacheEnabled(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 62), ""), cacheEnabled));
            setEnabledFlag(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 144), ""), enabled));
            setBannerHeight(parseIntOrDefault(getSettingValue(StringDecoder.decode(new byte[]{}, 221), ""), 3000));
            setBannerSize(parseIntOrDefault(getSettingValue(StringDecoder.decode(new byte[]{}, 175), ""), getInstance().getBannerSize()));
            setShowCount(parseIntOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 90), ""), 0));
            setAdLimit(parseIntOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 104), ""), 0));
            setBannerGap(parseIntOrDefault(getSettingValue(StringDecoder.decode(new byte[]{}, 11), ""), -1));
            setDismissable(parseBooleanOrDefault(getSettingValue(StringDecoder.decode(new byte[]{}, 110), ""), false));
            setCloseable(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 141), ""), closeable));
            setRetryable(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 251), ""), retryable));
            setTitleText(getSettingValue(StringDecoder2.decode(new byte[]{}, 71), ""));
            setButtonText(getSettingValue(StringDecoder.decode(new byte[]{}, 7), ""));
            setSubtitle(getSettingValue(StringDecoder2.decode(new byte[]{}, 166), ""));
            setAppName(getSettingValue(StringDecoder2.decode(new byte[]{}, 122), ""));
            setFooterText(getSettingValue(StringDecoder.decode(new byte[]{}, 209), ""));
            setTextColor(parseHexColor(getSettingValue(StringDecoder2.decode(new byte[]{}, 117), ""), Color.BLACK));
            setBannerWidth(parseIntOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 200), ""), -1));
            setForceUpdate(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 249), ""), forceUpdate));
            setTestMode(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 147), ""), testMode));
            setForceLoaded(parseBooleanOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 9), ""), forceLoaded));
            setAppId(getSettingValue(StringDecoder2.decode(new byte[]{}, 208), ""));
            setLogoText(getSettingValue(StringDecoder.decode(new byte[]{}, 242), ""));
            setExtraCount(parseIntOrDefault(getSettingValue(StringDecoder2.decode(new byte[]{}, 67), ""), 0));
            setReservedText(getSettingValue(StringDecoder2.decode(new byte[]{}, 60), ""));
            if (getSettingValue(StringDecoder2.decode(new byte[]{}, 84), null) != null) {
                String imagePaths = getSettingValue(StringDecoder.decode(new byte[]{}, 156), "");
                if (!TextUtils.isEmpty(imagePaths)) {
                    String[] images = imagePaths.split(StringDecoder.decode(new byte[]{}, 140));
                    setImageKeys(images);
                }
            } else {
                String[] images = {};
                setImageKeys(images);
            }
        } catch (Exception ex) {
        }
    }

    public void applyFullscreen(Activity activity) {
        if (AdManager.getInstance().isEnabled()) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            AdManager adVisibilityManager = AdManager.getInstance();
            if (adVisibilityManager.isLandscapeEnabled()) {
                setCutoutMode(activity);
            }
            hideSystemUi(activity);
        }
    }

    public void setCutoutMode(Activity activity) {
        //配置刘海屏使用的属性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            String s1 = StringDecoder2.decode(new byte[]{}, 158) + w + StringDecoder.decode(new byte[]{}, 116) + h;
            Logger.log(StringDecoder.decode(new byte[]{}, 111), s1);
            double a, b, r;
            if (w < h) {
                a = w;
                b = h;
            } else {
                a = h;
                b = w;
            }
            r = NetworkUtils.calcRatio(a, b, 1);
            s1 = StringDecoder.decode(new byte[]{}, 12) + r;
            Logger.log(StringDecoder.decode(new byte[]{}, 10), s1);

            if (r < 0.8) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(lp);
            }
        }

    }


    public void hideSystemUi(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public View createView(final Context context, final boolean imageOrTransparent,
                           boolean showIconButton) {
        Logger.log(StringDecoder.decode(new byte[]{}, 58), StringDecoder2.decode(new byte[]{}, 25));

        View rootView = null;
        if (imageOrTransparent) {
            ImageView imageView = null;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundColor(Color.BLACK);
            rootView = imageView;
        } else {
            boolean landscape = false;
            AdManager adVisibilityManager = AdManager.getInstance();
            if (adVisibilityManager.isLandscape()) {
                landscape = true;
            }
            if (!landscape) {
                String displayMode = NetworkUtils.getStringValue(context, StringDecoder2.decode(new byte[]{}, 131));
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
                if (displayMode.equals(StringDecoder.decode(new byte[]{}, 36))) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                } else if (displayMode.equals(StringDecoder2.decode(new byte[]{}, 140))) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else if (displayMode.equals(StringDecoder.decode(new byte[]{}, 204))) {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }

                Resources resources = context.getResources();
                String packageName = context.getPackageName();
                int layoutId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, 97), StringDecoder.decode(new byte[]{}, 69), packageName);
                if (layoutId > 0) {
                    rootView = View.inflate(context, layoutId, null);
                } else {
                    if (LayoutIds.layoutDetail > 0) {
                        rootView = View.inflate(context, LayoutIds.layoutDetail, null);
                        ImageView imageView = rootView.findViewById(ViewIds.idProgress);
                        imageView.setScaleType(scaleType);
                        if (scaleType == ImageView.ScaleType.FIT_XY) {
                            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        }

                        if (!TextUtils.isEmpty(getInstance().getImageName())) {
                            try {
                                AssetManager assets = context.getAssets();
                                InputStream inputStream = assets.open(getInstance().getImageName());
                                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                inputStream.close();
                                imageView.setImageBitmap(bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            int w = context.getResources().getDisplayMetrics().widthPixels;
                            int h = context.getResources().getDisplayMetrics().heightPixels;
                            String s1 = StringDecoder.decode(new byte[]{}, 88) + w + StringDecoder.decode(new byte[]{}, 220) + h;
                            Logger.log(StringDecoder.decode(new byte[]{}, 245), s1);

                            double r = w < h ? NetworkUtils.calcRatio(w, h, 1) : NetworkUtils.calcRatio(h, w, 1);
                            s1 = StringDecoder.decode(new byte[]{}, 62) + r;
                            Logger.log(StringDecoder.decode(new byte[]{}, 24), s1);
                            int layoutCard;
                            if (r < 0.8) {
                                layoutCard = ResIdsA.cardSmall;
                            } else {
                                layoutCard = ResIdsA.cardLarge;
                            }

                            if (layoutCard > 0) {
                                imageView.setImageResource(layoutCard);
                            }
                        }
                        LinearLayout adLayout = rootView.findViewById(ViewIds.adLayout);
                        int llsMargin = DensityUtil.dpToPx(context, 6);
                        int llsPadding = DensityUtil.dpToPx(context, 30);
                        int textSize = 0;
                        int orientation = context.getResources().getConfiguration().orientation;
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            textSize = 14;
                        } else {
                            textSize = 12;
                        }

                        if (getInstance().isCloseable()) {
                            if (getInstance().getBannerWidth() != -1) {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adLayout.getLayoutParams();
                                layoutParams.setMargins(llsMargin, 0, llsMargin, getInstance().getBannerWidth());
                                adLayout.setLayoutParams(layoutParams);
                            } else {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adLayout.getLayoutParams();
                                layoutParams.setMargins(llsMargin, 0, llsMargin, llsPadding);
                                adLayout.setLayoutParams(layoutParams);
                            }
                            TextView headTextView = new TextView(context);
                            headTextView.setMaxLines(1);
                            headTextView.setGravity(Gravity.CENTER);
                            headTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                            headTextView.setTextColor(context.getResources().getColor(android.R.color.black));
                            headTextView.setText(context.getResources().getString(StringIds.footnoteId));
                            headTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            final AutoSizeTextView textView = new AutoSizeTextView(context);
                            textView.setMaxLines(1);
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextColor(context.getResources().getColor(android.R.color.black));
                            textView.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                            textView.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                            textView.setmMargin(DensityUtil.dpToPx(context, 6));
                            textView.setVisibility(View.GONE);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            textView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    textView.setVisibility(View.VISIBLE);
                                }
                            }, 100);

                            final AutoSizeTextView textView2 = new AutoSizeTextView(context);
                            textView2.setMaxLines(1);
                            textView2.setGravity(Gravity.CENTER);
                            textView2.setTextColor(context.getResources().getColor(android.R.color.black));
                            textView2.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                            textView2.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                            textView2.setmMargin(DensityUtil.dpToPx(context, 6));
                            textView2.setVisibility(View.GONE);
                            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            textView2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    textView2.setVisibility(View.VISIBLE);
                                }
                            }, 100);
                            final AutoSizeTextView textView3 = new AutoSizeTextView(context);
                            textView3.setMaxLines(1);
                            textView3.setGravity(Gravity.CENTER);
                            textView3.setTextColor(context.getResources().getColor(android.R.color.black));
                            textView3.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                            textView3.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                            textView3.setmMargin(DensityUtil.dpToPx(context, 6));
                            textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            textView3.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    textView3.setVisibility(View.VISIBLE);
                                }
                            }, 100);
                            final AutoSizeTextView textView4 = new AutoSizeTextView(context);
                            textView4.setMaxLines(1);
                            textView4.setGravity(Gravity.CENTER);
                            textView4.setTextColor(context.getResources().getColor(android.R.color.black));
                            textView4.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                            textView4.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                            textView4.setmMargin(DensityUtil.dpToPx(context, 6));
                            textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            textView4.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    textView4.setVisibility(View.VISIBLE);
                                }
                            }, 100);
                            final AutoSizeTextView textView5 = new AutoSizeTextView(context);
                            textView5.setMaxLines(1);
                            textView5.setGravity(Gravity.CENTER);
                            textView5.setTextColor(context.getResources().getColor(android.R.color.black));
                            textView5.setmMaxTextSize(DensityUtil.dpToPx(context, 14));
                            textView5.setmMinTextSize(DensityUtil.dpToPx(context, 8));
                            textView5.setmMargin(DensityUtil.dpToPx(context, 6));
                            textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                            textView5.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    textView5.setVisibility(View.VISIBLE);
                                }
                            }, 100);
                            String reviewText = context.getResources().getString(StringIds.hintId);
                            textView.setText(reviewText);
                            textView2.setText(StringIds.panelId);

                            String tips2 = getInstance().getTitle() + StringDecoder.decode(new byte[]{}, 184) + getInstance().getButtonText();
                            if (!TextUtils.isEmpty(tips2)) {
                                int count = tips2.length();

                                // 字母和数字按半个字符宽度计
                                float len = 0;
                                while (--count >= 0) {
                                    char c = tips2.charAt(count);
                                    if (Character.isDigit(c)
                                            || (c >= 'A' && c <= 'Z')
                                            || (c >= 'a' && c <= 'z')) {
                                        len += 0.5;
                                    } else {
                                        len++;
                                    }
                                }

                                if (reviewText.length() > len) {
                                    int blankSize = (int) ((reviewText.length() - len) / 2f + 1);
                                    if (blankSize > 0) {
                                        StringBuffer buffer = new StringBuffer();
                                        for (int i = 0; i < blankSize; i++) {
                                            buffer.append(StringDecoder2.decode(new byte[]{}, 2));
                                        }
                                        tips2 = buffer.toString() + tips2 + buffer.toString();
                                    }
                                }
                                textView3.setText(tips2);

                            }

                            String tips3 = getInstance().getSubtitle() + StringDecoder.decode(new byte[]{}, 24) + getInstance().getAppName();
                            if (!TextUtils.isEmpty(tips3)) {
                                int count = tips3.length();

                                float len = 0;
                                while (--count >= 0) {
                                    char c = tips3.charAt(count);
                                    if (Character.isDigit(c)
                                            || (c >= 'A' && c <= 'Z')
                                            || (c >= 'a' && c <= 'z')) {
                                        len += 0.5;
                                    } else {
                                        len++;
                                    }
                                }

                                if (reviewText.length() > len) {
                                    int blankSize = (int) ((reviewText.length() - len) / 2f + 1);
                                    if (blankSize > 0) {
                                        StringBuffer buffer = new StringBuffer();
                                        for (int i = 0; i < blankSize; i++) {
                                            buffer.append(StringDecoder2.decode(new byte[]{}, 219));
                                        }
                                        tips3 = buffer.toString() + tips3 + buffer.toString();
                                    }
                                }
                                textView4.setText(tips3);

                            }

                            String tips4 = getInstance().getFooterText();
                            if (!TextUtils.isEmpty(tips4)) {
                                int count = tips4.length();

                                float len = 0;
                                while (--count >= 0) {
                                    char c = tips4.charAt(count);
                                    if (Character.isDigit(c)
                                            || (c >= 'A' && c <= 'Z')
                                            || (c >= 'a' && c <= 'z')) {
                                        len += 0.5;
                                    } else {
                                        len++;
                                    }
                                }

                                if (reviewText.length() > len) {
                                    int blankSize = (int) ((reviewText.length() - len) / 2f + 1);
                                    String s2  = StringDecoder.decode(new byte[]{}, 126)  + blankSize;
                                    Logger.logValue(StringDecoder2.decode(new byte[]{}, 111), s2);
                                    if (blankSize > 0) {
                                        StringBuffer buffer = new StringBuffer();
                                        for (int i = 0; i < blankSize; i++) {
                                            buffer.append(StringDecoder.decode(new byte[]{}, 130));
                                        }
                                        tips4 = buffer.toString() + tips4 + buffer.toString();
                                    }
                                }
                                textView5.setText(tips4);

                            }

                            headTextView.setTextColor(getInstance().getTextColor());
                            textView.setTextColor(getInstance().getTextColor());
                            textView2.setTextColor(getInstance().getTextColor());
                            textView3.setTextColor(getInstance().getTextColor());
                            textView4.setTextColor(getInstance().getTextColor());
                            textView5.setTextColor(getInstance().getTextColor());

                            int visibleFlag = View.VISIBLE;
                            if (textView.getText().length() <= 0 || !getInstance().isRetryable()) {
                                visibleFlag = View.GONE;
                            }
                            headTextView.setVisibility(visibleFlag);
                            textView.setVisibility(visibleFlag);
                            textView2.setVisibility(visibleFlag);

                            LinearLayout.LayoutParams layoutWraper = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            adLayout.removeAllViews();

                            int adCount = getAdCount();
                            final ImageView iconView = new ImageView(context);
                            switch (adCount) {
                                case 3: {
                                    iconView.setVisibility(View.VISIBLE);
                                    iconView.setImageDrawable(context.getResources().getDrawable(ResIdsA.iconTap));
                                    break;
                                }
                                case 2: {
                                    iconView.setVisibility(View.VISIBLE);
                                    iconView.setImageDrawable(context.getResources().getDrawable(ResIdsA.nextTap));
                                    break;
                                }
                                case 1: {
                                    iconView.setVisibility(View.VISIBLE);
                                    iconView.setImageDrawable(context.getResources().getDrawable(ResIdsA.bodyTap));
                                    break;
                                }
                                default: {
                                    iconView.setVisibility(View.GONE);
                                    break;
                                }
                            }
                            if (!showIconButton) {
                                iconView.setVisibility(View.GONE);
                            }
                            iconView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String actionText = buildActionUrl(context, adCount);
                                    if (!TextUtils.isEmpty(actionText)) {
                                        showInfoDialogWithText(context, actionText);
                                    }

                                }
                            });


                            int buttonWidth = DensityUtil.dpToPx(context, 40);
                            int buttonHeight = DensityUtil.dpToPx(context, 50);
                            LinearLayout.LayoutParams buttonWrapper = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
                            buttonWrapper.bottomMargin = DensityUtil.dpToPx(context, 20);
                            buttonWrapper.gravity = Gravity.CENTER_HORIZONTAL;
                            adLayout.addView(iconView, buttonWrapper);
                            adLayout.addView(headTextView, layoutWraper);
                            adLayout.addView(textView, layoutWraper);
                            adLayout.addView(textView2, layoutWraper);
                            if (TextUtils.isEmpty(getInstance().getTitle()) && TextUtils.isEmpty(getInstance().getButtonText())) {
                                textView3.setVisibility(View.GONE);
                            } else {
                                Logger.logValue(StringDecoder.decode(new byte[]{}, 223), StringDecoder.decode(new byte[]{}, 152));
                                adLayout.addView(textView3, layoutWraper);

                            }


                            if (TextUtils.isEmpty(getInstance().getSubtitle()) && TextUtils.isEmpty(getInstance().getAppName())) {
                                textView4.setVisibility(View.GONE);
                            } else {
                                adLayout.addView(textView4, layoutWraper);
                            }

                            if (!TextUtils.isEmpty(getInstance().getFooterText())) {
                                adLayout.addView(textView5, layoutWraper);
                            } else {
                                textView5.setVisibility(View.GONE);
                            }
                        }
                    }

                    String uniqueId = DeviceInfo.getHashedId();
                    TextView logoTextView = rootView.findViewById(ViewIds.menuOpen);
                    int logoVisibility = View.GONE;
                    if (!TextUtils.isEmpty(uniqueId)) {
                        logoTextView.setText(uniqueId);
                        logoVisibility = View.VISIBLE;
                    }
                    logoTextView.setVisibility(logoVisibility);
                }
            }
        }

        if (rootView != null) {
            rootView.setOnTouchListener(new View.OnTouchListener() {
                public int clickCount = 0;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        float x = event.getX();
                        float y = event.getY();
                        String s1 = StringDecoder2.decode(new byte[]{}, 157) + clickCount;
                        Logger.log(StringDecoder.decode(new byte[]{}, 104), s1);
                        // 左上角连续点击三次触发
                        if(x<200 && y<200){
                            clickCount++;
                            if(clickCount>=3){
                                clickCount = -1000;
                                try{
                                    DebugTrigger.handle(SdkManager.getInstance().getSdkId());
                                }catch(Exception ex){
                                    ex.printStackTrace();
                                }
                                s1 = StringDecoder2.decode(new byte[]{}, 139) + DeviceInfo.getDeviceState();
                                Logger.log(StringDecoder2.decode(new byte[]{}, 57), s1);
                            }
                        }
                    }
                    return true;
                }
            });
        }

        return rootView;
    }

    public void showInfoDialogWithText(Context context, String text) {
        final Dialog dialog = new Dialog(context, StyleIds.dimenPadding);
        final View panel = LayoutInflater.from(context).inflate(LayoutIds.layoutMain, null);
        TextView titleView = panel.findViewById(ViewIds.stringOk);
        titleView.setText(context.getResources().getString(StringIds.titleIdHolder));

        TextView messageView = panel.findViewById(ViewIds.textMessage);
        messageView.setScrollbarFadingEnabled(false);
        messageView.setMaxHeight((int) (0.5 * context.getResources().getDisplayMetrics().heightPixels));
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        messageView.setText(text);
        TextView buttonView = panel.findViewById(ViewIds.menuShare);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator.ofFloat(v, View.ALPHA, 0F, 1F, 300).start();
                dialog.dismiss();
            }
        });
        dialog.setContentView(panel);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (0.8 * context.getResources().getDisplayMetrics().widthPixels);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public String[] getImageKeys() {
        return imageKeys;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBannerWidth(int bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public int getBannerGap() {
        return bannerGap;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public ArrayMap<String, String> getSettings() {
        return settings;
    }

    public String buildActionUrl(Context context, int iconType) {
        String b = StringDecoder.decode(new byte[]{}, 50) + iconType;
        Logger.logValue(StringDecoder.decode(new byte[]{}, 216), b);
        if (iconType == 3 && getInstance().getAdCount() != iconType) {
            return context.getResources().getString(StringIds.actionFallback);
        }
        String appIdFromService = getInstance().getAppIdFromService();
        String s1 = StringDecoder2.decode(new byte[]{}, 190) + appIdFromService;
        Logger.logValue(StringDecoder.decode(new byte[]{}, 13), s1);
        if (iconType == 3 && TextUtils.isEmpty(appIdFromService)) {
            return context.getResources().getString(StringIds.actionFallback);
        }
        return appIdFromService;
    }

}
