/*
 * Lists Video items in a RecyclerView using the item_video row, showing each title and a
 * thumbnail. The image shown is not the link itself: YouTubeThumbnailExtractor turns the video
 * link into a thumbnail URL for Glide, while a tap on the image hands the raw link to the
 * VideoClicked callback.
 */
package com.elvifen.adapter;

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
import com.elvifen.R;
import com.elvifen.Util.YouTubeThumbnailExtractor;
import com.elvifen.model.Video;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
	public VideoClicked videoClicked;
	private Context context;
	private ArrayList<Video> videoArrayList;

	public VideoAdapter(Context context, ArrayList<Video> videoArrayList, VideoClicked videoClicked) {
		this.context = context;
		this.videoArrayList = videoArrayList;
		this.videoClicked = videoClicked;
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
		final Video video = videoArrayList.get(position);
		holder.tvName.setText(video.getTitle());
		// The thumbnail URL is derived from the link on each bind; only the link, not this URL,
		// reaches the click callback.
		String thumbnailUrl = YouTubeThumbnailExtractor.extractThumbnailUrl(video.getVideo_link());
		Glide.with(context).
				load(thumbnailUrl)
				.apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder))
				.thumbnail(0.5f)
				.into(holder.ivPhoto);

		// Set again on each bind so a recycled row passes the link of the video it now shows.
		holder.ivPhoto.setOnClickListener(view -> videoClicked.onVideoClicked(video.getVideo_link()));
	}

	@Override
	public int getItemCount() {
		return videoArrayList.size();
	}

	/**
	 * Receives the link of the tapped video.
	 */
	public interface VideoClicked {
		void onVideoClicked(String url);
	}

	public static class MyViewHolder extends RecyclerView.ViewHolder {
		private ImageView ivPhoto;
		private TextView tvName;

		public MyViewHolder(View itemView) {
			super(itemView);
			ivPhoto = itemView.findViewById(R.id.ivPhoto);
			tvName = itemView.findViewById(R.id.tvName);
		}
	}
}
