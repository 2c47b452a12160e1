// Stand-in for the AdMob SDK's LoadAdError (Google Mobile Ads is not served).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
