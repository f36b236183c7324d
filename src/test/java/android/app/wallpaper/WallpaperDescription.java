package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which the Android 15
 * jar lacks; without it WallpaperManager cannot load under the tests. Nothing here uses it.
 */
public final class WallpaperDescription {
}
