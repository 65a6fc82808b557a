/*
 * Lists loved entries as cards with a cropped photo, name, city, visit count and a heart icon, and
 * sends taps back through the OnItemClick callback. onBindViewHolder picks the filled or outline
 * heart from the entry's loved flag and sets two listeners. A tap on the card reports the entry id
 * to onItemClicked, and a tap on the heart reports it to onUnLoved. The adapter never changes the
 * list or the flag itself. The callback owner must update the data and notify the adapter before
 * the icon changes.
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
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvifen.R;
import com.elvifen.model.HomeNewModel;

import java.util.ArrayList;

public class LovedModelAdapter extends RecyclerView.Adapter<LovedModelAdapter.MyViewHolder>  {

    private Context context;
    private ArrayList<HomeNewModel.DataNum> homeNewModelArrayList;
    /**
     * Receives every card tap and heart tap, so it must be set before the user can tap any row.
     */
    public OnItemClick onItemClick;

    public LovedModelAdapter(Context context, ArrayList<HomeNewModel.DataNum> homeNewModelArrayList, OnItemClick onItemClick) {
        this.context = context;
        this.homeNewModelArrayList = homeNewModelArrayList;
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClicked(String id);
        void onUnLoved(String id);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ShapeableImageView shapeableImageView;
        private TextView tvName;
        private TextView tvLocation;
        private TextView tvLikes;
        private ImageView ivFavourite;
        private RelativeLayout card_view;

        public MyViewHolder(final View view) {
            super(view);

            shapeableImageView = view.findViewById(R.id.shapeableImageView);
            tvName = view.findViewById(R.id.tvName);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvLikes = view.findViewById(R.id.tvLikes);
            ivFavourite = view.findViewById(R.id.ivFavourite);
            card_view = view.findViewById(R.id.card_view);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loved_model, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        final HomeNewModel.DataNum dataNum=homeNewModelArrayList.get(listPosition);
        holder.tvName.setText(dataNum.getName());
        holder.tvLocation.setText(dataNum.getCity());
        holder.tvLikes.setText(dataNum.getVisit());

        // Crops to the centre with no fade. thumbnail(0.5f) first shows a half-resolution copy of
        // the same image while the full one loads.
        Glide.with(context).load(dataNum.getPhoto()).apply(RequestOptions.centerCropTransform().dontAnimate().
                placeholder(R.drawable.image_placeholder))
                .thumbnail(0.5f)
                .into(holder.shapeableImageView);

        // Only the string "1", with case ignored, gives the filled heart, and any other value
        // shows the outline. getLoved must not return null, because equalsIgnoreCase is called on
        // its result.
        if(dataNum.getLoved().equalsIgnoreCase("1")){
            holder.ivFavourite.setImageDrawable(context.getDrawable(R.drawable.favourite_filled));
        }
        else{
            holder.ivFavourite.setImageDrawable(context.getDrawable(R.drawable.favourite));
        }


        // Listeners are set again on every bind, so a recycled holder always reports the id of the
        // entry it shows now.
        holder.card_view.setOnClickListener(view -> {
            onItemClick.onItemClicked(dataNum.getId());
        });

        // The heart calls onUnLoved whatever the current flag is, so the callback decides what the
        // tap means.
        holder.ivFavourite.setOnClickListener(view -> {
            onItemClick.onUnLoved(dataNum.getId());
        });

    }


    @Override
    public int getItemCount() {
        return homeNewModelArrayList.size();
    }


}
