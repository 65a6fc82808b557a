/*
 * Displays social posts as image-only rows from item_social_listing, loading each post's photo
 * with Glide. Tapping a photo sends both its URL and the post's social id to the SocialClick
 * listener. This load asks only for a placeholder, with no explicit crop, animation or thumbnail
 * options.
 */
package com.elvifen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvifen.R;
import com.elvifen.model.SocialListModel;

import java.util.ArrayList;

public class SocialListingAdapter extends RecyclerView.Adapter<SocialListingAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<SocialListModel.DataNum> dataNumArrayList;
    public SocialClick socialClick;

    public SocialListingAdapter(Context context, ArrayList<SocialListModel.DataNum> dataNumArrayList, SocialClick socialClick) {
        this.context = context;
        this.dataNumArrayList = dataNumArrayList;
        this.socialClick = socialClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_listing, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SocialListModel.DataNum dataNum = dataNumArrayList.get(position);

        // Only a placeholder is requested, so no transformation is set here beyond what Glide
        // applies for the view itself.
        Glide.with(context).load(dataNum.getPhoto())
                .placeholder(R.drawable.image_placeholder)
                .into(holder.shapeableImageView);

        // The listener is bound again on every bind, so a recycled row sends this post's URL and
        // id.
        holder.shapeableImageView.setOnClickListener(view -> socialClick.onSocialClicked(dataNum.getPhoto(), dataNum.getSocial_id()));

    }

    @Override
    public int getItemCount() {
        return dataNumArrayList.size();
    }

    public interface SocialClick {
        /**
         * Receives the photo URL first and the social id second.
         */
        void onSocialClicked(String url, String id);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ShapeableImageView shapeableImageView;

        public MyViewHolder(View v) {
            super(v);
            shapeableImageView = v.findViewById(R.id.shapeableImageView);
        }
    }

}
