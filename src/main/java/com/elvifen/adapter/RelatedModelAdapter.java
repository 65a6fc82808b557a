/*
 * Shows related entries as cards with a cropped photo, a name and a city, and reports a tapped
 * card through OnRelatedClick. Each bind reads the MemberD.Related at the row's position and loads
 * its photo with Glide. It then sets a card listener that sends back both that photo and the entry
 * id.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;
import com.elvifen.model.MemberD;

import java.util.ArrayList;

public class RelatedModelAdapter extends RecyclerView.Adapter<RelatedModelAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<MemberD.Related> relatedArrayList;
    /**
     * The single receiver for card taps. It must be set before any card can be tapped.
     */
    public OnRelatedClick relatedClick;

    public RelatedModelAdapter(Context context, ArrayList<MemberD.Related> relatedArrayList, OnRelatedClick relatedClick) {
        this.context = context;
        this.relatedArrayList = relatedArrayList;
        this.relatedClick = relatedClick;
    }

    public interface OnRelatedClick {
        /**
         * Receives the tapped entry's photo and id together, in that order.
         */
        void onRelatedClicked(String photo,String id);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvLocation;
        private CardView cvItems;
        private ImageView ivPhoto;

        public MyViewHolder(final View view) {
            super(view);

            tvName = view.findViewById(R.id.tvName);
            tvLocation = view.findViewById(R.id.tvLocation);
            cvItems = view.findViewById(R.id.cvItems);
            ivPhoto = view.findViewById(R.id.ivPhoto);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_related_model, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        final MemberD.Related dataNum = relatedArrayList.get(listPosition);
        holder.tvName.setText(dataNum.getName());
        holder.tvLocation.setText(dataNum.getCity());

        // Crops to the centre without animation. A half-size thumbnail shows first, and the
        // placeholder covers the time before anything has loaded.
        Glide.with(context).load(dataNum.getPhoto()).apply(RequestOptions.centerCropTransform().dontAnimate().
                placeholder(R.drawable.image_placeholder))
                .thumbnail(0.5f)
                .into(holder.ivPhoto);

        // The listener is replaced on every bind, so a recycled card always reports the entry it
        // shows now.
        holder.cvItems.setOnClickListener(view -> relatedClick.onRelatedClicked(dataNum.getPhoto(),dataNum.getId()));
    }

    @Override
    public int getItemCount() {
        // The card count follows the list given to the constructor, so that list must not be null.
        return relatedArrayList.size();
    }


}
