/*
 * Binds the rows of an audio episode list. Each row shows an index or sort number, a title, and a
 * playing animation for the selected episode. Clicking a row that is not selected, while the
 * network is available, posts a PlayNextEvent on EventBus. Selection comes from isSelectedEpisode
 * on each item. updateEpisodeSelect and updateCurrentSelectedEpisode send the UPDATE_EPISODE
 * payload, so convertPayloads refreshes only the title, index and animation without rerunning
 * initView. preSelectPosition remembers the last row bound as selected, so that row can be
 * refreshed when the selection moves.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.PlayNextEvent;

/**
 * Audio 适用的  适配器
 */
public class ParentAudioPlayerInfoEpisodeAdapter extends BaseQuickAdapter<EpisodeEntity, BaseViewHolder> {

    /**
     * Passed unchanged in every PlayNextEvent posted by a row click.
     */
    private String tabKey;
    /**
     * Adapter position of the last row bound as selected, header rows included. It is -1 until
     * such a row is bound.
     */
    private int preSelectPosition = -1;

    /**
     * Payload tag; convertPayloads skips any other payload.
     */
    private final String UPDATE_EPISODE = "update_episode";

    private final ResolutionUtil resolutionUtil;

    /**
     * When true, every row shows its sortby value whatever its newType is.
     */
    private boolean currentIsAllNewType = false;

    public ParentAudioPlayerInfoEpisodeAdapter(@Nullable List<EpisodeEntity> data) {
        super(R.layout.parent_item_audio_player_episode, data);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Runs on each full bind and resets the animation to hidden, so convert must apply the
     * selected state afterwards.
     */
    private void  initView(BaseViewHolder helper, EpisodeEntity item){
        helper.itemView.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(56);

        LottieAnimationView playIngLottie = helper.getView(R.id.playIngLottie);
        ConstraintLayout.LayoutParams playIngLottieParams = (ConstraintLayout.LayoutParams) playIngLottie.getLayoutParams();
        playIngLottieParams.height = playIngLottieParams.width = resolutionUtil.px2dp2pxWidthNew(16);
        playIngLottieParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        playIngLottie.setAnimation("video_playing_flag.json");
        playIngLottie.setImageAssetsFolder("data/");
        // A repeat count of -1 makes Lottie loop the animation without end.
        playIngLottie.setRepeatCount(-1);
        playIngLottie.setVisibility(View.INVISIBLE);

        TextView playSort = helper.getView(R.id.playSort);
        playSort.setTextSize(resolutionUtil.px2sp2pxNew(14));

        MarqueeTextView title = helper.getView(R.id.playerInfoEpisodeTitle);
        ((ConstraintLayout.LayoutParams) title.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        title.setTextSize(resolutionUtil.px2sp2pxNew(14));
    }

    private void  setLabel(BaseViewHolder helper, EpisodeEntity item){
        item.getNewType();
        LabelTypeImageView labelType = helper.getView(R.id.labelType);
        ((ConstraintLayout.LayoutParams) labelType.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

        if (item.getPaid()==2 && item.getLimitImmunit() == 1){
            labelType.setVisibility(View.VISIBLE);
            labelType.setType(17);
        }else {
            labelType.setVisibility(View.GONE);
        }

    }

    public void setCurrentIsAllNewType(boolean currentIsAllNewType){
        this.currentIsAllNewType = currentIsAllNewType;
    }

    /**
     * Chooses the number shown in a row. With the config flag off it shows position+1, so position
     * 0 shows "1". With the flag on and currentIsAllNewType false, a newType 1 row gets "0" as
     * INVISIBLE, which keeps its space so the titles stay aligned.
     */
    private void showSortBy(TextView playSort, EpisodeEntity item, int position){
        if (UserConfigHelper.showEpisodeSortBy()){
            if (currentIsAllNewType){
                playSort.setText(String.valueOf(item.getSortby()));
                playSort.setVisibility(View.VISIBLE);
            }else {
                if (item.getNewType()==1){
                    playSort.setText("0");
                    playSort.setVisibility(View.INVISIBLE);
                }else {
                    playSort.setText(String.valueOf(item.getSortby()));
                    playSort.setVisibility(View.VISIBLE);
                }
            }
        }else {
            playSort.setText(String.valueOf(position + 1));
            playSort.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EpisodeEntity item) {
        initView(helper,item);
        MarqueeTextView title = helper.getView(R.id.playerInfoEpisodeTitle);
        LottieAnimationView lottie = helper.getView(R.id.playIngLottie);
        TextView playSort = helper.getView(R.id.playSort);

        // Subtracting the header count gives the zero-based index among the data rows. For
        // example, one header and adapter position 3 give index 2, shown as "3" when rows are
        // numbered by position.
        showSortBy(playSort,item,helper.getAdapterPosition() - getHeaderLayoutCount());
        // A lang of 2 selects the English title; any other value uses the default title.
        if (item.getLang()== 2){
            title.setText(item.getEnTitle());
        }else {
            title.setText(item.getTitle());
        }
        // For the selected row, this styling runs after showSortBy, so hiding the index here
        // overrides what showSortBy set.
        if (item.isSelectedEpisode()) {
            title.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_ff4344));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lottie.setVisibility(View.VISIBLE);
            lottie.playAnimation();
            preSelectPosition = helper.getAdapterPosition();
            playSort.setVisibility(View.INVISIBLE);
        } else {
            title.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_706a6a));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lottie.cancelAnimation();
            lottie.setVisibility(View.INVISIBLE);
            showSortBy(playSort,item,helper.getAdapterPosition() - getHeaderLayoutCount());
        }

        // A new listener is set on each bind. The position it reads at click time is the row's
        // current adapter position.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the episode that is already selected does nothing.
                if (item.isSelectedEpisode()){
                    return;
                }

                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())){
                    ToastUtil.showToast(v.getContext().getString(R.string.net_error));
                    return;
                }

                // The event carries the clicked item, the adapter's data list, the adapter
                // position (header rows included) and tabKey.
                EventBus.getDefault().post(
                        new PlayNextEvent(item,
                                getData(),
                                helper.getAdapterPosition(),tabKey));
            }
        });
    }

    public void setTabKey(String tabKey){
        this.tabKey = tabKey;
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, EpisodeEntity item, @NonNull List<Object> payloads) {
        // An empty payload list means a full refresh, so the whole row is bound again.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            for (Object payload : payloads) {
                // Only UPDATE_EPISODE payloads update the row; for any other payload the row is
                // left as it is.
                if(!String.valueOf(payload).equals(UPDATE_EPISODE)) continue;
                MarqueeTextView title = helper.getView(R.id.playerInfoEpisodeTitle);
                LottieAnimationView lottie = helper.getView(R.id.playIngLottie);
                TextView playSort = helper.getView(R.id.playSort);

                showSortBy(playSort,item,helper.getAdapterPosition() - getHeaderLayoutCount());

                if (item.getLang()== 2){
                    title.setText(item.getEnTitle());
                }else {
                    title.setText(item.getTitle());
                }
                if (item.isSelectedEpisode()) {
                    title.setTextColor(title.getContext().getResources().getColor(R.color.color_ff4344));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    lottie.setVisibility(View.VISIBLE);
                    // In this path the animation starts 100 ms after the view is shown, while a
                    // full bind starts it at once.
                    lottie.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lottie.playAnimation();
                        }
                    },100);
                    preSelectPosition = helper.getAdapterPosition();
                    playSort.setVisibility(View.INVISIBLE);
                } else {

                    title.setTextColor(title.getContext().getResources().getColor(R.color.color_706a6a));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    lottie.cancelAnimation();
                    lottie.setVisibility(View.INVISIBLE);
                    showSortBy(playSort,item,helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        }
    }

    /**
     * Rebinds every row through a full refresh.
     */
    public void updateDownload() {
        this.notifyDataSetChanged();
    }

    /**
     * Rebinds the old and new selected rows with the payload. Binding reads isSelectedEpisode, so
     * the items' flags must be updated before this call. For example, moving from 2 to 5 rebinds
     * both rows, and binding row 5 sets preSelectPosition to 5.
     */
    public void updateEpisodeSelect(int newSelectPosition){
        if (preSelectPosition != -1){
            notifyItemChanged(preSelectPosition, UPDATE_EPISODE);
        }
        notifyItemChanged(newSelectPosition, UPDATE_EPISODE);
    }

    /**
     * Rebinds only the row last bound as selected. It does nothing while no row has been bound as
     * selected.
     */
    public void updateCurrentSelectedEpisode() {
        if (preSelectPosition == -1) return;
        notifyItemChanged(preSelectPosition, UPDATE_EPISODE);
    }
}
