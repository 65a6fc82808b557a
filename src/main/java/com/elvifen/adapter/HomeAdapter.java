/*
 * Shows ModelArray entries as rows with a user name, a category, a picture and a likes line,
 * reading the model's public fields directly. The rows have no click listeners. The adapter only
 * maps each entry's fields onto views.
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
import com.elvifen.model.ModelArray;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's list, read by position and by size.
     */
    private ArrayList<ModelArray> modelArrayArrayList;

    public HomeAdapter(Context context, ArrayList<ModelArray> modelArrayArrayList) {
        this.context = context;
        this.modelArrayArrayList = modelArrayArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.MyViewHolder holder, int position) {
        ModelArray myListData = modelArrayArrayList.get(position);
        // A null name or category leaves the TextView empty, because TextView shows null as empty
        // text.
        holder.tvTitle.setText(myListData.user_name);
        holder.tvSubTitle.setText(myListData.category);
        // The picture is center-cropped, shows a half-size thumbnail first and skips the fade,
        // with the placeholder showing until it loads.
        Glide.with(context)
                .load(myListData.profile_photo)
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.image_placeholder))
                .thumbnail(0.5f)
                .into(holder.ivPic);

        // Concatenation always hands setText a string, so a visit of 12 shows "12 likes". It never
        // takes the int overload, which would look up a resource.
        holder.tvLikes.setText(myListData.visit + " likes");
    }

    @Override
    public int getItemCount() {
        // Zero entries gives zero rows.
        return modelArrayArrayList.size();
    }

    /**
     * Looks up the row's child views once when the row is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvSubTitle;
        private ImageView imgProfile;
        private ImageView ivPic;
        private TextView tvLikes;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tvTitle);
            this.tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            this.imgProfile = itemView.findViewById(R.id.imgProfile);
            this.ivPic = itemView.findViewById(R.id.ivPic);
            this.tvLikes = itemView.findViewById(R.id.tvLikes);
        }
    }
}
