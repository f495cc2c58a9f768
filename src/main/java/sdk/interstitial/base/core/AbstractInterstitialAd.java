package sdk.interstitial.base.core;

/** Base of the interstitial ad classes (com.gg.ad.interstitial.DefaultInterstitialAd adds nothing to it). */
public abstract class AbstractInterstitialAd {
}
