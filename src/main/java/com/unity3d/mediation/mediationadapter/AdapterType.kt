package com.unity3d.mediation.mediationadapter

/**
 * The ad networks a line item can be served by.
 */
enum class AdapterType(val adapterName: String) {
    ADMOB("AdMob"),
    ADCOLONY("AdColony"),
    APPLOVIN("AppLovin"),
    FACEBOOK("Facebook"),
    IRONSOURCE("ironSource"),
    UNITY("Unity Ads"),
    VUNGLE("Vungle"),
    MINTEGRAL("Mintegral"),
    CHARTBOOST("Chartboost"),
    PANGLE("Pangle"),
    UNKNOWN("Unknown"),
}
