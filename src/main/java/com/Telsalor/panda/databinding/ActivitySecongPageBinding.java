/*
 * Inflates activity_secong_page with no parent and looks up each view by id once, in the private
 * constructor, so callers reach the views as final fields. getRoot gives the root to pass to
 * setContentView.
 */
package com.Telsalor.panda.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.panda.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for activity_secong_page, written by hand in the form that view binding generates.
 */
public final class ActivitySecongPageBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView PrivacyClick;

    @NonNull
    public final Space SpaceAdsSecondPage;

    @NonNull
    public final BannerAdView adContainerView;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final RecyclerView rcvMain;

    @NonNull
    public final TextView textGoMarketSecondPage;

    @NonNull
    public final TextView textMore1;

    private ActivitySecongPageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id missing from the layout, so each id here must exist
        // in it for the NonNull marks to hold.
        this.PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        this.SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame1 = rootView.findViewById(R.id.frame1);
        this.rcvMain = rootView.findViewById(R.id.rcvMain);
        this.textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        this.textMore1 = rootView.findViewById(R.id.textMore1);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, and the cast
        // needs the layout's root to be a FrameLayout.
        return new ActivitySecongPageBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
