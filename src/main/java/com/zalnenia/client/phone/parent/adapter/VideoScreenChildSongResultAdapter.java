/*
 * Lists children's song results as RecyclerView rows built from ParentChildSongEntity items. The
 * entities list is filled through addData, replaceData or clearData, and each is followed by a
 * full redraw. onCreateViewHolder inflates list_song_screen_type_item, and the ViewHolder binds
 * its views and hides the score row. onBindViewHolder sets the cover, title, subtitle and tags.
 * Clicking a row hands the entity and its current position to the listener, if one is set.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentChildSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;

/**
 * 儿歌适配器
 */

public class VideoScreenChildSongResultAdapter extends RecyclerView.Adapter<VideoScreenChildSongResultAdapter.ViewHolder> {
    private int reservedIndex = 0;
    private int reservedFlag = 0;
    private final List<ParentChildSongEntity> entities = new ArrayList(); //数据实体
    private final Context context;
    /**
     * May be null; it is read at click time, so clicks do nothing until setOnItemClickListener is
     * called.
     */
    private OnItemClickListener<ParentChildSongEntity> listener; //监听器
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private final int cardWidth;

    public VideoScreenChildSongResultAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        int padding = resolutionUtil.px2dp2pxWidth(23.04f);
        cardWidth = padding;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ParentChildSongEntity entity = entities.get(position);
        // A null entry returns early, leaving a recycled holder with its previous content and
        // click listener.
        if (entity == null) {
            return;
        }
        // Posted so the image loads after layout, when the cover's width and height are measured;
        // the corner radius is the sw_12dp dimension in pixels.
        holder.mCover.post(new Runnable() {
            @Override
            public void run() {
                holder.mCover.setCommonCornersImg(context, TextUtil.renderString(entity.getCoverUrl()),context.getResources().getDimensionPixelSize(R.dimen.sw_12dp), holder.mCover.getWidth(), holder.mCover.getHeight());
            }
        });
        holder.mTitle.setText(TextUtil.renderString(entity.getName()));
        holder.mContent.setText(TextUtil.renderString(entity.getSubName()));
        bindTags(entity, holder.labelTv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it matches the row's current place
                // and may be RecyclerView.NO_POSITION after removal.
                if (listener != null)
                    listener.onItemClickListener(entity, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_song_screen_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void addData(List<ParentChildSongEntity> list) {
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        entities.clear();
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_cover)
        CardView mCardContainer;
        @BindView(R.id.ivCover)
        ImageLoadView mCover;
        @BindView(R.id.lineaInfo)
        LinearLayout mLineaInfo;
        @BindView(R.id.ivEop)
        ImageView mIvEop;
        @BindView(R.id.tvEopCount)
        TextView mCount;
        @BindView(R.id.tvTitle)
        TextView mTitle;
        @BindView(R.id.tvContent)
        TextView mContent;
        @BindView(R.id.labelTv)
        TextView labelTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The score row is hidden once per holder; onBindViewHolder never touches it, so it
            // stays hidden for every row this holder shows.
            mLineaInfo.setVisibility(View.GONE); // 不显示评分
        }
    }

    /**
     * Sets visibility in both branches so a recycled label never keeps an old tag.
     */
    private void bindTags(ParentChildSongEntity entity, TextView labelTv) {
        if (TextUtil.isEmpty(entity.getTags())) {
            labelTv.setVisibility(View.GONE);
        } else {
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(TextUtil.renderString(entity.getTags()));
        }
    }

    /**
     * Clears first so the list ends equal to the given one; a null list throws
     * NullPointerException from addAll after the clear has already emptied it.
     */
    public void replaceData(List<ParentChildSongEntity> list) {
        entities.clear();
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<ParentChildSongEntity> itemClickListener) {
        this.listener = itemClickListener;
    }
}
