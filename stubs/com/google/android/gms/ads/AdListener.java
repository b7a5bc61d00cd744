// Stand-in for Google Mobile Ads' AdListener, which no registry here serves: the callbacks that an
// ad calls; the app overrides those it wants.
package com.google.android.gms.ads;

public class AdListener {

    /**
     * Only onAdLoaded exists here; the library's AdListener has other callbacks too.
     */
    public void onAdLoaded() {
    }
}
