// Stand-in for the second ad network's SDK entry point, under the name the app's code uses. There is
// no ad server here: a banner load answers its listener's c and an interstitial load its listener's
// a, both on the main looper. Only a test's own setFill(true) makes loads answer p (banner) and h
// (interstitial ready); a shown interstitial then reports d (closed).
package c.d.d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.d.d.p1.c_2;
import c.d.d.s1.l;

public class h0 {
    private static boolean fill;
    private static l interstitialListener;

    public static void setFill(boolean fill) {
        h0.fill = fill;
    }

    // creates a banner of the given size
    public static i0 a(Activity activity, b0 size) {
        return new i0(activity);
    }

    // destroys a banner
    public static void b(i0 banner) {
        banner.destroyed = true;
    }

    // loads a banner
    public static void e(i0 banner) {
        post(() -> {
            if (banner.destroyed || banner.listener == null)
                return;
            if (fill)
                banner.listener.p();
            else
                banner.listener.c(new c_2(509, "No fill."));
        });
    }

    // loads an interstitial
    public static void f() {
        post(() -> {
            if (fill)
                interstitialListener.h();
            else
                interstitialListener.a(new c_2(509, "No fill."));
        });
    }

    // sets the interstitial listener
    public static void h(l listener) {
        interstitialListener = listener;
    }

    // shows the loaded interstitial, which the user then closes
    public static void i() {
        l listener = interstitialListener;
        post(listener::d);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
