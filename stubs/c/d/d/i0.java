// Stand-in for the second ad network's banner view, under the name the app's code uses: an empty
// view that tells its listener how its load ended.
package c.d.d;

import android.app.Activity;
import android.widget.FrameLayout;

import c.d.d.s1.a_2;

public class i0 extends FrameLayout {
    a_2 listener;
    boolean destroyed;

    public i0(Activity activity) {
        super(activity);
    }

    public void setBannerListener(a_2 listener) {
        this.listener = listener;
    }
}
