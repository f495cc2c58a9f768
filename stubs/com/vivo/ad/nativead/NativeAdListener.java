package com.vivo.ad.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

/** Stands in for the vivo mobile-ads SDK's native ad listener. */
public interface NativeAdListener {
    void onADLoaded(List<NativeResponse> list);

    void onNoAD(AdError error);

    void onClick(NativeResponse response);

    void onAdShow(NativeResponse response);
}
