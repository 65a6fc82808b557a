/*
 * Lists messages as rows with subject, body, date and sender, and handles no clicks. Subject and
 * body are parsed with Html.fromHtml, so tags in them become styled text. Date and sender are
 * shown as plain strings. Each bind reads the MessageModel at the row's position from the list
 * given to the constructor.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.model.MessageModel;

import java.util.ArrayList;

public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.MyViewHolder>  {

    private Context context;
    private ArrayList<MessageModel> messageModelArrayList;

    public MyMessageAdapter(Context context, ArrayList<MessageModel> messageModelArrayList) {
        this.context = context;
        this.messageModelArrayList = messageModelArrayList;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvHeading;
        private TextView tvDescription;
        private TextView tvDate;
        private TextView tvBy;

        public MyViewHolder(final View view) {
            super(view);

            tvHeading = view.findViewById(R.id.tvHeading);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvDate = view.findViewById(R.id.tvDate);
            tvBy = view.findViewById(R.id.tvBy);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        final MessageModel messageModel=messageModelArrayList.get(listPosition);
        // Html.fromHtml turns tags such as bold into spans and decodes entities. Plain line breaks
        // in the source collapse into whitespace, so only markup breaks start a new line.
        holder.tvHeading.setText(Html.fromHtml(messageModel.getSubject()));
        holder.tvDescription.setText(Html.fromHtml(messageModel.getMessage()));
        // Date and sender are set as given, with no parsing or formatting.
        holder.tvDate.setText(messageModel.getDate());
        holder.tvBy.setText(messageModel.getSent_by());

    }


    @Override
    public int getItemCount() {
        return messageModelArrayList.size();
    }


}
