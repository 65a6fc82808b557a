/*
 * Shows a member's social photos as image-only rows inflated from item_social_listing, each loaded
 * with Glide from the photo URL at that position. Tapping a photo passes that same URL to the
 * SocialClick listener, so the caller decides how to open it.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;
import com.elvifen.model.MemberD;

import java.util.ArrayList;

public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<MemberD.Socials> socialsArrayList;
    public SocialClick socialClick;

    public SocialAdapter(Context context, ArrayList<MemberD.Socials> socialsArrayList, SocialClick socialClick) {
        this.context = context;
        this.socialsArrayList = socialsArrayList;
        this.socialClick = socialClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_listing, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The load below centre-crops with no animation, shows the placeholder until the image
        // arrives and shows a half-size thumbnail first.
        MemberD.Socials socialsModel = socialsArrayList.get(position);
        //load another images in recycle view
        Glide.with(context).load(socialsModel.getPhoto())
                .apply(RequestOptions.centerCropTransform().dontAnimate()).placeholder(R.drawable.image_placeholder)
                .thumbnail(0.5f)
                .into(holder.ivPhoto);

        // The listener is set again on every bind, so a recycled row reports this position's photo
        // URL and not the previous one.
        holder.ivPhoto.setOnClickListener(view -> socialClick.onSocialClicked(socialsModel.getPhoto()));
    }

    @Override
    public int getItemCount() {
        return socialsArrayList.size();
    }

    public interface SocialClick {
        void onSocialClicked(String url);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;

        public MyViewHolder(View v) {
            super(v);
            // The photo view is looked up by the shapeableImageView id from the
            // item_social_listing layout, which SocialListingAdapter also inflates.
            ivPhoto = v.findViewById(R.id.shapeableImageView);

        }
    }

}
