/*
 * Concrete subclass that adds no members; all behavior comes from AbstractInterstitialAd.
 */
package com.gg.ad.interstitial;

import sdk.interstitial.base.core.AbstractInterstitialAd;

public class DefaultInterstitialAd extends AbstractInterstitialAd {
}
