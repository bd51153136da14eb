/*
 * Binds one AppBcDramaVO to a RecyclerView cell with a cover image, a count badge and a numbered
 * title, or draws the same cell as a loading placeholder. The constructor binds views with
 * ButterKnife, sizes them once through ResolutionUtil, and sets the selection border color from
 * colorStyle. setExcerpt and setSkeleton each undo the other's changes to the badge, the title
 * margin and the backgrounds, so one holder can switch between placeholder and data.
 * updatePlayState draws the selection and lock state. A tap on an unlocked, unselected cell posts
 * AppBcDramaEpisodeClickEvent on the default EventBus.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.AppBcDramaEpisodeClickEvent;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ExcerptHolder extends RecyclerView.ViewHolder {
    // 当前风格
    private final int colorStyle;
    @BindView(R.id.itemEpisodeBg)
    View itemEpisodeBg;
    @BindView(R.id.itemExcerptImg)
    ImageLoadView itemExcerptImg;
    @BindView(R.id.itemExcerptIcon)
    AppCompatImageView itemExcerptIcon;
    @BindView(R.id.itemExcerptNum)
    AppCompatTextView itemExcerptNum;
    @BindView(R.id.itemExcerptTopLeftLayout)
    LinearLayout itemExcerptTopLeftLayout;
    @BindView(R.id.itemExcerptCardView)
    CardView itemExcerptCardView;
    @BindView(R.id.playerInfoEpisodeTitle)
    AppCompatTextView playerInfoEpisodeTitle;
    @BindView(R.id.rootview)
    View rootview;
    private final Context mContext;
    private final ResolutionUtil resolutionUtil;

    public ExcerptHolder(@NonNull ViewGroup parent, int colorStyle) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_excerpt, parent, false));
        this.colorStyle = colorStyle;
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        ButterKnife.bind(this, itemView);
        ConstraintLayout.LayoutParams itemEpisodeBg_lp = (ConstraintLayout.LayoutParams) itemEpisodeBg.getLayoutParams();
        itemEpisodeBg_lp.width = resolutionUtil.px2dp2pxWidthNew(134F);
        itemEpisodeBg_lp.height = resolutionUtil.px2dp2pxHeightNew(78F);

        // The cast requires the layout to give itemEpisodeBg a shape background; the null check
        // covers only a missing background. The stroke is 3 through the width helper, colored with
        // one resource when colorStyle is 1 and another for any other value.
        GradientDrawable itemEpisodeBg_background = (GradientDrawable) itemEpisodeBg.getBackground();
        if (itemEpisodeBg_background != null) {
            if (colorStyle == 1) {
                itemEpisodeBg_background.setStroke(resolutionUtil.px2dp2pxWidthNew(3F), ContextCompat.getColor(parent.getContext(), R.color.color_83cb74));
            } else {
                itemEpisodeBg_background.setStroke(resolutionUtil.px2dp2pxWidthNew(3F), ContextCompat.getColor(parent.getContext(), R.color.color_ff5000));
            }
            itemEpisodeBg.setBackground(itemEpisodeBg_background);
        }

        ConstraintLayout.LayoutParams itemExcerptCardView_lp = (ConstraintLayout.LayoutParams) itemExcerptCardView.getLayoutParams();
        itemExcerptCardView_lp.width = resolutionUtil.px2dp2pxWidthNew(128.5F);
        itemExcerptCardView_lp.height = resolutionUtil.px2dp2pxHeightNew(72.5F);

        // The parents differ from view to view (ConstraintLayout, FrameLayout, LinearLayout), so
        // each cast must match the layout file.
        FrameLayout.LayoutParams itemExcerptTopLeftLayout_lp = (FrameLayout.LayoutParams) itemExcerptTopLeftLayout.getLayoutParams();
        itemExcerptTopLeftLayout_lp.height = resolutionUtil.px2dp2pxHeightNew(24);
        itemExcerptTopLeftLayout_lp.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
        itemExcerptTopLeftLayout_lp.leftMargin = resolutionUtil.px2dp2pxHeightNew(5);

        LinearLayout.LayoutParams itemExcerptIcon_lp = (LinearLayout.LayoutParams) itemExcerptIcon.getLayoutParams();
        itemExcerptIcon_lp.width = itemExcerptIcon_lp.height = resolutionUtil.px2dp2pxHeightNew(20);
        itemExcerptIcon_lp.leftMargin = resolutionUtil.px2dp2pxHeightNew(2);

        itemExcerptNum.setTextSize(resolutionUtil.px2sp2pxNew(12));

        LinearLayout.LayoutParams itemExcerptNum_lp = (LinearLayout.LayoutParams) itemExcerptNum.getLayoutParams();
        itemExcerptNum_lp.rightMargin = resolutionUtil.px2dp2pxWidthNew(4);
        // The minimum width keeps the badge from shrinking below the design value of 20 for short
        // counts such as a single digit.
        itemExcerptNum.setMinWidth(resolutionUtil.px2dp2pxWidthNew(20));


        playerInfoEpisodeTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams playerInfoEpisodeTitle_lp = (ConstraintLayout.LayoutParams) playerInfoEpisodeTitle.getLayoutParams();
        playerInfoEpisodeTitle_lp.topMargin = resolutionUtil.px2dp2pxHeightNew(6F);
        playerInfoEpisodeTitle_lp.leftMargin = resolutionUtil.px2dp2pxWidthNew(4F);
    }

    public void setExcerpt(final AppBcDramaVO excerpt, final int position) {
        // These four resets reverse what setSkeleton changes, in case this holder last showed a
        // placeholder.
        itemExcerptTopLeftLayout.setVisibility(View.VISIBLE);
        ((ConstraintLayout.LayoutParams)
                playerInfoEpisodeTitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(4F);
        itemExcerptImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.transparent));
        playerInfoEpisodeTitle.setBackground(ContextCompat.getDrawable(mContext, R.color.transparent));
        // The badge shows the dub count followed by a fixed suffix character.
        itemExcerptNum.setText(excerpt.getDubNum() + "段");

        // Titles are numbered from 1: position 0 shows as "1. " followed by the title, and
        // position 4 as "5. ".
        playerInfoEpisodeTitle.setText((position + 1) + ". " + excerpt.getTitle());
        // The image load reads the view's width and height, so it is posted to run later. Called
        // inline during a first bind, the view may not be measured yet and both sizes could be 0.
        itemExcerptImg.post(new Runnable() {
            @Override
            public void run() {
                itemExcerptImg.setCommonImg(mContext, excerpt.getCoverUrl(), itemExcerptImg.getWidth(), itemExcerptImg.getHeight());
            }
        });
        updatePlayState(excerpt);
        // Taps on the selected cell are ignored, and taps on a locked cell only show a toast. Only
        // an unlocked, unselected cell posts the click event, using the bind-time position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (excerpt.isSelectedDrama()) {
                    return;
                }
                if (!excerpt.getUnlock()) {
                    ToastUtil.showToast("还没看过本集哦");
                    return;
                }
                EventBus.getDefault().post(new AppBcDramaEpisodeClickEvent(excerpt, position));
            }
        });
    }

    /**
     * Turns the cell into a loading placeholder. It leaves the click listener, title color,
     * typeface, border and alpha as the last setExcerpt left them.
     */
    public void setSkeleton() {
        itemExcerptTopLeftLayout.setVisibility(View.GONE);
        itemExcerptImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
        playerInfoEpisodeTitle.setText(" ");
        ((ConstraintLayout.LayoutParams)
                playerInfoEpisodeTitle.getLayoutParams()).leftMargin = 0;
        playerInfoEpisodeTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
    }

    /**
     * Selection styling and lock dimming are decided separately, so a selected cell that is locked
     * is both highlighted and dimmed.
     */
    public void updatePlayState(AppBcDramaVO itemData) {
        if (itemData.isSelectedDrama()) {
            if (colorStyle == 1) {
                playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_469736));
            } else {
                playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_231715));
            }
            playerInfoEpisodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            itemEpisodeBg.setVisibility(View.VISIBLE);

        } else {
            playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            playerInfoEpisodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The border view is INVISIBLE rather than GONE, so the cell keeps the same layout
            // whether selected or not.
            itemEpisodeBg.setVisibility(View.INVISIBLE);
        }

        // Locked excerpts draw the whole cell at 40% opacity. Unlocked ones are reset to full
        // opacity, which a recycled cell needs.
        if (itemData.getUnlock()) {
            rootview.setAlpha(1F);
        } else {
            rootview.setAlpha(0.4F);
        }
    }

}
