/*
 * Feeds a RecyclerView with station entries. Each entry is drawn either as an introduce panel
 * (entity item type 1: video and game progress, core word count, seal, listen unit) or as an item
 * row with one video card and one game card. setData supplies the list together with a station
 * index and the listen-unlock and review flags, and these shared fields steer every bind: colours
 * and the seal follow the station index, while counters and flags follow the review and unlock
 * state. Clicks pass a fast-click guard where present and a login check before reaching the single
 * ItemActionListener. showListenUnitAction and notifyVideoStepAnim send String payloads that
 * onBindViewHolder routes to applyPartialUpdate. That method starts pulse animations and keeps
 * each ViewAnimator in the view's tag, so the next bind can cancel it.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

/**
 * 今日推荐 Item View 自定义布局实现
 */
public class TodayRecommendContentV2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int mVideoIndex = -1;
    /**
     * 0 selects the video card and 1 the game card for the step animation. -1, and any other
     * value, starts nothing in applyPartialUpdate.
     */
    private int mVideoItemType = -1;
    private boolean mExtraFlag = false;
    /**
     * Station index given to setData. It is passed to TodayRecommendUtil to pick the item
     * background, the triangle colours and the seal animation, so all rows of one list share them.
     */
    private int mStationIndex = -1;
    /**
     * 听力单元是否解锁
     */
    private boolean mListenUnitUnlocked = false;
    /**
     * 是否是回顾模式
     */
    private boolean mIsReview = false;

    private final ResolutionUtil mResolution;
    /**
     * Written by layoutCard while an ItemViewHolder is built, then used as the requested size when
     * covers load in bindItemView. A holder is always created before it is bound, so these are set
     * by the time they are read.
     */
    private int mImageWidth;
    private int mImageHeight;
    private final int mSmallIconWidth;
    private final int mHeadSize;//ip头像尺寸


    private final LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so clearData empties the caller's list as well. getItemCount
     * reports 0 while this is null.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> mStationList;

    private final Context mContext;
    private ItemActionListener mListener;
    private int mReservedWidth;
    private int mReservedHeight;
    private int mReservedMargin;
    /**
     * Drama of the row bound at position 1; onListenUnitClick receives it. It stays null until
     * such a row with a drama is bound, and setData does not reset it.
     */
    private TodayRecommendV2Entity.StationVOListDTO.DramaVODTO mLastDrama;

    /**
     * getItemViewType maps entity item type 1 to TYPE_INTRODUCE and every other value to
     * TYPE_ITEM.
     */
    private static final int TYPE_INTRODUCE = 1;
    private static final int TYPE_ITEM = 0;

    /**
     * Tints the triangle tag drawable with the station's finished or unfinished colour string.
     * Color.parseColor throws IllegalArgumentException if TodayRecommendUtil returns a malformed
     * string.
     */
    private void updateTriangleColor(TriangleSpaceFinishView triangleFinishFlag, boolean isFinished) {

        if (isFinished) {
            Drawable newDrawable;
            Drawable floatingDrawable1 = ContextCompat.getDrawable(mContext, R.drawable.icon_finished_triangle_tag);
            Objects.requireNonNull(floatingDrawable1);
            newDrawable = tintDrawable(floatingDrawable1, Color.parseColor(TodayRecommendUtil.getFinishedTriangleColor(mStationIndex)));
            triangleFinishFlag.setImageBackGroundColor(newDrawable);

        } else {

            Drawable newDrawable;
            Drawable floatingDrawable1 = ContextCompat.getDrawable(mContext, R.drawable.icon_finished_triangle_tag);
            Objects.requireNonNull(floatingDrawable1);
            newDrawable = tintDrawable(floatingDrawable1, Color.parseColor(TodayRecommendUtil.getUnfinishedTriangleColor(mStationIndex)));
            triangleFinishFlag.setImageBackGroundColor(newDrawable);
        }
    }

    //修改drawable颜色
    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        // mutate() gives this drawable its own state, so tinting it does not recolour other
        // drawables loaded from the same resource. wrap prepares it for DrawableCompat.setTint.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    public TodayRecommendContentV2Adapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mResolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Both sizes are converted once here rather than on every bind. mHeadSize becomes the
        // requested size for the round head image.
        this.mSmallIconWidth = mResolution.px2dp2pxWidth(34.56f);
        this.mHeadSize = mResolution.px2dp2pxWidth(63.36f);
    }

    /**
     * Handles the payload strings sent by notifyVideoStepAnim and showListenUnitAction; any other
     * string does nothing. Each branch checks the holder's class first, so a payload that reaches
     * a holder of the other kind is ignored rather than cast.
     */
    private void applyPartialUpdate(RecyclerView.ViewHolder holder, int position, String strFlag) {
        log("--updateView--position==" + position + "----strFlag==" + strFlag);
        switch (strFlag) {
            case "startVideoItemStepAnim":
                log("————updateView————startVideoItemStepAnim---start---");
                if (holder instanceof ItemViewHolder) {
                    ItemViewHolder holder1 = (ItemViewHolder) holder;
                    // mVideoItemType is read when the payload arrives, so the animated card is the
                    // one named by the latest notifyVideoStepAnim call.
                    if (mVideoItemType == 0) {
                        //左边卡片动画
                        startStepAnimation(holder1.cardParentVideo);
                    } else if (mVideoItemType == 1) {
                        startStepAnimation(holder1.cardParentGame);
                    }
                    log("————updateView————startVideoItemStepAnim---end---");
                }
                break;
            case "showListenUnitUnLockAction":
                log("————updateView————showListenUnitAction---start---");
                if (holder instanceof IntroduceItemViewHolder) {
                    IntroduceItemViewHolder holder1 = (IntroduceItemViewHolder) holder;
                    holder1.ivListenFlag.setImageResource(R.drawable.icon_listen_unit_flag);
                    // Swaps in the open flag image, then pulses the listen unit with a repeat
                    // count of 2. The animator is kept in the tag so a later bind can cancel it.
                    startPillarAnimation(holder1.lineaListenUnit, 2);
                    log("————updateView————showListenUnitAction---end----");
                }
                break;
        }
    }

    /**
     * Cancels an animation stored by startStepAnimation or startPillarAnimation before a holder is
     * rebound, so a pulse started for one row does not keep running on a recycled holder that now
     * shows another row. A null tag, or a tag of another type, is left alone. Only a ViewAnimator
     * is cancelled, removed from the tag and followed by ViewAnimHelper.scaleOnceRepeat on the
     * same view.
     */
    private void clearViewAnimation(View rootView) {
        if (rootView.getTag() == null) {
            return;
        }
        if (rootView.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) rootView.getTag()).cancel();
            rootView.setTag(null);
            //清除复位
            ViewAnimHelper.scaleOnceRepeat(rootView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return mStationList == null ? 0 : mStationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mStationList == null) {
            return TYPE_INTRODUCE;
        }
        if (mStationList.isEmpty()) {
            return TYPE_INTRODUCE;
        }
        // Any item type other than 1 falls through to TYPE_ITEM; for example, 0 and 2 both give a
        // two-card row.
        int type = mStationList.get(position).getItemType();
        if (type == 1) {
            return TYPE_INTRODUCE;
        }
        return TYPE_ITEM;
    }

    /**
     * Clears the list in place, so the list handed to setData is emptied too. notifyDataSetChanged
     * then removes every row.
     */
    public void clearData() {
        if (mStationList != null) {
            mStationList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 负责创建 ViewHolder 并实例化 View
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // TYPE_ITEM inflates the two-card row, and every other view type gets the introduce panel.
        // The holders size their child views in their constructors, so per-screen sizing happens
        // once per holder rather than on each bind.
        if (viewType == TYPE_ITEM) {
            view = mInflater.inflate(R.layout.today_recommend_rv_item_v2, parent, false);
            return new ItemViewHolder(view);
        } else {
            view = mInflater.inflate(R.layout.today_recommend_introduce_item, parent, false);
            return new IntroduceItemViewHolder(view);
        }
    }

    /**
     * Sizes one card and its children through mResolution. Type 1 adds a left margin and type 2 a
     * right margin; any other type gets neither. Every LayoutParams is cast to
     * RelativeLayout.LayoutParams, so each of these views must sit inside a RelativeLayout in the
     * row layout, or holder creation throws ClassCastException.
     */
    private void layoutCard(CardView cardParent, ImageLoadView itemImage, View itemLockCover,
                            ImageView ivUnLock,
                            ImageView ivFlag,
                            TextView itemTitle, ImageView ivStar, int type) {
        //卡片样式
        ViewGroup.LayoutParams params = cardParent.getLayoutParams();
        RelativeLayout.LayoutParams lpContent = (RelativeLayout.LayoutParams) params;
        lpContent.width = mResolution.px2dp2pxWidth(518.40f);
        lpContent.height = mResolution.px2dp2pxHeight(380.16f);
        lpContent.topMargin = mResolution.px2dp2pxHeight(126.72f);
        //相对第一张卡的间距
        if (type == 1) {
            lpContent.leftMargin = mResolution.px2dp2pxWidth(43.20f);
        }
        if (type == 2) {
            lpContent.rightMargin = mResolution.px2dp2pxWidth(43.20f);
        }
        //内置图片
        ViewGroup.LayoutParams paramsImage = itemImage.getLayoutParams();
        RelativeLayout.LayoutParams lpContentImage = (RelativeLayout.LayoutParams) paramsImage;
        // Each call writes the same values into the adapter-wide image size fields, which
        // bindItemView later passes to setCommonImg.
        mImageWidth = mResolution.px2dp2pxWidth(518.40f);
        mImageHeight = mResolution.px2dp2pxHeight(290.88f);
        lpContentImage.width = mImageWidth;
        lpContentImage.height = mImageHeight;
        //锁图标
        ViewGroup.LayoutParams paramsImageLock = ivUnLock.getLayoutParams();
        RelativeLayout.LayoutParams lpImageLock = (RelativeLayout.LayoutParams) paramsImageLock;
        lpImageLock.width = mResolution.px2dp2pxWidth(72.00f);
        lpImageLock.height = mResolution.px2dp2pxHeight(57.600002f);
        lpImageLock.topMargin = mResolution.px2dp2pxHeight(120.96001f);
        //类型标志，54.72X54.72
        ViewGroup.LayoutParams paramsImageFlag = ivFlag.getLayoutParams();
        RelativeLayout.LayoutParams lpImageFlag = (RelativeLayout.LayoutParams) paramsImageFlag;
        // Width and height both come from the width conversion, which keeps the flag square.
        lpImageFlag.width = lpImageFlag.height = mResolution.px2dp2pxWidth(54.72f);
        lpImageFlag.topMargin = mResolution.px2dp2pxHeight(14.400001f);
        lpImageFlag.leftMargin = mResolution.px2dp2pxWidth(28.800001f);

        //标题
        ViewGroup.LayoutParams paramsTitle = itemTitle.getLayoutParams();
        RelativeLayout.LayoutParams lpTitle = (RelativeLayout.LayoutParams) paramsTitle;
        lpTitle.topMargin = mResolution.px2dp2pxHeight(20.16f);
        lpTitle.leftMargin = mResolution.px2dp2pxWidth(11.52f);
        // setTextSize with a single float treats the converted value as sp.
        itemTitle.setTextSize(mResolution.px2sp2px(36.288002f));
        //星星,129.6X43.2
        ViewGroup.LayoutParams paramsImageStar = ivStar.getLayoutParams();
        RelativeLayout.LayoutParams lpImageStar = (RelativeLayout.LayoutParams) paramsImageStar;
        lpImageStar.width = mResolution.px2dp2pxWidth(129.60f);
        lpImageStar.height = mResolution.px2dp2pxHeight(43.20f);
        lpImageStar.topMargin = mResolution.px2dp2pxHeight(20.16f);
        lpImageStar.rightMargin = mResolution.px2dp2pxWidth(25.920002f);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // A null entry returns early, so the holder keeps whatever it showed for its previous row.
        TodayRecommendV2Entity.StationVOListDTO bean = mStationList.get(position);
        if (bean == null) {
            return;
        }
        // Running animations are cancelled before binding, so a recycled holder starts still. The
        // last index, size minus one, lets bindItemView hide the triangle on the final row.
        if (getItemViewType(position) == TYPE_ITEM) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            clearViewAnimation(holder.cardParentVideo);
            clearViewAnimation(holder.cardParentGame);
            //单元内部数据绑定
            bindItemView(holder, position, bean, mStationList.size() - 1);
        } else {
            IntroduceItemViewHolder holder = (IntroduceItemViewHolder) viewHolder;
            clearViewAnimation(holder.parentView);
            //单元介绍数据绑定
            bindIntroduceView(holder, position, bean);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; RecyclerView also delivers an empty list when
        // it cannot apply a payload to an already bound holder. Otherwise only the first payload
        // is read, and it must be a String or the cast throws ClassCastException.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String strFlag = (String) payloads.get(0);
            // For example, showListenUnitAction(0) sends "showListenUnitUnLockAction" for row 0,
            // which becomes the flag swap and pillar pulse without a full rebind.
            applyPartialUpdate(holder, position, strFlag);
        }
    }


    /**
     * 绑定单元内部数据
     */
    private void bindItemView(ItemViewHolder holder, int position, TodayRecommendV2Entity.StationVOListDTO bean, int last_position) {
        TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = bean.getDramaVO();
        //背景色
        Drawable newDrawable;
        Drawable floatingDrawable1 = ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_today_item);
        Objects.requireNonNull(floatingDrawable1);
        // The tint depends on the station index, not on the row, so every row of one list gets the
        // same background colour.
        newDrawable = tintDrawable(floatingDrawable1, Color.parseColor(TodayRecommendUtil.getItemBackgroundColor(mStationIndex)));
        holder.itemContainer.setBackground(newDrawable);

        if (dramaVO != null) {
            // Head image and title are set only when the drama exists. With no drama, the holder
            // keeps the head and title from its previous row.
            holder.ivIpHead.setHeadImg(mContext, TextUtil.renderString(dramaVO.getContentImg()), mHeadSize, new CircleCropTransformation());
            holder.tvTitle.setText(TextUtil.renderString(dramaVO.getName()));
        }
        // Shows current over total coins; for example, 3 of 10 gives "3/10".
        holder.tvGoldNum.setText(bean.getCurCoin() + "/" + bean.getTotalCoin());
        // Review mode shows only the total words, for example "25". Otherwise it shows current
        // over total, for example "12/25".
        holder.tvWordNum.setText(mIsReview ? bean.getTotalWords() + "" : bean.getCurWords() + "/" + bean.getTotalWords());
        holder.tvGoldNum.setVisibility(mIsReview ? View.GONE : View.VISIBLE);
        holder.ivGold.setVisibility(mIsReview ? View.GONE : View.VISIBLE);
        // The triangle is hidden only on the last row; for example, with 5 entries it is hidden at
        // index 4.
        holder.triangleSpaceFinishView.setVisibility(position == last_position ? View.GONE : View.VISIBLE);
        //每一项包含1个视频卡片和1个游戏卡片
        TodayRecommendV2Entity.StationVOListDTO.DramaVODTO drama = bean.getDramaVO();
        if (drama != null) {
            // Position 1 supplies the drama that the listen unit later opens.
            if (position == 1) {
                mLastDrama = drama;
            }
            holder.itemImageVideo.setVisibility(View.VISIBLE);
            // Cover loads at the mImageWidth by mImageHeight size set by layoutCard.
            holder.itemImageVideo.setCommonImg(mContext, TextUtil.renderString(drama.getCoverUrl()), mImageWidth, mImageHeight);
            // Lock cover and lock icon appear together, and only while the drama is locked.
            holder.itemLockCoverVideo.setVisibility(drama.isUnlock() ? View.GONE : View.VISIBLE);
            holder.ivUnLockVideo.setVisibility(drama.isUnlock() ? View.GONE : View.VISIBLE);
            setStarIcon(holder.ivStarVideo, drama.isFinished());
            // The listener captures drama, position and holder as they were at bind time. A rebind
            // replaces it with a fresh one.
            holder.cardParentVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    // Disabling the card blocks repeat taps while the pulse runs. playDramaClick
                    // re-enables it on every path, even when there is no listener.
                    view.setEnabled(false);
                    ViewAnimHelper.pulseSmallWithStop(view, () -> playDramaClick(view, drama, position, holder));
                }
            });
        } else {
            // INVISIBLE keeps the image's space, so the card size does not change. Removing the
            // listener stops a recycled holder from opening the previous row's drama.
            holder.itemImageVideo.setVisibility(View.INVISIBLE);
            holder.cardParentVideo.setOnClickListener(null);
            holder.itemLockCoverVideo.setVisibility(View.GONE);
            holder.ivUnLockVideo.setVisibility(View.GONE);
            setStarIcon(holder.ivStarVideo, false);
        }
        TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interact = bean.getInteractVO();
        if (interact != null) {
            holder.itemImageGame.setVisibility(View.VISIBLE);
            holder.itemImageGame.setCommonImg(mContext, TextUtil.renderString(interact.getCoverUrl()), mImageWidth, mImageHeight);
            holder.itemLockCoverGame.setVisibility(interact.isUnlock() ? View.GONE : View.VISIBLE);
            holder.ivUnLockGame.setVisibility(interact.isUnlock() ? View.GONE : View.VISIBLE);
            setStarIcon(holder.ivStarGame, interact.isFinished());
            holder.cardParentGame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    view.setEnabled(false);
                    // Same guard, disable and pulse sequence as the video card, ending in
                    // playGameClick.
                    ViewAnimHelper.pulseSmallWithStop(view, () -> playGameClick(view, interact, position, holder));
                }
            });
        } else {
            holder.itemImageGame.setVisibility(View.INVISIBLE);
            holder.cardParentGame.setOnClickListener(null);
            holder.itemLockCoverGame.setVisibility(View.GONE);
            holder.ivUnLockGame.setVisibility(View.GONE);
            setStarIcon(holder.ivStarGame, false);
        }
        holder.triangleSpaceFinishView.isShowImageTag(false);
    }

    /**
     * Check order: with no listener, nothing happens; a logged-out user gets onLoginRequired; a
     * locked drama goes to onVideoItemClick with the video card; only an unlocked drama reaches
     * onDramaUnlockClick. setEnabled(true) runs first, so the card is clickable again whichever
     * branch follows.
     */
    private void playDramaClick(View view, TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO, int position, ItemViewHolder holder) {
        view.setEnabled(true);
        if (mListener != null) {
            if (!isLoggedIn()) {
                mListener.onLoginRequired();
                return;
            }
            if (!dramaVO.isUnlock()) {
                mListener.onVideoItemClick(position, holder.cardParentVideo);
                return;
            }
            mListener.onDramaUnlockClick(dramaVO, position);
        }
    }

    /**
     * Same check order as playDramaClick. A locked game passes the game card to onVideoItemClick,
     * and an unlocked game goes to onGameUnlockClick.
     */
    private void playGameClick(View view, TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVO, int position, ItemViewHolder holder) {
        view.setEnabled(true);
        if (mListener != null) {
            if (!isLoggedIn()) {
                //登录引导
                mListener.onLoginRequired();
                return;
            }
            if (!interactVO.isUnlock()) {
                mListener.onVideoItemClick(position, holder.cardParentGame);
                return;
            }
            mListener.onGameUnlockClick(interactVO, position);
        }
    }

    /**
     * 绑定单元介绍
     */
    private void bindIntroduceView(IntroduceItemViewHolder holder, int position, TodayRecommendV2Entity.StationVOListDTO bean) {

        //绑定数据
        holder.progressVideo.setMax(bean.getVideoTotalCount());
        holder.progressVideo.setProgress(bean.getVideoFinishedCount());
        // Text form of the same counts; for example, 2 of 5 videos gives "2/5".
        holder.tvProgressVideo.setText(bean.getVideoFinishedCount() + "/" + bean.getVideoTotalCount());
        holder.progressGame.setMax(bean.getGameTotalCount());
        holder.progressGame.setProgress(bean.getGameFinishedCount());
        holder.tvProgressGame.setText(bean.getGameFinishedCount() + "/" + bean.getGameTotalCount());
        // The seal shows only when both sections are complete, for example 5/5 videos and 3/3
        // games. Totals of 0 with 0 finished also count as complete.
        if (bean.getVideoFinishedCount() == bean.getVideoTotalCount() && bean.getGameFinishedCount() == bean.getGameTotalCount()) {
            //显示印章
            holder.ivSeal.setVisibility(View.VISIBLE);
            holder.ivSeal.setAnimation(TodayRecommendUtil.getSealAnimation(mStationIndex));
            // -1 makes the Lottie animation repeat without end for as long as the seal is shown.
            holder.ivSeal.setRepeatCount(-1);
            holder.ivSeal.playAnimation();
        } else {
            holder.ivSeal.setVisibility(View.GONE);
        }
        //听力单位
        log("--introduceItemViewData--222---isListenUnitUnLock: " + mListenUnitUnlocked);
        // The listen unit container is made visible on every bind, whatever the flags say.
        holder.relateListUnitContainer.setVisibility(View.VISIBLE);
        // Shows the open flag in review mode or once the unit is unlocked, and the lock flag
        // otherwise.
        holder.ivListenFlag.setImageResource(mIsReview ? R.drawable.icon_listen_unit_flag : (mListenUnitUnlocked ? R.drawable.icon_listen_unit_flag : R.drawable.icon_listen_unit_lock_flag));
        holder.tvCoreWordNum.setText(String.valueOf(bean.getAllTotalCoreWord()));
        // The listener is replaced on each bind. The fast-click guard runs before the login check.
        holder.tvGoCheckWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (mListener != null) {
                    if (!isLoggedIn()) {
                        mListener.onLoginRequired();
                        return;
                    }
                    // Reached only after the login check, so a logged-out tap goes to
                    // onLoginRequired instead.
                    mListener.onCheckWordClick();
                }
            }
        });
        holder.relateListUnitContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags are read when tapped, not when bound, so showListenUnitAction takes
                // effect on this handler without a full rebind.
                log("--introduceItemViewData--isListenUnitUnLock: " + mListenUnitUnlocked);
                log("--introduceItemViewData--mIsReview:" + mIsReview);
                if (mListener != null) {
                    if (!isLoggedIn()) {
                        mListener.onLoginRequired();
                        return;
                    }
                    // Review mode or an unlocked unit passes mLastDrama, which may be null, to
                    // onListenUnitClick. Otherwise the locked handler receives lineaListenUnit.
                    if (mIsReview || mListenUnitUnlocked) {
                        mListener.onListenUnitClick(mLastDrama);
                    } else {
                        mListener.onListenUnitLockedClick(holder.lineaListenUnit);
                    }
                }
            }
        });
    }

    /**
     * Loads and tints a fresh star drawable on every call: one colour when finished and another
     * when not. A null star view is skipped. A missing drawable makes requireNonNull throw
     * NullPointerException.
     */
    private void setStarIcon(ImageView ivStar, boolean isFinished) {
        if (ivStar == null) {
            return;
        }
        Drawable newDrawable;
        Drawable floatingDrawable1 = ContextCompat.getDrawable(mContext, R.drawable.iv_flag_growing_tree_star);
        Objects.requireNonNull(floatingDrawable1);
        newDrawable = tintDrawable(floatingDrawable1, Color.parseColor(isFinished ? "#ffd463" : "#e2ded3"));
        ivStar.setImageDrawable(newDrawable);
    }

    //开始单独元素动画，外部控制
    private void startStepAnimation(View rootView) {
        // The animator is kept in the view's tag so that clearViewAnimation can cancel it on the
        // next bind.
        ViewAnimator viewAnimator = ViewAnimHelper.pulseLoopSlow(rootView);
        rootView.setTag(viewAnimator);
    }

    /**
     * Like startStepAnimation but with a bounded repeat count. The animator again goes into the
     * tag for clearViewAnimation.
     */
    private void startPillarAnimation(View rootView, int repeatCount) {
        ViewAnimator viewAnimator = ViewAnimHelper.pulseRepeatCount(rootView, repeatCount);
        rootView.setTag(viewAnimator);
    }

    /**
     * Logged in means a non-empty stored token. TextUtils.isEmpty treats null and "" alike, so
     * both count as logged out.
     */
    public boolean isLoggedIn() {
        TokenPrefs mUserPrefs = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext());
        String token = mUserPrefs.getToken();
        return !TextUtils.isEmpty(token);
    }


    //显示听力开锁动画，单独item更新,目前提示听力开锁
    public void showListenUnitAction(int selectedItemIndex) {
        log("---showListenUnitAction---index: " + selectedItemIndex);
        // The flag is set before notifying, so the open flag is drawn even if RecyclerView falls
        // back to a full bind. The payload string must match the case in applyPartialUpdate
        // exactly.
        mListenUnitUnlocked = true;
        notifyItemChanged(selectedItemIndex, "showListenUnitUnLockAction");
    }

    //设置视频动画位置，单独item更新
    public void notifyVideoStepAnim(int itemIndex, int itemType) {
        log("---notifyVideoItemStartStepAnim---index: " + itemIndex + "--itemType: " + itemType);
        // Both fields are stored before the notify, because applyPartialUpdate reads
        // mVideoItemType when the payload arrives.
        mVideoIndex = itemIndex;
        mVideoItemType = itemType;
        notifyItemChanged(itemIndex, "startVideoItemStepAnim");
    }


    protected void log(String message) {
        // Each message is handed to FeedBackUtil.save; nothing here writes through
        // android.util.Log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setData(List<TodayRecommendV2Entity.StationVOListDTO> stationList, boolean extraFlag, int station_index, boolean isListenUnitUnLock, boolean isReview) {
        // Video step targets reset to -1, so a step payload still pending from the previous list
        // starts no animation.
        this.mVideoIndex = -1;
        this.mVideoItemType = -1;
        this.mStationList = stationList;
        this.mExtraFlag = extraFlag;
        this.mStationIndex = station_index;
        this.mListenUnitUnlocked = isListenUnitUnLock;
        this.mIsReview = isReview;
        log("--introduceItemViewData--setData---isListenUnitUnLock: " + isListenUnitUnLock);
        log("--introduceItemViewData--setData---mIsReview: " + mIsReview);
        // A full refresh, because the station index and both flags change how every row is drawn.
        notifyDataSetChanged();
    }

    /**
     * This setter and setItemActionListener write the same single field, so the last call wins.
     */
    public void setListener(ItemActionListener listener) {
        this.mListener = listener;
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.mListener = listener;
    }

    /**
     * 回调接口
     */
    public interface ItemActionListener {
        /**
         * Called for a locked video or game card, with the card view that was tapped.
         */
        void onVideoItemClick(int index, View rootView);

        void onDramaUnlockClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO, int position);

        void onGameUnlockClick(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interactVO, int position);

        void onCheckWordClick();

        /**
         * Receives mLastDrama, the drama from position 1, which may be null.
         */
        void onListenUnitClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO);

        void onLoginRequired();

        /**
         * 未解锁听力单元的处理
         */
        void onListenUnitLockedClick(View rootView);
    }


    /**
     * Non-static, so it can read the adapter's mResolution and mContext. All child sizes are
     * applied once, here in the constructor.
     */
    class IntroduceItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lineaIntroContainer)
        LinearLayout lineaIntroContainer;//最外大面板容器
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;//拼图面板容器(卡片效果)
        @BindView(R.id.linea_container)
        LinearLayout parentView;//根面板容器(卡片效果)
        @BindView(R.id.title)
        TypefaceTextView topTitle;
        @BindView(R.id.lineaVideo)
        RelativeLayout lineaVideo;//视频容器
        @BindView(R.id.tvHintVideo)
        TextView tvHintVideo;//看动画提示文字
        @BindView(R.id.progress_video)
        ProgressBar progressVideo;//视频进度
        @BindView(R.id.tvProgressVideo)
        TextView tvProgressVideo;//视频进度数值
        @BindView(R.id.lineaGame)
        RelativeLayout lineaGame;//游戏容器
        @BindView(R.id.tvHintGame)
        TextView tvHintGame;//玩游戏提示文字
        @BindView(R.id.progress_game)
        ProgressBar progressGame;//游戏进度
        @BindView(R.id.tvProgressGame)
        TextView tvProgressGame;//游戏进度数值
        @BindView(R.id.space_line)
        View spaceLine;//间隔线
        @BindView(R.id.lineaSentence)
        RelativeLayout lineaSentence;//读句子容器
        @BindView(R.id.tvHintSentence)
        TextView tvHintSentence;//读句子提示文字
        @BindView(R.id.tvCoreWordNum)
        TypefaceTextView tvCoreWordNum;//单元核心词数量
        @BindView(R.id.tvCoreWordNumberUnit)
        TextView tvCoreWordNumberUnit;//单元词汇的数量量词
        @BindView(R.id.fragment_checkWord)
        FrameLayout frameCheckWord;//检查单词容器
        @BindView(R.id.tvGoCheckWord)
        TypefaceTextView tvGoCheckWord;//检查单词提醒文字
        @BindView(R.id.ivSeal)
        LottieAnimationView ivSeal;//印章图片显示
        @BindView(R.id.relate_listen_unit_container)
        RelativeLayout relateListUnitContainer;//听力单元总容器，包括左右分界线使用,支持点击区域
        @BindView(R.id.listen_left_pillars)
        TextView leftPillars;//拓展听力单元之间的分界线
        @BindView(R.id.listen_right_pillars)
        TextView rightPillars;//拓展听力单元之间的分界线
        @BindView(R.id.linea_listen_unit)
        LinearLayout lineaListenUnit;//拓展听力单元容器
        @BindView(R.id.ivListenFlag)
        ImageView ivListenFlag;//听力单元左侧的旗帜图片
        @BindView(R.id.tvListenHint)
        TextView tvListenHint;//拓展听力单元的提示文字


        IntroduceItemViewHolder(View rootView) {
            super(rootView);
            // Fields are null until bind runs, so binding must come before any of the layout
            // changes below.
            ButterKnife.bind(this, rootView);
            log("-----introduceItemViewData--IntroduceItemViewHolder---");
            //基础板块的调整
            ViewGroup.LayoutParams paramsIntroduce = lineaIntroContainer.getLayoutParams();
            // Each cast assumes the view's parent type in the inflated layout, LinearLayout here.
            // A different parent throws ClassCastException.
            LinearLayout.LayoutParams lpContentIntroduce = (LinearLayout.LayoutParams) paramsIntroduce;
            lpContentIntroduce.rightMargin = mResolution.px2dp2pxWidth(57.600002f);
            lpContentIntroduce.width = mResolution.px2dp2pxWidth(414.72003f);
            lpContentIntroduce.height = mResolution.px2dp2pxHeight(691.2f);

            ViewGroup.LayoutParams paramsRelate = relateContainer.getLayoutParams();
            LinearLayout.LayoutParams lpContentRelate = (LinearLayout.LayoutParams) paramsRelate;
            lpContentRelate.width = mResolution.px2dp2pxWidth(414.72003f);
            lpContentRelate.height = mResolution.px2dp2pxHeight(547.2f);

            ViewGroup.LayoutParams paramsParent = parentView.getLayoutParams();
            RelativeLayout.LayoutParams lpContentParent = (RelativeLayout.LayoutParams) paramsParent;
            lpContentParent.width = mResolution.px2dp2pxWidth(414.72003f);
            lpContentParent.height = mResolution.px2dp2pxHeight(547.2f);

            ViewGroup.LayoutParams paramsTitle = topTitle.getLayoutParams();
            LinearLayout.LayoutParams lpTitle = (LinearLayout.LayoutParams) paramsTitle;
            lpTitle.topMargin = mResolution.px2dp2pxHeight(40.32f);
            topTitle.setTextSize(mResolution.px2sp2px(40.32f));

            //统一设置间隔及距离
            int margin = mResolution.px2dp2pxWidth(69.12f);
            ViewGroup.LayoutParams paramsVideo = lineaVideo.getLayoutParams();
            LinearLayout.LayoutParams lpContentVideo = (LinearLayout.LayoutParams) paramsVideo;
            lpContentVideo.rightMargin = margin;
            lpContentVideo.leftMargin = margin;
            lpContentVideo.topMargin = mResolution.px2dp2pxHeight(57.600002f);
            tvHintVideo.setTextSize(mResolution.px2sp2px(31.68f));


            ViewGroup.LayoutParams paramsVideoProgress = progressVideo.getLayoutParams();
            RelativeLayout.LayoutParams lpContentVideoProgress = (RelativeLayout.LayoutParams) paramsVideoProgress;
            lpContentVideoProgress.width = mResolution.px2dp2pxWidth(146.88f);
            lpContentVideoProgress.height = mResolution.px2dp2pxHeight(28.800001f);
            ViewGroup.LayoutParams paramsVideoProgressText = tvProgressVideo.getLayoutParams();
            RelativeLayout.LayoutParams lpContentVideoProgressText = (RelativeLayout.LayoutParams) paramsVideoProgressText;
            lpContentVideoProgressText.rightMargin = mResolution.px2dp2pxWidth(11.52f);
            tvProgressVideo.setTextSize(mResolution.px2sp2px(25.920002f));

            ViewGroup.LayoutParams paramsGame = lineaGame.getLayoutParams();
            LinearLayout.LayoutParams lpContentGame = (LinearLayout.LayoutParams) paramsGame;
            lpContentGame.rightMargin = margin;
            lpContentGame.leftMargin = margin;
            lpContentGame.topMargin = mResolution.px2dp2pxHeight(28.800001f);
            tvHintGame.setTextSize(mResolution.px2sp2px(31.68f));
            ViewGroup.LayoutParams paramsGameProgress = progressGame.getLayoutParams();
            RelativeLayout.LayoutParams lpContentGameProgress = (RelativeLayout.LayoutParams) paramsGameProgress;
            lpContentGameProgress.width = mResolution.px2dp2pxWidth(146.88f);
            lpContentGameProgress.height = mResolution.px2dp2pxHeight(28.800001f);
            ViewGroup.LayoutParams paramsGameProgressText = tvProgressGame.getLayoutParams();
            RelativeLayout.LayoutParams lpContentGameProgressText = (RelativeLayout.LayoutParams) paramsGameProgressText;
            lpContentGameProgressText.rightMargin = mResolution.px2dp2pxWidth(11.52f);
            tvProgressGame.setTextSize(mResolution.px2sp2px(25.920002f));

            ViewGroup.LayoutParams paramsSpaceLine = spaceLine.getLayoutParams();
            LinearLayout.LayoutParams lpContentSpaceLine = (LinearLayout.LayoutParams) paramsSpaceLine;
            lpContentSpaceLine.height = mResolution.px2dp2pxHeight(2.88f);
            lpContentSpaceLine.topMargin = mResolution.px2dp2pxHeight(43.2f);
            lpContentSpaceLine.rightMargin = margin;
            lpContentSpaceLine.leftMargin = margin;

            ViewGroup.LayoutParams paramsSentence = lineaSentence.getLayoutParams();
            LinearLayout.LayoutParams lpContentSentence = (LinearLayout.LayoutParams) paramsSentence;
            lpContentSentence.rightMargin = margin;
            lpContentSentence.leftMargin = margin;
            lpContentSentence.topMargin = mResolution.px2dp2pxHeight(48.960003f);
            tvHintSentence.setTextSize(mResolution.px2sp2px(31.68f));

            tvCoreWordNum.setTextSize(mResolution.px2sp2px(34.56f));
            ViewGroup.LayoutParams paramsCoreWordNumUnit = tvCoreWordNumberUnit.getLayoutParams();
            RelativeLayout.LayoutParams lpContentCoreWordNumUnit = (RelativeLayout.LayoutParams) paramsCoreWordNumUnit;
            lpContentCoreWordNumUnit.leftMargin = mResolution.px2dp2pxWidth(14.400001f);
            tvCoreWordNumberUnit.setTextSize(mResolution.px2sp2px(31.68f));

            ViewGroup.LayoutParams paramsCheckWord = frameCheckWord.getLayoutParams();
            LinearLayout.LayoutParams lpContentCheckWord = (LinearLayout.LayoutParams) paramsCheckWord;
            lpContentCheckWord.width = mResolution.px2dp2pxWidth(216.00002f);
            lpContentCheckWord.height = mResolution.px2dp2pxHeight(63.36f);
            lpContentCheckWord.topMargin = mResolution.px2dp2pxHeight(43.2f);


            tvGoCheckWord.setTextSize(mResolution.px2sp2px(31.68f));
            // setCompoundDrawables uses the drawable's own bounds, so setBounds must come first or
            // the arrow is drawn at zero size. Both sides use the width conversion, which keeps
            // the arrow square.
            Drawable drawableRight = mContext.getResources().getDrawable(R.drawable.icon_arrow_introduce_item);
            drawableRight.setBounds(0, 0, mResolution.px2dp2pxWidth(20.16f), mResolution.px2dp2pxWidth(20.16f));
            tvGoCheckWord.setCompoundDrawables(null, null, drawableRight, null);


            ViewGroup.LayoutParams paramsSeal = ivSeal.getLayoutParams();
            RelativeLayout.LayoutParams lpContentSeal = (RelativeLayout.LayoutParams) paramsSeal;
            lpContentSeal.width = mResolution.px2dp2pxWidth(120.96001f);
            lpContentSeal.height = mResolution.px2dp2pxHeight(146.88f);
            lpContentSeal.topMargin = -mResolution.px2dp2pxHeight(43.2f);
            lpContentSeal.rightMargin = -mResolution.px2dp2pxWidth(43.2f);
            ViewGroup.LayoutParams paramsListUnitContainer = relateListUnitContainer.getLayoutParams();
            LinearLayout.LayoutParams lpContentListUnitContainer = (LinearLayout.LayoutParams) paramsListUnitContainer;
            lpContentListUnitContainer.width = mResolution.px2dp2pxWidth(414.72003f);
            ViewGroup.LayoutParams paramsLeftPillars = leftPillars.getLayoutParams();
            RelativeLayout.LayoutParams lpContentLeftPillars = (RelativeLayout.LayoutParams) paramsLeftPillars;
            ViewGroup.LayoutParams paramsRightPillars = rightPillars.getLayoutParams();
            RelativeLayout.LayoutParams lpContentRightPillars = (RelativeLayout.LayoutParams) paramsRightPillars;
            // Both pillars share one size, and each gets the same margin on its own outer side.
            lpContentLeftPillars.width = lpContentRightPillars.width = mResolution.px2dp2pxWidth(11.52f);
            lpContentLeftPillars.height = lpContentRightPillars.height = mResolution.px2dp2pxHeight(34.56f);
            lpContentLeftPillars.leftMargin = mResolution.px2dp2pxWidth(77.76f);
            lpContentRightPillars.rightMargin = mResolution.px2dp2pxWidth(77.76f);

            ViewGroup.LayoutParams paramsListUnitContent = lineaListenUnit.getLayoutParams();
            RelativeLayout.LayoutParams lpContentListUnitContent = (RelativeLayout.LayoutParams) paramsListUnitContent;
            lpContentListUnitContent.width = mResolution.px2dp2pxWidth(334.08002f);
            lpContentListUnitContent.height = mResolution.px2dp2pxHeight(115.200005f);

            ViewGroup.LayoutParams paramsListUnitFlag = ivListenFlag.getLayoutParams();
            LinearLayout.LayoutParams lpContentListUnitFlag = (LinearLayout.LayoutParams) paramsListUnitFlag;
            lpContentListUnitFlag.width = lpContentListUnitFlag.height = mResolution.px2dp2pxWidth(69.12f);
            lpContentListUnitFlag.leftMargin = mResolution.px2dp2pxWidth(43.20f);

            ViewGroup.LayoutParams paramsListUnitHint = tvListenHint.getLayoutParams();
            LinearLayout.LayoutParams lpContentListUnitHint = (LinearLayout.LayoutParams) paramsListUnitHint;
            lpContentListUnitHint.leftMargin = mResolution.px2dp2pxWidth(20.16f);
            tvListenHint.setTextSize(mResolution.px2sp2px(40.32f));
        }
    }

    /*
      单元/剧集卡片容器，包含视频卡片和游戏卡片：
     单元标题
     剧集标题
     奖励的金币数量
     单词数量
     剧集类型标识
     剧集完成标记
    */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lineaVideoContainer)
        LinearLayout lineaVideoContainer;
        @BindView(R.id.item_container)
        RelativeLayout itemContainer;//根
        @BindView(R.id.ivIpHead)
        ImageLoadView ivIpHead;//ip头像
        @BindView(R.id.tvTitle)
        TypefaceTextView tvTitle;//单元标题
        @BindView(R.id.lineaTopRightArea)
        LinearLayout lineaTopRightArea;//右侧顶部容器

        @BindView(R.id.tvGoldNum)
        TypefaceTextView tvGoldNum;//金币数量
        @BindView(R.id.ivGold)
        ImageView ivGold;//图标
        @BindView(R.id.tvWordNum)
        TypefaceTextView tvWordNum;//单词数量
        @BindView(R.id.ivWord)
        ImageView ivWord;//图标

        @BindView(R.id.item_parent_video)
        CardView cardParentVideo;//视频卡片根

        @BindView(R.id.item_image_video)
        ImageLoadView itemImageVideo;//图片
        @BindView(R.id.item_lock_cover_video)
        View itemLockCoverVideo;//上锁的遮挡
        @BindView(R.id.item_isLock_img_video)
        ImageView ivUnLockVideo;//锁图标
        @BindView(R.id.ivFlag_video)
        ImageView ivFlagVideo;//类型元素
        @BindView(R.id.item_title_text_video)
        TypefaceTextView itemTitleVideo;//剧集标题
        @BindView(R.id.ivStar_video)
        ImageView ivStarVideo;//星星标识

        @BindView(R.id.item_parent_game)
        CardView cardParentGame;//游戏根
        @BindView(R.id.item_image_game)
        ImageLoadView itemImageGame;//图片
        @BindView(R.id.item_lock_cover_game)
        View itemLockCoverGame;//游戏遮挡
        @BindView(R.id.item_isLock_img_game)
        ImageView ivUnLockGame;//锁图标
        @BindView(R.id.ivFlag_game)
        ImageView ivFlagGame;//类型元素
        @BindView(R.id.item_title_text_game)
        TypefaceTextView itemTitleGame;//游戏标题
        @BindView(R.id.ivStar_game)
        ImageView ivStarGame;//星星

        @BindView(R.id.triangleFinishFlag)
        TriangleSpaceFinishView triangleSpaceFinishView;

        LinearLayout.LayoutParams mTriangleParams;
        ItemViewHolder(View rootView) {
            super(rootView);
            // Binding must come before the sizing below, because the fields are null until then.
            ButterKnife.bind(this, rootView);
            //根
            ViewGroup.LayoutParams layoutParamsVideoContainer = lineaVideoContainer.getLayoutParams();
            LinearLayout.LayoutParams lpVideoContainer = (LinearLayout.LayoutParams) layoutParamsVideoContainer;
            lpVideoContainer.width = mResolution.px2dp2pxWidth(1224.00f);
            lpVideoContainer.height = mResolution.px2dp2pxHeight(691.2f);

            ViewGroup.LayoutParams layoutParamsContainer = itemContainer.getLayoutParams();
            LinearLayout.LayoutParams lpContainer = (LinearLayout.LayoutParams) layoutParamsContainer;
            lpContainer.width = mResolution.px2dp2pxWidth(1177.92f);
            lpContainer.height = mResolution.px2dp2pxHeight(547.2f);

            //ip头像
            ViewGroup.LayoutParams paramsHead = ivIpHead.getLayoutParams();
            RelativeLayout.LayoutParams lpContentIpHead = (RelativeLayout.LayoutParams) paramsHead;
            lpContentIpHead.width = lpContentIpHead.height = mResolution.px2dp2pxWidth(63.36f);
            lpContentIpHead.topMargin = mResolution.px2dp2pxHeight(31.68f);
            lpContentIpHead.leftMargin = mResolution.px2dp2pxWidth(69.12f);
            //标题
            ViewGroup.LayoutParams paramsTitle = tvTitle.getLayoutParams();
            RelativeLayout.LayoutParams lpContentTitle = (RelativeLayout.LayoutParams) paramsTitle;
            lpContentTitle.width = mResolution.px2dp2pxWidth(604.80005f);
            lpContentTitle.topMargin = mResolution.px2dp2pxHeight(37.440002f);
            lpContentTitle.leftMargin = mResolution.px2dp2pxWidth(17.28f);

            tvTitle.setTextSize(mResolution.px2sp2px(46.08f));

            //右侧单元词，金币，数量
            ViewGroup.LayoutParams paramsTopRightArea = lineaTopRightArea.getLayoutParams();
            RelativeLayout.LayoutParams lpContentTopRightArea = (RelativeLayout.LayoutParams) paramsTopRightArea;
            lpContentTopRightArea.topMargin = mResolution.px2dp2pxHeight(28.800001f);
            lpContentTopRightArea.rightMargin = mResolution.px2dp2pxWidth(69.12f);

            ViewGroup.LayoutParams paramsGoldNum = tvGoldNum.getLayoutParams();
            LinearLayout.LayoutParams lpContentGoldNum = (LinearLayout.LayoutParams) paramsGoldNum;
            tvGoldNum.setTextSize(mResolution.px2sp2px(31.68f));
            ViewGroup.LayoutParams paramsGold = ivGold.getLayoutParams();
            LinearLayout.LayoutParams lpContentGold = (LinearLayout.LayoutParams) paramsGold;
            lpContentGold.width = lpContentGold.height = mResolution.px2dp2pxWidth(63.36f);
            lpContentGold.rightMargin = mResolution.px2dp2pxWidth(11.52f);
            lpContentGold.leftMargin = mResolution.px2dp2pxWidth(40.32f);

            ViewGroup.LayoutParams paramsWordNum = tvWordNum.getLayoutParams();
            LinearLayout.LayoutParams lpContentWordNum = (LinearLayout.LayoutParams) paramsWordNum;
            tvWordNum.setTextSize(mResolution.px2sp2px(31.68f));
            ViewGroup.LayoutParams paramsWord = ivWord.getLayoutParams();
            LinearLayout.LayoutParams lpContentWord = (LinearLayout.LayoutParams) paramsWord;
            lpContentWord.width = lpContentWord.height = mResolution.px2dp2pxWidth(69.12f);
            lpContentWord.rightMargin = mResolution.px2dp2pxWidth(11.52f);
            //左右两个卡片样式修改
            layoutCard(cardParentVideo, itemImageVideo, itemLockCoverVideo, ivUnLockVideo, ivFlagVideo, itemTitleVideo, ivStarVideo, 1);
            layoutCard(cardParentGame, itemImageGame, itemLockCoverGame, ivUnLockGame, ivFlagGame, itemTitleGame, ivStarGame, 2);

            ViewGroup.LayoutParams paramsTriangle = triangleSpaceFinishView.getLayoutParams();
            // Kept on the holder, so the triangle's params remain reachable after construction.
            mTriangleParams = (LinearLayout.LayoutParams) paramsTriangle;
            mTriangleParams.width = mResolution.px2dp2pxWidth(43.2f);
            mTriangleParams.height = mResolution.px2dp2pxHeight(547.2f);
        }
    }

}
