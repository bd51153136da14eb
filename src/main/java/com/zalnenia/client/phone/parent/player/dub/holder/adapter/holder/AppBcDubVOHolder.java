/*
 * Binds one episode to a RecyclerView row. The constructor inflates the row, fills the views
 * through ButterKnife and sizes them once through ResolutionUtil. setItemData then sets text,
 * selection styling and clicks on each bind. updatePlayingState switches between the selected
 * look, which runs a Lottie animation, and the normal look; setItemData calls it, and it is public
 * so it can also be called alone. Clicks change no state here: they post EpisodePlayEvent or
 * CloseEvent on the default EventBus. The isHideLookOver flag decides whether the trailing
 * look-over control and its listener appear on the next bind.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.EpisodePlayEvent;
import com.zalnenia.client.phone.parent.event.CloseEvent;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class AppBcDubVOHolder extends RecyclerView.ViewHolder {
    /**
     * Set once at construction. In updatePlayingState, 1 selects one set of highlight color
     * resources and animation file, and any other value selects the other set.
     */
    private final int colorStyle;
    @BindView(R.id.itemRcmd)
    AppCompatTextView itemRcmd;
    @BindView(R.id.itemLayout)
    ConstraintLayout itemLayout;
    @BindView(R.id.itemMD)
    View itemMD;
    @BindView(R.id.itemLeftIcon)
    AppCompatImageView itemLeftIcon;
    @BindView(R.id.itemPlaying)
    LottieAnimationView itemPlaying;
    @BindView(R.id.itemSortby)
    AppCompatTextView itemSortby;
    @BindView(R.id.itemDuration)
    AppCompatTextView itemDuration;
    @BindView(R.id.itemLookOverLayout)
    LinearLayout itemLookOverLayout;
    @BindView(R.id.itemRightArrow)
    AppCompatImageView itemRightArrow;
    @BindView(R.id.itemLookOver)
    AppCompatTextView itemLookOver;
    @BindView(R.id.itemTitle)
    AppCompatTextView itemTitle;

    private Context mContext;
    ResolutionUtil resolutionUtil;
    /**
     * Read only inside setItemData, so setHideLookOver must be called before setItemData for the
     * change to show. It keeps its value across later binds of this holder.
     */
    private boolean isHideLookOver = false;

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Sizes set
     * here are written once per holder; setItemData later overrides only the left icon's left
     * margin and the title's right margin.
     */
    public AppBcDubVOHolder(ViewGroup mRecyclerView, int colorStyle) {
        super(LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.item_app_bc_dub_vo, mRecyclerView, false));
        this.colorStyle = colorStyle;
        mContext = mRecyclerView.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Must run before all the code below, since the @BindView fields stay null until
        // ButterKnife fills them from itemView.
        ButterKnife.bind(this, itemView);

        // Each block casts to the LayoutParams class of the view's parent, so a cast fails if the
        // layout file changes that parent. The numbers are design values handed to
        // ResolutionUtil's width, height or text helpers.
        ConstraintLayout.LayoutParams itemLayoutParams = (ConstraintLayout.LayoutParams)
                itemLayout.getLayoutParams();
        itemLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
        itemLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(68);

        ConstraintLayout.LayoutParams itemMDLayoutParams = (ConstraintLayout.LayoutParams)
                itemMD.getLayoutParams();
        itemMDLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);

        ConstraintLayout.LayoutParams itemRcmdLayoutParams = (ConstraintLayout.LayoutParams)
                itemRcmd.getLayoutParams();
        itemRcmdLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(30);
        itemRcmdLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(18);
        itemRcmdLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        itemRcmd.setTextSize(resolutionUtil.px2sp2pxNew(10));

        ConstraintLayout.LayoutParams itemLeftIconLayoutParams = (ConstraintLayout.LayoutParams)
                itemLeftIcon.getLayoutParams();
        // The chained assignment makes the icon square, with both sides taken from the height
        // helper.
        itemLeftIconLayoutParams.width = itemLeftIconLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(18);
        itemLeftIconLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

        ViewGroup.LayoutParams itemPlayingLayoutParams = itemPlaying.getLayoutParams();
        itemPlayingLayoutParams.width = itemPlayingLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(18);

        ConstraintLayout.LayoutParams itemSortbyLayoutParams = (ConstraintLayout.LayoutParams)
                itemSortby.getLayoutParams();
        itemSortbyLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(2);
        itemSortby.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams itemDurationLayoutParams = (ConstraintLayout.LayoutParams)
                itemDuration.getLayoutParams();
        itemDurationLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(8);
        itemDuration.setTextSize(resolutionUtil.px2sp2pxNew(11));

        ConstraintLayout.LayoutParams itemLookOverLayoutParams = (ConstraintLayout.LayoutParams)
                itemLookOverLayout.getLayoutParams();
        itemLookOverLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(15);
        itemLookOverLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12);

        LinearLayout.LayoutParams itemRightArrowLayoutParams = (LinearLayout.LayoutParams)
                itemRightArrow.getLayoutParams();
        itemRightArrowLayoutParams.width = itemRightArrowLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(16);
        itemLookOver.setTextSize(resolutionUtil.px2sp2pxNew(11));

        ConstraintLayout.LayoutParams itemTitleLayoutParams = (ConstraintLayout.LayoutParams)
                itemTitle.getLayoutParams();
        itemTitleLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(25);
        itemTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

    }

    /**
     * Only stores the flag; nothing changes on screen until the next setItemData call.
     */
    public void setHideLookOver(boolean hideLookOver) {
        isHideLookOver = hideLookOver;
    }

    /**
     * Rows are recycled, so every visibility, margin and listener that one branch below changes is
     * also set in the other branch. Without that, a row would keep the state of the episode it
     * last showed. The position captured here is sent unchanged in every event posted from this
     * bind.
     */
    public void setItemData(final EpisodeEntity entity, final int position) {

        itemTitle.setText(entity.getSubtitleFirst());
        itemSortby.setText(entity.getTitle());
        itemDuration.setText(entity.getStrTime());
        updatePlayingState(entity);
        // Tapping the row of the already selected episode does nothing. Any other row posts
        // EpisodePlayEvent with false as its third argument.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isSelectedEpisode()) {
                    return;
                }
                EventBus.getDefault().post(new EpisodePlayEvent(entity, position, false));
            }
        });
        ConstraintLayout.LayoutParams itemTitleLayoutParams = (ConstraintLayout.LayoutParams)
                itemTitle.getLayoutParams();
        ConstraintLayout.LayoutParams itemLeftIconLayoutParams = (ConstraintLayout.LayoutParams)
                itemLeftIcon.getLayoutParams();
        // The recommend label shows only when the entity asks for it and the look-over control is
        // not hidden. The left icon gets a margin of 5 only while the label is visible, and 0
        // otherwise.
        if (entity.isShowRcmd() && !isHideLookOver) {
            itemRcmd.setVisibility(View.VISIBLE);
            itemLeftIconLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(5);
        } else {
            itemLeftIconLayoutParams.leftMargin = 0;
            itemRcmd.setVisibility(View.GONE);
        }

        if (isHideLookOver) {
            itemLookOver.setVisibility(View.GONE);
            itemRightArrow.setVisibility(View.INVISIBLE);
            // With the look-over text gone, the title's end moves from the start of the look-over
            // layout to the parent's end; 0 is ConstraintLayout's parent id. Its right margin
            // drops from 25 to 15.
            itemTitleLayoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
            itemTitleLayoutParams.endToEnd = 0;
            itemTitleLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(15);
            // Clearing the listener and clickability stops the hidden area from reacting to taps.
            // The arrow is only INVISIBLE, so the layout still takes up space.
            itemLookOverLayout.setOnClickListener(null);
            itemLookOverLayout.setClickable(false);
        } else {
            itemLookOver.setVisibility(View.VISIBLE);
            itemRightArrow.setVisibility(View.VISIBLE);
            itemTitleLayoutParams.endToStart = R.id.itemLookOverLayout;
            itemTitleLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(25);
            // On the selected episode this posts only CloseEvent. On any other episode it posts
            // EpisodePlayEvent and then CloseEvent, in that order.
            itemLookOverLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity.isSelectedEpisode()) {
                        EventBus.getDefault().post(new CloseEvent());
                    }else {
                        EventBus.getDefault().post(new EpisodePlayEvent(entity, position, false));
                        EventBus.getDefault().post(new CloseEvent());
                    }
                }
            });
        }

    }


    /**
     * Touches only the two text colors, the Lottie view and the left icon. It can therefore
     * refresh the selection state of a bound row without resetting its text or listeners.
     */
    public void updatePlayingState(EpisodeEntity entity) {
        if (entity.isSelectedEpisode()) {
            if (colorStyle == 1) {
                itemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_469736));
                itemSortby.setTextColor(ContextCompat.getColor(mContext, R.color.color_469736));
                itemPlaying.setAnimation("video_playing_flag_green_new.json");
            } else {
                itemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5000));
                itemSortby.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5000));
                itemPlaying.setAnimation("video_playing_flag.json");
            }
            itemPlaying.setVisibility(View.VISIBLE);
            // The left icon is made INVISIBLE rather than GONE, so it keeps its place while the
            // animation view shows.
            itemLeftIcon.setVisibility(View.INVISIBLE);
            // Playback is posted to the view's queue instead of starting inline, so it begins
            // after the current bind has finished setting up the view.
            itemPlaying.post(new Runnable() {
                @Override
                public void run() {
                    itemPlaying.playAnimation();
                }
            });

        } else {
            // An unselected row calls cancelAnimation, so a recycled row that was playing does not
            // keep the animation running while the view is GONE.
            itemPlaying.setVisibility(View.GONE);
            itemLeftIcon.setVisibility(View.VISIBLE);
            itemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815));
            itemSortby.setTextColor(ContextCompat.getColor(mContext, R.color.color_706a6a));
            itemPlaying.cancelAnimation();
        }
    }

}
