/*
 * Shows one wallpaper at full size and lets the user step through the shared WallpaperStore list
 * with buttons or horizontal swipes, then apply the picture shown. The position from the intent
 * selects the starting item. Each step moves position by one, reloads the image from the assets
 * folder through Glide and refreshes which buttons are visible. Applying a GIF stores its file
 * name in WallpaperStore and opens the system live wallpaper picker after an ad. Any other file is
 * decoded and set as a still wallpaper on a background AsyncTask that reports back through a
 * three-method callback.
 */
package com.obdaza.animalwallpaper.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;

import com.obdaza.animalwallpaper.R;
import com.obdaza.animalwallpaper.adapters.AdManager;
import com.obdaza.animalwallpaper.databinding.ActivityWallpaperDetailBinding;
import com.obdaza.animalwallpaper.data.WallpaperItem;
import com.obdaza.animalwallpaper.utils.FileUtils;
import com.obdaza.animalwallpaper.utils.WallpaperStore;
import com.obdaza.animalwallpaper.service.MaterialLiveWallpaperService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailActivity extends AppCompatActivity implements View.OnClickListener {

    // UI reference
    private ActivityWallpaperDetailBinding binding;

    // current wallpaper
    private WallpaperItem currentWallpaper;

    // position
    private int position;

    // offset
    private int offset = 0;

    // spinner wait
    private CircularProgressDrawable spinner;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_detail);

        AdManager.loadBanner(WallpaperDetailActivity.this);

        // get the wallpaper from intent
        try {
            // A missing extra gives -1, and get(-1) throws like any out-of-range position, so the
            // catch finishes the activity before any view setup runs.
            position = getIntent().getIntExtra("wallpaper_position", -1);
            currentWallpaper = WallpaperStore.wallpapers.get(position);
        } catch (Exception e) {
            finish();
            return;
        }

        // One spinner drawable is created and started here, then reused as the Glide placeholder
        // for every image load.
        spinner = new CircularProgressDrawable(this);
        spinner.setStrokeWidth(5f);
        spinner.setCenterRadius(30f);
        spinner.start();

        // update button visibility
        updateButtons();

        // load the picture into image view
        loadImage();

        // add gesture
        final GestureDetector gesture = new GestureDetector(new SwipeListener());
        // Returning true consumes every touch, so the detector receives the whole gesture from
        // down to up, which onFling needs.
        binding.imageView.setOnTouchListener((v, event) -> {
            gesture.onTouchEvent(event);
            return true;
        });

        // set click listener
        binding.setWallpaperButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.previousButton.setOnClickListener(this::onPreviousClick);
    }

    private void onNextClick(View v) {
        showNext();
    }

    private void onPreviousClick(View v) {
        showPrevious();
    }

    private void loadImage() {
        // Wallpaper file names are paths inside the app's assets folder, reached through Glide's
        // asset URI prefix.
        Glide.with(this)
                .load(Uri.parse("file:///android_asset/" + currentWallpaper.getFileName()))
                .placeholder(spinner)
                .into(binding.imageView);
    }

    // shows the previous wallpaper
    private void showPrevious() {
        // Every step calls showInterstitialWithProgress before the image changes.
        AdManager.showInterstitialWithProgress(WallpaperDetailActivity.this);

        // show the previous image
        currentWallpaper = WallpaperStore.wallpapers.get(position - 1);
        // The decrement follows the lookup, so if get throws for index -1, position keeps its old
        // value.
        position--;

        updateButtons();

        // load it
        loadImage();
    }

    //show the next wallpaper
    private void showNext() {

        AdManager.showInterstitialWithProgress(WallpaperDetailActivity.this);

        // show the next image
        currentWallpaper = WallpaperStore.wallpapers.get(position + 1);
        position++;

        // update button visibilities
        updateButtons();

        // load it
        loadImage();
    }

    /**
     * Previous is hidden at the first index and next at the last, which keeps button taps in
     * range; for a list of 5, position 0 hides previous and position 4 hides next, since 4 + 1
     * equals 5.
     */
    private void updateButtons() {
        binding.previousButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        binding.nextButton.setVisibility(position + 1 == WallpaperStore.wallpapers.size() ? View.GONE : View.VISIBLE);
    }

    // swipe listener for detecting swipe gestures on the wallpaper
    private class SwipeListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A swipe past either end makes the list lookup throw, and the catch swallows it,
            // leaving the current wallpaper in place.
            try {
                // Thresholds are raw pixels and pixels per second. A fling from x 400 to x 300
                // with velocity -500 and under 250 px of vertical drift moves 100 px left, passing
                // both 75 and 200, so showNext runs.
                if (Math.abs(e1.getY() - e2.getY()) > 250) // too much vertical movement
                    return false;

                // right to left swipe
                if (e1.getX() - e2.getX() > 75 && Math.abs(velocityX) > 200) {
                    showNext();
                }
                // left to right swipe
                else if (e2.getX() - e1.getX() > 75 && Math.abs(velocityX) > 200) {
                    showPrevious();
                }
            } catch (Exception e) {// nothing
            }

            return false;
        }
    }

    @Override
    public void onClick(View v) {

        // get the extension
        String extension = FileUtils.getExtension(new File(currentWallpaper.getFileName()));

        // The comparison is case-sensitive, so only a lower-case gif extension takes the live
        // wallpaper path; every other extension is set as a still image.
        if (extension.equals("gif")) {
            WallpaperManager manager = WallpaperManager.getInstance(this);
            try {
                // Clearing resets the current wallpaper before the picker opens; an IOException is
                // only logged, and the flow continues.
                manager.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The file name has to be in WallpaperStore before the intent starts, because the
            // intent carries only the service component, not the file.
            WallpaperStore.gifFileName = currentWallpaper.getFileName();
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this, MaterialLiveWallpaperService.class));
            AdManager.startActivityAfterAd(this, intent);

        } else {
            // start asynctask
            new ApplyWallpaperTask(getApplicationContext(), new WallpaperChangeCallback() {

                private ProgressDialog progressDialog;

                @Override
                public void onError() {
                    // The task can finish after the activity is gone; this guard skips dismissing
                    // the dialog and showing the toast in that case.
                    if (isDestroyed()) return;
                    progressDialog.dismiss();
                    Toast.makeText(WallpaperDetailActivity.this, "Cannot open file!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onStart() {
                    // onStart runs from onPreExecute, before either result callback, so
                    // progressDialog is already set when onError or onSuccess dismisses it.
                    progressDialog = ProgressDialog.show(WallpaperDetailActivity.this, null, "Loading...");
                }

                @Override
                public void onSuccess() {
                    if (isDestroyed()) return;
                    progressDialog.dismiss();
                    Toast.makeText(WallpaperDetailActivity.this, "Wallpaper successfully changed!", Toast.LENGTH_LONG).show();
                    finish();
                }
            }).execute(currentWallpaper.getFileName());
        }
    }

    // change wallpaper callback
    private interface WallpaperChangeCallback {

        void onError();

        void onStart();

        void onSuccess();
    }

    // apply wallpaper asynctask
    private static class ApplyWallpaperTask extends AsyncTask<String, Void, Boolean> {

        // asset manager
        private AssetManager assets;

        // wallpaper manager
        private WallpaperManager wallpaperManager;

        // callback
        private WallpaperChangeCallback callback;

        /**
         * As a static nested class it holds no implicit reference to the activity; it keeps the
         * asset and wallpaper managers from the context passed in, which onClick supplies as the
         * application context.
         */
        private ApplyWallpaperTask(Context context, WallpaperChangeCallback callback) {
            assets = context.getAssets();
            wallpaperManager = WallpaperManager.getInstance(context);
            this.callback = callback;
        }

        /**
         * Runs off the main thread: params[0] is the asset path, which is decoded to a bitmap and
         * set as the system wallpaper. An IOException from opening or setting the file yields
         * false, and try-with-resources closes the stream either way.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            // read as stream from file
            try (InputStream inputStream = assets.open(params[0])) {

                // set the wallpaper
                wallpaperManager.setBitmap(BitmapFactory.decodeStream(inputStream));

            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Runs on the main thread and routes the boolean result to onSuccess or onError.
            if (success)
                callback.onSuccess();
            else
                callback.onError();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            callback.onStart();
        }
    }
}
