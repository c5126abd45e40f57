/*
 * Inflates activity_wallpaer_pager and resolves its views by id in the private constructor,
 * keeping them as final fields for the pager screen to use. getRoot returns the FrameLayout for
 * setContentView.
 */
package com.Telsalor.panda.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.Telsalor.panda.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for activity_wallpaer_pager, written by hand in the form that view binding generates.
 */
public final class ActivityWallpaerPagerBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BannerAdView adContainerView;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final LinearLayout linerImageBack;

    @NonNull
    public final Space spaceAdFullWallpaper;

    @NonNull
    public final TextView textButton2;

    @NonNull
    public final TextView textMore2;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only inflate calls this constructor, so every instance wraps a freshly inflated tree. A
     * lookup for an id absent from the layout leaves that field null despite its NonNull mark.
     */
    private ActivityWallpaerPagerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame2 = rootView.findViewById(R.id.frame2);
        this.linerImageBack = rootView.findViewById(R.id.linerImageBack);
        this.spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        this.textButton2 = rootView.findViewById(R.id.textButton2);
        this.textMore2 = rootView.findViewById(R.id.textMore2);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent and with attachToRoot false returns the layout root itself,
        // which must be a FrameLayout for the cast to succeed.
        return new ActivityWallpaerPagerBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
