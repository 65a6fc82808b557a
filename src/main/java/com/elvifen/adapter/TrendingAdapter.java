/*
 * Shows trending items as images only, each taken from a drawable resource id on its
 * TrendingModel, so no network loading takes place. Rows are inflated from item_trending and bound
 * by position from the list given at construction.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.model.TrendingModel;

import java.util.ArrayList;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<TrendingModel> trendingModelArrayList;

    public TrendingAdapter(Context context, ArrayList<TrendingModel> trendingModelArrayList) {
        this.context = context;
        this.trendingModelArrayList = trendingModelArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TrendingModel model = trendingModelArrayList.get(position);
        // icon is a drawable resource id; setImageResource loads it on the main thread while the
        // row is bound.
        holder.shapeableImageView.setImageResource(model.icon);
    }

    @Override
    public int getItemCount() {
        return trendingModelArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The field is typed as ImageView, so the view with this id in the layout can be any
         * ImageView subclass.
         */
        private ImageView shapeableImageView;

        public MyViewHolder(View v) {
            super(v);
            shapeableImageView = v.findViewById(R.id.shapeableImageView);
        }
    }

}
