/*
 * Lists member reviews, each row showing a circular profile photo loaded with Glide and three text
 * fields. Rows are inflated from item_reviews and bound from the review at the same position in
 * the caller's list. Glide ties its image loads to the context given at construction.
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
import com.elvifen.model.MemberD;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<MemberD.Reviews> reviewsArrayList;

    public ReviewsAdapter(Context context, ArrayList<MemberD.Reviews> reviewsArrayList) {
        this.context = context;
        this.reviewsArrayList = reviewsArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reviews, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The photo load below centre-crops without a fade animation and shows the placeholder
        // until the image arrives. It also shows a half-size thumbnail first. Glide replaces any
        // earlier load aimed at the same recycled image view.
        MemberD.Reviews reviews = reviewsArrayList.get(position);

        //load another images in recycle view
        Glide.with(context)
                .load(reviews.getPhoto())
                .apply(RequestOptions.centerCropTransform().dontAnimate()).placeholder(R.drawable.image_placeholder)
                .thumbnail(0.5f)
                .into(holder.imgProfile);

        // The view ids do not follow the fields: tvName shows the comment text and tvBy shows the
        // reviewer's name.
        holder.tvName.setText(reviews.getComments());
        holder.tvDate.setText(reviews.getDate());
        holder.tvBy.setText(reviews.getName());

    }

    @Override
    public int getItemCount() {
        return reviewsArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvDate, tvBy;
        private CircleImageView imgProfile;

        /**
         * The holder resolves its four views once, so binding only sets content.
         */
        public MyViewHolder(View v) {
            super(v);
            imgProfile = v.findViewById(R.id.imgProfile);
            tvName = v.findViewById(R.id.tvName);
            tvDate = v.findViewById(R.id.tvDate);
            tvBy = v.findViewById(R.id.tvBy);
        }
    }
}
