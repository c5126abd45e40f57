/*
 * Robolectric tests that drive the launcher, grid, pager and privacy screens through their
 * lifecycles and check what each screen shows and which intents it starts. Ad loads and
 * rate-dialog clicks arrive as tasks posted to the main looper, so the helpers drain it after
 * setup before asserting. Shared static state on MainActivity and the rating library's singleton
 * outlives a single test, so each test begins by clearing it.
 */
package com.Telsalor.panda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PandaWallpapersTest {
    @Before
    public void resetSharedState() throws ReflectiveOperationException {
        // These statics live on the class for the whole JVM, so a loader, ad or click count left
        // by one test would shift the next test's click cadence.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // AppRate keeps the first test's application in a static singleton
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * Runs every task queued on the main looper, such as a loader's posted onAdLoaded, so
     * MainActivity.mInterstitialAd is set once it returns.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SecongPage startGrid() {
        SecongPage grid = Robolectric.buildActivity(SecongPage.class).setup().get();
        idle();
        return grid;
    }

    private static WallpaerPagerActivity startPager(Intent intent) {
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        idle();
        return pager;
    }

    /**
     * Carries no pos extra, so the pager opens at its default position 0, as the last check of
     * cellClickOpensThePagerAtThatWallpaper expects.
     */
    private static Intent pagerIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("https://a/1.jpg", "https://a/2.jpg")));
    }

    @Test
    public void startLoadsAnInterstitialAndOpensTheGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(SecongPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The load posted in onCreate has run during idle, so the shared ad exists and carries the
        // unit id from resources.
        assertEquals(main.getString(R.string.Interstitial_Ad_Unit_ID), MainActivity.mInterstitialAd.getAdUnitId());
    }

    @Test
    public void gridLaysOutTheWallpapersInTwoColumns() {
        SecongPage grid = startGrid();
        RecyclerView rcvMain = grid.findViewById(R.id.rcvMain);
        assertEquals(64, grid.imgArrylist.size());
        for (int i = 0; i < 64; i++) {
            // Names are numbered from 1, so index 0 maps to panda1 and index 63 to panda64.
            assertEquals("https://cdn.wallpapers.example/panda/panda" + (i + 1) + ".jpg", grid.imgArrylist.get(i));
        }
        assertSame(grid.imgArrylist, ((RecyclerViewAdapter) rcvMain.getAdapter()).imgArrylist);
        assertEquals(2, ((GridLayoutManager) rcvMain.getLayoutManager()).getSpanCount());
        // With two columns, more than two children means at least a second row was laid out, and a
        // nonzero height shows the cells have real size.
        assertTrue(rcvMain.getChildCount() > 2);
        assertTrue(rcvMain.getChildAt(0).getHeight() > 0);
        // Glide keeps the cell's image request on the view
        assertNotNull(rcvMain.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void cellClickOpensThePagerAtThatWallpaper() {
        SecongPage grid = startGrid();
        ((RecyclerView) grid.findViewById(R.id.rcvMain)).findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(grid.imgArrylist, intent.getStringArrayListExtra("list"));
        // The position extra matches the clicked adapter position, and the pager then opens on
        // that page over all 64 entries.
        assertEquals(3, intent.getIntExtra("pos", -1));

        ViewPager2 viewPager = startPager(intent).findViewById(R.id.viewPager);
        assertEquals(3, viewPager.getCurrentItem());
        assertEquals(64, viewPager.getAdapter().getItemCount());
        assertEquals(0, ((ViewPager2) startPager(pagerIntent()).findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void interstitialShowsOnEverySecondClickAndReloadsWhileTheGridLives() {
        // Loads the first ad through MainActivity so one is in place before the grid's first
        // click.
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        idle();
        View cell = ((RecyclerView) controller.get().findViewById(R.id.rcvMain)).getChildAt(0);
        // Expected count of shown dialogs after clicks 0 to 3: the second and fourth clicks each
        // show one, and the first and third show none.
        int[] dialogsAfterClick = {0, 1, 1, 2};
        for (int click = 0; click < 4; click++) {
            InterstitialAd before = MainActivity.mInterstitialAd;
            cell.performClick();
            idle();
            assertEquals(dialogsAfterClick[click], ShadowDialog.getShownDialogs().size());
            // The shared ad is replaced only on odd clicks: click 1 shows it and a new one loads,
            // while clicks 0 and 2 leave the reference as it was.
            assertEquals(click % 2 == 1, before != MainActivity.mInterstitialAd);
        }

        // The destroyed grid drops the loader bound to it and makes no new one
        controller.destroy().get().reloadInterstitialAds();
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void bannersLoadOnBothScreensWithSpacersAsHighAndGoWithTheScreen() {
        assertBannerLoaded(Robolectric.buildActivity(SecongPage.class), R.id.SpaceAdsSecondPage);
        assertBannerLoaded(Robolectric.buildActivity(WallpaerPagerActivity.class, pagerIntent()), R.id.spaceAdFullWallpaper);
    }

    /**
     * Checks one screen's banner: unit id from resources, the loaded text, a laid-out height, and
     * a spacer exactly as high. Destroying the screen then clears the banner's text.
     */
    private static void assertBannerLoaded(ActivityController<? extends Activity> controller, int spacerId) {
        Activity activity = controller.setup().get();
        idle();
        BannerAdView banner = activity.findViewById(R.id.adContainerView);
        assertEquals(activity.getString(R.string.Banner_Ad_Unit_ID), banner.getAdUnitId());
        assertEquals("Ad", banner.getText().toString());
        assertTrue(banner.getHeight() > 0);
        assertEquals(banner.getHeight(), activity.findViewById(spacerId).getHeight());
        controller.destroy();
        assertEquals("", banner.getText().toString());
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunchAndLogsItsButton() {
        // Each launch counts toward the rating library's threshold; the first two leave no dialog,
        // and the third shows it.
        startGrid();
        startGrid();
        assertNull(ShadowDialog.getLatestDialog());
        startGrid();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button logs its constant, -2, as the first message under SecongPage's class
        // name tag.
        assertEquals(Integer.toString(DialogInterface.BUTTON_NEGATIVE), ShadowLog.getLogsForTag(SecongPage.class.getName()).get(0).msg);
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInThePlayStore() {
        assertOpensDeveloperPage(startGrid(), R.id.textGoMarketSecondPage);
        assertOpensDeveloperPage(startPager(pagerIntent()), R.id.textButton2);
    }

    /**
     * Both screens' links must start a view intent for the developer page, restricted to the Play
     * Store package so no other handler is offered.
     */
    private static void assertOpensDeveloperPage(Activity activity, int linkId) {
        activity.findViewById(linkId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void privacyOpensInfoPageWithThePrivacyText() {
        SecongPage grid = startGrid();
        grid.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        // The InfoPage layout root is a view group whose first child is the TextView holding
        // privacy_text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.privacy_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void backArrowFinishesThePager() {
        WallpaerPagerActivity pager = startPager(pagerIntent());
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }
}
