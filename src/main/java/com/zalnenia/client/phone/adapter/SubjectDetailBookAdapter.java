/*
 * Shows a season's books as fixed-size cover cards in a nested list. Each cover is loaded through
 * ImageLoadView, and clicks are reported by position to an onItemClickListener. The card size is
 * computed in the holder constructor and stored in this adapter, and each bind reuses it for the
 * image load.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SubjectDetailBookAdapter extends RecyclerView.Adapter<SubjectDetailBookAdapter.MyViewHolder> {

    private final LayoutInflater inflater;
    private List<EpisodeEntity> episodes;
    private Context context;
    private onItemClickListener itemClickListener;
    /**
     * Card size in pixels, set whenever a holder is created and read on bind; both values use the
     * width scale, the height included.
     */
    private int itemWidth;
    private int itemHeight;
    private final ResolutionUtil resolutionUtil;

    public SubjectDetailBookAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    public void addData(List<EpisodeEntity> episodes) {
        // Only the reference is kept and no observers are notified; a null list gives zero items.
        this.episodes = episodes;
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        EpisodeEntity entity = episodes.get(position);
        // The last loaded cover URL is kept in the image's tag, so rebinding to the same cover
        // skips the reload. TextUtils.equals treats two nulls as equal, so a null cover on a fresh
        // holder loads nothing.
        if (!TextUtils.equals(entity.getCoverUrl(), (String) holder.episodeItemImage.getTag(R.id.episode_item_image))) {
            holder.episodeItemImage.setTag(R.id.episode_item_image, entity.getCoverUrl());
            holder.episodeItemImage.setPlayEpisodeImg(context, entity.getCoverUrl(), itemWidth, itemHeight);
        }
        // A new click listener replaces the previous one on every bind, so a recycled holder
        // reports the position it was bound to this time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.module_activity_subject_book_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Elevation is set to 0 so the card casts no shadow, and its size is fixed before the
            // first layout.
            episodeItemParent.setCardElevation(0);
            FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            itemWidth = resolutionUtil.px2dp2pxWidth(368.64F);
            itemHeight = resolutionUtil.px2dp2pxWidth(308.16F);
            rlp.width = itemWidth;
            rlp.height = itemHeight;
        }
    }

}
