/*
 * Lists comments with their replies. Each row shows the author's photo, name, date and text, a
 * collapsible reply box, and a nested RecyclerView of replies built from that comment's reply
 * list. Tapping the reply label reveals the box, and the send button hands the row position and
 * the typed text to the ReplyClick given to the constructor. The adapter also implements
 * ReplyListAdapter.ReplyClick and hands itself to every nested reply adapter. So reply-level
 * callbacks arrive at its own onReplyClicked, not at the outer listener.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.elvifen.R;
import com.elvifen.model.CommentListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CommentsListAdapter extends RecyclerView.Adapter<CommentsListAdapter.MyViewHolder>
        implements ReplyListAdapter.ReplyClick {

    private Context context;
    /**
     * This is the caller's list. Positions reported to replyClick index into it.
     */
    private ArrayList<CommentListModel> commentListModelArrayList;
    /**
     * Send-button taps call this directly, with no null check.
     */
    public ReplyClick replyClick;

    /**
     * Receives the row position and the box text as typed. Nothing checks the text first, so it
     * can be empty.
     */
    public interface ReplyClick {
        void onReplyClicked(int position, String text);
    }

    public CommentsListAdapter(Context context, ArrayList<CommentListModel> commentListModelArrayList, ReplyClick replyClick) {
        this.context = context;
        this.commentListModelArrayList = commentListModelArrayList;
        this.replyClick = replyClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_social_reviews, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The comment this row shows, taken from the list the adapter was given.
        final CommentListModel comment = this.commentListModelArrayList.get(position);
        // The circular image shows the placeholder until the author's photo loads.
        Glide.with(context)
                .load(comment.getPhoto())
                .placeholder(R.drawable.image_placeholder).into(holder.imgProfile);

        holder.tvName.setText(comment.getName());
        holder.tvDate.setText(comment.getDate());
        holder.tvComments.setText(comment.getComment());

        // A recycled holder starts with the reply box closed and empty, so no draft moves to
        // another comment; tapping "Reply" opens it.
        holder.llReply.setVisibility(View.GONE);
        holder.etReply.setText("");
        holder.tvReply.setOnClickListener(v -> {
            holder.llReply.setVisibility(View.VISIBLE);
        });

        holder.btnReply.setOnClickListener(v -> {
            // The position is the one passed to this bind, captured when the listener was set. The
            // text is read at tap time, so it includes everything typed after binding.
            replyClick.onReplyClicked(position, holder.etReply.getText().toString());
        });

        // The replies are copied into a fresh list, so the nested adapter does not hold the
        // model's own list. addAll throws a NullPointerException if getReply() returns null.
        final ArrayList<CommentListModel.Reply> listReply = new ArrayList<>();
        listReply.addAll(comment.getReply());

        // The layout manager and the reply adapter are rebuilt on every bind, so a recycled
        // holder's nested list drops the previous comment's replies.
        holder.rvReply.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        holder.rvReply.setNestedScrollingEnabled(true);
        // The nested list can change height as its reply count differs from one comment to the
        // next.
        holder.rvReply.setHasFixedSize(false);
        // Passing this adapter as the reply listener routes nested reply callbacks here instead of
        // to replyClick.
        ReplyListAdapter replyListAdapter = new ReplyListAdapter(context, listReply, this);
        holder.rvReply.setAdapter(replyListAdapter);
    }

    @Override
    public int getItemCount() {
        return commentListModelArrayList.size();
    }

    @Override
    public void onReplyClicked(int position, String text) {

    }

    /**
     * Holds the nine child views of one comment row, including the reply box container and the
     * nested reply list.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView imgProfile;
        private TextView tvName;
        private TextView tvDate;
        private TextView tvComments;
        private TextView tvReply;
        private LinearLayout llReply;
        private EditText etReply;
        private MaterialButton btnReply;
        private RecyclerView rvReply;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.imgProfile = itemView.findViewById(R.id.imgProfile);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.tvDate = itemView.findViewById(R.id.tvDate);
            this.tvComments = itemView.findViewById(R.id.tvComments);
            this.tvReply = itemView.findViewById(R.id.tvReply);
            this.llReply = itemView.findViewById(R.id.llReply);
            this.etReply = itemView.findViewById(R.id.etReply);
            this.btnReply = itemView.findViewById(R.id.btnReply);
            this.rvReply = itemView.findViewById(R.id.rvReply);
        }
    }
}
