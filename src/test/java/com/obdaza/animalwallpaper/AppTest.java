/*
 * Base for the app's Robolectric tests: resetAds runs before each test, and static helpers start
 * the app, run the main looper and tap rows of the list screens.
 */
package com.obdaza.animalwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdaza.animalwallpaper.activity.MainActivity;
import com.obdaza.animalwallpaper.adapters.AdManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import c.d.d.h0;

/**
 * What the tests share: the app started from MainActivity, the ad state set back (AdManager keeps it
 * static for the process), and the steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetAds() {
        InterstitialAd.setFill(false);
        h0.setFill(false);
        // Without this, counts and a cached ad left by one test would shift where the next test's
        // 7th tap or 14th step falls.
        ReflectionHelpers.setStaticField(AdManager.class, "startCount", 0);
        ReflectionHelpers.setStaticField(AdManager.class, "actionCount", 0);
        ReflectionHelpers.setStaticField(AdManager.class, "interstitialAd", null);
        AdManager.ironSourceBanner = null;
    }

    static MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs everything due on the paused main looper within the next 500 ms of clock time,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles the main looper until the condition holds, for background work such as Glide's. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of idling plus a 20 ms real sleep, about 4 s in all; it returns
        // quietly on timeout, so callers assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** The list that the screen's fragment shows in R.id.container. */
    static RecyclerView list(Activity activity) {
        // Idles first, so a pending fragment transaction has put the list into the container.
        idle();
        return (RecyclerView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    /** The row at that position of the screen's list, scrolled into view. */
    static View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled and idled first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of the screen's list and returns the intent that it started. */
    static Intent tap(Activity activity, int position) {
        row(activity, position).performClick();
        idle();
        // Pops the next started intent, or null when there is none, so each call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }
}
