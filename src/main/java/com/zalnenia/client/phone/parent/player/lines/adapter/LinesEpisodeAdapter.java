/*
 * Shows a list of EpisodeEntity rows, each a cover image with a title. The entity whose
 * isSelectedEpisode() flag is set gets a bold green title and a visible green rounded frame. Rows
 * whose isLock() is false are drawn at 40% opacity, and tapping one shows a toast instead of
 * reaching the listener; other taps pass the entity to the registered OnLinesEpisodeClickListener.
 * updatePlayingItem and onBindViewHolder share preSelectedIndex to track which row must be redrawn
 * when the playing episode moves.
 */
package com.zalnenia.client.phone.parent.player.lines.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EpisodeLinesItemBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class LinesEpisodeAdapter extends RecyclerView.Adapter<LinesEpisodeAdapter.EpisodeViewHolder> {


    /**
     * Held by reference, not copied; a null list counts as zero rows.
     */
    private List<EpisodeEntity> datas;

    private OnLinesEpisodeClickListener mOnLinesEpisodeClickListener;

    /**
     * Position of the row last known to be selected, or -1 before any is known. It is written both
     * by updatePlayingItem and by binding a selected entity.
     */
    private int preSelectedIndex = -1;

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<EpisodeEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnLinesEpisodeClickListener(OnLinesEpisodeClickListener listener) {
        this.mOnLinesEpisodeClickListener = listener;
    }

    /**
     * Rebinds the old and the new positions so both redraw. The highlight itself comes from each
     * entity's isSelectedEpisode() flag, so rows only change appearance if those flags already
     * match the new episode. For example, moving from 2 to 5 notifies rows 2 and 5 and leaves 5 in
     * preSelectedIndex.
     */
    public void updatePlayingItem(int newIndex){
        if(preSelectedIndex != -1){
            notifyItemChanged(preSelectedIndex);
        }

        preSelectedIndex = newIndex;
        notifyItemChanged(preSelectedIndex);

    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder episodeViewHolder, int position) {
        if (datas == null || datas.isEmpty() ) return;
        // Reads the holder's current adapter position rather than the position argument.
        final EpisodeEntity episode = datas.get(episodeViewHolder.getAdapterPosition());
        // Recording the selected row here lets a later updatePlayingItem call redraw it, even when
        // the selection came from the data and not from that method.
        if(episode.isSelectedEpisode()){
            preSelectedIndex = episodeViewHolder.getAdapterPosition();
        }
        episodeViewHolder.bindInfo(episode);

        // The click listener is re-created on every bind so that it captures this row's entity.
        episodeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with isLock() false is blocked with a not-yet-unlocked toast and never
                // reaches the listener.
                if(!episode.isLock()) {
                    ToastUtil.showToast("还没解锁哦");
                    return;
                }
                if(mOnLinesEpisodeClickListener != null)
                    mOnLinesEpisodeClickListener.onLinesEpisodeClick(episode);
            }
        });

    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new EpisodeViewHolder(viewGroup);
    }

    public static class EpisodeViewHolder extends BindingViewHolder<EpisodeLinesItemBinding> {

        /**
         * Sizes are passed through mResolutionUtil from the base holder. The green frame is 5.5
         * larger than the card in both width (134 vs 128.5) and height (78 vs 72.5), so it
         * surrounds the card with room for its 3-unit stroke; the top margin of 7 offsets it
         * vertically.
         */
        public EpisodeViewHolder(ViewGroup parent) {
            super(EpisodeLinesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            //设置渲染大小
            ViewGroup.LayoutParams cardParams = binding.excerptCardView.getLayoutParams();
            cardParams.width = mResolutionUtil.px2dp2pxWidthNew(128.5f);
            cardParams.height = mResolutionUtil.px2dp2pxWidthNew(72.5f);

            ConstraintLayout.LayoutParams greenBgParams = (ConstraintLayout.LayoutParams) binding.episodeGreenBg.getLayoutParams();
            greenBgParams.width = mResolutionUtil.px2dp2pxWidthNew(134f);
            greenBgParams.height = mResolutionUtil.px2dp2pxWidthNew(78f);
            greenBgParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(7f);


            ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) binding.episodeTitle.getLayoutParams();
            titleParams.topMargin = mResolutionUtil.px2dp2pxWidthNew(6f);
            titleParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(4f);
            binding.episodeTitle.setTextSize(mResolutionUtil.px2sp2pxNew(12f));

            // Builds the selection frame as a rounded rectangle with a color_83cb74 stroke; it is
            // shown only for the selected episode.
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadius(mResolutionUtil.px2dp2pxHeightNew(14));
            background.setStroke(mResolutionUtil.px2dp2pxWidthNew(3), ContextCompat.getColor(parent.getContext(), R.color.color_83cb74));
            binding.episodeGreenBg.setBackground(background);
        }

        public void bindInfo(final EpisodeEntity vo){

            // Posting runs the load later on the view's queue, so the width and height given to
            // setCommonImg are read after layout rather than during binding.
            binding.episodeImage.post(new Runnable() {
                @Override
                public void run() {
                    binding.episodeImage.setCommonImg(itemView.getContext(), vo.getCoverUrl(), binding.episodeImage.getWidth(), binding.episodeImage.getHeight());
                }
            });

            binding.episodeTitle.setText(vo.getTitle());
            // The top-left layout is hidden for every row.
            binding.excerptTopLeftLayout.setVisibility(View.GONE);
            if(vo.isSelectedEpisode()) {
                binding.episodeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.color_469736));
                binding.episodeGreenBg.setVisibility(View.VISIBLE);
                binding.episodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            else {
                binding.episodeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.color_222222));
                binding.episodeGreenBg.setVisibility(View.INVISIBLE);
                binding.episodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            //未解锁身体内容蒙层 目前是不可点击不可播放
            if(vo.isLock()){
                binding.getRoot().setAlpha(1);
            } else {
                binding.getRoot().setAlpha(0.4f);
            }
        }
    }

    /**
     * Receives the clicked entity itself, despite the parameter name.
     */
    public interface OnLinesEpisodeClickListener{
        void onLinesEpisodeClick(EpisodeEntity position);
    }

}
