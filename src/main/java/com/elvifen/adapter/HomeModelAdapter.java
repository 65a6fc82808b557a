/*
 * Shows HomeNewModel.DataNum entries as cards with a photo, name, city and visit text. It takes
 * two listeners. OnItemClick receives the entry's id when the card is tapped. FavouriteClicked
 * receives a row position when the heart icon is tapped. That position was captured when the row
 * was bound, so the caller should look the entry up in the same list it passed in. After the
 * caller changes that list, a notify call rebinds the rows and refreshes the captured positions.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvifen.R;
import com.elvifen.model.HomeNewModel;

import java.util.ArrayList;

public class HomeModelAdapter extends RecyclerView.Adapter<HomeModelAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's list. Positions given to favouriteClicked index into it.
     */
    private ArrayList<HomeNewModel.DataNum> homeNewModelArrayList;
    /**
     * This is kept apart from onItemClick, so heart taps and card taps can go to different
     * receivers.
     */
    public FavouriteClicked favouriteClicked;
    public OnItemClick onItemClick;

    /**
     * Receives an int index, unlike OnItemClick, which receives an id.
     */
    public interface FavouriteClicked {
        void onFavouriteClicked(int position);
    }

    /**
     * Receives the id string of the tapped entry.
     */
    public interface OnItemClick {
        void onItemClicked(String id);
    }

    public HomeModelAdapter(Context context, ArrayList<HomeNewModel.DataNum> homeNewModelArrayList,
                            FavouriteClicked favouriteClicked, OnItemClick onItemClick) {
        this.context = context;
        this.homeNewModelArrayList = homeNewModelArrayList;
        this.favouriteClicked = favouriteClicked;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_home_model, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeModelAdapter.MyViewHolder holder, int position) {
        HomeNewModel.DataNum myListData = homeNewModelArrayList.get(position);
        holder.tvName.setText(myListData.getName());
        holder.tvLocation.setText(myListData.getCity());
        holder.tvLikes.setText(myListData.getVisit());
        // The placeholder shows until the photo loads. No crop or thumbnail is requested.
        Glide.with(context)
                .load(myListData.getPhoto())
                .placeholder(R.drawable.image_placeholder).into(holder.shapeableImageView);

        // The card passes the id of the entry captured at bind.
        holder.card_view.setOnClickListener(v -> onItemClick.onItemClicked(myListData.getId()));

        holder.ivFavourite.setOnClickListener(view -> {
            // Reports the position this row was bound with. The value changes only when
            // RecyclerView binds the holder again.
            favouriteClicked.onFavouriteClicked(position);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return homeNewModelArrayList.size();
    }

    /**
     * Caches the card's six child views. card_view is public, so code outside the holder can also
     * reach it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ShapeableImageView shapeableImageView;
        private TextView tvName;
        private TextView tvLocation;
        private TextView tvLikes;
        private ImageView ivFavourite;
        public RelativeLayout card_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.shapeableImageView = itemView.findViewById(R.id.shapeableImageView);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.tvLocation = itemView.findViewById(R.id.tvLocation);
            this.tvLikes = itemView.findViewById(R.id.tvLikes);
            this.ivFavourite = itemView.findViewById(R.id.ivFavourite);
            this.card_view = itemView.findViewById(R.id.card_view);
        }
    }
}
