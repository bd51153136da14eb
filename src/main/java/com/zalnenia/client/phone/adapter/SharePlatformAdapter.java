/*
 * Shows share platforms in a RecyclerView, with one SharePlatformWidget per SharePlatformEntity.
 * The listener from setOnSharePlatformListener is given to each widget when it is bound.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.entity.SharePlatformEntity;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;

import java.util.List;

public class SharePlatformAdapter extends
		RecyclerView.Adapter<SharePlatformAdapter.ShareViewHolder> {

	private Context context;
	private SharePlatformWidget.OnSharePlatformListener shareListener;
	private List<SharePlatformEntity> platforms;

	public SharePlatformAdapter(Context context) {
		this.context = context;
	}

	@NonNull
	@Override
	public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Widgets are built in code at this adapter's context instead of being inflated into
		// parent.
		return new ShareViewHolder(new SharePlatformWidget(context));
	}

	@Override
	public void onBindViewHolder(@NonNull SharePlatformAdapter.ShareViewHolder holder, int position) {
		SharePlatformWidget view = (SharePlatformWidget)holder.itemView;
		view.setEntity(platforms.get(position));
		// The listener is attached only during binding, so one set after binding reaches widgets
		// only on their next bind. Until a listener is set, widgets don't get one here.
		if (shareListener != null) view.setOnSharePlatformListener(shareListener);
	}

	@Override
	public int getItemCount() {
		// Zero until setData supplies a list.
		return platforms == null? 0 : platforms.size();
	}

	public void setData(List<SharePlatformEntity> data) {
	    this.platforms = data;
		notifyDataSetChanged();
	}

	public void setOnSharePlatformListener(SharePlatformWidget.OnSharePlatformListener listener) {
	    this.shareListener = listener;
	}

	public class ShareViewHolder extends RecyclerView.ViewHolder {

		public ShareViewHolder(View itemView) {
			super(itemView);
		}
	}
}
