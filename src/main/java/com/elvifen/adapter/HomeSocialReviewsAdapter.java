/*
 * Shows a list of reviews in a RecyclerView, each row with a round avatar, a name, a date and the
 * comment text. RecyclerView calls onCreateViewHolder to inflate item_social_reviews and cache its
 * views in MyViewHolder. It then calls onBindViewHolder to fill a holder from the list entry at a
 * position, and getItemCount for the row count. The list given to the constructor is kept by
 * reference, so changes to it appear only after the owner notifies the adapter.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvifen.R;
import com.elvifen.model.SocialListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HomeSocialReviewsAdapter extends RecyclerView.Adapter<HomeSocialReviewsAdapter.MyViewHolder>  {

    private Context context;
    /**
     * Rows are read straight from this list by position, so it must not be null when the view asks
     * for its item count.
     */
    private ArrayList<SocialListModel.Reviews> reviewsArrayList;

    public HomeSocialReviewsAdapter(Context context, ArrayList<SocialListModel.Reviews> reviewsArrayList) {
        this.context = context;
        this.reviewsArrayList = reviewsArrayList;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        private CircleImageView imgProfile;
        private TextView tvName;
        private TextView tvDate;
        private TextView tvComments;

        public MyViewHolder(final View view) {
            super(view);

            imgProfile = view.findViewById(R.id.imgProfile);
            tvName = view.findViewById(R.id.tvName);
            tvDate = view.findViewById(R.id.tvDate);
            tvComments = view.findViewById(R.id.tvComments);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_social_reviews, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

         SocialListModel.Reviews reviews=reviewsArrayList.get(listPosition);

        // The placeholder drawable shows until the photo has loaded. Glide is tied to the stored
        // context, not to the parent view's context.
        Glide.with(context).load(reviews.getPhoto()).placeholder(R.drawable.image_placeholder).into(holder.imgProfile);
        holder.tvName.setText(reviews.getName());
        holder.tvDate.setText(reviews.getDate());
        holder.tvComments.setText(reviews.getComment());
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no binding takes place.
        return reviewsArrayList.size();
    }


}
