// Stand-in for Google Mobile Ads' AdView (the SDK is not served here): an empty banner view, a
// FrameLayout so that it takes no room. There is no ad server, so a load never fills and the banner
// stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only keeps the request; the library's loadAd fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
