/*
 * Fills item_blogs rows from BlogsModel entries: six text views take the author, designation,
 * title, description, view count and date, and Glide loads the banner and author photo, each with
 * a placeholder. Taps on a row's visit and read-more labels go to the BlogClicked callback with
 * that entry's link or read-more value, and the caller decides what to open.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvifen.R;
import com.elvifen.model.BlogsModel;

import java.util.ArrayList;

public class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<BlogsModel> blogsModelArrayList;
    public BlogClicked blogClicked;

    public BlogsAdapter(Context context, ArrayList<BlogsModel> blogsModelArrayList, BlogClicked blogClicked) {
        this.context = context;
        this.blogsModelArrayList = blogsModelArrayList;
        this.blogClicked = blogClicked;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blogs, parent, false);
        return new BlogsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        BlogsModel blogsModel = blogsModelArrayList.get(position);
        // The title view shows the author and the category view the designation, so view ids and
        // model fields do not line up by name.
        holder.tvTitle.setText(blogsModel._author);
        holder.tvCategory.setText(blogsModel._designation);
        holder.tvHeading.setText(blogsModel._title);
        holder.tvDescription.setText(blogsModel._description);
        holder.tvLikes.setText(blogsModel._view);
        holder.tvDate.setText(blogsModel._date);

        // The placeholder shows while loading, including while a recycled row waits for its new
        // image.
        Glide.with(context)
                .load(blogsModel.banner)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.ivCover);

        Glide.with(context)
                .load(blogsModel.photo)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.ivProfile);

        // Listeners are set again on every bind, replacing those of the recycled view, and capture
        // this position's blogsModel.
        holder.tvVisit.setOnClickListener(view -> {
            blogClicked.onVisitAuthor(blogsModel._link);
        });

        holder.tvReadMore.setOnClickListener(view -> {
            blogClicked.onBlogClicked(blogsModel.read_more);
        });
    }

    @Override
    public int getItemCount() {
        return blogsModelArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvCategory;
        private TextView tvHeading;
        private TextView tvDescription;
        private TextView tvLikes;
        private TextView tvVisit;
        private TextView tvDate;
        private TextView tvReadMore;
        private ImageView ivCover;
        private ImageView ivProfile;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvCategory = view.findViewById(R.id.tvCategory);
            ivCover = view.findViewById(R.id.ivCover);
            ivProfile = view.findViewById(R.id.ivProfile);
            tvVisit = view.findViewById(R.id.tvVisit);
            tvHeading = view.findViewById(R.id.tvHeading);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvDate = view.findViewById(R.id.tvDate);
            tvLikes = view.findViewById(R.id.tvLikes);
            tvReadMore = view.findViewById(R.id.tvReadMore);
        }
    }

    /**
     * Implemented by the screen hosting the list: onBlogClicked receives the entry's read_more
     * value and onVisitAuthor its _link, both passed as stored.
     */
    public interface BlogClicked{
        public void onBlogClicked(String url);
        public void onVisitAuthor(String link);
    }
}
