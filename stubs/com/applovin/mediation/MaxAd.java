// Stand-in for AppLovin MAX's ad handle, which is not rebuilt here.
package com.applovin.mediation;

/**
 * Declares no methods, unlike AppLovin's MaxAd, which exposes details such as the ad unit ID.
 */
public interface MaxAd {
}
