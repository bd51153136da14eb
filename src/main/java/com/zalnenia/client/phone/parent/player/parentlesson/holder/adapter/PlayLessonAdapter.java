/*
 * Shows a list of episodes as fixed-size cards. The selected episode gets a bold green title and a
 * looping Lottie indicator. In trial ("try see") mode, trial episodes get a tag and an indented
 * title. Once the trial has ended, titles of non-trial episodes are dimmed, and tapping them posts
 * a lesson action instead of selecting them. Flags are set through setters and take effect only on
 * the next bind. updateTrySeeEnd() triggers a partial rebind that refreshes just the click
 * handling and title colour.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder.adapter;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.LessonActionEvent;
import com.zalnenia.client.phone.parent.event.EpisodeSelectEvent;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayLessonAdapter extends RecyclerView.Adapter<PlayLessonAdapter.PlayLessonHolder> {

    /**
     * Payload token for a partial rebind: rows receiving it rerun only updateTrySeeStyle. Title
     * text, tag, indent and animation stay as they are.
     */
    private static final String UPDATE_TRYSEE_END = "updateTryseeEnd";
    private List<EpisodeEntity> episodeEntities;
    /**
     * -1 means no row is known to be playing. Besides updatePlayingIndex, a full bind overwrites
     * it whenever the bound episode reports itself as selected.
     */
    private int playingIndex = -1;
    private boolean isTrySeeMode = false;
    private boolean isTrySeeEnd = false;

    @Override
    public int getItemCount() {
        return episodeEntities == null ? 0 : episodeEntities.size();
    }

    /**
     * The list is kept by reference. Later changes to it by the caller are not shown until another
     * notify call.
     */
    public void setData(List<EpisodeEntity> episodeEntities) {
        this.episodeEntities = episodeEntities;
        notifyDataSetChanged();
    }

    /**
     * Stored only, with no redraw. Follow with updateTrySeeEnd() or setData() so rows pick up the
     * new value.
     */
    public void setTrySeeEnd(boolean trySeeEnd) {
        isTrySeeEnd = trySeeEnd;
    }

    public void setTrySeeMode(boolean trySeeMode) {
        isTrySeeMode = trySeeMode;
    }

    /**
     * Redraws the old row and then the new one. For example, going from 2 to 5 refreshes rows 2
     * and 5. Rows draw from episode.isSelectedEpisode(), so the entities' selection flags must
     * already be updated.
     */
    public void updatePlayingIndex(int index) {
        if (playingIndex != -1) {
            notifyItemChanged(playingIndex);
        }
        playingIndex = index;
        notifyItemChanged(playingIndex);
    }

    public void updateTrySeeEnd() {
        // Needs setData() to have been given a non-null list, since it reads
        // episodeEntities.size() directly.
        notifyItemRangeChanged(0, episodeEntities.size(), UPDATE_TRYSEE_END);
    }

    @NonNull
    @Override
    public PlayLessonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayLessonHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayLessonHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class routes to the two-argument onBindViewHolder for a full
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Unknown payloads are ignored. A token queued several times runs the update once per
            // occurrence.
            for (Object payload : payloads) {
                if (UPDATE_TRYSEE_END.equals(payload)) {
                    holder.updateTrySeeStyle(episodeEntities.get(position), isTrySeeMode, isTrySeeEnd);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PlayLessonHolder holder, int position) {
        // Uses the holder's adapter position rather than the position argument.
        EpisodeEntity episode = episodeEntities.get(holder.getAdapterPosition());
        if (episode != null && episode.isSelectedEpisode()) {
            playingIndex = holder.getAdapterPosition();
        }
        // Order matters. setInfo sets the title colour for the selected state, then
        // updateTrySeeStyle installs the click listener and may replace that colour for unselected
        // rows.
        holder.setInfo(episode, isTrySeeMode, isTrySeeEnd);
        holder.updateTrySeeStyle(episode, isTrySeeMode, isTrySeeEnd);
    }

    public static class PlayLessonHolder extends RecyclerView.ViewHolder {

        private final ResolutionUtil resolutionUtil;
        @BindView(R.id.itemTrySeeTag)
        AppCompatTextView itemTrySeeTag;
        @BindView(R.id.playerInfoEpisodeTitle)
        IndentedTextView playerInfoEpisodeTitle;

        @BindView(R.id.playIngLottie)
        LottieAnimationView playIngLottie;

        /**
         * Design sizes such as 128x66 for the card are converted through ResolutionUtil, so cards
         * scale with the screen.
         */
        public PlayLessonHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_lesson_playitem, parent, false));
            ButterKnife.bind(this, itemView);
            resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxHeightNew(128);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(66);

            // These casts require the tag, animation and title views to sit directly inside a
            // ConstraintLayout in item_parent_lesson_playitem.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemTrySeeTag.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidthNew(40);
            params.height = resolutionUtil.px2dp2pxHeightNew(18);
            params.topMargin = resolutionUtil.px2dp2pxWidthNew(15);
            itemTrySeeTag.setTextSize(resolutionUtil.px2sp2pxNew(10));

            ConstraintLayout.LayoutParams lottieParams = (ConstraintLayout.LayoutParams) playIngLottie.getLayoutParams();
            lottieParams.width = lottieParams.height = resolutionUtil.px2dp2pxHeightNew(18);
            lottieParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15);

            ConstraintLayout.LayoutParams titleParam = (ConstraintLayout.LayoutParams) playerInfoEpisodeTitle.getLayoutParams();
            int setting = resolutionUtil.px2dp2pxWidthNew(15);
            // A single converted value of 15 is used for the title's left, right and top margins.
            titleParam.rightMargin = titleParam.leftMargin = titleParam.topMargin = setting;
            playerInfoEpisodeTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
            playerInfoEpisodeTitle.setLineSpacing(resolutionUtil.px2dp2pxHeightNew(5), 1);
        }

        public void setInfo(EpisodeEntity episode, boolean isTrySeeMode, boolean isTrySeeEnd) {
            // A null episode leaves the recycled row showing whatever it displayed before.
            if (episode == null) {
                return;
            }
            playerInfoEpisodeTitle.setText(episode.getTitle());
            ConstraintLayout.LayoutParams lottieParams = (ConstraintLayout.LayoutParams) playIngLottie.getLayoutParams();
            // The first-line indent leaves room for overlaid views. It is 60 when both tag and
            // animation show, 18 for the animation alone, 42 for the tag alone and 0 for neither.
            if (episode.isSelectedEpisode()) {
                if (isTrySeeMode && episode.isTrySee()) {
                    itemTrySeeTag.setVisibility(View.VISIBLE);
                    lottieParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(2);
                    playerInfoEpisodeTitle.setFirstLineIndent(resolutionUtil.px2dp2pxWidthNew(60));
                } else {
                    itemTrySeeTag.setVisibility(View.GONE);
                    lottieParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
                    playerInfoEpisodeTitle.setFirstLineIndent(resolutionUtil.px2dp2pxWidthNew(18));
                }
                playerInfoEpisodeTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.color_31937F));
                playIngLottie.setVisibility(View.VISIBLE);
                // The animation starts 100 ms after binding rather than immediately.
                playIngLottie.postDelayed(() -> {
                    playIngLottie.playAnimation();
                    Log.d("PlayLessonAdapter", "setInfo: ");
                }, 100);
                playerInfoEpisodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                if (isTrySeeMode && episode.isTrySee()) {
                    itemTrySeeTag.setVisibility(View.VISIBLE);
                    playerInfoEpisodeTitle.setFirstLineIndent(resolutionUtil.px2dp2pxWidthNew(42));
                } else {
                    itemTrySeeTag.setVisibility(View.GONE);
                    playerInfoEpisodeTitle.setFirstLineIndent(0);
                }
                playerInfoEpisodeTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.color_222222));
                playIngLottie.setVisibility(View.GONE);
                // Unselected rows hide the indicator and stop any animation left from a previous
                // binding of this recycled view.
                playIngLottie.cancelAnimation();
                playerInfoEpisodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        /**
         * The listener is rebuilt on every bind and captures the flag values passed in. A change
         * to the adapter flags only reaches clicks after a full or payload rebind.
         */
        public void updateTrySeeStyle(EpisodeEntity episode, boolean isTrySeeMode, boolean isTrySeeEnd) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the episode already playing does nothing, and neither does tapping
                    // while offline, except for a toast.
                    if (episode.isSelectedEpisode()) return;
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                        return;
                    }
                    // After the trial ends, a non-trial episode is not selected.
                    // LessonActionEvent(4) is posted instead.
                    if (isTrySeeMode && isTrySeeEnd && !episode.isTrySee()) {
                        EventBus.getDefault().post(new LessonActionEvent(4));
                    } else {
                        EventBus.getDefault().post(new EpisodeSelectEvent(episode));
                    }
                }
            });
            // Selected rows keep the green title set by setInfo. Only unselected rows get the
            // colour rules below.
            if (episode.isSelectedEpisode()) return;
            if (isTrySeeMode && isTrySeeEnd) {
                // 试看结束后，非试看剧集标题显示为半透明
                if (episode.isTrySee()) {
                    playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_222222));
                } else {
                    playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_222222_40));
                }
            } else {
                // Outside the ended-trial state every unselected title goes back to full colour,
                // undoing earlier dimming on recycled rows.
                playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_222222));
            }
        }
    }
}
