/*
 * Shows gallery photos as image tiles, using the item_trending layout, and reports the photo of a
 * tapped tile through GalleryClicked. Each bind loads the entry's photo into the tile's single
 * ImageView. It also sets a click listener that passes the same photo value back. The receiver
 * therefore gets the image reference, not an index or an id.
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
import com.elvifen.model.Step4;

import java.util.ArrayList;

public class MemberGalleryAdapter extends RecyclerView.Adapter<MemberGalleryAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<Step4> galleryArrayList;
    public GalleryClicked galleryClicked;

    public MemberGalleryAdapter(Context context, ArrayList<Step4> galleryArrayList, GalleryClicked galleryClicked) {
        this.context = context;
        this.galleryArrayList = galleryArrayList;
        this.galleryClicked = galleryClicked;
    }

    public interface GalleryClicked {
        void onGalleryClicked(String photo);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as a plain ImageView, so the view with this id in item_trending only needs to be
         * some ImageView subtype.
         */
        private ImageView shapeableImageView;

        public MyViewHolder(final View view) {
            super(view);

            shapeableImageView = view.findViewById(R.id.shapeableImageView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trending, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        final Step4 gallery = galleryArrayList.get(listPosition);

        // Crops to the centre with no fade animation. A half-resolution thumbnail shows first, and
        // the placeholder covers the time before either is ready.
        Glide.with(context).load(gallery.getPhoto()).apply(RequestOptions.centerCropTransform().dontAnimate().
                placeholder(R.drawable.image_placeholder))
                .thumbnail(0.5f)
                .into(holder.shapeableImageView);

        // The listener is replaced on every bind, so a recycled tile reports the photo it shows
        // now, not the one it showed before.
        holder.shapeableImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryClicked.onGalleryClicked(gallery.getPhoto());
            }
        });
    }


    @Override
    public int getItemCount() {
        return galleryArrayList.size();
    }


}
