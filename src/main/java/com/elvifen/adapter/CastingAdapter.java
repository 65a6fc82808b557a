/*
 * Shows HomeModel.Casting entries as item_casting rows with title, location, and expiry and
 * posting dates under labels. Both dates go through Utils.parseDateToddMMyyyy before display.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;
import com.elvifen.Util.Utils;
import com.elvifen.model.HomeModel;

import java.util.ArrayList;

public class CastingAdapter extends RecyclerView.Adapter<CastingAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference; the caller owns the list and must notify the adapter after changing it.
     */
    private ArrayList<HomeModel.Casting> castingArrayList;

    public CastingAdapter(Context context, ArrayList<HomeModel.Casting> castingArrayList) {
        this.context = context;
        this.castingArrayList = castingArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casting, parent, false);
        return new CastingAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every bind sets all four texts, so a recycled row shows nothing left over from its
        // previous item.
        HomeModel.Casting casting = castingArrayList.get(position);
        holder.tvName.setText(casting.getTitle());
        holder.tvLocation.setText(casting.getLocation());

        // Raw dates from getExpire and getPosted_date are reformatted by
        // Utils.parseDateToddMMyyyy, then prefixed with "Expires on: " and "Posted on: ".
        String expireDate = Utils.parseDateToddMMyyyy(casting.getExpire());
        String postedDate = Utils.parseDateToddMMyyyy(casting.getPosted_date());

        holder.tvExpire.setText("Expires on: "+expireDate);
        holder.tvPosted.setText("Posted on: "+postedDate);
    }

    @Override
    public int getItemCount() {
        return castingArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvLocation;
        private TextView tvExpire;
        private TextView tvPosted;
        private MaterialButton btnSeeDetails;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvExpire = view.findViewById(R.id.tvExpire);
            tvPosted = view.findViewById(R.id.tvPosted);
            btnSeeDetails = view.findViewById(R.id.btnSeeDetails);
        }
    }
}
