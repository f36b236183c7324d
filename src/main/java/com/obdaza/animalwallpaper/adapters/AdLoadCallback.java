/*
 * Handles the result of the interstitial load that AdManager.startActivityAfterAd starts, and then
 * starts the held intent. On failure it starts the intent at once; on success it does so through
 * AdShowCallback, once the shown ad is dismissed or fails to show. Both callbacks dismiss the
 * progress dialog first.
 */
package com.obdaza.animalwallpaper.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdLoadCallback extends InterstitialAdLoadCallback {

    final ProgressDialog dialog;
    /**
     * The activity and intent are read again by AdShowCallback when the ad closes.
     */
    final Activity activity;
    final Intent intent;

    AdLoadCallback(final ProgressDialog dialog, Activity act, Intent intent) {
        this.dialog = dialog;
        this.activity = act;
        this.intent = intent;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAdres) {
        dialog.dismiss();
        // Storing the ad in the shared static lets AdShowCallback clear it once it has been shown.
        AdManager.interstitialAd = interstitialAdres;
        Log.i("Mediation", "onAdLoaded");
        if (AdManager.interstitialAd != null) {
            AdManager.interstitialAd.show(activity);

            AdManager.interstitialAd.setFullScreenContentCallback(new AdShowCallback(this));

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        dialog.dismiss();
        Log.i("Mediation", loadAdError.getMessage());
        AdManager.interstitialAd = null;
        // After a failed load the user still reaches the target screen, just without an ad.
        activity.startActivity(intent);
    }
}
