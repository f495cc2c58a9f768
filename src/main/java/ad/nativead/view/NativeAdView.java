/*
 * Serves as the FrameLayout base for a native ad, holding its data, parameters, icon, animator and
 * close listener. The constructor stores the ad data and builds the subclass view only when that
 * data carries parameters. showAd goes on only when parameters exist and the view has no parent,
 * then asks the subclass for layout params and resources. closeAd tears everything down in stages:
 * it stops the animator, clears children and click views, notifies the listener and reports, then
 * releases the data and drops references.
 */
package ad.nativead.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;
import ads.nativead.view.AdView;
import ads.nativead.view.NativeAdInfo;
import app.util.common.Logger;
import ad.core.app.util.view.ViewRecycler;
import ad.guard.text.codec.core.StringDecoder;
import ad.guard.text.codec.core.StringDecoder2;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdView extends FrameLayout implements AdController
{
	public NativeAdInfo nativeAdData;
	public AdParam adParam;
	public Bitmap iconBitmap;
	public boolean adResourcesReady;
	public AdView.Builder builder;
	public CloseListener onCloseListener;
	/**
	 * Views that count as clickable for this ad; closeAd empties the list.
	 */
	public List<View> mClickViewlist = new ArrayList<>();

	public Animator animator;

	public NativeAdView(Context context, NativeAdInfo nativeAdData) {
		this(context, null, nativeAdData);
	}

	public NativeAdView(Context context, AttributeSet attributeSet, NativeAdInfo nativeAdData) {
		this(context, attributeSet, 0, nativeAdData);
	}

	public NativeAdView(Context context, AttributeSet attributeSet, int defStyleAttr, NativeAdInfo nativeAdData) {
		super(context, attributeSet, defStyleAttr);
		this.nativeAdData = nativeAdData;
		// When the data or its parameters are null, adParam stays null, no view is built, and
		// showAd later only warns and returns.
		if (nativeAdData != null && nativeAdData.getAdParam() != null) {
			this.nativeAdData = nativeAdData;
			this.adParam = nativeAdData.getAdParam();
			// This runs inside the superclass constructor, so subclass field initializers have not
			// yet run when createView executes.
			createView();
		}
	}

	/** A media view put into the ad's media layout is shown. */
	public static void attachView(View view) {
		view.setVisibility(VISIBLE);
	}

	@Override
	public void onClick() {};

	public abstract void registerView(AdView adView);

	@Override
	public void closeAd() {
		if (this.adParam != null) {
			Logger.info(StringDecoder.decode(new byte[]{}, 253),
					StringDecoder.decode(new byte[]{}, 80) + this.adParam.getSourceId() + StringDecoder2.decode(new byte[]{}, 150)
							+ this.adParam.getAdUnitId());
		}
		// Each teardown stage has its own try, so an exception in one stage does not skip the
		// stages after it.
		try {
			if (this.animator != null) {
				this.animator.cancel();
				this.animator = null;
			}
		} catch (Exception e) {
			Logger.error(StringDecoder2.decode(new byte[]{}, 135),
					StringDecoder.decode(new byte[]{}, 70), e);
		}

		try {
			// These three steps share one try, so if removal or recycling throws, the click list
			// is left uncleared.
			this.removeAllViews();
			ViewRecycler.recycle(this);
			this.mClickViewlist.clear();
		} catch (Exception e) {
			Logger.error(StringDecoder2.decode(new byte[]{}, 122),
					StringDecoder.decode(new byte[]{}, 34), e);
		}

		try {
			if (this.onCloseListener != null) {
				// The listener runs while adParam and nativeAdData are still set, so it can read
				// them.
				this.onCloseListener.onClose();
			}

			if (this.adParam != null) {
				// A source id of -1 sends three error reports, codes A, B and C, each with its own
				// looked-up parameter and the same request id, instead of a close report.
				if (this.adParam.getSourceId() != -1) {
					this.adParam.reportClose();
				} else {
					AdParam.reportError(
							this.adParam.getParam(StringDecoder2.decode(new byte[]{}, 129)),
							AdParam.AdError2.ERROR_CODE_A,
							this.adParam.getRequestId()
					);
					AdParam.reportError(
							this.adParam.getParam(StringDecoder.decode(new byte[]{}, 188)),
							AdParam.AdError2.ERROR_CODE_B,
							this.adParam.getRequestId()
					);
					AdParam.reportError(
							this.adParam.getParam(StringDecoder.decode(new byte[]{}, 105)),
							AdParam.AdError2.ERROR_CODE_C,
							this.adParam.getRequestId()
					);
				}

				// Release happens on both branches.
				this.adParam.release();
			}
		} catch (Exception e) {
			Logger.error(StringDecoder.decode(new byte[]{}, 50),
					StringDecoder.decode(new byte[]{}, 214), e);
		}

		try {
			if (this.iconBitmap != null && !this.iconBitmap.isRecycled()) {
				this.iconBitmap = null;
			}

			// With these fields nulled, a second closeAd call skips logging, reporting and both
			// releases.
			if (this.nativeAdData != null) {
				this.nativeAdData.release();
				this.nativeAdData = null;
			}

			this.onCloseListener = null;
			this.builder = null;
			this.adParam = null;
		} catch (Exception e) {
			Logger.error(StringDecoder2.decode(new byte[]{}, 215),
					StringDecoder2.decode(new byte[]{}, 12),
					e
			);
		}

	}

	public abstract boolean setShowLayoutParams();

	public abstract void createView();

	public abstract void setMediaViewParams(View mediaView);

	public abstract void addAdView(AdHostBridge host, String extra);

	public abstract void setImageViewParams(Bitmap bitmap);

	public abstract void setAdResources(AdHostBridge host);

	public abstract String adType();

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void setOnCloseListener(CloseListener onCloseListener) {
		this.onCloseListener = onCloseListener;
	}

	@Override
	public void showAd(final AdHostBridge host) {
		if (this.adParam == null) {
			Logger.warn(StringDecoder.decode(new byte[]{}, 42), StringDecoder2.decode(new byte[]{}, 182));
			return;
		} else if (this.getParent() != null) {
			Logger.warn(StringDecoder.decode(new byte[]{}, 203), StringDecoder2.decode(new byte[]{}, 23) + this);
			this.adParam.reportFailure(StringDecoder.decode(new byte[]{}, 86), StringDecoder2.decode(new byte[]{}, 165), "", "");
		} else {
			// A false result means the subclass declined, so no resources are set and nothing is
			// reported.
			if (this.setShowLayoutParams()) {
				this.setAdResources(host);
			}


		}
	}
}
