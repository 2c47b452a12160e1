// Stand-in for the AdMob SDK's AdRequest (Google Mobile Ads is not served): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
