/*
 * Checks the ad flow through the app under Robolectric: banners on both screens, the second
 * network's banner and interstitials, preloading and caching an interstitial, and the counts at
 * which an ad is tried. AdManager's private static state is read by reflection, and fill is
 * switched with InterstitialAd.setFill and h0.setFill.
 */
package com.obdaza.animalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdaza.animalwallpaper.activity.MainActivity;
import com.obdaza.animalwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.animalwallpaper.adapters.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import c.d.d.h0;
import c.d.d.i0;

public class AdsTest extends AppTest {

    /** The app with the string resource network set to the second network. */
    public static class SecondNetworkActivity extends MainActivity {
        /**
         * Built on the first call and then cached, so the activity keeps one Resources object.
         */
        private Resources resources;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // the manifest gives MainActivity this theme; this subclass is not in it
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public Resources getResources() {
            if (resources == null) {
                // the app's class loader, so that framework drawables inflate under Robolectric
                resources = new Resources(getClassLoader()) {
                    @Override
                    public String getString(int id) {
                        // Only R.string.network is changed, to the second network's name; every
                        // other lookup falls through to the real resources.
                        return id == R.string.network ? "IronSource" : super.getString(id);
                    }
                };
                // Shares the real implementation, so themes, configuration and all other resources
                // stay the activity's own.
                resources.setImpl(super.getResources().getImpl());
            }
            return resources;
        }
    }

    /**
     * Null means no interstitial is cached.
     */
    static InterstitialAd cachedAd() {
        return ReflectionHelpers.getStaticField(AdManager.class, "interstitialAd");
    }

    static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False when no dialog has been made yet or the latest one was dismissed.
        return dialog != null && dialog.isShowing();
    }

    static void assertAdMobBanner(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.bannerContainer);
        // The banner is taken to be the container's last child.
        AdView banner = (AdView) container.getChildAt(container.getChildCount() - 1);
        assertEquals("banner-ad-unit", ReflectionHelpers.getField(banner, "adUnitId"));
        // A non-null request field shows that an ad was asked for, not just that the view was
        // added.
        assertNotNull(ReflectionHelpers.getField(banner, "request"));
    }

    @Test
    public void adMobBannersRequestAnAdOnBothScreens() {
        MainActivity main = startApp();
        assertAdMobBanner(main);
        // On the default network, the second network's container stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.linear).getVisibility());
        // Row 0's intent opens the detail screen, which must carry its own banner.
        assertAdMobBanner(Robolectric.buildActivity(WallpaperDetailActivity.class, tap(main, 0)).setup().get());
    }

    @Test
    public void secondNetworkBannerShowsWhenLoadedAndIsReplacedOnRestart() {
        ActivityController<SecondNetworkActivity> controller = Robolectric.buildActivity(SecondNetworkActivity.class).setup();
        idle();
        ViewGroup linear = controller.get().findViewById(R.id.linear);
        // Kept so the test can check later that the restart replaces this view rather than reusing
        // it.
        i0 first = (i0) linear.getChildAt(0);
        // The second network puts nothing in the AdMob container.
        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.bannerContainer)).getChildCount());
        // no fill
        assertEquals(View.GONE, linear.getVisibility());

        h0.setFill(true);
        // A stop and restart triggers the new banner; the first one must be destroyed, and the
        // single new child shown.
        controller.stop().restart().start().resume();
        idle();
        assertTrue(ReflectionHelpers.getField(first, "destroyed"));
        assertEquals(1, linear.getChildCount());
        assertTrue(linear.getChildAt(0) != first);
        assertEquals(View.VISIBLE, linear.getVisibility());
    }

    @Test
    public void adMobPreloadsAnInterstitialOnCreateAndRestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // No fill at launch, so nothing is cached.
        assertNull(cachedAd());

        InterstitialAd.setFill(true);
        // With fill on, the restart's preload caches one ad.
        controller.stop().restart().start().resume();
        idle();
        InterstitialAd preloaded = cachedAd();
        assertNotNull(preloaded);
        // one is cached: no new load
        controller.stop().restart().start().resume();
        idle();
        assertEquals(preloaded, cachedAd());
    }

    @Test
    public void everyFourteenthDetailStepTriesAnAdBehindADialog() {
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, tap(startApp(), 0)).setup().get();
        // Thirteen taps on next stay below the count; the fourteenth shows the waiting dialog.
        for (int step = 1; step < 14; step++)
            detail.findViewById(R.id.next_button).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        detail.findViewById(R.id.next_button).performClick();
        assertTrue(dialogShowing());
        assertEquals("Please wait", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        // no fill
        idle();
        // Without fill, the dialog closes after idling.
        assertFalse(dialogShowing());
    }

    @Test
    public void everySeventhListTapShowsALoadedAdBeforeTheScreen() {
        MainActivity main = startApp();
        // Taps 1 to 6 each open the detail screen directly.
        for (int i = 1; i < 7; i++)
            assertNotNull(tap(main, i));
        // no ad is cached: the screen opens at once
        assertNotNull(tap(main, 7));

        InterstitialAd.setFill(true);
        // Loads an ad into the cache by hand, since this launch had no fill.
        AdManager.loadInterstitial(main);
        idle();
        // Taps 8 to 13; the click after them is the 14th, the next multiple of seven.
        for (int i = 1; i < 7; i++)
            assertNotNull(tap(main, i));
        row(main, 7).performClick();
        // Nothing starts at the click; the screen waits for the ad.
        assertNull(shadowOf(main).getNextStartedActivity());
        // the ad is shown, then dismissed
        idle();
        // The delayed intent still carries the tapped row's position, 7.
        assertEquals(7, shadowOf(main).getNextStartedActivity().getIntExtra("wallpaper_position", -1));
    }

    @Test
    public void theGifPathStartsThePickerAfterTheAd() {
        MainActivity main = startApp();
        Intent picker = new Intent("picker");
        InterstitialAd.setFill(true);
        AdManager.startActivityAfterAd(main, picker);
        assertTrue(dialogShowing());
        idle();
        assertFalse(dialogShowing());
        // Intent has no equals of its own, so this checks that the very same object was started.
        assertEquals(picker, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void secondNetworkInterstitialsStartTheScreenAfterNoFillOrClose() {
        SecondNetworkActivity activity = Robolectric.buildActivity(SecondNetworkActivity.class).setup().get();
        Intent picker = new Intent("picker");
        // No fill on the second network: the dialog shows, then the picker starts after idling.
        AdManager.startActivityAfterAd(activity, picker);
        assertTrue(dialogShowing());
        idle();
        assertFalse(dialogShowing());
        assertEquals(picker, shadowOf(activity).getNextStartedActivity());

        // ready, shown, closed
        h0.setFill(true);
        for (int i = 1; i < 7; i++)
            assertNotNull(tap(activity, i));
        // The seventh row tap in this test, so the dialog shows while the ad is made ready.
        row(activity, 7).performClick();
        assertTrue(dialogShowing());
        idle();
        assertFalse(dialogShowing());
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("wallpaper_position", -1));
    }
}
