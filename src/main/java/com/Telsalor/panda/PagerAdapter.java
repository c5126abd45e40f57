package com.Telsalor.panda;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Full-size pages for ViewPager2: the grid's adapter with a whole-page cell and no click.
 */
public class PagerAdapter extends RecyclerViewAdapter {
    public PagerAdapter(Context context, ArrayList<String> imgArrylist) {
        super(context, imgArrylist);
    }

    /**
     * No click listener is set here, so a page click neither counts toward the interstitial nor
     * opens anything.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.page_wallpaper, parent));
    }
}
