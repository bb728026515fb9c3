// Stand-in for AppLovin MAX's error, which is not rebuilt here.
package com.applovin.mediation;

/**
 * Declares no methods, unlike AppLovin's MaxError, which exposes a code and a message.
 */
public interface MaxError {
}
