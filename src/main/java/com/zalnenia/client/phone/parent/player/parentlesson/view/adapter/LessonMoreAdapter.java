/*
 * A RecyclerView adapter for the episode list, built on BaseQuickAdapter, with one EpisodeEntity
 * per row. A full bind runs setInfo, which draws the texts, the playing highlight and the trial
 * tag, and then updateTrySeeStyle, which installs the click handler and dims titles of non-trial
 * episodes once trial viewing has ended. The two trial flags are read only at bind time, so
 * callers set them with the setters and then trigger a refresh. updateTrySeeEnd rebinds every row
 * with a payload, so only the style step reruns. Row taps post EventBus events instead of calling
 * back into the adapter.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.LessonActionEvent;
import com.zalnenia.client.phone.parent.event.EpisodeSelectEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LessonMoreAdapter extends BaseQuickAdapter<EpisodeEntity, LessonMoreAdapter.LessonMoreAdapterViewHolder> {

    /**
     * Adapter position of the row last highlighted as playing; -1 means none yet. Both
     * updatePlayingIndex and convert write it.
     */
    private int playingIndex = -1;
    /**
     * Both flags only affect rows bound after they change.
     */
    private boolean isTrySeeMode = false;
    private boolean isTrySeeEnd = false;

    /**
     * Payload marker that limits a rebind to updateTrySeeStyle.
     */
    private static final String UPDATE_TRYSEE_END = "updateTryseeEnd";

    /**
     * Starts with no items.
     */
    public LessonMoreAdapter() {
        super(null);
    }

    /**
     * Does not refresh any row; call updateTrySeeEnd afterwards so existing rows pick up the new
     * value.
     */
    public void setTrySeeEnd(boolean trySeeEnd) {
        isTrySeeEnd = trySeeEnd;
    }

    public void setTrySeeMode(boolean trySeeMode) {
        isTrySeeMode = trySeeMode;
    }

    /**
     * Rebinds the old row and then the new one. The highlight itself comes from each item's
     * isSelectedEpisode flag, not from playingIndex, so the entities must already carry the new
     * selection. For example, moving from 2 to 5 notifies row 2 and then row 5.
     */
    public void updatePlayingIndex(int index) {
        if (playingIndex != -1) {
            notifyItemChanged(playingIndex);
        }
        playingIndex = index;
        notifyItemChanged(playingIndex);
    }

    public void updateTrySeeEnd(){
        // Covers every data row with the payload, so convertPayloads reruns only the click and
        // colour step, not the texts or the animation.
        notifyItemRangeChanged(0, getData().size(), UPDATE_TRYSEE_END);
    }

    @Override
    protected void convert(@NonNull LessonMoreAdapterViewHolder helper, EpisodeEntity item) {
        // Keeps playingIndex in step with the data whenever the selected row is bound.
        if (item.isSelectedEpisode()) {
            playingIndex = helper.getAdapterPosition();
        }
        // The order matters: setInfo sets the title colour first, and updateTrySeeStyle may then
        // override it with the dimmed colour for rows that are not selected.
        helper.setInfo(item, isTrySeeMode, isTrySeeEnd);
        helper.updateTrySeeStyle(item, isTrySeeMode, isTrySeeEnd);
    }

    @Override
    protected void convertPayloads(@NonNull LessonMoreAdapterViewHolder helper, EpisodeEntity item, @NonNull List<Object> payloads) {
        // An empty payload list means a plain notify, so it falls back to a full bind.
        if (payloads.isEmpty()){
            convert(helper, item);
        }else {
            // Payloads other than UPDATE_TRYSEE_END are ignored, so such a notify leaves the row
            // unchanged.
            for (Object payload : payloads) {
                if (UPDATE_TRYSEE_END.equals(payload)){
                    helper.updateTrySeeStyle(item, isTrySeeMode, isTrySeeEnd);
                }
            }
        }
    }

    @Override
    protected LessonMoreAdapterViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // One view type; every row uses the same holder and layout.
        return new LessonMoreAdapterViewHolder(parent);
    }


    /**
     * Sizes that do not depend on the item are scaled once in the constructor; setInfo later
     * changes only the card's top margin and the animation's left margin.
     */
    public static class LessonMoreAdapterViewHolder extends BaseViewHolder {
        @BindView(R.id.itemTopTitle)
        AppCompatTextView itemTopTitle;
        @BindView(R.id.itemCardView)
        CardView itemCardView;
        @BindView(R.id.itemLessonMoreLayout)
        ConstraintLayout itemLessonMoreLayout;
        @BindView(R.id.itemTrySeeTag)
        AppCompatTextView itemTrySeeTag;
        @BindView(R.id.playIngLottie)
        LottieAnimationView playIngLottie;
        @BindView(R.id.playerInfoEpisodeTitle)
        AppCompatTextView playerInfoEpisodeTitle;
        @BindView(R.id.itemPlayIcon)
        AppCompatImageView itemPlayIcon;
        @BindView(R.id.itemPlayCount)
        AppCompatTextView itemPlayCount;
        @BindView(R.id.itemTimeIcon)
        AppCompatImageView itemTimeIcon;
        @BindView(R.id.itemTime)
        AppCompatTextView itemTime;

        /**
         * Field initialisers run before the constructor body, so resolutionUtil is ready for the
         * sizing code below.
         */
        private ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        public LessonMoreAdapterViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_more, parent, false));
            // Binding must come before the field accesses below, which would otherwise be null.
            ButterKnife.bind(this, itemView);

            ConstraintLayout.LayoutParams layoutParamsTopTitle = (ConstraintLayout.LayoutParams) itemTopTitle.getLayoutParams();
            layoutParamsTopTitle.leftMargin = layoutParamsTopTitle.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            layoutParamsTopTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(6f);
            itemTopTitle.setTextSize(resolutionUtil.px2sp2pxNew(14f));

            ConstraintLayout.LayoutParams layoutParamsCard = (ConstraintLayout.LayoutParams) itemCardView.getLayoutParams();
            layoutParamsCard.height = resolutionUtil.px2dp2pxHeightNew(71);
            layoutParamsCard.leftMargin = layoutParamsCard.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
            layoutParamsCard.topMargin = resolutionUtil.px2dp2pxHeightNew(16f);

            // The same scaled value is used for left and right padding inside the card.
            int letf = resolutionUtil.px2dp2pxWidthNew(20);
            itemLessonMoreLayout.setPadding(letf, 0, letf, 0);

            itemTrySeeTag.setTextSize(resolutionUtil.px2sp2pxNew(10f));
            ConstraintLayout.LayoutParams trySeeParams = (ConstraintLayout.LayoutParams) itemTrySeeTag.getLayoutParams();
            trySeeParams.width = resolutionUtil.px2dp2pxWidthNew(40f);
            trySeeParams.height = resolutionUtil.px2dp2pxHeightNew(18f);

            ConstraintLayout.LayoutParams playingParams = (ConstraintLayout.LayoutParams) playIngLottie.getLayoutParams();
            playingParams.width = playingParams.height = resolutionUtil.px2dp2pxHeightNew(18);
            playingParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(2f);

            playerInfoEpisodeTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
            ConstraintLayout.LayoutParams layoutParamsTitle = (ConstraintLayout.LayoutParams) playerInfoEpisodeTitle.getLayoutParams();
            layoutParamsTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(15f);

            ConstraintLayout.LayoutParams layoutParamsPlayIcon = (ConstraintLayout.LayoutParams) itemPlayIcon.getLayoutParams();
            layoutParamsPlayIcon.width = layoutParamsPlayIcon.height = resolutionUtil.px2dp2pxHeightNew(12);
            layoutParamsPlayIcon.topMargin = resolutionUtil.px2dp2pxHeightNew(7);
            itemPlayCount.setTextSize(resolutionUtil.px2sp2pxNew(11));
            ConstraintLayout.LayoutParams layoutParamsCount = (ConstraintLayout.LayoutParams) itemPlayCount.getLayoutParams();
            layoutParamsCount.leftMargin = resolutionUtil.px2dp2pxWidthNew(2f);

            ConstraintLayout.LayoutParams layoutParamsTime = (ConstraintLayout.LayoutParams) itemTimeIcon.getLayoutParams();
            layoutParamsTime.width = layoutParamsTime.height = resolutionUtil.px2dp2pxHeightNew(12);
            layoutParamsTime.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
            itemTime.setTextSize(resolutionUtil.px2sp2pxNew(11));
            ConstraintLayout.LayoutParams layoutParamsTimeTv = (ConstraintLayout.LayoutParams) itemTime.getLayoutParams();
            layoutParamsTimeTv.leftMargin = resolutionUtil.px2dp2pxWidthNew(2f);
        }

        public void setInfo(EpisodeEntity item, boolean isTrySeeMode, boolean isTrySeeEnd) {
            // Rows with a top title show it and leave a 16-unit gap above the card. Rows without
            // one hide the title and set the gap to 0, so consecutive cards in a group sit closer
            // together.
            ConstraintLayout.LayoutParams layoutParamsCard = (ConstraintLayout.LayoutParams) itemCardView.getLayoutParams();
            if (TextUtils.isEmpty(item.getTopTitle())) {
                itemTopTitle.setVisibility(View.GONE);
                layoutParamsCard.topMargin = 0;
            } else {
                itemTopTitle.setVisibility(View.VISIBLE);
                itemTopTitle.setText(item.getTopTitle());
                layoutParamsCard.topMargin = resolutionUtil.px2dp2pxHeightNew(16f);
            }
            playerInfoEpisodeTitle.setText(item.getTitle());
            ConstraintLayout.LayoutParams playingParams = (ConstraintLayout.LayoutParams) playIngLottie.getLayoutParams();
            itemPlayCount.setText(item.getPlayCtStr());
            itemTime.setText(item.getStrTime());


            // The selected row gets a coloured, bold title and the playing animation. The trial
            // tag shows only in trial mode for a trial episode, and the animation's left margin is
            // 2 when the tag sits beside it and 0 otherwise.
            if (item.isSelectedEpisode()) {
                if (isTrySeeMode && item.isTrySee()) {
                    itemTrySeeTag.setVisibility(View.VISIBLE);
                    playingParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(2f);
                } else {
                    itemTrySeeTag.setVisibility(View.GONE);
                    playingParams.leftMargin = 0;
                }
                playerInfoEpisodeTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.color_31937F));
                playIngLottie.setVisibility(View.VISIBLE);
                // The animation is started 100 ms after binding by a posted runnable, not
                // immediately.
                playIngLottie.postDelayed(() -> {
                    playIngLottie.playAnimation();
                    Log.d("PlayLessonAdapter", "setInfo: ");
                }, 100);
                playerInfoEpisodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                // For unselected rows only the tag changes; the animation's margin is left alone
                // because the animation is hidden.
                if (isTrySeeMode && item.isTrySee()) {
                    itemTrySeeTag.setVisibility(View.VISIBLE);
                } else {
                    itemTrySeeTag.setVisibility(View.GONE);
                }
                playerInfoEpisodeTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.color_222222));
                playIngLottie.setVisibility(View.GONE);
                // Holders are recycled, so a holder that last showed the playing row must stop its
                // animation here as well as hide it.
                playIngLottie.cancelAnimation();
                playerInfoEpisodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        /**
         * The click listener is replaced on every bind and captures the episode and both flags as
         * they were at bind time. A row that is not rebound keeps its old flags, which is why
         * updateTrySeeEnd rebinds every row.
         */
        public void updateTrySeeStyle(EpisodeEntity episode, boolean isTrySeeMode, boolean isTrySeeEnd) {
            itemCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the episode that is already selected does nothing.
                    if (episode.isSelectedEpisode()) {
                        return;
                    }
                    // When offline, only a toast is shown and no event is posted.
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }
                    // After trial viewing has ended, tapping a non-trial episode posts
                    // LessonActionEvent(4) instead of selecting it; every other case posts
                    // EpisodeSelectEvent.
                    if (isTrySeeMode && isTrySeeEnd && !episode.isTrySee()) {
                        EventBus.getDefault().post(new LessonActionEvent(4));
                    } else {
                        EventBus.getDefault().post(new EpisodeSelectEvent(episode));
                    }
                }
            });
            // The listener is already set, but the selected row keeps the highlight colour from
            // setInfo, so the dimming logic below is skipped.
            if (episode.isSelectedEpisode()) {
                return;
            }
            // Example: with trial mode on and the trial ended, a non-trial episode gets the 40%
            // colour and a trial episode the normal colour. In every other state, all unselected
            // titles are normal.
            if (isTrySeeMode && isTrySeeEnd) {
                if (episode.isTrySee()) {
                    playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_222222));
                } else {
                    playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_222222_40));
                }
            } else {
                playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_222222));
            }
        }
    }
}
