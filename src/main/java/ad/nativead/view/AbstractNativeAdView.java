/*
 * Builds and shows a native ad view on top of NativeAdView. setAdResources picks the creative: a
 * ready-made ad View, a cover bitmap already held, or a cover loaded asynchronously from the URL
 * that getImageUrl chooses. Once it has a creative it sets adResourcesReady, calls registerView to
 * bind the built AdView to the ad data, and calls addAdView to attach itself to a host. addAdView
 * starts the request through adParam when a request id is set and reports a config failure
 * otherwise, then attaches the view to the given AdHostBridge or through the shared AdManager. The
 * inherited state (adParam, nativeAdData, builder, mClickViewlist, adResourcesReady) is shared
 * between these methods and the image callback.
 */
package ad.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gg.videoad.VideoAdView;

import ads.nativead.view.AdView;
import ads.nativead.view.NativeAdInfo;

import ad.cache2.AdParam;
import ad.core.cache.cache2.AdManager;
import ad.cache2.AdHostBridge;

import app.layout.ids.ResIds;
import app.layout.ids.ViewIds;
import app.util.common.Logger;

import sdk.union.core.common.image.BitmapCache;
import app.util.display.DensityUtil;

import ad.codec.text.decode.strings.StringDecoder;
import ad.codec.text.decode.strings.StringDecoder2;

import java.util.List;

/**
 * 原生广告视图抽象基类
 * <p>
 * 继承自{@link BaseAdView}，提供原生广告视图的基本功能实现，包括资源加载、
 * 视图构建、事件处理等。作为各种原生广告视图实现的基础类。
 */
public abstract class AbstractNativeAdView extends NativeAdView {

    /**
     * 构造函数
     * <p>
     * 创建原生广告视图，设置基本参数。
     *
     * @param context 上下文环境，用于访问资源和系统服务
     * @param info 原生广告信息对象
     */
    public AbstractNativeAdView(Context context, NativeAdInfo info) {
        /*
         * 空AttributeSet构造函数
         */
        this(context, null, info);
    }

    /**
     * 构造函数
     * <p>
     * 创建原生广告视图，设置基本参数。
     *
     * @param context 上下文环境，用于访问资源和系统服务
     * @param attrs XML属性集，用于访问自定义属性
     * @param info 原生广告信息对象
     */
    public AbstractNativeAdView(Context context, AttributeSet attrs, NativeAdInfo info) {
        /*
         * 默认样式构造函数
         */
        this(context, attrs, 0, info);
    }

    /**
     * 构造函数
     * <p>
     * 创建原生广告视图，设置基本参数。
     * 调用父类{@link BaseAdView}的构造函数初始化基本功能。
     *
     * @param context 上下文环境，用于访问资源和系统服务
     * @param attrs XML属性集，用于访问自定义属性
     * @param defStyle 默认样式资源ID
     * @param info 原生广告信息对象
     */
    public AbstractNativeAdView(Context context, AttributeSet attrs, int defStyle, NativeAdInfo info) {
        /*
         * 调用父类构造函数
         */
        super(context, attrs, defStyle, info);
    }

    /*
     * 将广告视图添加到宿主容器
     */
    @Override
    public void addAdView(AdHostBridge adHost, String identifier) {
        /*
         * 检查广告参数是否存在
         */
        if (adParam != null) {
            /*
             * 校验参数
             */
            adParam.validate();
            /*
             * 再次校验参数
             */
            adParam.validate();
            /*
             * 初始化
             */
            adParam.initialize();

            /*
             * 验证广告配置
             */
            if (adParam.getRequestId() != -1) {
                /*
                 * 开始请求广告
                 */
                adParam.startRequest();
            } else {
                /*
                 * 生成异常提示
                 */
                String errorMsg = adParam.resolveMessage(StringDecoder2.decode(new byte[]{}, 226));
                /*
                 * 上报报告系统
                 */
                AdParam.reportFailure(errorMsg, AdParam.AdError2.CONFIG_INVALID, adParam.getAdId());
            }
        }

        // The view is attached even when adParam is null or its request id is -1; an exception
        // from either host path is logged and swallowed, so a failed attach leaves the view
        // unattached without telling the caller.
        try {
            /*
             * 将当前视图添加到宿主容器
             */
            if (adHost != null) {
                /*
                 * 添加到指定宿主容器
                 */
                adHost.addADView(this, identifier);
            } else {
                /*
                 * 添加到默认内容区域
                 */
                AdManager.getShared().addViewToLayout(this, identifier);
            }
        } catch (Exception e) {
            /*
             * 记录添加视图时的异常
             */
            Logger.error(StringDecoder.decode(new byte[]{}, 212),
                    StringDecoder2.decode(new byte[]{}, 139), e);
        }
    }

    /*
     * 创建背景图片视图
     */
    public ImageView createBGImageView(Context context, Bitmap bitmap) {
        // The returned view is not added to any parent here; the caller must place it.
        ImageView imageView = new ImageView(context);
        // CENTER_CROP scales the bitmap, keeping its aspect ratio, until it covers the whole view,
        // and crops whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every background view made here gets the same fixed decoded tag string.
        imageView.setTag(StringDecoder.decode(new byte[]{}, 112));

        /*
         * 设置图片资源或默认颜色
         */
        if (bitmap != null) {
            /*
             * 使用图片设置背景
             */
            imageView.setImageBitmap(bitmap);
        } else {
            // With no bitmap the view shows a plain colour parsed from a decoded string;
            // Color.parseColor throws IllegalArgumentException if the string is not a colour
            // format it understands.
            imageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 241)));
        }

        return imageView;
    }

    /*
     * 获取广告封面图片URL
     */
    public String getImageUrl() {
        // The first non-empty tag wins: tags ["", "u1", "u2"] give "u1". A null list, an empty
        // list or one holding only empty strings falls back to the placement id, which may itself
        // be empty; setAdResources checks for that.
        if (nativeAdData != null) {
            /*
             * 获取广告标签列表
             */
            List<String> tags = nativeAdData.getTags();

            /*
             * 遍历标签列表
             */
            if (tags != null && tags.size() > 0) {
                /*
                 * 遍历标签列表
                 */
                for (String tag : tags) {
                    /*
                     * 检查标签是否为空
                     */
                    if (!TextUtils.isEmpty(tag)) {
                        /*
                         * 返回有效的标签URL
                         */
                        return tag;
                    }
                }
            }

            /*
             * 返回广告放置ID作为备用URL
             */
            return nativeAdData.getPlacementId();
        }

        // This is null only when there is no ad data, and setAdResources treats it like an empty
        // URL.
        return null;
    }

    /*
     * 获取延迟时间
     */
    public int getXDelay(AdParam adConsumer) {
        /*
         * 获取配置值
         */
        int delay = adConsumer.getConfigInt(StringDecoder2.decode(new byte[]{}, 74));

        /*
         * 延迟时间必须 >= 0
         */
        if (delay < 0) {
            // Only negative values are replaced: a config value of -5 becomes 1000, while 0 or 250
            // pass through unchanged.
            delay = 1000; /*
             * 默认值1000
             */
        }

        return delay;
    }

    /*
     * 加载图片资源
     */
    public void loadImage(String url, BitmapCache.Callback callback) {
        /*
         * 使用BitmapCache加载图片
         */
        BitmapCache.getDefault().loadBitmap(getContext(), url, callback);
    }

    /*
     * 注册视图和事件监听器
     */
    @Override
    public void registerView(AdView adView) {
        /*
         * 将广告数据与视图进行布局
         */
        try {
            // The layout params are cast to FrameLayout.LayoutParams, so a root whose parent is
            // not a FrameLayout throws ClassCastException here. The exception is logged, and the
            // second binding below still runs.
            nativeAdData.layoutFrame(adView, mClickViewlist, (FrameLayout.LayoutParams) adView.getView().getLayoutParams());
        } catch (Exception e) {
            /*
             * 记录注册视图时的异常
             */
            Logger.error(StringDecoder.decode(new byte[]{}, 36),
                    StringDecoder.decode(new byte[]{}, 226), e);
        }

        // This sits in its own try so that a failure above does not skip it. The root view must be
        // a ViewGroup, or the cast throws and the exception is only logged.
        try {
            /*
             * 将广告数据与视图进行布局
             */
            nativeAdData.layoutInGroup((ViewGroup) adView.getView(), mClickViewlist, adView.getView().getLayoutParams());
        } catch (Exception e) {
            /*
             * 记录注册视图时的异常
             */
            Logger.error(StringDecoder.decode(new byte[]{}, 116),
                    StringDecoder.decode(new byte[]{}, 58), e);
        }

    }

    /*
     * 设置广告资源（图标、图片等）
     */
    @Override
    public void setAdResources(AdHostBridge adHost) {
        /*
         * 获取广告视图
         */
        View adView = nativeAdData.getAdView();
        /*
         * 检查是否有自定义广告视图
         */
        if (adView != null) {
            /*
             * 检查是否已有父视图
             */
            if (adView.getParent() != null) {
                /*
                 * 从父视图中移除
                 */
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            /*
             * 标记广告资源已就绪
             */
            adResourcesReady = true;

            /*
             * 设置媒体视图参数
             */
            setMediaViewParams(adView);
        } else {
            /*
             * 获取广告封面图片URL
             */
            String url = getImageUrl();

            /*
             * 检查封面图片是否已存在
             */
            if (nativeAdData.getCover() == null) {
                /*
                 * 检查封面图片URL是否为空
                 */
                if (!TextUtils.isEmpty(url)) {
                    /*
                     * 加载封面图片
                     */
                    loadImage(url, new BitmapCache.Callback() {
                        // Runs when the cover load finishes. It repeats the register-and-attach
                        // tail of setAdResources, because the outer method returned as soon as it
                        // started the load.
                        @Override
                        public void onSuccess(String url, Bitmap value) {
                            /*
                             * 检查参数是否存在
                             */
                            if (adParam == null) {
                                /*
                                 * 输出警告日志
                                 */
                                Logger.warn(StringDecoder2.decode(new byte[]{}, 64),
                                        StringDecoder2.decode(new byte[]{}, 236));
                                // Without adParam nothing is reported and the bitmap is not used,
                                // so the view is never attached.
                                return;
                            }
                            /*
                             * 检查加载的图片是否成功
                             */
                            if (value == null) {
                                /*
                                 * 上报广告图片加载失败
                                 */
                                adParam.reportEvent(StringDecoder2.decode(new byte[]{}, 26),
                                        StringDecoder.decode(new byte[]{}, 26), "", "");
                                // A null bitmap counts as a failed load: the event is reported and
                                // the view stays unattached.
                                return;
                            }

                            /*
                             * 检查图片是否已被回收
                             */
                            if (!value.isRecycled()) {
                                /*
                                 * 缓存加载成功的图片
                                 */
                                nativeAdData.setCover(value);

                                /*
                                 * 标记广告资源已就绪
                                 */
                                adResourcesReady = true;

                                /*
                                 * 设置图片视图参数
                                 */
                                setImageViewParams(value);

                                /*
                                 * 检查视图构建器
                                 */
                                if (builder != null) {
                                    /*
                                     * 将广告数据与视图进行布局
                                     */
                                    registerView(builder.build());
                                }

                                /*
                                 * 将当前视图添加到容器
                                 */
                                addAdView(adHost,adType());
                            } else {
                                /*
                                 * 上报图片已被回收
                                 */
                                adParam.reportEvent(StringDecoder2.decode(new byte[]{}, 144),
                                        StringDecoder.decode(new byte[]{}, 85), "", "");
                            }
                        }

                        // Load failures are routed by request id. With an id other than -1, the
                        // loader's message goes out unchanged as the event detail; with -1, a
                        // resolved message is reported as IMAGE_LOAD_FAILED.
                        @Override
                        public void onError(String url, String message) {
                            /*
                             * 检查参数是否存在
                             */
                            if (adParam == null) {
                                /*
                                 * 输出警告日志
                                 */
                                Logger.warn(StringDecoder.decode(new byte[]{}, 54),
                                        StringDecoder2.decode(new byte[]{}, 49));
                                // Only the warning is logged here; no event or failure is
                                // reported.
                                return;
                            }

                            /*
                             * 上报广告封面加载失败
                             */
                            if (adParam.getRequestId() != -1) {
                                adParam.reportEvent(StringDecoder.decode(new byte[]{}, 15),
                                        message, "", "");
                            } else {
                                AdParam.reportFailure(adParam.resolveMessage(StringDecoder.decode(new byte[]{}, 79)),
                                        AdParam.AdError2.IMAGE_LOAD_FAILED, adParam.getAdId());
                            }
                        }
                    });
                    // Returning here leaves the display of the view to the callback. Without the
                    // return, the tail below could register and attach the view now, before a
                    // cover exists, and the callback would then do it a second time.
                    return;
                } else {
                    /*
                     * 上报封面地址为空
                     */
                    if (adParam == null) {
                        // With no adParam an empty URL is dropped silently, and the view is not
                        // attached.
                        return;
                    }
                    // Same routing as the load-error callback: an id other than -1 reports an
                    // event, and -1 reports IMAGE_LOAD_FAILED with a resolved message.
                    if (adParam.getRequestId() != -1) {
                        adParam.reportEvent(StringDecoder2.decode(new byte[]{}, 146),
                                StringDecoder.decode(new byte[]{}, 39), "", "");
                    } else {
                        AdParam.reportFailure(adParam.resolveMessage(StringDecoder2.decode(new byte[]{}, 161)),
                                AdParam.AdError2.IMAGE_LOAD_FAILED, adParam.getAdId());
                    }
                    // The return skips the tail, so an ad with no ad View, no cover and no usable
                    // URL is never registered or attached.
                    return;
                }
            } else {
                /*
                 * 标记广告资源已就绪
                 */
                adResourcesReady = true;

                /*
                 * 设置图片视图参数
                 */
                setImageViewParams(nativeAdData.getCover());
            }
        }

        /*
         * 所有资源设置完成后，将广告视图添加到容器中
         */
        if (adResourcesReady) {
            /*
             * 检查视图构建器
             */
            if (builder != null) {
                /*
                 * 将广告数据与视图进行布局
                 */
                registerView(builder.build());
            }

            /*
             * 将当前视图添加到容器
             */
            addAdView(adHost,adType());
        }
    }

    /*
     * 下载状态监听器设置方法
     */
    public void setDownloadListener(TextView textView) {
        /*
         * 注册空的状态回调
         */
        nativeAdData.setState(new VideoAdView.AdState(){
        });
    }

    /*
     * GG广告标识设置方法
     */
    public void setGGLogo(LinearLayout container) {
        /*
         * 检查原生广告数据是否存在
         */
        if (nativeAdData == null) {
            // Without ad data, neither the label text nor the logo image is added to the
            // container.
            return;
        }

        /*
         * 检查广告标识文本是否有效
         */
        if (!TextUtils.isEmpty(nativeAdData.getImageUrl())) {
            /*
             * 创建文本视图组件
             */
            TextView imageView = new TextView(getContext());
            /*
             * 设置视图ID
             */
            imageView.setId(ViewIds.ggLogoText);
            /*
             * 设置背景颜色
             */
            imageView.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, 25)));
            /*
             * 设置文本内容
             */
            imageView.setText(nativeAdData.getImageUrl());
            /*
             * 设置内边距
             */
            imageView.setPadding(DensityUtil.dip2px(getContext(), 5.0F), 0, DensityUtil.dip2px(getContext(), 5.0F), 0);
            imageView.setGravity(Gravity.CENTER);
            imageView.setTextColor(Color.WHITE);
            // setTextSize(float) takes scaled pixels, so the label text is 10sp, in white and
            // centred within its 5dp side padding.
            imageView.setTextSize(10F);
            imageView.setText(nativeAdData.getImageUrl());

            /*
             * 创建布局参数
             */
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            /*
             * 添加到容器中
             */
            container.addView(imageView, lp);
        }

        /*
         * 设置广告标识图像的适当尺寸
         */
        int height = DensityUtil.dip2px(getContext(), 15.0F);
        // width is set in both branches below, while the height stays fixed at 15dp converted to
        // pixels.
        int width;

        /*
         * 创建图像视图
         */
        ImageView imageView = new ImageView(getContext());

        /*
         * 检查广告缩略图
         */
        if (nativeAdData.getThumbnail() != null) {
            /*
             * 按缩略图宽高比计算宽度并设置图像资源
             */
            width = nativeAdData.getThumbnail().getWidth() * height / nativeAdData.getThumbnail().getHeight();
            // The width keeps the thumbnail's aspect ratio at the fixed height. If 15dp is 30px, a
            // 120x40 thumbnail gives 120*30/40 = 90px. Integer division drops any fraction, so a
            // 100x30 thumbnail at a 40px height gives 133.
            imageView.setImageBitmap(nativeAdData.getThumbnail());
        } else {
            /*
             * 使用默认资源
             */
            width = DensityUtil.dip2px(getContext(), 30.0F);
            // Without a thumbnail, the bundled logo resource is shown in a fixed 30dp by 15dp box,
            // placed 10dp from the left and after the label text if one was added.
            imageView.setImageResource(ResIds.ggLogo);
        }

        /*
         * 图像视图设置ID，方便其它ID获取
         */
        imageView.setId(ViewIds.ggLogoImage);

        /*
         * 创建布局参数
         */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, DensityUtil.dip2px(getContext(), 15.0F));
        /*
         * 设置左边距
         */
        params.leftMargin = DensityUtil.dip2px(getContext(), 10.0F);

        /*
         * 将图像视图添加到容器中
         */
        container.addView(imageView, params);
    }
}
