/*
 * Lists episodes, marking the one whose entity reports itself selected with a looping playing
 * animation and a highlight colour on its title. convert renders each row from that selection flag
 * and records the selected row's position in prePlayingExcerptIndex. updatePlayingExcerpt only
 * refreshes rows and never changes the flags, so callers must update isSelectedEpisode on the
 * entities first. It then rebinds the old row and the new one, so each row shows its current
 * state.
 */
package com.zalnenia.client.phone.parent.player.bbc.adapter;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.video.EpisodeEntity;

public class BBCDubAdapter extends BaseQuickAdapter<EpisodeEntity, BBCDubAdapter.MyDubHolder> {
    /**
     * Adapter position of the last row bound as selected, -1 until one is bound; only convert
     * changes it.
     */
    private int prePlayingExcerptIndex = -1;

    public BBCDubAdapter() {
        // No initial list and no layout id, so rows are built by onCreateDefViewHolder below.
        super(null);
    }

    public void updatePlayingExcerpt(int index) {
        if (getData().isEmpty()) {
            return;
        }
        // An out-of-range index is ignored. The old row is refreshed only if it still fits the
        // current list. Example: previous 2, index 5, six items, so rows 2 and 5 are rebound.
        if (index >= 0 && index < getData().size()) {
            if (prePlayingExcerptIndex >= 0 && prePlayingExcerptIndex < getData().size()) {
                notifyItemChanged(prePlayingExcerptIndex);
            }
            notifyItemChanged(index);
        }
    }

    @Override
    protected void convert(@NonNull MyDubHolder holder, EpisodeEntity episodeEntity) {
        holder.setItemData(episodeEntity);
        if (episodeEntity.isSelectedEpisode()) {
            prePlayingExcerptIndex = holder.getAdapterPosition();
        }
    }

    @Override
    protected MyDubHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new MyDubHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbc_dub, parent, false));
    }

    public static class MyDubHolder extends BaseViewHolder {
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.title)
        AppCompatTextView title;

        public MyDubHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // New holders start hidden; the animation asset is loaded once per holder and loops
            // until cancelled.
            playLottie.setVisibility(View.GONE);
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(ValueAnimator.INFINITE);
        }

        public void setItemData(EpisodeEntity episodeEntity) {
            title.setText(episodeEntity.getTitle());
            if (episodeEntity.isSelectedEpisode()) {
                playLottie.setVisibility(View.VISIBLE);
                playLottie.playAnimation();
                title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.color_ff4334));
            } else {
                playLottie.setVisibility(View.GONE);
                // Cancelling stops a recycled holder that last showed the selected episode from
                // animating off screen.
                if (playLottie.isAnimating()) {
                    playLottie.cancelAnimation();
                }
                title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.color_706a6a));
            }
        }
    }
}
