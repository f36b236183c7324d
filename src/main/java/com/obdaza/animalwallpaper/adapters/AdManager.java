/*
 * Shows banner and interstitial ads from one of two networks, chosen by the R.string.network
 * resource. The value "ironsource", in any case, takes the h0 branch; any other value uses Google
 * Mobile Ads. Static fields hold state shared across activities: the AdMob interstitial (which
 * AdLoadCallback and AdShowCallback also write), the current h0 banner, and two counters that
 * decide which calls try an ad. loadInterstitial caches an ad for startActivityWithAd to show
 * later, while startActivityAfterAd and showInterstitialWithProgress load on demand behind a
 * non-cancelable progress dialog.
 */
package com.obdaza.animalwallpaper.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import c.d.d.b0;
import c.d.d.h0;
import c.d.d.i0;
import c.d.d.p1.c_2;
import c.d.d.s1.a_2;
import c.d.d.s1.l;

import com.obdaza.animalwallpaper.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {

    /**
     * Holds only the most recent AdMob banner; each loadBanner call on that path replaces it.
     */
    private static AdView bannerAdView;
    static InterstitialAd interstitialAd;
    /**
     * Kept across calls so that a later loadBanner can pass the previous banner to h0.b before it
     * creates a new one.
     */
    public static i0 ironSourceBanner;
    /**
     * Counts startActivityWithAd calls. It is only ever incremented, so the count runs across
     * activities for the life of the process.
     */
    private static int startCount = 0;
    /**
     * Counts showInterstitialWithProgress calls, separately from startCount and likewise never
     * reset.
     */
    private static int actionCount = 0;

    public static void loadBanner(Activity act) {
        // The comparison ignores case, so both "IronSource" and "ironsource" pick this branch.
        if (act.getResources().getString(R.string.network).equalsIgnoreCase("ironsource")) {
            // Both branches below do the same work, except that this one first passes the existing
            // banner to h0.b.
            if (ironSourceBanner != null) {
                h0.b(ironSourceBanner);
                LinearLayout mBannerSpace = act.findViewById(R.id.linear);
                // The container stays hidden until the listener's p() callback makes it visible,
                // and its old children are removed so that banners do not stack.
                mBannerSpace.setVisibility(View.GONE);
                mBannerSpace.removeAllViews();
                // The new banner goes into the static field, so the next call treats it as the
                // previous one.
                ironSourceBanner = h0.a(act, b0.e);
                ironSourceBanner.setBannerListener(new a_2() {
                    @Override
                    public void p() {
                        mBannerSpace.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void c(c_2 error) {

                    }

                    @Override
                    public void o() {

                    }
                });
                mBannerSpace.addView(ironSourceBanner);
                h0.e(ironSourceBanner);
            } else {
                LinearLayout mBannerSpace = act.findViewById(R.id.linear);
                mBannerSpace.setVisibility(View.GONE);
                mBannerSpace.removeAllViews();
                ironSourceBanner = h0.a(act, b0.e);
                ironSourceBanner.setBannerListener(new a_2() {
                    @Override
                    public void p() {
                        mBannerSpace.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void c(c_2 error) {

                    }

                    @Override
                    public void o() {

                    }
                });
                mBannerSpace.addView(ironSourceBanner);
                h0.e(ironSourceBanner);
            }
        } else {
            // Each call builds a new AdView and adds it to bannerContainer, leaving the
            // container's existing children in place.
            bannerAdView = new AdView(act);
            bannerAdView.setAdSize(AdSize.BANNER);
            bannerAdView.setAdUnitId(act.getResources().getString(R.string.bannerAdUnit_admob));
            // This path uses R.id.bannerContainer while the other branch uses R.id.linear, so the
            // activity's layout must contain the view its configured network needs; otherwise
            // findViewById returns null.
            RelativeLayout layout = act.findViewById(R.id.bannerContainer);
            layout.addView(bannerAdView);
            AdRequest adRequest =
                    new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
        }
    }

    public static void loadInterstitial(Activity act) {
        // Loads only on the AdMob path and only when no ad is cached, so repeated calls never
        // replace a ready ad. The result arrives in interstitialAd later, asynchronously.
        if (!act.getResources().getString(R.string.network).equalsIgnoreCase("ironsource") && interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(act, act.getResources().getString(R.string.intersAdUnit_admob), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAdres) {
                            // The ad is only cached here, not shown; startActivityWithAd shows it
                            // later.
                            interstitialAd = interstitialAdres;
                            Log.i("Mediation", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i("Mediation", loadAdError.getMessage());
                            interstitialAd = null;
                        }
                    });
        }
    }

    public static void showInterstitialWithProgress(Activity act) {
        try {
            // Calls 1 to 13 only increment the counter. The 14th, 28th and later multiples of 14
            // show the dialog and request an ad.
            actionCount++;
            if (actionCount % 14 == 0) {
                // The user cannot cancel this dialog; it closes only when one of the callbacks
                // below dismisses it.
                final ProgressDialog progressDialog = new ProgressDialog(act);
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(false);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                if (act.getResources().getString(R.string.network).equalsIgnoreCase("ironsource")) {
                    // The listener is registered before h0.f() is called below, so its callbacks
                    // are in place when they fire.
                    h0.h(new l() {
                        @Override
                        public void h() {
                            // Returns early once the activity is finishing or destroyed, so
                            // neither the dialog nor h0.i() is touched on a closing screen.
                            if (act.isFinishing() || act.isDestroyed()) return;
                            progressDialog.dismiss();
                            h0.i();
                        }

                        @Override
                        public void b(c_2 error) {

                        }

                        @Override
                        public void e() {

                        }

                        @Override
                        public void i() {

                        }

                        @Override
                        public void a(c_2 error) {
                            if (act.isFinishing() || act.isDestroyed()) return;
                            progressDialog.dismiss();
                        }

                        @Override
                        public void l() {

                        }

                        @Override
                        public void d() {

                        }
                    });
                    h0.f();
                } else {
                    // This path ignores any cached ad. It loads a fresh one, shows it as soon as
                    // it arrives, and also overwrites interstitialAd, unless the activity has
                    // finished by then.
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(act, act.getResources().getString(R.string.intersAdUnit_admob), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAdres) {
                                    // Skips dismissing the dialog and showing the ad if the
                                    // activity has finished or been destroyed while the load ran.
                                    if (act.isFinishing() || act.isDestroyed()) return;
                                    progressDialog.dismiss();
                                    interstitialAd = interstitialAdres;
                                    Log.i("Mediation", "onAdLoaded");
                                    if (interstitialAd != null) {
                                        interstitialAd.show(act);

                                        // Nothing on this path starts an activity. The method only
                                        // shows the ad, and its dismissal callback only logs.
                                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.
                                                Log.d("TAG", "The ad was dismissed.");
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when fullscreen content failed to show.
                                                Log.d("TAG", "The ad failed to show.");
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.
                                                // Make sure to set your reference to null so you don't
                                                // show it a second time.
                                                AdManager.interstitialAd = null;
                                                Log.d("TAG", "The ad was shown.");
                                            }
                                        });
                                    } else {
                                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    if (act.isFinishing() || act.isDestroyed()) return;
                                    progressDialog.dismiss();
                                    Log.i("Mediation", loadAdError.getMessage());
                                    interstitialAd = null;
                                }
                            });
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller never sees it.
            e.printStackTrace();
        }
    }


    /**
     * Shows the dialog and loads an interstitial on every call, with no counter, and starts the
     * intent once the ad flow ends. On the AdMob path, AdLoadCallback and AdShowCallback carry the
     * dialog, activity and intent through that flow.
     */
    public static void startActivityAfterAd(Activity act, final Intent intent) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(act);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            if (act.getResources().getString(R.string.network).equalsIgnoreCase("ironsource")) {
                h0.h(new l() {
                    @Override
                    public void h() {
                        progressDialog.dismiss();
                        h0.i();
                    }

                    @Override
                    public void b(c_2 error) {

                    }

                    @Override
                    public void e() {

                    }

                    @Override
                    public void i() {

                    }

                    @Override
                    public void a(c_2 error) {
                        progressDialog.dismiss();
                        act.startActivity(intent);
                    }

                    @Override
                    public void l() {

                    }

                    @Override
                    public void d() {
                        act.startActivity(intent);
                    }
                });
                h0.f();
            } else {
                AdRequest adRequest =
                        new AdRequest.Builder().build();
                // A fresh ad is loaded every time; the cached interstitialAd is not used on this
                // path.
                InterstitialAd.load(act, act.getResources().getString(R.string.intersAdUnit_admob), adRequest,
                        new AdLoadCallback(progressDialog, act, intent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the intent directly on most calls; only the 7th, 14th and later multiples of 7 try an
     * ad first. On the AdMob path it shows the interstitialAd cached by loadInterstitial, if there
     * is one, and otherwise starts the intent without waiting.
     */
    public static void startActivityWithAd(final Activity act, final Intent intent) {
        startCount++;
        if (startCount % 7 == 0) {
            if (act.getResources().getString(R.string.network).equalsIgnoreCase("ironsource")) {
                final ProgressDialog progressDialog = new ProgressDialog(act);
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(false);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                {
                    h0.h(new l() {
                        @Override
                        public void h() {
                            progressDialog.dismiss();
                            h0.i();
                        }

                        @Override
                        public void b(c_2 error) {

                        }

                        @Override
                        public void e() {

                        }

                        @Override
                        public void i() {

                        }

                        @Override
                        public void a(c_2 error) {
                            progressDialog.dismiss();
                            act.startActivity(intent);
                        }

                        @Override
                        public void l() {

                        }

                        @Override
                        public void d() {
                            act.startActivity(intent);
                        }
                    });
                    h0.f();
                }
            } else {
                // No load is started here, so with nothing cached the user goes straight to the
                // target screen.
                if (interstitialAd != null) {
                    interstitialAd.show(act);

                    // The callback is attached right after show(), and the intent starts when the
                    // ad is dismissed or fails to show.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            act.startActivity(intent);
                            // The cache is cleared before loadInterstitial because that method
                            // does nothing while an ad is still cached; this lets the next
                            // ad-bearing call find a fresh one.
                            interstitialAd=null;
                            loadInterstitial(act);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitialAd = null;
                            act.startActivity(intent);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            interstitialAd = null;

                        }
                    });
                } else {
                    act.startActivity(intent);
                }
            }
        } else {
            act.startActivity(intent);
        }
    }


}
