// Stand-in for Google Mobile Ads' InterstitialAd. There is no ad server here: every load answers no
// fill through onAdFailedToLoad, on the main looper. Only a test's own setFill(true) makes loads
// answer with an ad, which, shown, reports shown and then dismissed (posted, as the callback may be
// set after show()).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static boolean fill;
    private FullScreenContentCallback callback;

    public static void setFill(boolean fill) {
        InterstitialAd.fill = fill;
    }

    /**
     * Answers from the fill flag, never from an ad server.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill)
                loadCallback.onAdLoaded(new InterstitialAd());
            else
                loadCallback.onAdFailedToLoad(new LoadAdError("No fill."));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores the activity and reports dismissed at once; the library's ad stays up until it is
     * closed.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
