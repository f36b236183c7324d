/*
 * Checks the main screen's drawer destinations and the category screen: the all-wallpapers list
 * first, a wallpaper or category tap and the intent it makes, filtering a category by name, the
 * about rows' mail, web and dial intents, the privacy text built from HTML, and the rate, share
 * and send actions with their fallbacks. Drawer items are fired through the navigation menu, and
 * tap gives back the intent a row starts, or null. The assertions expect 80 wallpapers, all in one
 * category named animal, and the about rows of AppData.
 */
package com.obdaza.animalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obdaza.animalwallpaper.activity.MainActivity;
import com.obdaza.animalwallpaper.activity.WallpaperByCategoryActivity;
import com.obdaza.animalwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.animalwallpaper.data.AppData;
import com.obdaza.animalwallpaper.utils.WallpaperStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {

    static Menu drawer(Activity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    /**
     * Fires the item as a tap would, reaching the activity's navigation listener; idle() then runs
     * what the choice posted.
     */
    static void select(Activity activity, int itemId) {
        drawer(activity).performIdentifierAction(itemId, 0);
        idle();
    }

    static TextView row(Activity activity, int position, int viewId) {
        return row(activity, position).findViewById(viewId);
    }

    @Test
    public void allWallpapersIsTheFirstScreen() {
        MainActivity activity = startApp();
        RecyclerView list = list(activity);
        assertEquals(80, list.getAdapter().getItemCount());
        // The list's children are the ImageViews themselves; the shadow tells which resource a
        // drawable was made from, here the item's thumbnail.
        assertEquals(R.drawable.animal, shadowOf(((ImageView) list.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("All Wallpapers", activity.getTitle().toString());
        assertTrue(drawer(activity).findItem(R.id.nav_all_data).isChecked());
    }

    @Test
    public void wallpaperTapOpensTheDetailOnThatWallpaper() {
        Intent intent = tap(startApp(), 4);
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The extra holds the 0-based position, while file names count from 1: position 4 is
        // images5.jpg.
        assertEquals(4, intent.getIntExtra("wallpaper_position", -1));
        assertEquals("images5.jpg", WallpaperStore.wallpapers.get(4).getFileName());
    }

    @Test
    public void categoryTapOpensItsWallpapers() {
        MainActivity main = startApp();
        select(main, R.id.nav_category);
        assertEquals("Categories", main.getTitle().toString());
        // Every wallpaper is in the one category, animal.
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertEquals("animal", row(main, 0, R.id.name).getText().toString());

        Intent intent = tap(main, 0);
        // The category travels by name, which becomes the next screen's title.
        assertEquals("animal", intent.getStringExtra("category"));
        WallpaperByCategoryActivity category = Robolectric.buildActivity(WallpaperByCategoryActivity.class, intent).setup().get();
        assertEquals("animal", category.getTitle().toString());
        assertEquals(80, list(category).getAdapter().getItemCount());
        assertEquals(WallpaperDetailActivity.class.getName(), tap(category, 1).getComponent().getClassName());

        // A menu item with id android.R.id.home is what the action bar's up arrow sends; selecting
        // it closes the screen.
        category.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(category.isFinishing());
    }

    @Test
    public void categoryShowsOnlyWallpapersOfItsName() {
        // A name that no wallpaper has gives an empty list rather than an error.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperByCategoryActivity.class)
                .putExtra("category", "bird");
        Activity category = Robolectric.buildActivity(WallpaperByCategoryActivity.class, intent).setup().get();
        assertEquals(0, list(category).getAdapter().getItemCount());
    }

    @Test
    public void aboutRowsOpenMailWebAndDialer() {
        MainActivity main = startApp();
        select(main, R.id.nav_about);
        // One row for each AppData.getAppInfo() entry; row 3 is the email.
        assertEquals(AppData.getAppInfo().size(), list(main).getAdapter().getItemCount());
        assertEquals("Email", row(main, 3, R.id.name).getText().toString());
        assertEquals("contact@studio.example", row(main, 3, R.id.value).getText().toString());

        // Each row's value becomes the intent data: mailto: before the address, the web address as
        // it is, and tel: before the number.
        Intent mail = tap(main, 3);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:contact@studio.example"), mail.getData());
        Intent web = tap(main, 4);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("http://www.studio.example"), web.getData());
        Intent dial = tap(main, 5);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+15550100000"), dial.getData());
        // plain text
        assertNull(tap(main, 0));
    }

    @Test
    public void privacyPolicyIsRenderedFromHtml() {
        MainActivity main = startApp();
        select(main, R.id.nav_privacy);
        CharSequence text = ((TextView) main.findViewById(R.id.text_view)).getText();
        // The HTML heading becomes its own line, and its bold span ends at 21, the length of
        // "Information Collected", so only the heading is bold.
        assertEquals("Information Collected\nWe may collect any or all of the information ....", text.toString());
        StyleSpan bold = ((Spanned) text).getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(21, ((Spanned) text).getSpanEnd(bold));
    }

    @Test
    public void rateOpensTheStoreAndFallsBackToTheWebPage() {
        MainActivity main = startApp();
        select(main, R.id.nav_rate);
        // By default Robolectric starts an intent without checking that any activity handles it,
        // so the market link simply goes through.
        assertEquals(Uri.parse("market://details?id=com.example.animalwallpaper"), shadowOf(main).getNextStartedActivity().getData());

        // without a store app the market link cannot be opened
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only this browser entry handles VIEW of https links, so the fallback page can open where
        // the market link cannot.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "browser.Main"));
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "browser.Main"), web);
        select(main, R.id.nav_rate);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.animalwallpaper"),
                shadowOf(main).getNextStartedActivity().getData());
        // the screen stays as it was
        assertEquals("All Wallpapers", main.getTitle().toString());
        assertTrue(drawer(main).findItem(R.id.nav_all_data).isChecked());
    }

    @Test
    public void shareSendsTheShareText() {
        MainActivity main = startApp();
        select(main, R.id.nav_share);
        // The SEND intent itself is started, not a chooser wrapping it, since its action is SEND.
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(AppData.getShareText(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendMailsThroughGmailOrSaysNoAppCan() throws Exception {
        MainActivity main = startApp();
        select(main, R.id.nav_send);
        // Because Robolectric would start any intent here, nothing started means the app looked
        // for a handler itself and found none.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No app can perform this action!", ShadowToast.getTextOfLatestToast());

        // A SEND text/plain filter registered for Gmail's compose activity is what the app finds
        // and aims at on the second try.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.Compose");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(gmail, send);
        select(main, R.id.nav_send);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("contact@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Like rate, sending leaves the screen and its title as they were.
        assertEquals("All Wallpapers", main.getTitle().toString());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity main = startApp();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open at once.
        drawer.openDrawer(Gravity.START, false);
        // The first back closes the drawer and leaves the screen running.
        main.onBackPressed();
        idle();
        // the drawer slides closed as the screen is drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        main.getWindow().getDecorView().draw(canvas);
        idle();
        // The second draw, after idle(), lets the slide finish before the drawer's state is read.
        main.getWindow().getDecorView().draw(canvas);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        // With the drawer closed, back now finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
