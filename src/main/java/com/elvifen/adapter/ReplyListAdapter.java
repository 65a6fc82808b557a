/*
 * Shows a list of comment replies, one row inflated from item_replies for each entry in the list
 * given at construction. onCreateViewHolder inflates a row and the holder looks up its child views
 * once. onBindViewHolder then fills the date and message text from the reply at that position. The
 * adapter reads the caller's list directly, so the caller owns it and must notify the adapter
 * after changing it.
 */
package com.elvifen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;
import com.elvifen.model.CommentListModel;

import java.util.ArrayList;

public class ReplyListAdapter extends RecyclerView.Adapter<ReplyListAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<CommentListModel.Reply> replyArrayList;
    /**
     * The listener is supplied through the constructor and kept in a public field, so outside code
     * can read or replace it.
     */
    public ReplyClick replyClick;

    public ReplyListAdapter(Context context, ArrayList<CommentListModel.Reply> replyArrayList,
                            ReplyClick replyClick) {
        this.context = context;
        this.replyArrayList = replyArrayList;
        this.replyClick = replyClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView attach the row itself while the row
        // still gets the parent's layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replies, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position indexes straight into the caller's list, so the list must still hold as
        // many entries as getItemCount last reported.
        CommentListModel.Reply reply = replyArrayList.get(position);

        // Only the date and message are filled in; the holder's other views keep what the layout
        // gives them.
        holder.tvDate.setText(reply.getDats());
        holder.tvComments.setText(reply.getMessage());

    }

    @Override
    public int getItemCount() {
        return replyArrayList.size();
    }

    /**
     * Callback contract that takes a row position and a message text.
     */
    public interface ReplyClick {
        void onReplyClicked(int pos,String msg);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate, tvComments, tvReply;
        private LinearLayout llReply;
        private EditText etReply;
        private MaterialButton btnReply;
        private RecyclerView rvReply;

        /**
         * Each child view is looked up once per holder, so rebinding a recycled row does not
         * repeat findViewById.
         */
        public MyViewHolder(View v) {
            super(v);
            tvDate = v.findViewById(R.id.tvDate);
            tvComments = v.findViewById(R.id.tvComments);
            tvReply = v.findViewById(R.id.tvReply);
            llReply = v.findViewById(R.id.llReply);
            etReply = v.findViewById(R.id.etReply);
            btnReply = v.findViewById(R.id.btnReply);
            rvReply = v.findViewById(R.id.rvReply);

        }
    }
}
