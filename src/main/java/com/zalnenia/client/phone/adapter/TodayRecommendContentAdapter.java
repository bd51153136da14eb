/*
 * Shows the stage items of today's recommendation (videos, games, gold awards and advance items),
 * each kind with its own layout and ViewHolder. setData supplies the list and the current stage,
 * and forces a full rebind. Holder constructors scale every size through ResolutionUtil, and the
 * bind methods fill in covers, titles, state icons and the stage-coloured flag. The notify methods
 * record a position and send a String payload, which updateViewByPayload turns into a pulse,
 * unlock or shake animation without a full bind. Clicks are debounced and played as a pulse, and
 * the item is only re-enabled and reported to ItemEventListener when the pulse ends.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.braterio.MiddleImageSpan;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.TodayCommonEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

/**
 * 今日推荐内容的适配器
 */
public class TodayRecommendContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item type codes shared with TodayCommonEntity.getItemType(): 1, 2 and 3 map to themselves,
     * and any other value is treated as TYPE_ADVANCE.
     */
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_GAME = 2;
    private static final int TYPE_GOLD_AWARD = 3;
    private static final int TYPE_ADVANCE = 4;
    /**
     * Used for image loading, drawables and the shake animation, so it must stay valid for as long
     * as the adapter is attached.
     */
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * Corner radius given to every state icon through setLeftBottomOrRightTopRadiusImg, computed
     * once from the same 34.56 design value that is used for the title margins.
     */
    private final int cornerRadius;
    /**
     * 每小项的图标
     */
    private int coverWidth;
    /**
     * 每小项的图标
     */
    private int coverHeight;
    /**
     * Written by GameItemViewHolder's constructor, alongside the Lottie layout size.
     */
    private int gameCoverWidth;
    private int gameCoverHeight;
    /**
     * 每小项已完成或待完成的标志图标
     */
    private int stateIconSize;

    /**
     * 当前闯关的第几关
     */
    private int unlockStage = -1;
    /**
     * 列表数据
     */
    private List<TodayCommonEntity> entities;
    /**
     * 是否为交互模式
     */
    private boolean isInteractMode = false;
    /**
     * May be null. Every callback site checks it first, so clicks still pulse and re-enable when
     * no listener is set.
     */
    private ItemEventListener listener;
    /**
     * 需要添加动画的item位置
     */
    private int animPosition = -1;

    /**
     * Only stores helpers: nothing is drawn until setData provides entities, and until then
     * getItemCount is 0.
     */
    public TodayRecommendContentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Converts the design value to pixels for the current screen width. The holder
        // constructors use the same helper for all of their sizes.
        this.cornerRadius = resolutionUtil.px2dp2pxWidth(34.56f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type picks the layout. Any type that is not video, game or gold award falls
        // through to the advance layout, matching getItemViewType's own fallback.
        if (viewType == TYPE_VIDEO) {
            View itemView = inflater.inflate(R.layout.today_recommend_rv_item, parent, false);
            return new VideoItemViewHolder(itemView);
        } else if (viewType == TYPE_GAME) {
            View itenView = inflater.inflate(R.layout.today_recommend_game_item, parent, false);
            return new GameItemViewHolder(itenView);
        } else if (viewType == TYPE_GOLD_AWARD) {
            View awardItenView = inflater.inflate(R.layout.today_recommend_gold_award_item, parent, false);
            return new GoldAwardItemViewHolder(awardItenView);
        } else {
            View advanceView = inflater.inflate(R.layout.today_recommend_advance_item, parent, false);
            return new AdvanceItemViewHolder(advanceView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry skips binding entirely, so a recycled holder keeps showing whatever it was
        // last bound to.
        TodayCommonEntity entity = entities.get(position);
        if (entity == null) {
            return;
        }
        if (getItemViewType(position) == TYPE_VIDEO) {
            VideoItemViewHolder typeVideoVh = (VideoItemViewHolder) holder;
            // A holder may come back from recycling with a pulse loop still stored in its tag.
            // This stops it before binding, so the animation does not follow the view to another
            // position.
            cancelViewAnimator(typeVideoVh.cardParent);
            bindVideoItem(typeVideoVh, position, entity);
        } else if (getItemViewType(position) == TYPE_GAME) {
            GameItemViewHolder typeGameVh = (GameItemViewHolder) holder;
            cancelViewAnimator((typeGameVh).cardParent);
            bindGameItem(typeGameVh, position, entity);
        } else if (getItemViewType(position) == TYPE_GOLD_AWARD) {
            GoldAwardItemViewHolder typeGoldAwardVH = (GoldAwardItemViewHolder) holder;
            // Gold award items never get a pulse, so there is nothing to cancel. The item count is
            // passed so the last item can hide its flag.
            bindGoldAwardItem(typeGoldAwardVH, position, entity, getItemCount());
        } else {
            AdvanceItemViewHolder typeAdvanceVH = (AdvanceItemViewHolder) holder;
            cancelViewAnimator(typeAdvanceVH.parentView);
            bindAdvanceItem(typeAdvanceVH, position, entity);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads this is a normal full bind. With payloads only the named animation
        // runs, and cover, title and state are left as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be a String. All payloads come from the
            // notify methods below as one of the five flag strings.
            String strFlag = (String) payloads.get(0);
            updateViewByPayload(holder, position, strFlag);
        }
    }

    /**
     * Each case checks the holder class before acting. A flag sent to a position of another type
     * is logged and ignored, as are unknown flags.
     */
    private void updateViewByPayload(RecyclerView.ViewHolder holder, int position, String strFlag) {
        saveLog("--updateView--position==" + position + "----strFlag==" + strFlag);
        switch (strFlag) {
            case "startGameItemStepAnim":
                saveLog("————updateView————startGameItemStepAnim---start---");
                // Starts the slow pulse loop on the card. cancelViewAnimator stops it on the next
                // full bind of this holder.
                if (holder instanceof GameItemViewHolder) {
                    setAnimatorTag(((GameItemViewHolder) holder).cardParent);
                    saveLog("————updateView————startGameItemStepAnim---end---");
                }
                break;
            case "unLockGameItemAnim":
                saveLog("————updateView————unLockGameItemAnim---start---");
                if (holder instanceof GameItemViewHolder) {
                    GameItemViewHolder viewHolder = (GameItemViewHolder) holder;
                    // The play call is posted so it runs on the view's message queue, after the
                    // pending layout pass has applied the new item state.
                    viewHolder.gameCoverLottie.post(new Runnable() {
                        @Override
                        public void run() {
                            saveLog("————updateView————unLockGameItemAnim---playAnimation---");
                            viewHolder.gameCoverLottie.playAnimation();
                        }
                    });
                    // The listener is added on every unlock payload. removeGameItemUnlockAnim
                    // removes all listeners once the animation ends or is cancelled, which keeps
                    // them from piling up.
                    viewHolder.gameCoverLottie.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            saveLog("————updateView————unLockGameItemAnim---onAnimationEnd---");
                            // When the unlock animation finishes, the cover is hidden and the card
                            // switches to the pulse loop.
                            removeGameItemUnlockAnim(viewHolder);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            saveLog("————updateView————unLockGameItemAnim---onAnimationCancel---");
                            removeGameItemUnlockAnim(viewHolder);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    saveLog("————updateView————unLockGameItemAnim---end---");
                }
                break;
            case "startVideoItemStepAnim":
                saveLog("————updateView————startVideoItemStepAnim---start---");
                if (holder instanceof VideoItemViewHolder) {
                    setAnimatorTag(((VideoItemViewHolder) holder).cardParent);
                    saveLog("————updateView————startVideoItemStepAnim---end---");
                }
                break;
            case "starAdvanceItemStepAnim":
                saveLog("————updateView————starAdvanceItemStepAnim---start---");
                if (holder instanceof AdvanceItemViewHolder) {
                    setAnimatorTag(((AdvanceItemViewHolder) holder).parentView);
                    saveLog("————updateView————starAdvanceItemStepAnim---end---");
                }
                break;
            case "starAdvanceItemShakingAnim":
                saveLog("————updateView————starAdvanceItemShakingAnim---start---");
                if (holder instanceof AdvanceItemViewHolder) {
                    AdvanceItemViewHolder viewHolder = (AdvanceItemViewHolder) holder;
                    // The shake goes on the icon only. The pulse, if running, sits on the parent,
                    // so the two animations do not share a view.
                    ViewAnimHelper.shakeViewLeftRight(context, viewHolder.itemImage);
                    saveLog("————updateView————starAdvanceItemShakingAnim---end---");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list can only mean no rows, so the fallback value is never used to
        // create a holder.
        if (entities == null) {
            return TYPE_VIDEO;
        }
        if (entities.isEmpty()) {
            return TYPE_VIDEO;
        }
        // Example: itemType 3 returns TYPE_GOLD_AWARD. An unexpected value such as 0 or 7 becomes
        // TYPE_ADVANCE and is bound with the advance layout.
        int type = entities.get(position).getItemType();
        if (type == TYPE_VIDEO) {
            return TYPE_VIDEO;
        } else if (type == TYPE_GAME) {
            return TYPE_GAME;
        } else if (type == TYPE_GOLD_AWARD) {
            return TYPE_GOLD_AWARD;
        } else {
            return TYPE_ADVANCE;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return entities == null ? 0 : entities.size();
    }

    public void setItemEventListener(ItemEventListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so later changes to it need another setData or notify call.
     * stage drives the animation files, coin icons and flag colours.
     */
    public void setData(List<TodayCommonEntity> entities, boolean isInteractMode, int stage) {
        // Clears the pending pulse position so a new data set does not start an animation at an
        // old index.
        this.animPosition = -1;
        this.entities = entities;
        this.isInteractMode = isInteractMode;
        this.unlockStage = stage;
        notifyDataSetChanged();
    }

    /**
     * 设置监听：封装了实现的所有监听
     */
    public void setOnItemActionListener(ItemEventListener listener) {
        // Writes the same field as setItemEventListener; whichever is called last wins.
        this.listener = listener;
    }

    public interface ItemEventListener {
        /**
         * 解锁item的动画结束时回调
         */
        void onUnlockAnimEnd();

        /**
         * 动画或选项结束，需要回复点击状态
         */
        void onClickReset();

        /**
         * 点击锁定item时回调
         *
         * @param view     动画中解锁动画view
         * @param position item的位置
         */
        void onLockedItemClick(int position, View view);

        /**
         * 点击某一个item时回调
         *
         * @param entity   item的实体类
         * @param position item的位置
         */
        void onUnlockedItemClick(TodayCommonEntity entity, int position);

        /**
         * 当前item的step动画结束时回调
         *
         * @param position item的位置
         */
        void onItemStepAnimEnd(int position);
    }

    /**
     * 绑定视频的holder
     */
    public class VideoItemViewHolder extends RecyclerView.ViewHolder {
        //cardView view
        @BindView(R.id.item_parent)
        public CardView cardParent;
        //视频封面
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        //未解锁的遮罩层
        @BindView(R.id.item_lock_cover)
        View itemLockCover;
        // 左下角或右上角的图标(完成、未完成、未解锁)
        @BindView(R.id.state_img)
        ImageLoadView itemState;
        // 标题
        @BindView(R.id.item_title_text)
        TextView itemTitle;
        //闯关已完成或已解锁但未完成的旗帜
        @BindView(R.id.triangleFinishFlag)
        TriangleSpaceFinishView triangleSpaceFinishView;
        //triangleSpaceFinishView 的params
        LinearLayout.LayoutParams triangleParams;

        /**
         * Sizes every part of the video card once per holder; binding only fills in content. It
         * also writes stateIconSize on the adapter, which the bind methods read.
         */
        VideoItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The casts assume the parent types in the item layout. Changing a parent in XML turns
            // these into a ClassCastException.
            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) cardParent.getLayoutParams();
            cardParams.width = resolutionUtil.px2dp2pxWidth(587.52f);
            cardParams.height = resolutionUtil.px2dp2pxHeight(480.96002f);

            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            coverWidth = resolutionUtil.px2dp2pxWidth(587.52f);
            coverHeight = resolutionUtil.px2dp2pxHeight(331.2f);
            imageParams.width = coverWidth;
            imageParams.height = coverHeight;

            RelativeLayout.LayoutParams stateIconParams = (RelativeLayout.LayoutParams) itemState.getLayoutParams();
            int stateImgSize = resolutionUtil.px2dp2pxWidth(103.68001f);
            stateIconParams.width = stateImgSize;
            stateIconParams.height = stateImgSize;
            stateIconSize = stateImgSize;

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) itemTitle.getLayoutParams();
            titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            titleParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            titleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            itemTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
            itemTitle.setLineSpacing(0, 1.0f);

            // Kept on the holder so the flag's params can be reached again after construction.
            triangleParams = (LinearLayout.LayoutParams) triangleSpaceFinishView.getLayoutParams();
            triangleParams.width = resolutionUtil.px2dp2pxWidth(97.920006f);
            triangleParams.height = resolutionUtil.px2dp2pxHeight(480.96002f);
        }
    }

    /**
     * 绑定游戏的holder
     */
    class GameItemViewHolder extends RecyclerView.ViewHolder {
        //cardview  view:
        @BindView(R.id.item_parent)
        CardView cardParent;
        //游戏封面
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        // 左下角或右上角的图标(完成、未完成、未解锁)
        @BindView(R.id.state_img)
        ImageLoadView itemState;
        // 标题
        @BindView(R.id.item_title_text)
        TextView itemTitle;
        //游戏未解锁的封面动画
        @BindView(R.id.gameCoverLottie)
        LottieAnimationView gameCoverLottie;
        //闯关已完成或已解锁但未完成的标志
        @BindView(R.id.triangleFinishFlag)
        TriangleSpaceFinishView triangleSpaceFinishView;

        /**
         * Sizes the game card like the video card and also fits the Lottie cover over the whole
         * card. It writes stateIconSize, coverWidth/coverHeight and gameCoverWidth/gameCoverHeight
         * on the adapter.
         */
        GameItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) cardParent.getLayoutParams();
            cardParams.width = resolutionUtil.px2dp2pxWidth(587.52f);
            cardParams.height = resolutionUtil.px2dp2pxHeight(480.96002f);

            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            coverWidth = resolutionUtil.px2dp2pxWidth(587.52f);
            coverHeight = resolutionUtil.px2dp2pxHeight(331.2f);
            imageParams.width = coverWidth;
            imageParams.height = coverHeight;

            RelativeLayout.LayoutParams stateIconParams = (RelativeLayout.LayoutParams) itemState.getLayoutParams();
            int stateImgSize = resolutionUtil.px2dp2pxWidth(103.68001f);
            stateIconParams.width = stateImgSize;
            stateIconParams.height = stateImgSize;
            stateIconSize = stateImgSize;

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) itemTitle.getLayoutParams();
            titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            titleParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            titleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            itemTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
            itemTitle.setLineSpacing(0, 1.0f);

            // The Lottie view takes the full card size, 587.52 by 480.96 design units, so the
            // unlock animation covers both image and title.
            FrameLayout.LayoutParams lottieParams = (FrameLayout.LayoutParams) gameCoverLottie.getLayoutParams();
            gameCoverWidth = resolutionUtil.px2dp2pxWidth(587.52f);
            gameCoverHeight = resolutionUtil.px2dp2pxHeight(480.96002f);
            lottieParams.width = gameCoverWidth;
            lottieParams.height = gameCoverHeight;

            // Uses the stage at creation time. bindGameItem sets the file again, so a holder
            // created before a stage change still gets the current animation.
            gameCoverLottie.setAnimation(getGameCoverAnimationName(unlockStage));
            // Repeat count 0 plays the animation once, and progress 0 shows its first frame while
            // it waits for the unlock payload.
            gameCoverLottie.setRepeatCount(0);
            gameCoverLottie.setProgress(0f);


            LinearLayout.LayoutParams triangleParams = (LinearLayout.LayoutParams) triangleSpaceFinishView.getLayoutParams();
            triangleParams.width = resolutionUtil.px2dp2pxWidth(97.920006f);
            triangleParams.height = resolutionUtil.px2dp2pxHeight(480.96002f);
        }
    }

    /**
     * 绑定金奖奖励的holder
     */
    class GoldAwardItemViewHolder extends RecyclerView.ViewHolder {
        //金奖奖励item大的父布局
        @BindView(R.id.parent_item_view)
        LinearLayout parentView;
        //闯关已完成或已解锁但未完成的旗帜
        @BindView(R.id.triangleFinishFlag)
        TriangleSpaceFinishView triangleSpaceFinishView;
        // 金币
        @BindView(R.id.item_image)
        ImageView itemImage;

        /**
         * The gold award card is given no width here, only a height of 480.96 design units and a
         * square 288-unit coin with side margins.
         */
        GoldAwardItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The parent must sit in a FrameLayout, which differs from the LinearLayout parents of
            // the video and game cards.
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) parentView.getLayoutParams();
            cardParams.height = resolutionUtil.px2dp2pxHeight(480.96002f);

            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
            coverWidth = resolutionUtil.px2dp2pxWidth(288f);
            coverHeight = resolutionUtil.px2dp2pxWidth(288f);
            imageParams.width = coverWidth;
            imageParams.height = coverHeight;
            imageParams.leftMargin = imageParams.rightMargin = resolutionUtil.px2dp2pxHeight(37.440002f);

            LinearLayout.LayoutParams triangleParams = (LinearLayout.LayoutParams) triangleSpaceFinishView.getLayoutParams();
            triangleParams.width = resolutionUtil.px2dp2pxWidth(97.920006f);
            triangleParams.height = resolutionUtil.px2dp2pxHeight(480.96002f);

        }
    }

    /**
     * 绑定福利的holder
     */
    class AdvanceItemViewHolder extends RecyclerView.ViewHolder {
        //福利item大的父布局
        @BindView(R.id.frameParent)
        FrameLayout parentView;
        //长条线条显示的布局
        @BindView(R.id.lineaBg)
        LinearLayout lineaBg;
        // 福利的icon
        @BindView(R.id.item_image)
        ImageView itemImage;

        /**
         * Fixes the advance item's height and side margins and makes both the background box and
         * the icon 288-unit squares.
         */
        AdvanceItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) parentView.getLayoutParams();
            cardParams.height = resolutionUtil.px2dp2pxHeight(480.96002f);
            cardParams.leftMargin = cardParams.rightMargin = resolutionUtil.px2dp2pxHeight(37.440002f);

            // Height and width share one computed value, so the background stays square on any
            // screen.
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) lineaBg.getLayoutParams();
            linearParams.height = linearParams.width = resolutionUtil.px2dp2pxWidth(288f);

            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
            coverWidth = resolutionUtil.px2dp2pxWidth(288f);
            coverHeight = resolutionUtil.px2dp2pxWidth(288f);
            imageParams.width = coverWidth;
            imageParams.height = coverHeight;
        }
    }

    /**
     * 绑定content 中内容为视频的易用
     *
     * @param videoItemViewHolder 视频的holder
     * @param position            item的位置
     * @param videoEntity         绑定的视频实体
     */
    private void bindVideoItem(VideoItemViewHolder videoItemViewHolder, int position, TodayCommonEntity videoEntity) {
        // Loads the cover at the size the constructor put in the layout params, so the image
        // request matches the view size.
        videoItemViewHolder.itemImage.setCommonImg(context, videoEntity.getCoverUrl(),
                videoItemViewHolder.itemImage.getLayoutParams().width, videoItemViewHolder.itemImage.getLayoutParams().height);
        setVideoTitle(videoItemViewHolder.itemTitle, TextUtil.renderString(videoEntity.getName()));
        bindItemState(videoItemViewHolder.itemState, videoItemViewHolder.itemLockCover, videoEntity);

        // Restores the pulse after a full bind, for example when the item scrolls back into view
        // after a step animation was requested for it.
        if (position == animPosition) {
            saveLog("----开启呼吸动画位置===" + position);
            setAnimatorTag(videoItemViewHolder.cardParent);
        }
        setTriangleBackground(videoItemViewHolder.triangleSpaceFinishView, videoEntity.isFinished(), videoEntity.isUnlock());
        // The lambda captures position and entity from this bind. A click reports those values
        // until the holder is bound again.
        videoItemViewHolder.itemView.setOnClickListener(v -> onVideoItemClick(videoEntity, position, videoItemViewHolder, v));
    }

    /**
     * 绑定content 福利标签的reyclerView的item
     *
     * @param advanceItemViewHolder 福利的holder
     * @param position              item的位置
     * @param commonEntity          绑定的福利实体
     */
    private void bindAdvanceItem(@NonNull AdvanceItemViewHolder advanceItemViewHolder, int position, TodayCommonEntity commonEntity) {
        // Only the finished flag matters here. Lock state is not shown on advance items.
        int resId = commonEntity.isFinished() ? R.drawable.icon_advance_finished : R.drawable.icon_advance_not_fiinshed;
        advanceItemViewHolder.itemImage.setImageResource(resId);

        if (animPosition == position) {
            setAnimatorTag(advanceItemViewHolder.parentView);
        }
        // Advance clicks only pulse and reset; no entity or position reaches the listener.
        advanceItemViewHolder.itemView.setOnClickListener(v -> debounceAdvanceClick(v));
    }

    /**
     * 绑定content 中游戏的item
     *
     * @param gameItemViewHolder 游戏的holder
     * @param position           item的位置
     * @param entity             绑定的游戏实体
     */
    private void bindGameItem(GameItemViewHolder gameItemViewHolder, int position, TodayCommonEntity entity) {
        // Same sizing rule as the video cover: the request uses the layout-param width and height
        // set in the constructor.
        gameItemViewHolder.itemImage.setCommonImg(context, entity.getCoverUrl(),
                gameItemViewHolder.itemImage.getLayoutParams().width, gameItemViewHolder.itemImage.getLayoutParams().height);
        setGameTitle(gameItemViewHolder.itemTitle, TextUtil.renderString(entity.getTitle()));
        setTriangleBackground(gameItemViewHolder.triangleSpaceFinishView, entity.isFinished(), entity.isUnlock());

        // Resetting the animation and its progress on each bind means a recycled holder does not
        // show a half-played unlock from its previous item.
        gameItemViewHolder.gameCoverLottie.setAnimation(getGameCoverAnimationName(unlockStage));
        gameItemViewHolder.gameCoverLottie.setRepeatCount(0);
        gameItemViewHolder.gameCoverLottie.setProgress(0f);
        // Example: finished gives GONE. Unfinished and locked gives VISIBLE. Unfinished and
        // unlocked gives VISIBLE only while isOriginInteractUnlock is false.
        gameItemViewHolder.gameCoverLottie.setVisibility((!entity.isFinished() && (!entity.isUnlock() || !entity.isOriginInteractUnlock()))
                ? View.VISIBLE : View.GONE);
        // Unlike bindItemState for videos, games never show the lock icon, only the finished or
        // unfinished icon.
        int resId = entity.isFinished() ? R.drawable.icon_gowing_tree_finished : R.drawable.icon_gowing_tree_unfinish;
        gameItemViewHolder.itemState.setLeftBottomOrRightTopRadiusImg(context, ContextCompat.getDrawable(context, resId),
                stateIconSize, stateIconSize, cornerRadius);

        // Same rule as videos: the item whose index the notify methods recorded gets the pulse
        // loop again on a full bind.
        if (animPosition == position) {
            setAnimatorTag(gameItemViewHolder.cardParent);
        }
        // The click lambda keeps the entity and position from this bind, like the video item's.
        gameItemViewHolder.itemView.setOnClickListener(v2 -> onGameItemClick(entity, position, gameItemViewHolder, v2));
    }

    /**
     * 绑定金奖奖励
     *
     * @param holder         金币奖励
     * @param position       角标
     * @param entity         item数据
     * @param listSizeLength 数据列表的大小
     */
    private void bindGoldAwardItem(GoldAwardItemViewHolder holder, int position, TodayCommonEntity entity, int listSizeLength) {
        // Finished coins take the stage-specific icon from getCoinFinishIcon. Unfinished ones
        // always use the animated coin drawable.
        int resId = entity.isFinished() ? getCoinFinishIcon() : R.drawable.icon_coin_anim;
        holder.itemImage.setImageResource(resId);
        // Example: with 5 items, position 4 hides its flag, and positions 0 to 3 show it coloured
        // by their finished and unlocked state.
        if (position == listSizeLength - 1) {//最后一个小三角隐藏
            holder.triangleSpaceFinishView.setVisibility(View.GONE);
        } else {
            holder.triangleSpaceFinishView.setVisibility(View.VISIBLE);
            setTriangleBackground(holder.triangleSpaceFinishView, entity.isFinished(), entity.isUnlock());
        }
    }
    /**
     * 重置点击
     */
    private void onClickDebounceReset(@NonNull View advanceView) {
        // Re-enables the view that debounceAdvanceClick disabled, and only then tells the listener
        // it may reset its click state.
        advanceView.setEnabled(true);
        if (listener != null) {
            listener.onClickReset();
        }
    }

    /**
     * 福利点击防抖
     *
     * @param advanceView 福利点击的动画真实view
     */
    private void debounceAdvanceClick(@NonNull View advanceView) {
        // Calls ScreenUtils.isFastClick and drops the click when it reports true; the view is not
        // disabled in that case.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        // Disabling blocks further clicks on this view until the pulse ends and its callback
        // re-enables it.
        advanceView.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(advanceView, () -> {
            onClickDebounceReset(advanceView);
        });
    }

    /**
     * 游戏点击动画结束
     *
     * @param view            点击动画view
     * @param entity          当前点击项的实体
     * @param position        点击项的position
     * @param gameItemViewHolder 游戏的holder
     */
    private void onGameItemClickEnd(View view, TodayCommonEntity entity, int position, GameItemViewHolder gameItemViewHolder) {
        // Runs after the click pulse finishes. The view is enabled first, so the item is clickable
        // again even when no listener is set.
        view.setEnabled(true);
        if (listener != null) {
            // A locked game hands its card to the listener, for example to run an unlock
            // animation. An unlocked game reports onUnlockAnimEnd, not onUnlockedItemClick.
            if (!entity.isUnlock()) {
                listener.onLockedItemClick(position, gameItemViewHolder.cardParent);
            } else {
                listener.onUnlockAnimEnd();
            }
        }
    }

    /**
     * 游戏item点击防抖
     *
     * @param entity          当前点击项的实体
     * @param position        点击项的position
     * @param gameItemViewHolder 游戏的holder
     * @param view            点击的view
     */
    private void onGameItemClick(TodayCommonEntity entity, int position, GameItemViewHolder gameItemViewHolder, View view) {
        // Same debounce as the other item types: quick repeats are dropped, and the view stays
        // disabled until the pulse callback.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> {
            onGameItemClickEnd(view, entity, position, gameItemViewHolder);
        });
    }

    /**
     * 视频item点击动画结束
     *
     * @param view          点击动画view
     * @param videoEntity   当前点击项实体
     * @param position      点击项的position
     * @param videoItemViewHolder 视频的holder
     */
    private void onVideoItemClickEnd(View view, TodayCommonEntity videoEntity, int position, VideoItemViewHolder videoItemViewHolder) {
        view.setEnabled(true);
        if (listener != null) {
            // Locked videos pass the whole item view, while locked games pass only the card.
            // Unlocked videos report the entity through onUnlockedItemClick.
            if (!videoEntity.isUnlock()) {
                //未解锁点击
                listener.onLockedItemClick(position, videoItemViewHolder.itemView);
            } else {
                listener.onUnlockedItemClick(videoEntity, position);
            }
        }
    }

    /**
     * 视频item点击防抖
     *
     * @param videoEntity   当前点击项实体
     * @param position      点击项的position
     * @param videoItemViewHolder 视频的holder
     * @param view          点击的view
     */
    private void onVideoItemClick(TodayCommonEntity videoEntity, int position, VideoItemViewHolder videoItemViewHolder, View view) {
        // Debounce check shared with the other click handlers; a dropped click leaves the view
        // enabled.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> {
            onVideoItemClickEnd(view, videoEntity, position, videoItemViewHolder);
        });
    }

    /**
     * 移除局部刷新item的游戏解锁动画
     *
     * @param gameItemViewHolder 游戏的holder
     */
    private void removeGameItemUnlockAnim(GameItemViewHolder gameItemViewHolder) {
        saveLog("————updateView————unLockGameItemAnim---removeGameItemUnLockAnim---");
        // Hiding the cover first keeps the card image visible even while the listeners are being
        // removed.
        gameItemViewHolder.gameCoverLottie.setVisibility(View.GONE);
        if (gameItemViewHolder.gameCoverLottie != null) {
            if (gameItemViewHolder.gameCoverLottie.isAnimating()) {
                gameItemViewHolder.gameCoverLottie.cancelAnimation();
            }
            // Removing every listener detaches the one added by the unlock payload, so the next
            // unlock does not fire this method twice.
            gameItemViewHolder.gameCoverLottie.removeAllAnimatorListeners();
        }
        // After the unlock, the card goes straight into the pulse loop, stored in its tag so a
        // later full bind can cancel it.
        setAnimatorTag(gameItemViewHolder.cardParent);
    }

    /**
     * 设置游戏标题
     */
    private void setGameTitle(TextView title, String gameName) {
        // The leading space is a placeholder character that the span at index 0 replaces with the
        // tag icon.
        SpannableString spannableString = new SpannableString(" " + gameName);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_tag_game);
        if (drawable != null) {
            drawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidth(57.600002f), resolutionUtil.px2dp2pxWidth(57.600002f));
            // The icon is a 57.6-unit square, scaled by screen width. If the drawable cannot be
            // loaded, the title is not updated at all.
            spannableString.setSpan(new MiddleImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        }

    }

    /**
     * 设置动画tag
     *
     * @param viewParent 需要呼吸动画的view
     */
    private void setAnimatorTag(View viewParent) {
        // Stores the animator returned by pulseLoopSlow in the tag. cancelViewAnimator only stops
        // it if that value is a ViewAnimator.
        Object tag = ViewAnimHelper.pulseLoopSlow(viewParent);
        viewParent.setTag(tag);
    }

    /**
     * 设置三角型的颜色
     *
     * @param triangleFinishFlag triangleFinishFlag
     * @param isFinished         是否完成的item
     * @param isUnlock           是否解锁这一item
     */
    private void setTriangleBackground(TriangleSpaceFinishView triangleFinishFlag, boolean isFinished, boolean isUnlock) {
        // Only an unlocked and finished item gets the finished colour. Locked items use the
        // unfinished colour whatever their finished flag says.
        if (isUnlock) {
            if (isFinished) {
                // Both colours come from TodayRecommendUtil for the current stage.
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // and requireNonNull throws if the drawable is missing.
                triangleFinishFlag.setImageBackGroundColor(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.icon_finished_triangle_tag)),
                        Color.parseColor(TodayRecommendUtil.getFinishedTriangleColor(unlockStage))));
            } else {
                triangleFinishFlag.setImageBackGroundColor(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.icon_finished_triangle_tag)),
                        Color.parseColor(TodayRecommendUtil.getUnfinishedTriangleColor(unlockStage))));
            }
        } else {
            triangleFinishFlag.setImageBackGroundColor(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.icon_finished_triangle_tag)),
                    Color.parseColor(TodayRecommendUtil.getUnfinishedTriangleColor(unlockStage))));
        }
    }

    /**
     * Returns a tinted copy of the drawable, used here for the flag behind each item.
     */
    public static Drawable tintDrawable(@NonNull Drawable front, int color) {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        Drawable wrappedDrawable = DrawableCompat.wrap(front.mutate());
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * 设置视频标题
     */
    private void setVideoTitle(TextView itemTitle, String videoTitle) {
        // Same scheme as setGameTitle, with the video tag icon in front of the title.
        SpannableString spannableString = new SpannableString(" " + videoTitle);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_tag_cartoom);
        if (drawable != null) {
            drawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidth(57.600002f), resolutionUtil.px2dp2pxWidth(57.600002f));
            spannableString.setSpan(new MiddleImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemTitle.setText(spannableString);
        }
    }

    /**
     * 设置item的左下角或右上角的icon
     */
    private void bindItemState(@NonNull ImageLoadView itemState, View videoItemLocCover, TodayCommonEntity videoEntity) {
        // The icon is always shown. Lock state only changes which icon appears and whether the
        // cover is shown.
        itemState.setVisibility(View.VISIBLE);
        // A locked video shows both the cover over its image and the lock icon. Unlocked videos
        // hide the cover and show the finished or unfinished icon.
        if (!videoEntity.isUnlock()) {
            //遮罩未解锁
            videoItemLocCover.setVisibility(View.VISIBLE);
            itemState.setLeftBottomOrRightTopRadiusImg(context,
                    ContextCompat.getDrawable(context, R.drawable.icon_gowing_tree_lock), stateIconSize,
                    stateIconSize, cornerRadius);
        } else {
            videoItemLocCover.setVisibility(View.GONE);
            int resIconId = videoEntity.isFinished() ? R.drawable.icon_gowing_tree_finished : R.drawable.icon_gowing_tree_unfinish;
            itemState.setLeftBottomOrRightTopRadiusImg(context, ContextCompat.getDrawable(context, resIconId),
                    stateIconSize, stateIconSize, cornerRadius);
        }
    }

    /**
     * 取消动画
     */
    private void cancelViewAnimator(View view) {
        // Views that never pulsed have a null tag and are left untouched.
        if (view.getTag() == null) {
            return;
        }
        // Only a ViewAnimator tag is cancelled and cleared. Any other tag value stays on the view,
        // and no scale animation is run for it.
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    /**
     * 根据当前关卡获取游戏封面解锁动画
     *
     * @return 动画文件名
     */
    private String getGameCoverAnimationName(int gameStage) {
        // Stages 2, 3 and 4 have their own Lottie asset. Stage 1, the default -1 and any other
        // value use the stage-one file.
        switch (gameStage) {
            case 2:
                return "interact_game_unlock_two.json";
            case 3:
                return "interact_game_unlock_three.json";
            case 4:
                return "interact_game_unlock_four.json";
            case 1:
            default:
                return "interact_game_unlock_one.json";
        }
    }

    /**
     * 根据当前关卡获取金币奖励完成后的图标
     */
    private int getCoinFinishIcon() {
        // Same stage mapping as the Lottie files: 2, 3 and 4 get their own icon, and everything
        // else uses the stage-one coin.
        switch (unlockStage) {
            case 2:
                return R.drawable.icon_coin_finish_s2;
            case 3:
                return R.drawable.icon_coin_finish_s3;
            case 4:
                return R.drawable.icon_coin_finish_s4;
            default:
                return R.drawable.icon_coin_finish_s1;
        }
    }

    /**
     * 通知视频这一项进行step的动画
     *
     * @param index 需要进行step的动画的位置
     */
    public void notifyVideoItemStartStepAnim(int index) {
        saveLog("---notifyVideoItemStartStepAnim---index: " + index);
        // Recording the index lets a later full bind restart the pulse. The payload starts it now
        // without reloading the item.
        animPosition = index;
        notifyItemChanged(index, "startVideoItemStepAnim");
    }

    /**
     * 通知游戏这一项进行step的动画
     *
     * @param index 需要进行step的动画的位置
     */
    public void notifyGameItemStartStepAnim(int index) {
        saveLog("---notifyGameItemStartStepAnim---index: " + index);
        animPosition = index;
        notifyItemChanged(index, "startGameItemStepAnim");
    }

    /**
     * 通知游戏这一项进行解锁动画
     *
     * @param index 需要进行解锁的动画的位置
     */
    public void notifyGameItemUnLockAnim(int index) {
        saveLog("---notifyGameItemUnLockAnim---index: " + index);
        animPosition = index;
        notifyItemChanged(index, "unLockGameItemAnim");
    }

    /**
     * 通知福利这一项进行step的动画
     *
     * @param index 需要进行step的动画的位置
     */
    public void notifyAdvanceItemStepAnim(int index) {
        saveLog("---notifyAdvanceItemStepAnim---index: " + index);
        animPosition = index;
        notifyItemChanged(index, "starAdvanceItemStepAnim");
    }

    /**
     * 通知福利这一项进行shake的动画
     *
     * @param index 需要进行shake的动画的位置
     */
    public void notifyAdvanceItemShakingAnim(int index) {
        saveLog("---notifyAdvanceItemShakingAnim---index: " + index);
        // Unlike the other notify methods, this leaves animPosition alone, so the shake is not
        // repeated when the item is bound again.
        notifyItemChanged(index, "starAdvanceItemShakingAnim");
    }

    /**
     * Every adapter log line goes to the FeedBackUtil instance for the application context, not to
     * the system log.
     */
    protected void saveLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }
}
