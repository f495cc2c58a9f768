/*
 * Adds setters and getters over fields inherited from VideoAdView, so ad data can be filled in
 * field by field. Several setters write fields whose names differ from their own: setCallToAction
 * fills sourceId, which getSourceId returns; setDescription fills packageName, which
 * getPackageName returns; setAdType fills description; setIconUrl fills placementId; and
 * setIconBitmap fills thumbnail.
 */
package ads.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.gg.videoad.VideoAdView;

import ad.cache2.AdParam;

import java.util.List;

public class NativeAdInfo extends VideoAdView {
    public NativeAdInfo(Context context, AdParam mAdParam) {
        super(context, mAdParam);
    }

    public void setCallToAction(String str) {
        this.sourceId = str;
    }

    public void setDescription(String str) {
        this.packageName = str;
    }

    public VideoAdListener getAdInfo() {
        return this.videoListener;
    }

    public Object getExtra() {
        return this.extra;
    }

    public void setExtra(Object obj) {
        this.extra = obj;
    }

    @Override
    public String getSourceId() {
        return this.sourceId;
    }

    public void setAdType(String str) {
        this.description = str;
    }

    public void setAdView(View view) {
        this.adView = view;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Stores the callback in groupCallback, replacing any earlier one.
     */
    public void setEventListener(LayoutCallback layoutCallback) {
        this.groupCallback = layoutCallback;
    }

    /**
     * Appends the URLs, in their list order, after any tags already held; earlier entries are
     * never cleared here.
     */
    public void addImageUrls(List<String> list) {
        this.tags.addAll(list);
    }

    @Override
    public View getAdView() {
        return this.adView;
    }

    public void setIconBitmap(Bitmap bitmap) {
        this.thumbnail = bitmap;
    }

    public void setIconUrl(String str) {
        this.placementId = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    /**
     * Stores the callback in attachCallback, replacing any earlier one.
     */
    public void setAdListener(ViewAttachCallback viewAttachCallback) {
        this.attachCallback = viewAttachCallback;
    }
}
