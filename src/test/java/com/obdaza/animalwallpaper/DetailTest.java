/*
 * Drives the wallpaper detail screen under Robolectric: loading behind a spinner, stepping by
 * buttons and flings, the buttons at either end, bad positions, setting a JPG (also across a
 * rotation or with a missing asset), handing a GIF to the live-wallpaper picker, and the live
 * engine drawing the GIF's frames. The screen is opened from the intent a main-list tap yields or
 * from a hand-built intent with the same position extra. Which wallpaper is shown is read back as
 * a pixel, whose hue assertImage maps to an image number. Tests that need other data first replace
 * the static WallpaperStore fields.
 */
package com.obdaza.animalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.obdaza.animalwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.animalwallpaper.data.WallpaperItem;
import com.obdaza.animalwallpaper.service.MaterialLiveWallpaperService;
import com.obdaza.animalwallpaper.utils.WallpaperStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics give bitmaps real pixels, which the colour checks read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest extends AppTest {

    /** The detail screen as a tap on that wallpaper of the all-wallpapers screen opens it. */
    static WallpaperDetailActivity openDetail(int position) {
        // setup() takes the screen through create, start, resume and visible before returning it.
        return Robolectric.buildActivity(WallpaperDetailActivity.class, tap(startApp(), position)).setup().get();
    }

    static WallpaperDetailActivity openDetail(Intent intent) {
        return Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
    }

    /**
     * Positions count from 0: with 80 wallpapers, 79 is the last and 80 is out of range.
     */
    static Intent detailIntent(int position) {
        return new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class)
                .putExtra("wallpaper_position", position);
    }

    /**
     * The view first holds a spinner, so a BitmapDrawable means the load is done; pixel (1, 1)
     * then samples the image's flat colour.
     */
    static int shownColor(WallpaperDetailActivity detail) throws InterruptedException {
        ImageView image = detail.findViewById(R.id.image_view);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /** The placeholder colours of images1.jpg to images80.jpg, as the command that made them. */
    static void assertImage(int number, int color) {
        // Image n has hue (n - 1) * 360 / 80, so neighbours are 4.5 degrees apart and the 3 degree
        // tolerance accepts only the expected one: image 11 must read about 45.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        assertEquals((number - 1) * 360f / 80, hsv[0], 3f);
    }

    @Test
    public void detailLoadsTheImageAndSteps() throws Exception {
        // Only create() runs here; start-up is finished after the spinner check.
        ActivityController<WallpaperDetailActivity> controller =
                Robolectric.buildActivity(WallpaperDetailActivity.class, tap(startApp(), 10)).create();
        WallpaperDetailActivity detail = controller.get();
        ImageView image = detail.findViewById(R.id.image_view);
        // the spinner shows until the image, laid out, is loaded
        assertTrue(image.getDrawable() instanceof CircularProgressDrawable);
        // Position 10 is the eleventh wallpaper, images11.
        controller.start().resume().visible();
        assertImage(11, shownColor(detail));

        // Next goes from 10 to 11 (image 12); two previous clicks then land on 9 (image 10).
        detail.findViewById(R.id.next_button).performClick();
        assertImage(12, shownColor(detail));
        detail.findViewById(R.id.previous_button).performClick();
        detail.findViewById(R.id.previous_button).performClick();
        assertImage(10, shownColor(detail));

        // right to left fling: next
        fling(detail, 300, 100);
        // The fling just made moves from 9 to 10, which is image 11.
        assertImage(11, shownColor(detail));
    }

    /** A horizontal fling over the image, from x to x. */
    static void fling(WallpaperDetailActivity detail, float fromX, float toX) {
        View image = detail.findViewById(R.id.image_view);
        // Sharing one down time makes the three events one gesture: 200 px sideways in 100 ms at y
        // 200, with a move midway.
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void theEndsHideTheirButtons() {
        // Position 0 has nothing before it; one step forward brings previous back.
        WallpaperDetailActivity first = openDetail(0);
        assertEquals(View.GONE, first.findViewById(R.id.previous_button).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.next_button).getVisibility());
        first.findViewById(R.id.next_button).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.previous_button).getVisibility());

        WallpaperDetailActivity last = openDetail(detailIntent(79));
        assertEquals(View.VISIBLE, last.findViewById(R.id.previous_button).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.next_button).getVisibility());
        // a fling past the last one leaves it, so a fling back shows the one before it
        fling(last, 300, 100);
        fling(last, 100, 300);
        assertEquals(View.VISIBLE, last.findViewById(R.id.next_button).getVisibility());
    }

    @Test
    public void aMissingOrBadPositionClosesTheScreen() {
        // This tap's intent goes unused; the call only has the main screen started before the two
        // bad intents are tried.
        tap(startApp(), 0);
        // First an intent with no position at all, then position 80, one past the last.
        assertTrue(openDetail(new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class)).isFinishing());
        assertTrue(openDetail(detailIntent(80)).isFinishing());
    }

    @Test
    public void setWallpaperOnAJpgSetsItAndCloses() throws Exception {
        WallpaperDetailActivity detail = openDetail(40);
        detail.findViewById(R.id.set_wallpaper_button).performClick();
        // Setting runs off the main thread, so the test waits for the screen to close before
        // checking.
        waitFor(detail::isFinishing);
        assertEquals("Wallpaper successfully changed!", ShadowToast.getTextOfLatestToast());
        // The shadow keeps the bitmap last set for the home screen; its colour names the image.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertImage(41, wallpaper.getPixel(1, 1));
    }

    @Test
    public void rotatingWhileAJpgIsSetLeavesTheNewScreenOpen() {
        // AsyncTask bodies are kept here instead of run, so the test decides when that work
        // happens.
        List<Runnable> background = new ArrayList<>();
        // the task reads and sets the picture only after the screen has been rotated
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<WallpaperDetailActivity> controller =
                Robolectric.buildActivity(WallpaperDetailActivity.class, tap(startApp(), 40)).setup();
        controller.get().findViewById(R.id.set_wallpaper_button).performClick();
        // recreate() destroys the screen that started the set and builds a new one, as a rotation
        // does.
        controller.recreate();
        // Only now is the picture read and set; idle() follows for whatever that posts back.
        background.forEach(Runnable::run);
        idle();
        // The wallpaper still changes, but no toast appears and the new screen stays open.
        assertImage(41, shadowOf(WallpaperManager.getInstance(controller.get())).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void setWallpaperOnAMissingAssetSaysSo() throws Exception {
        // One item naming an asset file that does not exist.
        WallpaperStore.wallpapers = Arrays.asList(new WallpaperItem("animal", R.drawable.animal, "missing.jpg"));
        WallpaperDetailActivity detail = openDetail(detailIntent(0));
        detail.findViewById(R.id.set_wallpaper_button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Cannot open file!", ShadowToast.getTextOfLatestToast());
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void setWallpaperOnAGifStartsTheLiveWallpaperPicker() {
        WallpaperStore.wallpapers = Arrays.asList(new WallpaperItem("gif", R.drawable.animal, "test.gif"));
        WallpaperDetailActivity detail = openDetail(detailIntent(0));
        detail.findViewById(R.id.set_wallpaper_button).performClick();
        idle();
        // No still wallpaper is set; the name is left in WallpaperStore.gifFileName, which the
        // live wallpaper service plays, as the next test shows.
        assertEquals("test.gif", WallpaperStore.gifFileName);
        Intent picker = shadowOf(detail).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(detail, MaterialLiveWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void theLiveWallpaperDrawsTheGifFrames() {
        WallpaperStore.gifFileName = "test.gif";
        // A 40 by 60 screen, larger than the 8 by 8 GIF and not square, so red at its far corner
        // shows that a frame covers the whole surface.
        Bitmap screen = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        SurfaceHolder holder = new TestSurfaceHolder(screen);
        // The engine's callbacks are made by hand in the system's order: create, surface created,
        // surface changed to 40 by 60, then visible.
        WallpaperService.Engine engine = Robolectric.setupService(MaterialLiveWallpaperService.class).onCreateEngine();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 40, 60);
        engine.onVisibilityChanged(true);
        // test.gif: an 8x8 red frame, then a blue one, 100 ms each
        assertEquals(Color.RED, screen.getPixel(39, 59));
        // Running the looper on by the 100 ms frame delay brings the blue frame.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(Color.BLUE, screen.getPixel(0, 0));

        // After hiding, black is painted and the looper run; any frame drawn afterwards would
        // overwrite the black.
        engine.onVisibilityChanged(false);
        screen.eraseColor(Color.BLACK);
        idle();
        assertEquals(Color.BLACK, screen.getPixel(0, 0));
        engine.onDestroy();
    }

    /** A surface that draws into a bitmap. */
    static class TestSurfaceHolder implements SurfaceHolder {
        private final Bitmap bitmap;

        TestSurfaceHolder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Each lock gives a new Canvas on the same bitmap, so drawing lands in it at once and
         * posting has nothing to do.
         */
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        @Override public Surface getSurface() { return null; }
        /**
         * Callbacks are dropped: the engine learns of the surface only through the test's own
         * calls.
         */
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
    }
}
