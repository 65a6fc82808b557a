/*
 * Shows casting details as item_casting_details rows with title, HTML description, comma-joined
 * location, and closing and posting dates under labels. Each row has two buttons, See Details and
 * Apply, which pass the same entry id to different ItemDetails methods. The host therefore tells
 * the actions apart by which method is called.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;
import com.elvifen.Util.Utils;
import com.elvifen.model.CastingDetailModel;

import java.util.ArrayList;

public class CastingDetailsAdapter extends RecyclerView.Adapter<CastingDetailsAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<CastingDetailModel> castingDetailModelArrayList;
    /**
     * Must be set before rows are bound, since both buttons call it without a check.
     */
    public ItemDetails itemDetails;

    public CastingDetailsAdapter(Context context, ArrayList<CastingDetailModel> castingDetailModelArrayList, ItemDetails itemDetails) {
        this.context = context;
        this.castingDetailModelArrayList = castingDetailModelArrayList;
        this.itemDetails = itemDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casting_details, parent, false);
        return new CastingDetailsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CastingDetailModel castingDetailModel = castingDetailModelArrayList.get(position);
        holder.tvName.setText(castingDetailModel.title);
        // description holds HTML and is rendered as styled text; null is replaced by an empty
        // string before parsing.
        holder.tvDescription.setText(Html.fromHtml(castingDetailModel.description == null ? "" : castingDetailModel.description));

        // Joined with a bare comma and no spaces, e.g. "Pune,Maharashtra,India".
        String location = castingDetailModel.city + "," + castingDetailModel.states + "," + castingDetailModel.country;

        holder.tvLocation.setText(location);

        String expireDate = Utils.parseDateToddMMyyyy(castingDetailModel.closing);
        // The posting date is read from the dats field, while expiry comes from closing.
        String postedDate = Utils.parseDateToddMMyyyy(castingDetailModel.dats);
        holder.tvExpire.setText("Expires on: " + expireDate);
        holder.tvPosted.setText("Posted on: " + postedDate);

        // Both listeners are set again on every bind, replacing those of a recycled row and
        // capturing this row's model.
        holder.btnSeeDetails.setOnClickListener(view -> {
            itemDetails.onItemClick(castingDetailModel.id);
        });

        holder.btnApply.setOnClickListener(view -> {
            itemDetails.onApplyClick(castingDetailModel.id);
        });
    }

    @Override
    public int getItemCount() {
        return castingDetailModelArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvDescription;
        private TextView tvLocation;
        private TextView tvExpire;
        private TextView tvPosted;
        private MaterialButton btnSeeDetails;
        private MaterialButton btnApply;
        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvExpire = view.findViewById(R.id.tvExpire);
            tvPosted = view.findViewById(R.id.tvPosted);
            btnSeeDetails = view.findViewById(R.id.btnSeeDetails);
            btnApply = view.findViewById(R.id.btnApply);
        }
    }

    /**
     * Implemented by the hosting screen: onApplyClick for the Apply button and onItemClick for See
     * Details, each given the entry's id.
     */
    public interface ItemDetails {
        public void onApplyClick(String id);
        public void onItemClick(String id);
    }
}
