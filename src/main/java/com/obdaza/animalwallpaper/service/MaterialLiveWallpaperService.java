/*
 * Plays an asset GIF as a live wallpaper. Each engine decodes the file named in WallpaperStore
 * when it is created, then steps through its frames with a main-looper handler. Visibility and
 * surface callbacks start or stop that loop, and destroy releases the decoder.
 */
package com.obdaza.animalwallpaper.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.obdaza.animalwallpaper.utils.WallpaperStore;

import java.io.IOException;

/**
 * The live wallpaper that the detail screen hands to the system's picker for a GIF: it plays
 * WallpaperStore.gifFileName from the assets.
 */
public class MaterialLiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    /**
     * While visible, draws the GIF's frames one after another, each scaled to the surface and the
     * next posted after the frame's delay; hidden or destroyed, it stops.
     */
    private class GifEngine extends Engine {
        /**
         * A main-looper handler, so drawFrame always runs on the main thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single Runnable, so removeCallbacks finds the posted one.
         */
        private final Runnable drawFrame = this::drawFrame;
        private final StandardGifDecoder decoder = new StandardGifDecoder(
                new GifBitmapProvider(Glide.get(MaterialLiveWallpaperService.this).getBitmapPool()));
        private SurfaceHolder holder;
        private boolean visible;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            try {
                // read closes the stream
                decoder.read(getAssets().open(WallpaperStore.gifFileName), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            this.holder = holder;
            drawFrame();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            drawFrame();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            this.holder = null;
            handler.removeCallbacks(drawFrame);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Cleared first, so a later drawFrame call returns at its first check, before it
            // touches the cleared decoder.
            visible = false;
            handler.removeCallbacks(drawFrame);
            decoder.clear();
        }

        private void drawFrame() {
            // Drops any queued frame first, so the surface and visibility callbacks never start a
            // second loop beside the posted one.
            handler.removeCallbacks(drawFrame);
            // Returning here posts nothing; this is how hiding, losing the surface or a frameless
            // GIF stops the loop.
            if (!visible || holder == null || decoder.getFrameCount() == 0)
                return;
            Canvas canvas = holder.lockCanvas();
            // lockCanvas may return null; the frame is then skipped, but the next one is still
            // scheduled.
            if (canvas != null) {
                decoder.advance();
                Bitmap frame = decoder.getNextFrame();
                if (frame != null)
                    canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                holder.unlockCanvasAndPost(canvas);
            }
            // getNextDelay is the current frame's delay in milliseconds, which paces the loop to
            // the GIF's own timing.
            handler.postDelayed(drawFrame, decoder.getNextDelay());
        }
    }
}
