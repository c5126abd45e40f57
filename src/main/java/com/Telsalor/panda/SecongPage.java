/*
 * Shows a two-column grid of 64 remote panda image URLs with an adaptive sticky banner at the
 * bottom, a rate-the-app prompt, and links to a store developer page and to InfoPage. onCreate
 * wires it all: edge-to-edge insets, a one-shot layout listener that loads the banner once the
 * container width is known, a spacer given the banner's height, and a RecyclerViewAdapter fed with
 * the URL list. Interstitial ads live in static fields on MainActivity. showInterstitial counts
 * clicks and shows the current ad on every even count, then reloadInterstitialAds builds a fresh
 * loader and loadInterstitialAd requests the next ad. onDestroy releases the banner and clears the
 * shared loader.
 */
package com.Telsalor.panda;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.panda.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * URL list handed to the adapter. The field initializer gives each new activity instance an
     * empty list, which onCreate then fills with 64 entries.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();

    private ActivitySecongPageBinding mBinding;

    /**
     * Refers to the same view as adContainerView once loadBannerAd returns. It stays null until
     * the layout callback has run, which is why onDestroy and onAdLoaded check for null.
     */
    private BannerAdView mediation_banner_yandex = null;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view used below is reached through mBinding, so the binding must be inflated and
        // set as content before any listener is attached.
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Lets content draw under the status and navigation bars; the insets listener below puts
        // padding back only where it is needed.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // The top inset pads the heading text and the bottom inset pads the lower frame. Returning
        // the insets unconsumed lets child views still receive them. This runs again whenever
        // insets change, for example on rotation.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);

            return windowInsets;
        });

        // Load the banner once the container has been laid out and its width is known
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                        public void onGlobalLayout() {
                            // Removing the listener first makes this one-shot; without it every
                            // later layout pass would configure and load the banner again.
                            mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mediation_banner_yandex = loadBannerAd(getAdSize());
                        }
                });

        // This runs before layout, so getAdSize falls back to the screen width here. The spacer
        // therefore gets the height of a full-screen-width sticky banner, which can differ
        // slightly from the banner later sized to the container's real width.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();

        // Rate prompt settings: eligible from the install day onward once the app has launched
        // three times, with a one-day wait after the user picks later. monitor() records this
        // launch, so it has to run before the check that follows.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // which is the id of the dialog button pressed; it is only logged.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(SecongPage.this);

        // setPackage limits the view intent to the store app package, so no browser or other
        // handler is offered for the link.
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent; this page stays on the back stack beneath InfoPage.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });

        // Sixty-four URLs that follow one numbered pattern; the order they are added in is the
        // list order the adapter receives.
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda1.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda2.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda3.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda4.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda5.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda6.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda7.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda8.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda9.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda10.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda11.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda12.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda13.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda14.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda15.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda16.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda17.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda18.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda19.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda20.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda21.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda22.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda23.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda24.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda25.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda26.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda27.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda28.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda29.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda30.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda31.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda32.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda33.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda34.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda35.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda36.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda37.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda38.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda39.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda40.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda41.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda42.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda43.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda44.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda45.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda46.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda47.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda48.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda49.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda50.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda51.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda52.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda53.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda54.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda55.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda56.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda57.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda58.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda59.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda60.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda61.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda62.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda63.jpg");
        imgArrylist.add("https://cdn.wallpapers.example/panda/panda64.jpg");

        // A span count of 2 puts two items in each row, so the 64 URLs fill 32 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(recyclerViewAdapter);
    }

    @Override
    protected void onDestroy() {
        // Still null when the layout callback never ran, for example if the activity finished
        // before its first layout.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // The shared loader and its listener hold this activity, so they go with it
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }

    // Shows the interstitial on every second click and then loads the next one
    public void showInterstitial() {
        // The counter is static on MainActivity, so every caller shares one count. Counts 1 and 3
        // do nothing; counts 2 and 4 show the ad and request a new one.
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            // With no ad yet, because it is still loading or the load failed, showing is skipped
            // but a reload is still requested.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }
            reloadInterstitialAds();
        }
    }

    public void reloadInterstitialAds() {
        // No loader is built with a destroyed activity as its context. The shared loader then
        // keeps its current value, which may be the null set by onDestroy.
        if (isDestroyed() == false) {
            // Each call replaces the shared loader, so the listener must be attached to this new
            // instance before loadInterstitialAd sends the request.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                    // Stored on MainActivity so that showInterstitial finds it on the next even
                    // click.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                    // On failure, any ad already held in mInterstitialAd stays in place.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
                }
            });
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    public void loadInterstitialAd() {
        // The guard matters when this is called on its own: after onDestroy clears the loader,
        // nothing is requested. The ad unit id comes from string resources.
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    private BannerAdSize getAdSize() {
        // Builds the sticky banner width in dp from the container's measured width, or from the
        // screen width when the container is still 0 before layout. Example: 1080 px at density
        // 2.625 gives 411.43, rounded to 411 dp.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.adContainerView.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }

        int adWidth = Math.round(adWidthPixels / displayMetrics.density);

        return BannerAdSize.stickySize(SecongPage.this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // Reuses the banner view declared in the layout instead of creating one, so the returned
        // object is the same view the binding holds.
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        // Size, unit id and listener are all set before the request below is sent.
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Release the banner if the activity is already gone
                if (isDestroyed() == true) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            // The remaining callbacks are empty: a failed banner leaves the container without an
            // ad, and clicks, app switches and impressions are not tracked.
            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {
            }
        });

        // Plain request with no extra parameters; the outcome arrives through the listener set
        // above.
        bannerAdView.loadAd(new AdRequest.Builder().build());

        return bannerAdView;
    }
}
