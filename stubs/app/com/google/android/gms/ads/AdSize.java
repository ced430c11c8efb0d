// Stand-in for Google's mobile ads, an ad service that is not rebuilt here: it loads no ad.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
