// Plain stand-in for Google Mobile Ads' interstitial: the app only names it as a field's type.
package com.google.android.gms.ads;

public final class InterstitialAd {
}
