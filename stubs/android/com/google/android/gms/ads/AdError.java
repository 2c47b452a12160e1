// Stand-in for the AdMob SDK's AdError (Google Mobile Ads is not served).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
