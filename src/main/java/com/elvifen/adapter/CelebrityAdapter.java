/*
 * Shows celebrity entries in a RecyclerView, one inflated row per entry, with a name, a city, a
 * visit text, a photo loaded by Glide and three social icons. The constructor keeps the caller's
 * list and listener. onBindViewHolder reads the entry at the given position and wires each icon to
 * pass that entry's own link string to the matching listener method. The adapter holds the
 * caller's list object itself, so the caller must make a notify call after changing the list
 * before the rows update.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;
import com.elvifen.model.HomeModel;

import java.util.ArrayList;

public class CelebrityAdapter extends RecyclerView.Adapter<CelebrityAdapter.MyViewHolder> {

    /**
     * The shown code uses this only to start the Glide loads for the row photos.
     */
    private Context context;
    /**
     * This is the same list object the caller passed in, not a copy. Binding reads it by position
     * and getItemCount reads its size.
     */
    private ArrayList<HomeModel.Celebrities> celebritiesArrayList;
    /**
     * Icon taps call this without a null check, so with a null listener any icon tap throws a
     * NullPointerException.
     */
    public OnItemClick onItemClick;

    /**
     * Each method receives the link string stored on the tapped entry, passed on unchanged.
     */
    public interface OnItemClick {
        void onFacebookClicked(String link);

        void onTwitterClicked(String link);

        void onInstaClicked(String link);
    }

    public CelebrityAdapter(Context context, ArrayList<HomeModel.Celebrities> celebritiesArrayList, OnItemClick onItemClick) {
        this.context = context;
        this.celebritiesArrayList = celebritiesArrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, and passing the parent
        // still lets the layout's own width and height parameters apply.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_celebrity, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CelebrityAdapter.MyViewHolder holder, int position) {
        HomeModel.Celebrities myListData = celebritiesArrayList.get(position);
        holder.tvName.setText(myListData.getName());
        holder.tvLocation.setText(myListData.getCity());
        holder.tvLikes.setText(myListData.getVisit());
        // The photo is center-cropped and the placeholder shows until it loads. thumbnail(0.5f)
        // first shows a half-size version of the same image, and dontAnimate skips the fade when a
        // recycled row gets its new picture.
        Glide.with(context)
                .load(myListData.getPhoto())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.image_placeholder))
                .thumbnail(0.5f)
                .into(holder.ivPhoto);
        // Each listener captures the entry bound in this call, so a tap reports the links of
        // whatever this holder last showed. Every bind replaces all three listeners.
        holder.ivFacebook.setOnClickListener(v -> onItemClick.onFacebookClicked(myListData.getFacebook()));
        holder.ivTwitter.setOnClickListener(v -> onItemClick.onTwitterClicked(myListData.getTwitter()));
        holder.ivInstagram.setOnClickListener(v -> onItemClick.onInstaClicked(myListData.getInstagram()));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return celebritiesArrayList.size();
    }

    /**
     * Looks up the seven child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private TextView tvName;
        private TextView tvLocation;
        private TextView tvLikes;
        private ImageView ivFacebook;
        private ImageView ivTwitter;
        private ImageView ivInstagram;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.ivPhoto = itemView.findViewById(R.id.ivPhoto);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.tvLocation = itemView.findViewById(R.id.tvLocation);
            this.tvLikes = itemView.findViewById(R.id.tvLikes);
            this.ivFacebook = itemView.findViewById(R.id.ivFacebook);
            this.ivTwitter = itemView.findViewById(R.id.ivTwitter);
            this.ivInstagram = itemView.findViewById(R.id.ivInstagram);
        }
    }
}
