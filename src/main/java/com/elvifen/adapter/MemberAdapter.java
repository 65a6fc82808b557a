/*
 * Shows member cards with a photo, name, city and visit count, plus Facebook, Twitter and
 * Instagram icons and a favourite icon. Every tap goes to one OnItemClick callback. The social
 * icons pass the member's stored value for that network, the card passes the member id, and the
 * favourite icon passes the row position instead of an id. The adapter keeps no selection or
 * favourite state of its own and never sets the favourite icon's image. Any visible change must
 * come from the callback owner updating the list and notifying the adapter.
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
import com.elvifen.R;
import com.elvifen.model.MembersModel;

import java.util.ArrayList;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<MembersModel.Members> membersArrayList;
    /**
     * A single receiver for all five kinds of tap. It must be set before any row can be tapped.
     */
    public OnItemClick onItemClick;

    public MemberAdapter(Context context, ArrayList<MembersModel.Members> membersArrayList, OnItemClick onItemClick) {
        this.context = context;
        this.membersArrayList = membersArrayList;
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {

        void onFacebookClicked(String facebook);

        void onTwitterClicked(String twitter);

        void onInstaClicked(String insta);

        void onItemClicked(String id);

        /**
         * Receives an adapter position, not an id, so the receiver must look the member up in the
         * same list it gave this adapter.
         */
        void onFavouriteClicked(int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private TextView tvName;
        private TextView tvLocation;
        private TextView tvLikes;
        private ImageView ivFacebook;
        private ImageView ivTwitter;
        private ImageView ivInstagram;
        private ImageView ivFavourite;
        private CardView cvItems;

        public MyViewHolder(final View view) {
            super(view);

            ivPhoto = view.findViewById(R.id.ivPhoto);
            tvName = view.findViewById(R.id.tvName);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvLikes = view.findViewById(R.id.tvLikes);
            ivFacebook = view.findViewById(R.id.ivFacebook);
            ivTwitter = view.findViewById(R.id.ivTwitter);
            ivInstagram = view.findViewById(R.id.ivInstagram);
            ivFavourite = view.findViewById(R.id.ivFavourite);
            cvItems = view.findViewById(R.id.cvItems);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_members, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        // The row's data is fixed here, and the lambdas below capture this entry, so each icon
        // reports values of the member now shown.
        final MembersModel.Members members = membersArrayList.get(listPosition);
        holder.tvName.setText(members.getName());
        holder.tvLocation.setText(members.getCity());
        holder.tvLikes.setText(members.getVisit());

        Glide.with(context).load(members.getPhoto()).placeholder(R.drawable.image_placeholder).into(holder.ivPhoto);

        // The social values are passed on unchecked, and opening or checking them is left to the
        // callback.
        holder.ivFacebook.setOnClickListener(view -> onItemClick.onFacebookClicked(members.getFacebook()));

        holder.ivTwitter.setOnClickListener(view -> onItemClick.onTwitterClicked(members.getTwitter()));

        holder.ivInstagram.setOnClickListener(view -> onItemClick.onInstaClicked(members.getInstagram()));

        holder.cvItems.setOnClickListener(view -> onItemClick.onItemClicked(members.getId()));

        // The position is the one captured when this row was bound. After an insert or removal,
        // the list must be rebound so the position still matches the member.
        holder.ivFavourite.setOnClickListener(view -> onItemClick.onFavouriteClicked(listPosition));

    }


    @Override
    public int getItemCount() {
        return membersArrayList.size();
    }


}
