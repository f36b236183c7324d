package com.obdaza.animalwallpaper.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Reads the activity and intent from the load callback that created it, rather than holding its
 * own copies.
 */
class AdShowCallback extends FullScreenContentCallback {

    final AdLoadCallback adLoadCallback;

    AdShowCallback(final AdLoadCallback adLoadCallback) {
        this.adLoadCallback = adLoadCallback;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // Dismissal and failure to show both start the intent, so navigation proceeds whether or
        // not the ad was seen.
        adLoadCallback.activity.startActivity(adLoadCallback.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        adLoadCallback.activity.startActivity(adLoadCallback.intent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        AdManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
