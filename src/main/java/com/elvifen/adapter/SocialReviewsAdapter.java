/*
 * Lists reviews on a social post, each row inflated from item_social_reviews with a circular
 * reviewer photo, name, date and comment. Glide loads the photo with a centre crop, no animation,
 * a placeholder and a half-size thumbnail first. The text fields are filled directly from the
 * review at the same position in the caller's list.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;
import com.elvifen.model.MySocialModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SocialReviewsAdapter extends RecyclerView.Adapter<SocialReviewsAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<MySocialModel.Reviews> reviewsArrayList;

    public SocialReviewsAdapter(Context context, ArrayList<MySocialModel.Reviews> reviewsArrayList) {
        this.context = context;
        this.reviewsArrayList = reviewsArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_reviews, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The position indexes the caller's list directly, so that list must match the count
        // getItemCount last reported.
        MySocialModel.Reviews reviews = reviewsArrayList.get(position);

        //load another images in recycle view
        Glide.with(context).load(reviews.getPhoto())
                .apply(RequestOptions.centerCropTransform().dontAnimate()).placeholder(R.drawable.image_placeholder)
                .thumbnail(0.5f)
                .into(holder.imgProfile);

        // Here the view ids match the data: tvName holds the reviewer's name and tvComments the
        // comment text.
        holder.tvName.setText(reviews.getName());
        holder.tvDate.setText(reviews.getDate());
        holder.tvComments.setText(reviews.getComment());

    }

    @Override
    public int getItemCount() {
        return reviewsArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView imgProfile;
        private TextView tvName, tvDate, tvComments;

        /**
         * The holder resolves its four views once, so rebinding a recycled row skips the lookups.
         */
        public MyViewHolder(View v) {
            super(v);
            imgProfile = v.findViewById(R.id.imgProfile);
            tvName = v.findViewById(R.id.tvName);
            tvDate = v.findViewById(R.id.tvDate);
            tvComments = v.findViewById(R.id.tvComments);
        }
    }
}
