/*
 * Fills a RecyclerView with gallery images, one image per row, from the list given to the
 * constructor. Rows have no text and no click handling. Each bind only starts a Glide load into
 * the row's image view.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;
import com.elvifen.model.HomeModel;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    /**
     * The shown code uses this only for Glide.with.
     */
    private Context context;
    /**
     * This is the caller's list, read directly by binding and getItemCount.
     */
    private ArrayList<HomeModel.Gallery> galleryArrayList;

    public GalleryAdapter(Context context, ArrayList<HomeModel.Gallery> galleryArrayList) {
        this.context = context;
        this.galleryArrayList = galleryArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_trending row layout, of which only the image view is looked up.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_trending, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.MyViewHolder holder, int position) {
        final HomeModel.Gallery gallery = this.galleryArrayList.get(position);
        // The image is center-cropped, shows a half-size thumbnail first and skips the fade.
        // Starting a new load into the same view replaces the load from the holder's previous
        // bind.
        Glide.with(context)
                .load(gallery.getImage())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.image_placeholder))
                .thumbnail(0.5f)
                .into(holder.shapeableImageView);
    }

    @Override
    public int getItemCount() {
        return galleryArrayList.size();
    }

    /**
     * Holds the single image view, which is typed as a plain ImageView.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView shapeableImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.shapeableImageView = itemView.findViewById(R.id.shapeableImageView);
        }
    }
}
