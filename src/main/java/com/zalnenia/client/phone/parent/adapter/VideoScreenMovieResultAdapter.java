/*
 * Lists movie results for the parent section as RecyclerView rows built from ParentMovieEntity
 * items. The entities list changes only through addData, replaceData and clearData, and each is
 * followed by a full redraw. onCreateViewHolder inflates list_moive_song_screen_type_item.
 * onBindViewHolder fills the rounded cover, score row, getCnName title, getDescp text and tags.
 * Clicks pass the entity and its current position to the listener when one is set.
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
import com.zalnenia.library.bean.parent.ParentMovieEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;

/**
 * 家长模块 : 电影
 */

public class VideoScreenMovieResultAdapter extends RecyclerView.Adapter<VideoScreenMovieResultAdapter.ViewHolder> {
    private final List<ParentMovieEntity> entities = new ArrayList(); //数据实体
    /**
     * May be null; it is read at click time, so a listener set after binding still receives
     * clicks.
     */
    private OnItemClickListener<ParentMovieEntity> listener; //监听器
    private int reservedIndex = 0;
    private int reservedFlag = 0;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private final Context context;

    public VideoScreenMovieResultAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ParentMovieEntity entity = entities.get(position);
        // A null entry returns early, so a recycled holder keeps the content and click listener of
        // its previous item.
        if (entity == null) {
            return;
        }
        // Posted so the image loads after layout, when getWidth and getHeight return measured
        // sizes instead of 0; the corner radius is the sw_12dp dimension in pixels.
        holder.mCover.post(new Runnable() {
            @Override
            public void run() {
                holder.mCover.setCommonCornersImg(context, TextUtil.renderString(entity.getCoverUrl()), context.getResources().getDimensionPixelSize(R.dimen.sw_12dp), holder.mCover.getWidth(), holder.mCover.getHeight());
            }
        });
        //评分
        if (TextUtil.isEmpty(entity.getEvgScore())) {
            // Both branches set visibility because holders are recycled: an empty score hides the
            // info row, otherwise it is shown again with the new score.
            holder.mLineaInfo.setVisibility(View.GONE);
        } else {
            holder.mLineaInfo.setVisibility(View.VISIBLE);
            holder.mCount.setText(TextUtil.renderString(entity.getEvgScore()));
        }
        holder.mTitle.setText(TextUtil.renderString(entity.getCnName()));
        holder.mContent.setText(TextUtil.renderString(entity.getDescp()));
        bindTags(entity, holder.labelTv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is taken at click time, so it follows moves and can be
                // RecyclerView.NO_POSITION once the row is removed.
                if (listener != null)
                    listener.onItemClickListener(entity, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_moive_song_screen_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void addData(List<ParentMovieEntity> list) {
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
            // bindTags sets the label's visibility again on every bind, so this only decides its
            // state before the first bind.
            labelTv.setVisibility(View.GONE); // 默认隐藏标签
        }
    }


    /**
     * Sets visibility in both branches so a recycled label never shows a previous movie's tags.
     */
    private void bindTags(ParentMovieEntity entity, TextView labelTv) {
        if (TextUtil.isEmpty(entity.getTags())) {
            labelTv.setVisibility(View.GONE);
        } else {
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(TextUtil.renderString(entity.getTags()));
        }
    }

    /**
     * Clears first so the list ends equal to the given one; notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void replaceData(List<ParentMovieEntity> list) {
        entities.clear();
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<ParentMovieEntity> itemClickListener) {
        this.listener = itemClickListener;
    }
}
