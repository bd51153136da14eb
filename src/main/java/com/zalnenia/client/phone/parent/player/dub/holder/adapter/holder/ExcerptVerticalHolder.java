/*
 * Shows one drama in a vertical excerpt list: a cover card, a numbered title, a dub-count badge
 * and, only while the drama is selected, a nested list of its dubs fed to an AppBcDubVOAdapter.
 * The constructor binds views with ButterKnife and then resizes each one through ResolutionUtil,
 * overriding the sizes in the layout file. setExcerpt fills the row and wires the click,
 * updatePlayState applies the selected and locked look and can also be called alone to refresh
 * them, and setSkeleton turns the row into a placeholder. Taps on a selected or locked drama post
 * nothing; other taps post an AppBcDramaEpisodeClickEvent on EventBus.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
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
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.AppBcDubVOAdapter;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ExcerptVerticalHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.itemExcerptCardView)
    CardView itemExcerptCardView;
    @BindView(R.id.itemExcerptImg)
    ImageLoadView itemExcerptImg;
    @BindView(R.id.playerInfoEpisodeTitle)
    IndentedTextView playerInfoEpisodeTitle;
    @BindView(R.id.itemExcerptTopLeftLayout)
    LinearLayout itemExcerptTopLeftLayout;
    @BindView(R.id.itemExcerptIcon)
    AppCompatImageView itemExcerptIcon;
    @BindView(R.id.itemExcerptNum)
    AppCompatTextView itemExcerptNum;
    @BindView(R.id.itemExcerptsDetailList)
    RecyclerView itemExcerptsDetailList;

    /**
     * Also passed to the nested adapter, so the row and its dub list use the same style.
     */
    private final int colorStyle;
    private final Context mContext;
    private final ResolutionUtil resolutionUtil;
    /**
     * One adapter per holder, created once and reused; updatePlayState replaces its data while the
     * drama is selected.
     */
    private final AppBcDubVOAdapter mAppBcDubVOAdapter;

    public ExcerptVerticalHolder(@NonNull ViewGroup parent, int colorStyle) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_excerpt_vertical, parent, false));
        this.colorStyle = colorStyle;
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Must run before the sizing code below, because the @BindView fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, itemView);

        // Each cast assumes the parent type in item_dub_excerpt_vertical (ConstraintLayout,
        // FrameLayout or LinearLayout); moving a view to another parent type makes the cast throw
        // ClassCastException.
        ConstraintLayout.LayoutParams excerptCardParams = (ConstraintLayout.LayoutParams) itemExcerptCardView.getLayoutParams();
        // The card's design size of 128 by 72 is scaled with the width helper for width and the
        // height helper for height, the same values setExcerpt passes to the image loader.
        excerptCardParams.width = resolutionUtil.px2dp2pxWidthNew(128);
        excerptCardParams.height = resolutionUtil.px2dp2pxHeightNew(72);
        excerptCardParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

        playerInfoEpisodeTitle.setFirstLineIndent(0);
        playerInfoEpisodeTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ConstraintLayout.LayoutParams excerptTitleParams = (ConstraintLayout.LayoutParams) playerInfoEpisodeTitle.getLayoutParams();
        excerptTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        excerptTitleParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        FrameLayout.LayoutParams excerptTopLeftLayoutParams = (FrameLayout.LayoutParams) itemExcerptTopLeftLayout.getLayoutParams();
        excerptTopLeftLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(24);
        // The chained assignment gives the left and top margins the same value, both scaled with
        // the height helper.
        excerptTopLeftLayoutParams.leftMargin = excerptTopLeftLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        LinearLayout.LayoutParams excerptTopLeftIconParams = (LinearLayout.LayoutParams) itemExcerptIcon.getLayoutParams();
        // The icon is a square, with width and height both scaled from 20 by the height helper.
        excerptTopLeftIconParams.width = excerptTopLeftIconParams.height = resolutionUtil.px2dp2pxHeightNew(20);
        excerptTopLeftIconParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(2);

        itemExcerptNum.setTextSize(resolutionUtil.px2sp2pxNew(12));
        LinearLayout.LayoutParams excerptNumParams = (LinearLayout.LayoutParams) itemExcerptNum.getLayoutParams();
        excerptNumParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(4);
        // The badge is never narrower than the scaled 20, however short the count text is.
        itemExcerptNum.setMinWidth(resolutionUtil.px2dp2pxWidthNew(20));

        // Added once here; adding it on each bind would stack another spacing decoration on every
        // rebind.
        itemExcerptsDetailList.addItemDecoration(new LineaVerticalSpaceItemDecoration(0, resolutionUtil.px2dp2pxHeightNew(10)));
        ConstraintLayout.LayoutParams excerptsDetailListParams = (ConstraintLayout.LayoutParams) itemExcerptsDetailList.getLayoutParams();
        excerptsDetailListParams.topMargin = resolutionUtil.px2dp2pxHeightNew(11);

        mAppBcDubVOAdapter = new AppBcDubVOAdapter(colorStyle);
        mAppBcDubVOAdapter.setHideLookOver(true);
        itemExcerptsDetailList.setAdapter(mAppBcDubVOAdapter);
    }

    /**
     * position is the 0-based adapter position and the title shows it 1-based: position 0 with
     * title Intro displays "1. Intro". The dub count is shown with a fixed suffix appended.
     */
    public void setExcerpt(final AppBcDramaVO appBcDramaVO, final int position) {
        itemExcerptNum.setText(appBcDramaVO.getDubNum() + "段");
        playerInfoEpisodeTitle.setText((position + 1) + ". " + appBcDramaVO.getTitle());
        itemExcerptImg.setCommonImg(mContext, appBcDramaVO.getCoverUrl(),
                resolutionUtil.px2dp2pxWidthNew(128), resolutionUtil.px2dp2pxHeightNew(72));

        // Applied on every bind because holders are recycled, and a reused row must not keep
        // another drama's selected or locked look.
        updatePlayState(appBcDramaVO);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are read at click time from the bound bean, not copied at bind time.
                if (appBcDramaVO.isSelectedDrama()) {
                    return;
                }
                // A locked drama only shows a toast; no event is posted.
                if (!appBcDramaVO.getUnlock()){
                    ToastUtil.showToast("还没看过本集哦");
                    return;
                }
                EventBus.getDefault().post(new AppBcDramaEpisodeClickEvent(appBcDramaVO, position));
            }
        });
    }

    /**
     * Hides the icon, puts the shimmer drawable in the cover and behind the title, and drops the
     * title's left margin; setExcerpt and updatePlayState do not restore the margin, background or
     * icon.
     */
    public void setSkeleton() {
        itemExcerptIcon.setVisibility(View.GONE);
        itemExcerptImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
        playerInfoEpisodeTitle.setText(" ");
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playerInfoEpisodeTitle.getLayoutParams();
        params.leftMargin = 0;
        playerInfoEpisodeTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
    }

    /**
     * Each branch sets colour, typeface and list visibility, so the result depends only on the
     * bean's flags. A selected drama shows the nested list and pushes its play list into the
     * adapter; an unselected one only hides the list and leaves the old data in the adapter. A
     * locked drama dims the cover and title to 0.4 alpha, while the count badge stays fully
     * opaque.
     */
    public void updatePlayState(AppBcDramaVO appBcDramaVO) {
        if (appBcDramaVO.isSelectedDrama()) {
            if (colorStyle == 1) {
                playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_469736));
            } else {
                playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4344));
            }
            playerInfoEpisodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            itemExcerptsDetailList.setVisibility(View.VISIBLE);
            mAppBcDubVOAdapter.setData(appBcDramaVO.getPlayList());
        } else {
            playerInfoEpisodeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_706a6a));
            playerInfoEpisodeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            itemExcerptsDetailList.setVisibility(View.GONE);
        }
        if (appBcDramaVO.getUnlock()) {
            itemExcerptImg.setAlpha(1);
            playerInfoEpisodeTitle.setAlpha(1);
        } else {
            itemExcerptImg.setAlpha(0.4f);
            playerInfoEpisodeTitle.setAlpha(0.4f);
        }
    }

}
