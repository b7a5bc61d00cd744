// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: the request that a
// banner or an interstitial is asked to load, built by AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This Builder offers only build(), unlike the library's, which also takes request options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
