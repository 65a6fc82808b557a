/*
 * Shows applied castings as item_casting_applied rows: title, HTML description, a comma-joined
 * location, and closing and posting dates under labels. The See Details button reports the entry's
 * csid through ItemDetails, so the host screen decides what opens. The adapter keeps the caller's
 * list by reference.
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
import com.elvifen.model.CastingAppliedModel;

import java.util.ArrayList;

public class CastingAppliedAdapter extends RecyclerView.Adapter<CastingAppliedAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<CastingAppliedModel> castingAppliedModelArrayList;
    /**
     * Set at construction; every See Details tap calls it without a check, so it must not be null
     * once rows are bound.
     */
    public ItemDetails itemDetails;

    public CastingAppliedAdapter(Context context, ArrayList<CastingAppliedModel> castingAppliedModelArrayList, ItemDetails itemDetails) {
        this.context = context;
        this.castingAppliedModelArrayList = castingAppliedModelArrayList;
        this.itemDetails = itemDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casting_applied, parent, false);
        return new CastingAppliedAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CastingAppliedModel castingAppliedModel = castingAppliedModelArrayList.get(position);
        holder.tvName.setText(castingAppliedModel.title);
        // The description is HTML and is rendered as styled text; a missing one shows as empty.
        holder.tvDescription.setText(Html.fromHtml(castingAppliedModel.description == null ? "" : castingAppliedModel.description));

        // Parts are joined with a bare comma, e.g. city Pune, states Maharashtra and country India
        // give "Pune,Maharashtra,India".
        String location = castingAppliedModel.city + "," + castingAppliedModel.states + "," + castingAppliedModel.country;

        holder.tvLocation.setText(location);

        // closing is shown as the expiry date and date as the posting date, both passed through
        // Utils.parseDateToddMMyyyy.
        String expireDate = Utils.parseDateToddMMyyyy(castingAppliedModel.closing);
        String postedDate = Utils.parseDateToddMMyyyy(castingAppliedModel.date);
        holder.tvExpire.setText("Expires on: " + expireDate);
        holder.tvPosted.setText("Posted on: " + postedDate);

        // Passes csid, not any other id field, and replaces the listener left on a recycled row.
        holder.btnSeeDetails.setOnClickListener(view -> {
            itemDetails.onItemClick(castingAppliedModel.csid);
        });
    }

    @Override
    public int getItemCount() {
        return castingAppliedModelArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvDescription;
        private TextView tvLocation;
        private TextView tvExpire;
        private TextView tvPosted;
        private MaterialButton btnSeeDetails;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvExpire = view.findViewById(R.id.tvExpire);
            tvPosted = view.findViewById(R.id.tvPosted);
            btnSeeDetails = view.findViewById(R.id.btnSeeDetails);
        }
    }

    /**
     * Implemented by the hosting screen; its one method gets the tapped entry's csid.
     */
    public interface ItemDetails {
        public void onItemClick(String id);
    }
}
