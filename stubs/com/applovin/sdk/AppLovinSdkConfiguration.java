// Stand-in for AppLovin's SDK configuration, which is not rebuilt here: it holds nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
