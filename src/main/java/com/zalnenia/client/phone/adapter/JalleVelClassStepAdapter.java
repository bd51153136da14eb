/*
 * Feeds a RecyclerView of course stages from a list of image URLs, a parallel list of titles and a
 * course detail entity. Position 1 is a nested horizontal list of exercises with its own adapter;
 * every other position is a stage card whose lock, unlock animation, done icon and pulse are
 * chosen in bindStageState. A full bind sets a card's image and title and then its state. A bind
 * with a payload, sent by updateCourseDetail, reruns only the state and takes the unlock animation
 * path. Nothing binds until setData supplies the lists, and clicks and unlock starts leave through
 * StageClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.MarqueeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.TextViewLinesUtil;

import java.util.List;

/**
 * jallevel 课程详情
 */
public class JalleVelClassStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Any code
     * other than top or exercises inflates the stage card layout.
     */
    private final int TYPE_TOP = 1;//阶段
    private final int TYPE_LIST = 2;//阶段
    private final int TYPE_EXERCISES = 3;//巩固练习

    private final Context context;
    private List<String> imageUrls;
    private List<String> titles;
    private CourseDetailEntity courseDetail;
    /**
     * Scaling helper built from the application context. Every size in this adapter is passed
     * through it from a fixed float value.
     */
    private final ResolutionUtil resolution;
    private StageClickListener clickListener;
    /**
     * Stage card image size and corner radius. They are computed once in the constructor and
     * shared by every ListHolder and every card image load.
     */
    private final int listImageWidth;
    private final int listImageHeight;
    private final int cornerRadius;

    /**
     * Width used to count title lines. It is written in the ListHolder constructor, which always
     * runs before any stage card is bound, so it is set by the time bindStageState measures a
     * title.
     */
    private int titleWidth;
    private String sourceTag;
    private String bgColor;

    /**
     * Top image size, used both for the TopHolder layout and for the top image load.
     */
    private final int topImageWidth;
    private final int topImageHeight;

    //等待解锁位置
    private int pendingPosition = -1;
    //判断两行标题
    private int babyTitleLinePos = -1;
    /**
     * Each stays -1 until the title at position 0 or 2 measures more than one line; it then holds
     * that position, and nothing in this adapter sets it back to -1.
     */
    private int familyTitleLinePos = -1;

    private final LayoutInflater inflater;

    /**
     * Uses the non-short-circuit or, so both fields are read. Returns true once either stage title
     * has measured two or more lines.
     */
    public boolean hasMultiLineTitle() {
        return babyTitleLinePos >= 0 | familyTitleLinePos >= 0;
    }

    /**
     * Sizes come from the application context, while the passed context is kept for inflating
     * layouts, loading images and the nested adapter.
     */
    public JalleVelClassStepAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        listImageWidth = resolution.px2dp2pxWidth(627.84f);
        listImageHeight = resolution.px2dp2pxHeight(352.8f);
        cornerRadius = resolution.px2dp2pxWidth(23.04f);

        topImageWidth = resolution.px2dp2pxWidth(380.16f);
        topImageHeight = resolution.px2dp2pxHeight(377.28f);
    }

    /**
     * The view's tag carries its running pulse animator. Only when one is present is it cancelled,
     * the tag cleared and the scale reset, so calling this on an idle view does nothing.
     */
    private void stopViewAnimator(View targetView) {
        if (targetView.getTag() instanceof ViewAnimator) { //停止ViewAnim
            ((ViewAnimator) targetView.getTag()).cancel();
            targetView.setTag(null);
            //恢复缩放
            ViewAnimHelper.scaleOnceRepeat(targetView);
        }
    }

    /**
     * Cancels any pulse already stored in the tag before starting a new loop, so a view never runs
     * two pulses. The new animator is kept in the tag for stopViewAnimator to find.
     */
    private void startViewAnimator(View targetView) {
        if (targetView.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) targetView.getTag()).cancel();
        }
        ViewAnimator viewAnimator = ViewAnimHelper.pulseLoopSlow(targetView);
        targetView.setTag(viewAnimator);
    }

    /**
     * Sets per-position state. Position 1 refreshes the exercises row; positions 0 and 2 to 4 get
     * title visibility, a lock or done state and a click handler; any other position is left as it
     * is. isPlayload is true only for payload binds, and it selects the unlock animation path.
     */
    private void bindStageState(RecyclerView.ViewHolder holder1, int position, boolean isPlayload) {
        //巩固练习
        if (position == 1) {
            // The exercises row is touched only when a pending index is set, so a full rebind
            // without one leaves the nested list as it was.
            ExercisesHolder holder = (ExercisesHolder) holder1;
            if (pendingPosition != -1) {
                // Keeps the nested update inside the nested list. Example: with pendingPosition 2
                // and three exercises, item 2 gets the new detail and item 1 is redrawn as well.
                if (pendingPosition < holder.adapter.getItemCount()) {
                    //刷新动画
                    holder.adapter.updateCourseDetail(courseDetail, pendingPosition);
                }
                // The item before the pending one is also redrawn. For pendingPosition 0 there is
                // no earlier item, so this step is skipped.
                if (pendingPosition > 0) {
                    holder.adapter.notifyItemChanged(pendingPosition - 1);
                }
            }
        } else if (position == 0 || position == 2 || position == 3 || position == 4) {
            // These positions must hold ListHolder instances, which getItemViewType ensures
            // because only position 1 maps to another type.
            ListHolder holder = (ListHolder) holder1;

            if (position == 0) {
                //图片标题
                saveLog("position==" + position + "==getBabyTimeTitle==" + TextUtil.renderString(courseDetail.getBabyTimeImg()));
                // The title is measured against titleWidth. Every branch hides itemTitle; the
                // multi-line branch leaves the marquee's visibility untouched and records the
                // position for hasMultiLineTitle.
                if (!TextUtil.isEmpty(courseDetail.getBabyTimeImg())) {
                    holder.itemTitle.setText(courseDetail.getBabyTimeImg());
                    holder.itemTitle.setMovementMethod(new ScrollingMovementMethod());
                    int lineSize = TextViewLinesUtil.getTextViewLines(courseDetail.getBabyTimeImg(), holder.itemTitle, titleWidth);
                    saveLog("position==" + position + "==lineSize==" + lineSize);

                    // Example: a title that wraps to 2 lines at titleWidth stores 0 in
                    // babyTitleLinePos. A 1-line title is set single-line and stores nothing.
                    if (lineSize > 1) {
                        //两行
                        babyTitleLinePos = position;
                        holder.itemTitle.setVisibility(View.GONE);
                    } else {
                        //一行
                        holder.itemTitle.setVisibility(View.GONE);

                        holder.itemTitle.setSingleLine(true);
                        holder.marqueeView.setVisibility(View.GONE);
                        holder.itemTitle.setText(courseDetail.getBabyTimeImg());

                    }
                } else {
                    holder.itemTitle.setVisibility(View.GONE);
                    holder.marqueeView.setVisibility(View.GONE);
                }
            } else if (position == 2) {
                //图片标题
                saveLog("position==" + position + "==getFamilyTimeTitle==" + TextUtil.renderString(courseDetail.getFamilyTimeImg()));
                // Same measurement as position 0, using the family title and familyTitleLinePos.
                if (!TextUtil.isEmpty(courseDetail.getFamilyTimeImg())) {
                    holder.itemTitle.setText(courseDetail.getFamilyTimeImg());
                    holder.itemTitle.setMovementMethod(new ScrollingMovementMethod());
                    int lineSize = TextViewLinesUtil.getTextViewLines(courseDetail.getFamilyTimeImg(), holder.itemTitle, titleWidth);
                    saveLog("position==" + position + "==lineSize==" + lineSize);

                    if (lineSize > 1) {
                        //两行
                        familyTitleLinePos = position;
                        holder.itemTitle.setVisibility(View.GONE);
                    } else {
                        //一行
                        holder.itemTitle.setVisibility(View.GONE);
                        holder.itemTitle.setSingleLine(true);
                        holder.marqueeView.setVisibility(View.GONE);
                        holder.itemTitle.setText(courseDetail.getFamilyTimeImg());
                    }
                } else {
                    holder.itemTitle.setVisibility(View.GONE);
                    holder.marqueeView.setVisibility(View.GONE);
                }
            } else {
                // Positions 3 and 4 show no title row.
                holder.itemTitle.setVisibility(View.GONE);
                holder.marqueeView.setVisibility(View.GONE);
            }

            // The entity's stepIsUnlock chooses between the unlocked paths and the locked look. On
            // an unlocked step, a payload bind plays the unlock and a full bind shows the settled
            // state.
            if (courseDetail.stepIsUnlock(position)) {
                if (isPlayload) {
                    //停止动画
                    stopViewAnimator(holder.stageItemView);
                    holder.stateImg.setVisibility(View.GONE);

                    //开始解锁时的回调
                    if (clickListener != null) {
                        // Fired every time a payload bind reaches an unlocked stage card, before
                        // the animation is started.
                        clickListener.onUnlockStarted();
                    }

                    holder.lottieLockView.setVisibility(View.VISIBLE);
                    holder.lottieLockView.setAnimation("unlock.json");            //设置动画名字
                    holder.lottieLockView.setImageAssetsFolder("unlock/");

                    // Playback is posted to the view's message queue, so it starts after the
                    // current bind returns rather than inside it.
                    holder.lottieLockView.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.lottieLockView.playAnimation();
                        }
                    });
                    // Old listeners are removed first. Otherwise a rebound or recycled holder
                    // would collect listeners and run the end callbacks repeatedly.
                    holder.lottieLockView.removeAllAnimatorListeners();
                    holder.lottieLockView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // End and cancel do the same work, so the card finishes with the lock
                            // overlay and shadow hidden and the pulse running, whether or not the
                            // animation completed.
                            holder.lottieLockView.setVisibility(View.GONE);
                            holder.itemShadow.setVisibility(View.GONE);
                            //播放完动画后再播放缩放动画
                            startViewAnimator(holder.stageItemView);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            holder.lottieLockView.setVisibility(View.GONE);
                            holder.itemShadow.setVisibility(View.GONE);
                            //播放完动画后再播放缩放动画
                            startViewAnimator(holder.stageItemView);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                } else {

                    // Resets overlays that a recycled holder may still show from a locked or
                    // animating state.
                    holder.stateImg.setVisibility(View.GONE);
                    holder.itemShadow.setVisibility(View.GONE);
                    holder.lottieLockView.setVisibility(View.GONE);

                    // 判断该阶段是否已完成
                    int statusPosition = stepStatusIndex(position);
                    // Maps the card position to an index in the step status list; for example,
                    // position 3 reads entry 5. The list must be long enough for that index.
                    CourseDetailEntity.StepStatusVOBean stepStatus = courseDetail.getStepStatusVO().get(statusPosition);
                    // A status whose isUnlock is true shows the done icon and no pulse; otherwise
                    // the card pulses and shows no icon.
                    if (stepStatus.isUnlock()) {
                        holder.stateImg.setVisibility(View.VISIBLE);
                        holder.stateImg.setImageResource(R.drawable.stage_state_done);
                        stopViewAnimator(holder.stageItemView);
                    } else {
                        holder.stateImg.setVisibility(View.GONE);
                        //缩放动画
                        startViewAnimator(holder.stageItemView);
                    }
                }

            } else {
                //停止动画
                stopViewAnimator(holder.stageItemView);
                holder.stateImg.setVisibility(View.VISIBLE);
                // Restores the lock icon captured from the layout, because a recycled holder may
                // still show the done icon.
                holder.stateImg.setImageDrawable(holder.lockedStateDrawable);
                holder.itemShadow.setVisibility(View.VISIBLE);
                holder.lottieLockView.setVisibility(View.VISIBLE);

            }

            // Rebuilt on every bind. It captures the bound position, which is the value
            // onItemClick receives.
            holder.stageItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Drops taps that ScreenUtils reports as coming too soon after a previous one.
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    // The card is disabled during the press pulse, so further taps are ignored
                    // until the pulse stops. It is enabled again before the listener is called.
                    view.setEnabled(false);
                    ViewAnimHelper.pulseSmallWithStop(view, new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            if (view != null) {
                                view.setEnabled(true);
                            }
                            if (clickListener != null) {
                                clickListener.onItemClick(position);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts image URLs only. titles.get is called with the same positions, so the titles list
        // must be at least as long.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Any payload, such as the one from
        // updateCourseDetail, reruns only the state, on the unlock animation path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindStageState(holder, position, true);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Chooses the layout by type; any type other than top or exercises gets the stage card.
        if (viewType == TYPE_TOP) {
            View view = inflater.inflate(R.layout.jallevel_class_step_item_top, parent, false);
            return new TopHolder(view);
        } else if (viewType == TYPE_EXERCISES) {
            View view = inflater.inflate(R.layout.module_common_left_layout, parent, false);
            return new ExercisesHolder(view);
        }
        View view = inflater.inflate(R.layout.jallevel_class_step_item_list, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        saveLog("===onViewAttachedToWindow====");
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        saveLog("===onViewDetachedFromWindow====");
    }

    /**
     * Replaces the entity and redraws one row through the payload path. For an unlocked stage card
     * this plays the unlock animation; other rows see the new detail only when they rebind.
     */
    public void updateCourseDetail(CourseDetailEntity courseDetail, int position) {
        this.courseDetail = courseDetail;
        notifyItemChanged(position, "payloads");

    }

    public void setOnItemClickListener(StageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sends a line to the feedback store. It is called on attach, on detach and on each bind of a
     * titled stage card.
     */
    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Keeps the lists as given and rebinds every row. imgUrls alone decides the item count.
     */
    public void setData(List<String> imgUrls, CourseDetailEntity courseDetail, List<String> titles) {
        this.imageUrls = imgUrls;
        this.courseDetail = courseDetail;
        this.titles = titles;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index. It takes effect the next time position 1 is bound, so that row must
     * be notified before the change shows.
     */
    public void setPendingPosition(int position) {
        pendingPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The exercises row loads no image or title and binds only its nested list.
        if (getItemViewType(position) == TYPE_TOP) {
            TopHolder listHolder = (TopHolder) holder;
            // Loads the URL at the top image size, and the title comes from the same position.
            listHolder.itemImage.setPlayEpisodeImg(context, imageUrls.get(position), topImageWidth, topImageHeight);
            listHolder.itemTitleText.setText(titles.get(position));
        }  else if (getItemViewType(position) == TYPE_EXERCISES) {
            bindStageState((ExercisesHolder) holder, position, false);
        } else {
            ListHolder listHolder = (ListHolder) holder;
            // Stage cards load a rounded image at the card image size, then set the title and the
            // state. Positions above 4 stop after the title, because bindStageState has no case
            // for them.
            listHolder.itemImage.setCommonCornersImg(context, imageUrls.get(position), cornerRadius, listImageWidth, listImageHeight);
            listHolder.itemTitleText.setText(titles.get(position));
            bindStageState(holder, position, false);
        }
    }

    /**
     * Maps card positions to step status indices: 0 to 0, 2 to 4, 3 to 5, and any other position
     * to 6. It is only called for positions 0, 2, 3 and 4, so 4 gives 6.
     */
    private int stepStatusIndex(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 2) {
            return 4;
        } else if (position == 3) {
            return 5;
        } else {
            return 6;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 is the exercises row; every other position is a stage card.
        if (position == 1) {
            //巩固练习
            return TYPE_EXERCISES;
        } else {
            return TYPE_LIST;
        }
    }

    /**
     * Holder for a stage card. Its view fields are filled by the generated binding, and the
     * constructor resizes its views.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_top_container)
        RelativeLayout frameTopContainer;

        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_marqueeView)
        MarqueeView marqueeView;

        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_shadow)
        View itemShadow;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.state_img)
        ImageView stateImg;
        /**
         * Not bound from the layout. It holds the lock icon captured from stateImg at creation, so
         * the locked state can be restored later.
         */
        Drawable lockedStateDrawable;
        @BindView(R.id.lottie_lock_view)
        LottieAnimationView lottieLockView;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.type_img)
        ImageView typeImg;
        @BindView(R.id.stage_item_view)
        RelativeLayout stageItemView;
        @BindView(R.id.ll_bottom_content)
        LinearLayout stageBottomContent;

        public ListHolder(View itemView) {
            super(itemView);
            // Binding must come first, because every line below reads the bound views.
            ButterKnife.bind(this, itemView);

            // Sets the adapter-wide width used for counting title lines.
            titleWidth = resolution.px2dp2pxWidth(673.92f);
            lockedStateDrawable = stateImg.getDrawable();

            // These casts require each view's parent in the row layout to be the LinearLayout or
            // RelativeLayout named here; any other parent throws ClassCastException.
            LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) frameTopContainer.getLayoutParams();
            frameParams.width = resolution.px2dp2pxWidth(673.92f);
            frameParams.height = resolution.px2dp2pxHeight(53.28f);
            frameParams.bottomMargin = resolution.px2dp2pxHeight(43.2f);
            itemTitle.setTextSize(resolution.px2sp2px(37.44f));

            LinearLayout.LayoutParams itemViewParams = (LinearLayout.LayoutParams) stageItemView.getLayoutParams();
            itemViewParams.width = resolution.px2dp2pxWidth(673.92f);
            itemViewParams.height = resolution.px2dp2pxHeight(496.80f);

            RelativeLayout.LayoutParams imageParentParams = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            // The image frame matches the size requested from the image loader.
            imageParentParams.width = listImageWidth;
            imageParentParams.height = listImageHeight;
            imageParentParams.topMargin = resolution.px2dp2pxHeight(23.04f);

            RelativeLayout.LayoutParams stateImgParams = (RelativeLayout.LayoutParams) stateImg.getLayoutParams();
            stateImgParams.width = stateImgParams.height = resolution.px2dp2pxWidth(123.84f);
            stateImgParams.topMargin = resolution.px2dp2pxHeight(263.52f);

            RelativeLayout.LayoutParams lottieLockParams = (RelativeLayout.LayoutParams) lottieLockView.getLayoutParams();
            lottieLockParams.width = lottieLockParams.height = resolution.px2dp2pxWidth(123.84f);
            lottieLockParams.topMargin = resolution.px2dp2pxHeight(263.52f);

            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) stageBottomContent.getLayoutParams();
            bottomParams.topMargin = resolution.px2dp2pxHeight(24.48f);
            bottomParams.leftMargin = resolution.px2dp2pxHeight(23.04f);

            LinearLayout.LayoutParams itemTitleParams = (LinearLayout.LayoutParams) itemTitleText.getLayoutParams();
            itemTitleParams.leftMargin = resolution.px2dp2pxHeight(17.28f);

            RelativeLayout.LayoutParams typeImgParams = (RelativeLayout.LayoutParams) typeImg.getLayoutParams();
            typeImgParams.topMargin = resolution.px2dp2pxHeight(31.68f);
            typeImgParams.leftMargin = resolution.px2dp2pxWidth(44.64f);
            typeImgParams.width = resolution.px2dp2pxWidth(100.8f);
            typeImgParams.height = resolution.px2dp2pxHeight(57.6f);

            itemTitleText.setTextSize(resolution.px2sp2px(43.2f));

            //设置阴影圆角
            GradientDrawable drawable = (GradientDrawable) itemShadow.getBackground();
            // The shadow background must be a GradientDrawable; it gets the same corner radius as
            // the card image.
            drawable.setCornerRadius(cornerRadius);
        }
    }

    /**
     * Holder for a top row with an image and a title, resized in its constructor.
     */
    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayout.LayoutParams itemImageParams = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
            itemImageParams.width = topImageWidth;
            itemImageParams.height = topImageHeight;
            itemImageParams.bottomMargin = resolution.px2dp2pxHeight(23.04f);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
            layoutParams.rightMargin = resolution.px2dp2pxWidth(15f);

            itemTitleText.setTextSize(resolution.px2sp2px(43.2f));
        }
    }

    /**
     * Holder for the exercises row: a horizontal nested list whose adapter callbacks are forwarded
     * to the stage listener.
     */
    public class ExercisesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_left_recycler)
        RecyclerView recycler;
        ExercisesStepAdapter adapter;

        public ExercisesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            FrameLayout.LayoutParams recyclerParams = (FrameLayout.LayoutParams) recycler.getLayoutParams();
            recyclerParams.topMargin = resolution.px2dp2pxHeight(100.8f);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recycler.setLayoutManager(layoutManager);
            // Spacing between exercise items. The numeric arguments are passed to the decoration
            // as given.
            recycler.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(69.12f), 3, false));

            recycler.setHasFixedSize(true);
            // The nested adapter receives the entity that is current when the holder is created.
            // Later changes reach it only through updateCourseDetail in bindStageState.
            adapter = new ExercisesStepAdapter(context, courseDetail);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new ExercisesStepAdapter.StepItemClickListener() {
                @Override
                public void onUnlockStart() {
                    // Both forwards look up the listener at call time, so a listener set after the
                    // holder exists still receives events.
                    if (clickListener != null) {
                        clickListener.onUnlockStarted();
                    }
                }

                @Override
                public void onItemClick(int position) {
                    if (clickListener != null) {
                        clickListener.onExerciseClick(position);
                    }
                }
            });
        }
    }

    /**
     * Callbacks for the stage list. Stage card clicks arrive through the inherited onItemClick;
     * exercise clicks and unlock starts come through these two methods.
     */
    public interface StageClickListener extends onItemClickListener {

        void onUnlockStarted();

        void onExerciseClick(int position);
    }
}
