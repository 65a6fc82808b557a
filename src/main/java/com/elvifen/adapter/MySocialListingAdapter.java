/*
 * Shows the user's social posts as cards with the poster's avatar, name and category, the post
 * photo, like and dislike counts, and a comments link when comments exist. A tap on the photo
 * sends the photo and post id through SocialClick. A tap on the comments link sends the row
 * position, and a tap on the share icon sends the photo. Every value comes from the MySocialModel
 * at the bound position and from its posted_by object.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvifen.R;
import com.elvifen.model.MySocialModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MySocialListingAdapter extends RecyclerView.Adapter<MySocialListingAdapter.MyViewHolder>  {

    private Context context;
    private ArrayList<MySocialModel> dataNumArrayList;
    /**
     * Must be set before any tap. Each of its three methods handles one kind of tap: opening the
     * post, opening its comments, or sharing its photo.
     */
    public SocialClick socialClick;

    public MySocialListingAdapter(Context context, ArrayList<MySocialModel> dataNumArrayList, SocialClick socialClick) {
        this.context = context;
        this.dataNumArrayList = dataNumArrayList;
        this.socialClick = socialClick;
    }

    public interface SocialClick {
        void onSocialClicked(String images,String id);
        void onCommentClicked(int position);
        void onShareClicked(String productImage);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ShapeableImageView shapeableImageView;
        private CircleImageView imgProfile;
        private ImageView ivLike;
        private ImageView ivComment;
        private ImageView ivShare;
        private ImageView ivDisLike;
        private TextView tvLikes;
        private TextView tvDisLikes;
        private TextView tvViewComments;
        private LinearLayout llViewsComments;
        private TextView tvName;
        private TextView tvCategory;

        public MyViewHolder(final View view) {
            super(view);

            shapeableImageView = view.findViewById(R.id.shapeableImageView);
            imgProfile = view.findViewById(R.id.imgProfile);
            ivLike = view.findViewById(R.id.ivLike);
            ivComment = view.findViewById(R.id.ivComment);
            ivShare = view.findViewById(R.id.ivShare);
            ivDisLike = view.findViewById(R.id.ivDisLike);
            tvLikes = view.findViewById(R.id.tvLikes);
            tvDisLikes = view.findViewById(R.id.tvDisLikes);
            tvViewComments = view.findViewById(R.id.tvViewComments);
            llViewsComments = view.findViewById(R.id.llViewsComments);
            tvName = view.findViewById(R.id.tvName);
            tvCategory = view.findViewById(R.id.tvCategory);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_social, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        final MySocialModel dataNum=dataNumArrayList.get(listPosition);

        // Two separate Glide loads are made: the poster's avatar goes into the round view and the
        // post photo into the large shapeable view. Both show the same placeholder until they have
        // loaded.
        Glide.with(context).load(dataNum.getPosted_by().getPhoto()).placeholder(R.drawable.image_placeholder).into(holder.imgProfile);

        Glide.with(context).load(dataNum.getPhoto()).placeholder(R.drawable.image_placeholder).into(holder.shapeableImageView);

        // The count is joined to the unit text, so a like value of 3 shows "3 likes". Dislikes
        // below are built the same way.
        holder.tvLikes.setText(dataNum.getLike()+" likes");
        // The posted_by object must not be null; the avatar, name and category all read from it.
        holder.tvName.setText(dataNum.getPosted_by().getUsrNm());
        holder.tvCategory.setText(dataNum.getPosted_by().getCategory());
        holder.tvDisLikes.setText(dataNum.getDislike()+" dislikes");

        // The comments row shows only when the reviews list has at least one entry. With 4 reviews
        // it reads "View all 4 comments", and with none it is GONE and takes no space. getReviews
        // must not return null.
        if(dataNum.getReviews().size()>0){
            holder.llViewsComments.setVisibility(View.VISIBLE);
            holder.tvViewComments.setText("View all "+dataNum.getReviews().size()+" comments");
        }
        else{
            holder.llViewsComments.setVisibility(View.GONE);
        }


        // Sends both the photo and the social id of this post, taken from the entry captured at
        // bind time.
        holder.shapeableImageView.setOnClickListener(view -> socialClick.onSocialClicked(dataNum.getPhoto(),dataNum.getSocial_id()));

        // Reports the row position captured at bind time, not an id, so the caller's list must be
        // in the same order as this adapter's.
        holder.llViewsComments.setOnClickListener(view -> socialClick.onCommentClicked(listPosition));

        // Sharing receives only the post photo, not the post id.
        holder.ivShare.setOnClickListener(view -> socialClick.onShareClicked(dataNum.getPhoto()));
    }


    @Override
    public int getItemCount() {
        return dataNumArrayList.size();
    }


}
