package com.Telsalor.panda;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher with no layout of its own. It loads the first interstitial into the static fields that
 * every screen shares, then opens the grid and finishes, so Back from the grid leaves the app.
 */
public class MainActivity extends AppCompatActivity {
    // Counts the clicks that may show the interstitial, on every screen
    public static int clickCounterAd = 0;
    // The last loaded interstitial, or null while none has loaded
    public static InterstitialAd mInterstitialAd = null;
    // The shared loader; SecongPage replaces it with one bound to itself and drops it when destroyed
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loader keeps this activity, which finishes below, but the listener writes only into
        // static fields, so the ad stays usable from later screens.
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                // Each loaded ad overwrites the previous one; this listener never writes null.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                // On failure mInterstitialAd keeps its previous value, which is null on the first
                // start.
                Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
            }
        });
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(
                getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build());

        // The grid is started before finish() so the task never runs out of screens.
        startActivity(new Intent(MainActivity.this, SecongPage.class));
        finish();
    }
}
