/*
 * Lists shows as cards with a banner, title, posted and closing dates, status, applicant count,
 * location and sponsor, all bound from the ShowsModel at each position. Both dates pass through
 * Utils helpers before they are displayed. Status text turns green for "Open" and red for
 * "Closed", compared without regard to case. The See Details button hands the show's id to the
 * ItemClick listener given at construction, so the caller handles what happens next.
 */
package com.elvifen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.elvifen.R;
import com.elvifen.Util.Utils;
import com.elvifen.model.ShowsModel;

import java.util.ArrayList;

public class ShowsAdapter extends RecyclerView.Adapter<ShowsAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<ShowsModel> showsModelArrayList;
    private ItemClick itemClick;

    public ShowsAdapter(Context context, ArrayList<ShowsModel> showsModelArrayList, ItemClick itemClick) {
        this.context = context;
        this.showsModelArrayList = showsModelArrayList;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shows, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The banner load below centre-crops with no animation and shows the placeholder while
        // loading. It also shows a half-size thumbnail first.
        ShowsModel showsModel = showsModelArrayList.get(position);

        //load another images in recycle view
        Glide.with(context)
                .load(showsModel.banner)
                .apply(RequestOptions.centerCropTransform().dontAnimate()).placeholder(R.drawable.image_placeholder)
                .thumbnail(0.5f)
                .into(holder.ivPhoto);

        holder.tvName.setText(showsModel.title);
        // posted_date and closing_date go through two different Utils parsers, so each field must
        // arrive in the format its own parser accepts.
        String date = Utils.parseDateTimeToddMMyyyy(showsModel.posted_date);
        holder.tvPosted.setText("Posted on: " + date);

        // status must be non-null, because equalsIgnoreCase is called on it. A status other than
        // Open or Closed sets no colour here, so the text keeps the colour the view already has.
        if (showsModel.status.equalsIgnoreCase("Open")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.green));
        }

        if (showsModel.status.equalsIgnoreCase("Closed")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
        }

        // The status is shown exactly as received after the prefix; for example, "open" displays
        // in lower case even though it is coloured green.
        holder.tvStatus.setText("Status: " + showsModel.status);

        // total_applied is concatenated as given, so a value of 5 shows "Total Applied: 5".
        holder.tvApplicant.setText("Total Applied: " + showsModel.total_applied);
        holder.tvLocation.setText(showsModel.location);

        String clDate = Utils.parseDateToddMMyyyy(showsModel.closing_date);
        holder.tvExpire.setText("Expires on: " + clDate);

        holder.tvSponser.setText("Sponser: " + showsModel.sponser);

        // The lambda captures this row's model, so rebinding a recycled holder replaces the
        // listener with one that carries the new show's id.
        holder.btnSeeDetails.setOnClickListener(view -> itemClick.onItemClicked(showsModel.id));

    }

    @Override
    public int getItemCount() {
        return showsModelArrayList.size();
    }

    /**
     * Callback for the details button; it receives the show's id as a string.
     */
    public interface ItemClick {
        void onItemClicked(String id);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView ivPhoto;
        private TextView tvLocation;
        private TextView tvExpire;
        private TextView tvPosted;
        private TextView tvStatus;
        private TextView tvApplicant;
        private TextView tvSponser;
        private MaterialButton btnSeeDetails;

        public MyViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            ivPhoto = v.findViewById(R.id.ivPhoto);
            tvLocation = v.findViewById(R.id.tvLocation);
            tvExpire = v.findViewById(R.id.tvExpire);
            tvPosted = v.findViewById(R.id.tvPosted);
            tvStatus = v.findViewById(R.id.tvStatus);
            tvApplicant = v.findViewById(R.id.tvApplicant);
            tvSponser = v.findViewById(R.id.tvSponser);
            btnSeeDetails = v.findViewById(R.id.btnSeeDetails);
        }
    }
}
