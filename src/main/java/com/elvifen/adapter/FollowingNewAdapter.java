/*
 * Lists FollowingModel entries as cards, each with a name, a cover image and an unfollow button. A
 * card tap passes the entry's id to onItemClicked. An unfollow tap passes the adapter position,
 * read when tapped, to onUnFollowClicked. The list is the caller's own object, so after the
 * listener removes an entry the adapter needs a notify call to match.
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
import com.elvifen.model.FollowingModel;

import java.util.ArrayList;

public class FollowingNewAdapter extends RecyclerView.Adapter<FollowingNewAdapter.MyViewHolder> {

    private Context context;
    /**
     * Positions given to onUnFollowClicked index into this list.
     */
    private ArrayList<FollowingModel> followingModelArrayList;
    public OnItemClick onItemClick;

    public interface OnItemClick {
        /**
         * May receive RecyclerView.NO_POSITION, which is -1, if the button is tapped while the
         * row's layout is pending.
         */
        void onUnFollowClicked(int position);

        /**
         * Receives the id string taken from the entry bound when the card was last bound.
         */
        void onItemClicked(String id);
    }

    public FollowingNewAdapter(Context context, ArrayList<FollowingModel> followingModelArrayList, OnItemClick onItemClick) {
        this.context = context;
        this.followingModelArrayList = followingModelArrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_following, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowingNewAdapter.MyViewHolder holder, int position) {
        FollowingModel myListData = followingModelArrayList.get(position);
        holder.tvTitle.setText(myListData.getName());
        // The cover image shows the placeholder until it loads, with no crop or thumbnail
        // requested.
        Glide.with(context).load(myListData.getPhoto()).placeholder(R.drawable.image_placeholder).into(holder.ivCover);

        // The id is captured at bind, so it stays tied to the shown entry even if rows above it
        // are removed.
        holder.cvContent.setOnClickListener(v -> onItemClick.onItemClicked(myListData.getId()));

        // The position is read when tapped, so it still indexes the list after rows above it are
        // removed.
        holder.btnUnFollow.setOnClickListener(v -> onItemClick.onUnFollowClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return followingModelArrayList.size();
    }

    /**
     * Caches the four child views of a following card, looked up once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivCover;
        private CardView cvContent;
        private AppCompatButton btnUnFollow;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tvTitle);
            this.ivCover = itemView.findViewById(R.id.ivCover);
            this.cvContent = itemView.findViewById(R.id.cvContent);
            this.btnUnFollow = itemView.findViewById(R.id.btnUnFollow);
        }
    }
}
