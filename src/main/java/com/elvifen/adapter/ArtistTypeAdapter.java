/*
 * Shows a list of ArtistType items as RecyclerView rows inflated from item_type, each displaying
 * only the item's title; the row count is the list's size.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.model.ArtistType;

import java.util.ArrayList;

public class ArtistTypeAdapter extends RecyclerView.Adapter<ArtistTypeAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<ArtistType> artistTypeArrayList;

    public ArtistTypeAdapter(Context context, ArrayList<ArtistType> artistTypeArrayList) {
        this.context = context;
        // Keeps the caller's list by reference, so changes to it appear only after the caller
        // notifies the adapter.
        this.artistTypeArrayList = artistTypeArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
        return new ArtistTypeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ArtistType artistType = artistTypeArrayList.get(position);
        // Rows are recycled, so each bind must set the title again for the new position.
        holder.tvTitle.setText(artistType.title);
    }

    @Override
    public int getItemCount() {
        return artistTypeArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
