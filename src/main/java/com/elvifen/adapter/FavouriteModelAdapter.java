/*
 * Shows saved favourite entries as cards with a photo, name, city and visit text, taken from the
 * list given to the constructor. Tapping the card and tapping the heart icon both report the
 * entry's id, not its position, through the OnItemClick listener. That listener decides what to
 * open or remove. Because the id comes from the bound entry, the callbacks stay correct when
 * positions shift. The caller must still change the list and make a notify call before a row
 * disappears.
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
import com.elvifen.model.FavouriteModel;

import java.util.ArrayList;

public class FavouriteModelAdapter extends RecyclerView.Adapter<FavouriteModelAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's own list object, read by position on bind. Changes made to it show only
     * after a notify call.
     */
    private ArrayList<FavouriteModel> favouriteModelArrayList;
    public OnItemClick onItemClick;

    /**
     * Both methods receive the id string of the tapped entry. One is for a card tap and the other
     * for a tap on the favourite icon.
     */
    public interface OnItemClick {
        void onItemClicked(String id);

        void onUnFavouriteClicked(String id);
    }

    public FavouriteModelAdapter(Context context, ArrayList<FavouriteModel> favouriteModelArrayList, OnItemClick onItemClick) {
        this.context = context;
        this.favouriteModelArrayList = favouriteModelArrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_favourite_model, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavouriteModelAdapter.MyViewHolder holder, int position) {
        FavouriteModel myListData = favouriteModelArrayList.get(position);
        holder.tvName.setText(myListData.getName());
        holder.tvLocation.setText(myListData.getCity());
        holder.tvLikes.setText(myListData.getVisit());
        // No crop, thumbnail or animation option is set here. The placeholder shows until the
        // photo arrives.
        Glide.with(context)
                .load(myListData.getPhoto())
                .placeholder(R.drawable.image_placeholder).into(holder.shapeableImageView);

        // The whole card is the tap target for opening an entry, and it passes the id captured at
        // bind.
        holder.card_view.setOnClickListener(v -> onItemClick.onItemClicked(myListData.getId()));

        // The heart only reports the id. Removing the entry from favouriteModelArrayList is left
        // to the listener.
        holder.ivFavourite.setOnClickListener(view -> {
            onItemClick.onUnFavouriteClicked(myListData.getId());
        });
    }

    @Override
    public int getItemCount() {
        // An empty favourites list gives zero rows.
        return favouriteModelArrayList.size();
    }

    /**
     * Caches the card's six child views, including the root layout used as the tap target.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ShapeableImageView shapeableImageView;
        private TextView tvName;
        private TextView tvLocation;
        private TextView tvLikes;
        private ImageView ivFavourite;
        private RelativeLayout card_view;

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
