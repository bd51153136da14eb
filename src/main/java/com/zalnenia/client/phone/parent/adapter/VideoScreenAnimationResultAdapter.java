/*
 * Shows filtered animation results as RecyclerView rows built from ParentAnimationEntity items.
 * Callers fill the shared entities list through addData, replaceData or clearData, and each of
 * these redraws the whole list. onCreateViewHolder inflates list_animation_screen_type_item, and
 * the ViewHolder binds its child views through ButterKnife. onBindViewHolder then fills a row's
 * cover, score, title, subtitle, episode info and tags. A row click forwards the entity and its
 * current adapter position to the listener set through setOnItemClickListener, if there is one.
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
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;

/**
 * 筛选接口adapter
 */

public class VideoScreenAnimationResultAdapter extends RecyclerView.Adapter<VideoScreenAnimationResultAdapter.ViewHolder> {
    /**
     * Backing list for all rows; its size is the item count, and only addData, clearData and
     * replaceData change it.
     */
    private final List<ParentAnimationEntity> entities = new ArrayList(); //数据实体
    /**
     * May be null, in which case clicks are ignored; it is read at click time, so a listener set
     * later also covers rows already bound.
     */
    private OnItemClickListener<ParentAnimationEntity> listener; //监听器
    public int reservedIndex = 0;
    private int reservedFlag = 0;
    private final Context context;//上下文
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private final int cardWidth;

    public VideoScreenAnimationResultAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        int padding = resolutionUtil.px2dp2pxWidth(23.04f);
        cardWidth = padding;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ParentAnimationEntity entity = entities.get(position);
        // A null entry returns early, so a recycled holder keeps whatever content and click
        // listener it had from its last bind.
        if (entity == null) {
            return;
        }
        // Loading is posted to the cover's queue so it runs after layout, since before layout
        // getWidth returns 0; the circle crop is sized from that measured width.
        holder.mCover.post(new Runnable() {
            @Override
            public void run() {
                 holder.mCover.setHeadImg(context, TextUtil.renderString(entity.getHeadImg()), holder.mCover.getWidth(), new CircleCropTransformation());
            }
        });
        //评分
        if (TextUtil.isEmpty(entity.getEvgScore())) {
            // Both branches set visibility because holders are recycled: an empty score hides the
            // whole info row, otherwise the row is shown again and the score text replaced.
            holder.mLineaInfo.setVisibility(View.GONE);
        } else {
            holder.mLineaInfo.setVisibility(View.VISIBLE);
            holder.mCount.setText(TextUtil.renderString(entity.getEvgScore()));
        }
        holder.mTitle.setText(TextUtil.renderString(entity.getName()));
        holder.mContent.setText(TextUtil.renderString(entity.getSubName()));
        holder.mTvSeasonCount.setText(TextUtil.renderString(entity.getNumInfo()));
        bindTags(entity, holder.labelTv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than using position, so it
                // follows later moves; it can be RecyclerView.NO_POSITION if the row was removed
                // but is still on screen.
                if (listener != null)
                    listener.onItemClickListener(entity, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_animation_screen_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Appends after the existing rows; a null list throws NullPointerException from addAll.
     */
    public void addData(List<ParentAnimationEntity> list) {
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
        @BindView(R.id.lineaContainer)
        LinearLayout mLineaContainer;
        @BindView(R.id.lineaInfo)
        LinearLayout mLineaInfo;
        @BindView(R.id.ivEop)
        ImageView mIvEop;
        @BindView(R.id.tvEopCount)
        TextView mCount;
        @BindView(R.id.tvSeasonCount)
        TextView mTvSeasonCount;
        @BindView(R.id.tvTitle)
        TextView mTitle;
        @BindView(R.id.tvContent)
        TextView mContent;
        @BindView(R.id.labelTv)
        TextView labelTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the label's visibility in both branches on every bind, so a recycled label never keeps
     * an old tag.
     */
    private void bindTags(ParentAnimationEntity entity, TextView labelTv) {
        if (TextUtil.isEmpty(entity.getTags())) {
            labelTv.setVisibility(View.GONE);
        } else {
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(TextUtil.renderString(entity.getTags()));
        }
    }

    /**
     * Clears before adding, so the list ends up equal to the given one; notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void replaceData(List<ParentAnimationEntity> list) {
        entities.clear();
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<ParentAnimationEntity> itemClickListener) {
        this.listener = itemClickListener;
    }
}
