/*
 * Binds a list of image URLs to image cells and loads each with Glide when it is bound. Every cell
 * made here gets one click listener. The listener calls the host screen's showInterstitial, then
 * opens the pager on the whole list at that cell. PagerAdapter keeps the binding and count but
 * makes its cells without the listener.
 */
package com.Telsalor.panda;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of wallpapers, one cell per URL, each loaded with Glide. A click on a cell counts it for the
 * interstitial and opens the pager at that cell.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    Context context;
    ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflate(R.layout.item_wallpaper, parent));
        // The context must be a SecongPage, or the cast fails on click. The position is read at
        // click time, so a recycled holder reports the cell it now shows.
        holder.imageView.setOnClickListener(v -> {
            ((SecongPage) context).showInterstitial();
            Intent intent = new Intent(context, WallpaerPagerActivity.class);
            intent.putStringArrayListExtra("list", imgArrylist);
            intent.putExtra("pos", holder.getBindingAdapterPosition());
            context.startActivity(intent);
        });
        return holder;
    }

    ImageView inflate(int layout, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself, and the layout's root
        // must be an ImageView for the cast to succeed.
        return (ImageView) LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgArrylist.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no cells.
        return imgArrylist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
