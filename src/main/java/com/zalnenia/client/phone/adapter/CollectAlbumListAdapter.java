package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SelectableAdapter;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HistoryCartoonItemListener;
import com.zalnenia.library.bean.collect.AudioCollectEntity;

/**
 * 收藏的音频专辑列表，编辑模式下每项显示遮罩和删除按钮
 */
public class CollectAlbumListAdapter extends SelectableAdapter<CollectAlbumListAdapter.ViewHolder, AudioCollectEntity> {
    private HistoryCartoonItemListener itemListener;
    private boolean editMode;
    private final int imageSize;
    private final int cornerRadius;

    public CollectAlbumListAdapter(Context context) {
        super(context);
        imageSize = resolutionUtil.px2dp2pxWidth(302.40f);
        cornerRadius = resolutionUtil.px2dp2pxWidth(14.4f);
    }

    public void setOnItemListener(HistoryCartoonItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.module_activity_history_cartoon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.shadow.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        AudioCollectEntity album = data.get(position);
        holder.image.setAudioListImg(context, album.getAsCoverUrl(), cornerRadius, imageSize);
        holder.title.setText(album.getAsName());
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemDelete(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageLoadView image;
        final ImageView deleteBtn;
        final FrameLayout shadow;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.cartoon_item_image);
            deleteBtn = itemView.findViewById(R.id.cartoon_item_delete_btn);
            shadow = itemView.findViewById(R.id.cartoon_item_shadow);
            title = itemView.findViewById(R.id.cartoon_item_title);
            title.setTextSize(resolutionUtil.px2sp2px(34.56f));
            CardView parent = itemView.findViewById(R.id.cartoon_item_parent);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parent.getLayoutParams();
            layoutParams.width = imageSize;
            layoutParams.height = imageSize + resolutionUtil.px2dp2pxWidth(69.12f);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            titleParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
        }
    }
}
