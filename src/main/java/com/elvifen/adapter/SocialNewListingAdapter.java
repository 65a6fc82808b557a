/*
 * Renders social feed posts, bound from the SocialListModel.DataNum at each position. Each post
 * shows the poster's avatar, name and category, the post photo, like and dislike counts, a
 * comments link and action icons. The like and dislike icons show whether the current user has
 * reacted by switching between filled and outline drawables. Taps go to one SocialClick listener:
 * like and dislike as a type string plus the row position, comments by position, the photo by URL
 * and social id, and share by URL. Nothing here changes counts or icons on a tap; that is left to
 * the listener's data update and refresh.
 */
package com.elvifen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvifen.R;
import com.elvifen.model.SocialListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SocialNewListingAdapter extends RecyclerView.Adapter<SocialNewListingAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<SocialListModel.DataNum> dataNumArrayList;
    public SocialClick socialClick;

    public SocialNewListingAdapter(Context context, ArrayList<SocialListModel.DataNum> dataNumArrayList, SocialClick socialClick) {
        this.context = context;
        this.dataNumArrayList = dataNumArrayList;
        this.socialClick = socialClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_new, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SocialListModel.DataNum dataNum = dataNumArrayList.get(position);

        // getPosted_by() must be non-null, because the avatar, name and category are all read from
        // it. The avatar and the post photo are separate Glide loads, each with the placeholder.
        Glide.with(context).load(dataNum.getPosted_by().getPhoto())
                .placeholder(R.drawable.image_placeholder)
                .into(holder.imgProfile);

        Glide.with(context).load(dataNum.getPhoto())
                .placeholder(R.drawable.image_placeholder)
                .into(holder.shapeableImageView);

        // Counts are appended as plain numbers, so a count of 1 shows "1 likes".
        holder.tvLikes.setText(dataNum.getLike() + " likes");
        holder.tvName.setText(dataNum.getPosted_by().getUsrNm());
        holder.tvCategory.setText(dataNum.getPosted_by().getCategory());
        holder.tvDisLikes.setText(dataNum.getDislike() + " dislikes");

        // The comments link shows only when reviews is non-empty; for example, 3 reviews gives
        // "View all 3 comments". With no reviews the row is set to GONE and takes no space.
        // getReviews() must be non-null.
        if (dataNum.getReviews().size() > 0) {
            holder.llViewsComments.setVisibility(View.VISIBLE);
            holder.tvViewComments.setText("View all " + dataNum.getReviews().size() +" comments");
        } else {
            holder.llViewsComments.setVisibility(View.GONE);
        }

        // Both branches set a drawable, so a recycled row never keeps the previous post's like
        // state; the dislike check below works the same way.
        if (dataNum.isLiked_byme()) {
            holder.ivLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.like_filled));
        }else {
            holder.ivLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.like));
        }

        if (dataNum.isDisliked_byme()) {
            holder.ivDisLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dislike_filled));
        }else {
            holder.ivDisLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dislike));
        }

        // The listener receives the position from bind time, not the item, so the caller looks the
        // post up in its own list; "like" and "dislike" are the two type strings this adapter
        // sends.
        holder.ivLike.setOnClickListener(view -> socialClick.onLikeDislikeClicked("like",position));

        holder.shapeableImageView.setOnClickListener(view -> socialClick.onSocialClicked(dataNum.getPhoto(), dataNum.getSocial_id()));

        // The comments row and the comment icon make the same call, so both open the same comment
        // handling.
        holder.llViewsComments.setOnClickListener(view -> socialClick.onCommentClicked(position));

        holder.ivComment.setOnClickListener(view -> socialClick.onCommentClicked(position));

        holder.ivDisLike.setOnClickListener(view -> socialClick.onLikeDislikeClicked("dislike",position));

        // Share receives the post's photo URL, not its social id.
        holder.ivShare.setOnClickListener(view -> socialClick.onShareClicked(dataNum.getPhoto()));

    }

    @Override
    public int getItemCount() {
        return dataNumArrayList.size();
    }

    public interface SocialClick {
        void onSocialClicked(String url, String id);

        /**
         * Receives the row position of the post whose comments were tapped.
         */
        void onCommentClicked(int position);

        /**
         * type is "like" or "dislike", as sent from onBindViewHolder.
         */
        void onLikeDislikeClicked(String type, int position);

        /**
         * Receives the post's photo URL.
         */
        void onShareClicked(String url);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ShapeableImageView shapeableImageView;
        private TextView tvName;
        private CircleImageView imgProfile;
        private ImageView ivLike,ivComment,ivDisLike,ivShare;
        private TextView tvLikes,tvCategory,tvDisLikes;
        private LinearLayout llViewsComments;
        private TextView tvViewComments;

        /**
         * Each child view is looked up once here, so binding a recycled row only sets content and
         * listeners.
         */
        public MyViewHolder(View v) {
            super(v);
            shapeableImageView = v.findViewById(R.id.shapeableImageView);
            tvName = v.findViewById(R.id.tvName);
            imgProfile = v.findViewById(R.id.imgProfile);
            ivLike = v.findViewById(R.id.ivLike);
            ivComment = v.findViewById(R.id.ivComment);
            ivDisLike = v.findViewById(R.id.ivDisLike);
            tvDisLikes = v.findViewById(R.id.tvDisLikes);
            ivShare = v.findViewById(R.id.ivShare);
            tvLikes = v.findViewById(R.id.tvLikes);
            tvCategory = v.findViewById(R.id.tvCategory);
            tvViewComments = v.findViewById(R.id.tvViewComments);
            llViewsComments = v.findViewById(R.id.llViewsComments);

        }
    }

}
