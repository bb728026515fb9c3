// Stand-in for Audience Network's ad type, which is not rebuilt here.
package com.facebook.ads;

public interface Ad {
    /**
     * Lacks destroy and getPlacementId, which Audience Network's Ad declares.
     */
    void loadAd();
}
