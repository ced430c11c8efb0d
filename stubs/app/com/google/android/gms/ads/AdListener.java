// Stand-in for Google's mobile ads, an ad service that is not rebuilt here: it loads no ad, so no
// ad is ever closed.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
