// Stand-in for Audience Network's error, which is not rebuilt here.
package com.facebook.ads;

/**
 * Holds no code or message, unlike Audience Network's AdError.
 */
public class AdError {
}
