// Stand-in for Google Mobile Ads' AdSize: the one size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * No width or height here; the library's BANNER is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
