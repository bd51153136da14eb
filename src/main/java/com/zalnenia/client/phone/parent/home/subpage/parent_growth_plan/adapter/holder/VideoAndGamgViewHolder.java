/*
 * Inflates one growth-plan station row that pairs a video card on the left with a game card on the
 * right. The constructor rescales every child's size, margins and text once, from design pixel
 * values, through ResolutionUtil. bind then fills the avatar, title, word-card count and two
 * covers for each row. It first calls bindClickListeners, which tints the two stars by finished
 * state and shows a card's lock masks while its content is locked. It also wires click handlers
 * that pulse the tapped card and only afterwards forward to TestItemClickListener or shake the
 * card. Each card is filled and wired only when its part of the station entity is non-null, and
 * the context and resolutionUtil captured at construction are reused by the binding methods.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.TestItemClickListener;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

public class VideoAndGamgViewHolder extends RecyclerView.ViewHolder {
    /**
     * 资源Size (资源大小)
     */
    private int iconSize;
    /**
     * App-wide converter from design pixel values to device pixels; the same conversions are
     * repeated in bind so that image requests match the view sizes set here.
     */
    private final ResolutionUtil resolutionUtil;
    /**
     * Taken from the parent at construction and used both for image loading and for the star
     * drawable lookup in setStarIcon.
     */
    private Context context;
    @BindView(R.id.itemLayout)
    ConstraintLayout itemLayout;
    @BindView(R.id.itemImage)
    ImageLoadView itemImage;
    @BindView(R.id.ipTitle)
    TextView ipTitle;
    @BindView(R.id.ipWordCountLayout)
    LinearLayout ipWordCountLayout;
    @BindView(R.id.ipWordCountStart)
    TextView ipWordCountStart;
    @BindView(R.id.ipWordCountNum)
    TextView ipWordCountNum;
    @BindView(R.id.ipWordCountEnd)
    TextView ipWordCountEnd;
    @BindView(R.id.itemVideo)
    CardView itemVideo;
    @BindView(R.id.ivVideo)
    ImageLoadView ivVideo;
    @BindView(R.id.ivVideoLock)
    ImageView ivVideoLock;
    @BindView(R.id.ivVideoIcon)
    ImageView ivVideoIcon;
    @BindView(R.id.tvTypeVideo)
    TypefaceTextView tvTypeVideo;
    @BindView(R.id.ivVideoStar)
    ImageView ivVideoStar;
    @BindView(R.id.itemGame)
    CardView itemGame;
    @BindView(R.id.ivGame)
    ImageLoadView ivGame;
    @BindView(R.id.ivGameLock)
    ImageView ivGameLock;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTypeGame)
    TypefaceTextView tvTypeGame;
    @BindView(R.id.ivGameStar)
    ImageView ivGameStar;
    @BindView(R.id.leftMasksGroup)
    Group leftMasksGroup;
    @BindView(R.id.rightMasksGroup)
    Group rightMasksGroup;

    public VideoAndGamgViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_growth_plan_video_game, parent,
                false));
        ButterKnife.bind(this, itemView);
        context = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The existing params objects are changed in place rather than replaced, and this happens
        // before the inflated row is first laid out.
        itemLayout.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(345.0f);
        itemLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(187.0f);
        // Kept in a field so that bind can ask for the circular head image at exactly the pixel
        // size given to itemImage here.
        iconSize = resolutionUtil.px2dp2pxWidthNew(28.0f);
        ConstraintLayout.LayoutParams imageParam = (ConstraintLayout.LayoutParams) itemImage.getLayoutParams();
        // The avatar is square, with its width used for both sides so that circle cropping gives a
        // round result.
        imageParam.height = imageParam.width = iconSize;
        imageParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
        imageParam.topMargin = resolutionUtil.px2dp2pxHeightNew(13);

        // setTextSize with a single float treats the value as sp, so the converted number is
        // applied in sp units.
        ipTitle.setTextSize(resolutionUtil.px2sp2pxNew(14.0f));

        ConstraintLayout.LayoutParams ipWordCountLayoutParams
                = (ConstraintLayout.LayoutParams) ipWordCountLayout.getLayoutParams();
        ipWordCountLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(15.0f);
        
        ipWordCountLayout.setPadding(resolutionUtil.px2dp2pxWidthNew(10), resolutionUtil.px2dp2pxHeightNew(8),

                resolutionUtil.px2dp2pxWidthNew(10), resolutionUtil.px2dp2pxHeightNew(8));

        ipWordCountStart.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));
        ipWordCountNum.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));
        ipWordCountEnd.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));

        // The video and game cards share a 153 by 118 design size, and their covers are 88 tall,
        // matching the 153 by 88 sizes requested in bind.
        ConstraintLayout.LayoutParams ivVideoParam = (ConstraintLayout.LayoutParams) itemVideo.getLayoutParams();
        ivVideoParam.width = resolutionUtil.px2dp2pxWidthNew(153.0f);
        ivVideoParam.height = resolutionUtil.px2dp2pxHeightNew(118.0f);
        ivVideoParam.topMargin = resolutionUtil.px2dp2pxHeightNew(13.0f);

        ConstraintLayout.LayoutParams itemVideoImageParam = (ConstraintLayout.LayoutParams) ivVideo.getLayoutParams();
        itemVideoImageParam.height = resolutionUtil.px2dp2pxHeightNew(88.0f);

        ConstraintLayout.LayoutParams itemVideoLockParam = (ConstraintLayout.LayoutParams) ivVideoLock.getLayoutParams();
        // Lock icons are square, with the converted width used for both sides.
        itemVideoLockParam.width = itemVideoLockParam.height = (resolutionUtil.px2dp2pxWidthNew(22.0f));

        ConstraintLayout.LayoutParams ivVideoIconParam = (ConstraintLayout.LayoutParams) ivVideoIcon.getLayoutParams();
        ivVideoIconParam.width = ivVideoIconParam.height = resolutionUtil.px2dp2pxWidthNew(20.0f);

        tvTypeVideo.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));

        ConstraintLayout.LayoutParams ivVideoStarParam = (ConstraintLayout.LayoutParams) ivVideoStar.getLayoutParams();
        ivVideoStarParam.width = resolutionUtil.px2dp2pxWidthNew(42.0f);
        ivVideoStarParam.height = resolutionUtil.px2dp2pxHeightNew(14.0f);

        // Unlike the video card, the game card gets no top margin here, so any offset comes from
        // the layout XML.
        ConstraintLayout.LayoutParams itemGameParam = (ConstraintLayout.LayoutParams) itemGame.getLayoutParams();
        itemGameParam.width = resolutionUtil.px2dp2pxWidthNew(153.0f);
        itemGameParam.height = resolutionUtil.px2dp2pxHeightNew(118.0f);

        ConstraintLayout.LayoutParams ivGameParam = (ConstraintLayout.LayoutParams) ivGame.getLayoutParams();
        ivGameParam.height = resolutionUtil.px2dp2pxHeightNew(88.0f);

        ConstraintLayout.LayoutParams ivGameLockParam = (ConstraintLayout.LayoutParams) ivGameLock.getLayoutParams();
        ivGameLockParam.width = ivGameLockParam.height = (resolutionUtil.px2dp2pxWidthNew(22.0f));

        ConstraintLayout.LayoutParams ivGameIconParam = (ConstraintLayout.LayoutParams) ivGameIcon.getLayoutParams();
        ivGameIconParam.width = ivGameIconParam.height = resolutionUtil.px2dp2pxWidthNew(20.0f);

        tvTypeGame.setTextSize(resolutionUtil.px2sp2pxNew(12.0f));

        ConstraintLayout.LayoutParams tvTypeGameParam = (ConstraintLayout.LayoutParams) tvTypeGame.getLayoutParams();
        // Only the game label gets a left margin in code; the video label keeps its XML spacing.
        tvTypeGameParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(5.0f);

        ConstraintLayout.LayoutParams ivGameStarParam = (ConstraintLayout.LayoutParams) ivGameStar.getLayoutParams();
        ivGameStarParam.width = resolutionUtil.px2dp2pxWidthNew(42.0f);
        ivGameStarParam.height = resolutionUtil.px2dp2pxHeightNew(14.0f);


    }

    /**
     * 星星颜色
     *
     * @param imageView   imageView
     * @param isAvailable 是否已完成
     */
    private void setStarIcon(ImageView imageView, boolean isAvailable) {
        // Allows callers to pass a star view that may be absent without a crash.
        if (imageView == null)
            return;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.iv_flag_growing_tree_star);
        // Fails fast with NullPointerException if the star resource cannot be resolved, instead of
        // passing null to the tint step.
        Objects.requireNonNull(drawable);
        // Finished content gets the gold tint "#ffd463" and unfinished content the grey "#e2ded3".
        imageView.setImageDrawable(tintDrawable(drawable, Color.parseColor(isAvailable ? "#ffd463" : "#e2ded3")));
    }

    /**
     * Callers must use the returned drawable: DrawableCompat.wrap may return a different object,
     * and the tint is set on that wrapper.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {

        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Listeners and lock state are bound before the content, and position only picks the color of
     * the word-card count.
     */
    public void bind(TodayRecommendV2Entity.StationVOListDTO groupItemEntity, int position, TestItemClickListener listener) {
        TodayRecommendV2Entity.StationVOListDTO.DramaVODTO videoItem = groupItemEntity.getDramaVO();
        //监听
        bindClickListeners(groupItemEntity, listener);
        if (videoItem != null) {
            //头像
            itemImage.setHeadImg(context, videoItem.getContentImg(), iconSize,
                    new CircleCropTransformation());
            //名称
            ipTitle.setText(videoItem.getName());
            //封面
            ivVideo.setCommonImg(context,
                    videoItem.getCoverUrl(),
                    resolutionUtil.px2dp2pxWidthNew(153.0f),
                    resolutionUtil.px2dp2pxHeightNew(88.0f));
            //单词卡数量
            if (videoItem.getWordCardList() != null) {
                // The count shown is the size of the word-card list, so a null list and an empty
                // list both display "0".
                ipWordCountNum.setText(String.valueOf(videoItem.getWordCardList().size()));
            } else {
                ipWordCountNum.setText("0");
            }
            // Color.parseColor throws IllegalArgumentException if GrowthPlanUtil returns a string
            // it cannot parse.
            ipWordCountNum.setTextColor(Color.parseColor(GrowthPlanUtil.getColorByPosition(position)));

        }
        TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVOList
                = groupItemEntity.getInteractVO();
        // The game side shows only a cover; it has no title or count of its own.
        if (interactVOList != null) {
            //封面
            ivGame.setCommonImg(context,
                    interactVOList.getCoverUrl(),
                    resolutionUtil.px2dp2pxWidthNew(153.0f),
                    resolutionUtil.px2dp2pxHeightNew(88.0f));

        }

    }

    /**
     * 背景绑定监听
     *
     * @param groupItemEntity 站点数据
     * @param listener        点击监听
     */
    public void bindClickListeners(TodayRecommendV2Entity.StationVOListDTO groupItemEntity, TestItemClickListener listener) {
        // Each side is wired only from its own sub-entity, so a station with one missing part
        // still gets the other card bound.
        TodayRecommendV2Entity.StationVOListDTO.DramaVODTO videoItem = groupItemEntity.getDramaVO();
        if (videoItem != null) {
            setStarIcon(ivVideoStar, videoItem.isFinished());
            // The Group shows or hides all of its member views together: locked content shows the
            // left masks and unlocked content hides them.
            if (videoItem.isUnlock()) {
                leftMasksGroup.setVisibility(View.GONE);
            } else {
                leftMasksGroup.setVisibility(View.VISIBLE);
            }
            // Tapping the word-count chip reports only the adapter position, with no entity, and
            // does no pulse or lock check.
            ipWordCountLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTabSelected(getAdapterPosition());
                    }
                }
            });
            itemVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the card blocks repeat taps until the pulse finishes and its
                    // callback enables the card again.
                    v.setEnabled(false);
                    ViewAnimHelper.pulseSmallWithStop(v, () -> {
                        v.setEnabled(true);
                        //解锁
                        if (videoItem.isUnlock()) {
                            if (listener != null) {
                                listener.onStationClick(groupItemEntity, getAdapterPosition());
                            }
                        } else {
                            //不可点击
                            ViewAnimHelper.shakeWithListener(ZalneNiaApplication.getInstance(), v, null);
                            
                        }
                    });
                }
            });
        } else {
            // Removing the handler keeps a recycled holder from firing with a previous row's video
            // entity.
            itemVideo.setOnClickListener(null);
        }



        TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVOList
                = groupItemEntity.getInteractVO();
        if (interactVOList != null) {
            // The game side mirrors the video side, using the right mask group and its own
            // finished and unlock flags.
            setStarIcon(ivGameStar, interactVOList.isFinished());
            if (interactVOList.isUnlock()) {
                rightMasksGroup.setVisibility(View.GONE);
            } else {
                rightMasksGroup.setVisibility(View.VISIBLE);
            }
            itemGame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setEnabled(false);
                    ViewAnimHelper.pulseSmallWithStop(v, () -> {
                        v.setEnabled(true);
                        // An unlocked game reports through onStationSwitch, while the video card
                        // uses onStationClick, so the listener can tell the two cards apart.
                        if (interactVOList.isUnlock()) {
                            if (listener != null) {
                                listener.onStationSwitch(groupItemEntity, getAdapterPosition());
                            }
                        } else {
                            // The locked game card shows a toast before the shake, which the
                            // locked video card does not.
                            ToastUtil.showToast("完成动画可解锁该内容");
                            //不可点击
                            ViewAnimHelper.shakeWithListener(ZalneNiaApplication.getInstance(), v, null);
                            
                        }

                    });

                }
            });
        } else {
            // Removing the handler keeps a recycled holder from firing with a previous row's game
            // entity.
            itemGame.setOnClickListener(null);
        }
    }

}
