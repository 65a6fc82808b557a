/*
 * Lists Followers entries as cards, each with a name, a profile picture and an unfollow button.
 * Tapping the card sends the entry's id to onItemClicked. Tapping the button sends the row's
 * current adapter position to onRemoveClicked. The adapter keeps the caller's list object, so when
 * the listener removes an entry it must make a notify call for the rows to follow.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvifen.R;
import com.elvifen.model.Followers;

import java.util.ArrayList;

public class FollowersNewAdapter extends RecyclerView.Adapter<FollowersNewAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is shared with the caller. Indexes passed to onRemoveClicked refer to this list.
     */
    private ArrayList<Followers> followersArrayList;
    public OnItemClick onItemClick;

    public interface OnItemClick {
        /**
         * getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the row's layout
         * is pending, and that value is passed here unchanged.
         */
        void onRemoveClicked(int position);

        /**
         * Receives the id string of the entry currently bound to the tapped card.
         */
        void onItemClicked(String id);
    }

    public FollowersNewAdapter(Context context, ArrayList<Followers> followersArrayList, OnItemClick onItemClick) {
        this.context = context;
        this.followersArrayList = followersArrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_followers_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowersNewAdapter.MyViewHolder holder, int position) {
        Followers myListData = followersArrayList.get(position);
        holder.tvTitle.setText(myListData.getName());

        // The profile image shows the placeholder until it loads. No crop or thumbnail is set in
        // code.
        Glide.with(context).load(myListData.getPhoto()).placeholder(R.drawable.image_placeholder).into(holder.ivProfile);

        // The id is captured at bind, so it names the follower this card shows even after other
        // rows move.
        holder.cvContent.setOnClickListener(v -> onItemClick.onItemClicked(myListData.getId()));

        // The position is read when tapped, so it still indexes the list after rows above it are
        // removed.
        holder.btnUnFollow.setOnClickListener(v -> onItemClick.onRemoveClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Zero followers gives an empty list with no rows.
        return followersArrayList.size();
    }

    /**
     * Holds the four child views of a follower card, found once when the row is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivProfile;
        private AppCompatButton btnUnFollow;
        private CardView cvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tvTitle);
            this.ivProfile = itemView.findViewById(R.id.ivProfile);
            this.btnUnFollow = itemView.findViewById(R.id.btnUnFollow);
            this.cvContent = itemView.findViewById(R.id.cvContent);
        }
    }
}
