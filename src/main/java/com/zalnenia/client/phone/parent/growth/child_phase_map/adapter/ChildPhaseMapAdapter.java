/*
 * Draws a child's phase map as a RecyclerView list in which each LessonEntity becomes one of three
 * row kinds, chosen from its location type: an end row, a lesson node or a lucky-draw node.
 * updateLessons stores the list, the stage id and the lucky-draw flag, then redraws every row.
 * onBindViewHolder hands each row to its holder's bind method, which sets icons, colors and
 * visibility from the lesson's unlock, finish and disabled state. Taps go to one static
 * LessonClickListener that every adapter instance shares. On lesson rows, the itemView tag holds
 * either the location string or a running pulse animator, and full binds and the stepAnimation
 * payload swap between the two.
 */
package com.zalnenia.client.phone.parent.growth.child_phase_map.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.child_phase_map.ChildPhaseMapActivity;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.LessonClickListener;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.growth_plan.GroupLessonEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.GrowthPlanLuckyDrawBinding;
import app.binding.GrowthPlanPhaseMapBinding;
import app.binding.ModuleParentCommonDefaultLayoutBinding;

public class ChildPhaseMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types fall into two groups: 1 to 4 build LessonViewHolder rows and 5 to 8 build
     * LuckyDrawViewHolder rows. 0, and any value outside these, falls back to EndViewHolder in
     * onCreateViewHolder.
     */
    public static final int VIEW_TYPE_NONE = 0;
    public static final int VIEW_TYPE_LEFT = 1;
    public static final int VIEW_TYPE_TOP = 2;
    public static final int VIEW_TYPE_RIGHT = 3;
    public static final int VIEW_TYPE_BOTTOM = 4;
    public static final int VIEW_TYPE_LUCKY_LEFT = 5;
    public static final int VIEW_TYPE_LUCKY_TOP = 6;
    public static final int VIEW_TYPE_LUCKY_RIGHT = 7;
    public static final int VIEW_TYPE_LUCKY_BOTTOM = 8;
    /**
     * Static, so it is shared by every adapter instance. Setting it on one adapter changes where
     * taps from all of them are reported.
     */
    private static LessonClickListener listener;
    private final ChildPhaseMapActivity activity;
    private List<LessonEntity> lessons;
    /**
     * The adapter-wide stage id passed to every bind. It picks the lock-icon tint and the
     * link-line color, while the other colors come from each lesson's own getStageId().
     */
    private int stageId;
    /**
     * Combined with LessonEntity.isLast() in bindLuckyDraw to decide whether the looping location
     * animation shows on a lucky-draw row.
     */
    private boolean isLuckyDraw;

    public ChildPhaseMapAdapter(ChildPhaseMapActivity activity) {
        this.activity = activity;
    }

    /**
     * Empties the stored list in place before dropping the reference. Because updateLessons keeps
     * the caller's list object, that list is emptied for the caller too. getItemCount then reports
     * 0.
     */
    public void clearLessons() {
        if (null != this.lessons) {
            this.lessons.clear();
        }
        this.lessons = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Needs lessons to be non-null. RecyclerView only asks for positions below getItemCount,
        // which is 0 while the list is null.
        LessonEntity model = lessons.get(position);
        String locationType = model.getLocationType();
        // Maps the location string to a view type. For example, "lucky_right" gives 7, which
        // onCreateViewHolder turns into a LuckyDrawViewHolder. Any string not listed gives
        // VIEW_TYPE_NONE.
        switch (locationType) {
            default:
            case "":
                return VIEW_TYPE_NONE;
            case "left":
                return VIEW_TYPE_LEFT;
            case "top":
                return VIEW_TYPE_TOP;
            case "right":
                return VIEW_TYPE_RIGHT;
            case "bottom":
                return VIEW_TYPE_BOTTOM;
            case "lucky_left":
                return VIEW_TYPE_LUCKY_LEFT;
            case "lucky_top":
                return VIEW_TYPE_LUCKY_TOP;
            case "lucky_right":
                return VIEW_TYPE_LUCKY_RIGHT;
            case "lucky_bottom":
                return VIEW_TYPE_LUCKY_BOTTOM;
        }
    }

    /**
     * Returns the live list, not a copy. Edits made through it reach the screen only after one of
     * the notify calls.
     */
    public List<LessonEntity> getLessons() {
        return lessons;
    }

    /**
     * Triggers a partial rebind carrying the stepAnimation payload. The three-argument
     * onBindViewHolder then restarts only the pulse animation on that row instead of rebinding its
     * content.
     */
    public void refreshStepAnimation(int adapterPosition) {
        notifyItemChanged(adapterPosition, "stepAnimation");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise each payload is handled on its own
        // and the row's content is left as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Payloads are read as Strings. refreshStepAnimation is the sender shown here, and any
            // other string matches no case in handlePayload and has no effect.
            for (String payload : (List<String>) (List) payloads) {
                handlePayload(holder, position, payload);
            }
        }
    }

    private void handlePayload(RecyclerView.ViewHolder holder, int position, String payload) {
        switch (payload) {
            case "stepAnimation":
                logDebug("————upDateView————stepAnimation---");
                if (holder instanceof LessonViewHolder) {
                    LessonViewHolder lessonViewHolder = (LessonViewHolder) holder;
                    // Posting runs saveAnimatorTag from the view's message queue after the current
                    // bind pass returns. Lucky-draw holders ignore this payload.
                    lessonViewHolder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            saveAnimatorTag(lessonViewHolder.itemView);
                        }
                    });
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The four lesson types share one holder class and the four lucky types share another. The
        // view type is passed in so each constructor can set the direction-specific margins once
        // per holder.
        switch (viewType) {
            default:
                return new EndViewHolder(parent);
            case VIEW_TYPE_LEFT:
            case VIEW_TYPE_TOP:
            case VIEW_TYPE_RIGHT:
            case VIEW_TYPE_BOTTOM:
                return new LessonViewHolder(parent, viewType);
            case VIEW_TYPE_LUCKY_LEFT:
            case VIEW_TYPE_LUCKY_TOP:
            case VIEW_TYPE_LUCKY_RIGHT:
            case VIEW_TYPE_LUCKY_BOTTOM:
                return new LuckyDrawViewHolder(parent, viewType);
        }
    }

    /**
     * Debug text is not printed. It is saved through the FeedBackUtil instance obtained with the
     * application context.
     */
    protected void logDebug(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Keeps the given list by reference and replaces the stage id and lucky-draw flag for all
     * rows. notifyDataSetChanged then rebinds everything with the new values, and both values are
     * also written to the feedback log.
     */
    public void updateLessons(List<LessonEntity> newLessons, int stagId, boolean isLuckyDraw) {
        this.lessons = newLessons;
        this.stageId = stagId;
        this.isLuckyDraw = isLuckyDraw;
        logDebug("----mStagId: " + this.stageId);
        logDebug("----mIsLuckyDraw: " + this.isLuckyDraw);
        notifyDataSetChanged();
    }
    /**
     * Writes the static field, so the latest call wins for every adapter instance.
     */
    public void setOnItemClickListener(LessonClickListener listener) {
        ChildPhaseMapAdapter.listener = listener;
    }
    /**
     * Called when the cover of a disabled lesson is tapped; the tap is reported as
     * onEmptySpaceClick.
     */
    private static void clearListenerCallback() {
        if (null != listener) {
            listener.onEmptySpaceClick();
        }
    }
    /**
     * Reports a numeric code through onLessonPlay. The holders below pass 0 for a locked lesson, 3
     * for one whose isUnlockTomorrow is true, and 2 for a group lesson that is still unlocking.
     */
    public static void dispatchPositionClick(int position) {
        if (null != listener) {
            listener.onLessonPlay(position);
        }
    }
    /**
     * Forwards a tap on an unlocked lesson together with the anchor view; nothing happens while no
     * listener is set.
     */
    public static void dispatchLessonClick(int position, View parent, LessonEntity lesson) {
        if (null != listener) {
            listener.onLessonClick(position, parent, lesson);
        }
    }
    /**
     * Same pattern for lucky-draw rows, adding the GroupLessonEntity the row was bound with.
     */
    private static void dispatchGroupLessonClick(int position, View parent, LessonEntity lesson, GroupLessonEntity groupLesson) {
        if (null != listener) {
            listener.onGroupLessonClick(position, parent, lesson, groupLesson);
        }

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns early, so a recycled holder keeps showing whatever it displayed
        // last.
        LessonEntity lesson = lessons.get(position);
        if (null == lesson) return;
        // VIEW_TYPE_NONE rows match neither case below and get no binding.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_LUCKY_LEFT:
            case VIEW_TYPE_LUCKY_TOP:
            case VIEW_TYPE_LUCKY_RIGHT:
            case VIEW_TYPE_LUCKY_BOTTOM:
                LuckyDrawViewHolder luckyDrawViewHolder = (LuckyDrawViewHolder) holder;
                // Lucky rows never receive a pulse animator, so their tag is simply replaced with
                // the location string.
                luckyDrawViewHolder.itemView.setTag(lesson.getLocationType());
                // 抽奖
                luckyDrawViewHolder.bindLuckyDraw(lesson, activity,holder.getAdapterPosition(), stageId, viewType, isLuckyDraw);
                break;
            case VIEW_TYPE_LEFT:
            case VIEW_TYPE_TOP:
            case VIEW_TYPE_RIGHT:
            case VIEW_TYPE_BOTTOM:
                LessonViewHolder lessonViewHolder = (LessonViewHolder) holder;
                // The pulse animator must be cancelled before the tag is overwritten with the
                // location string. Otherwise its reference would be lost, and a pulse started for
                // another lesson could keep running on this recycled view.
                stopViewAnimator(holder.itemView);
                lessonViewHolder.itemView.setTag(lesson.getLocationType());
                // 课程
                lessonViewHolder.bindLesson(lesson,activity, holder.getAdapterPosition(),stageId, viewType);
                break;
        }
    }

    /**
     * Acts only when the tag holds a ViewAnimator, which is the case after a stepAnimation
     * payload. It then cancels the animator, clears the tag and plays
     * ViewAnimHelper.scaleOnceRepeat on the view instead.
     */
    private void stopViewAnimator(View itemView) {
        if(null == itemView) {
            return;
        }
        if(null == itemView.getTag()) {
            return;
        }
        if (itemView.getTag() instanceof ViewAnimator){
            ((ViewAnimator)itemView.getTag()).cancel();
            itemView.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(itemView);
        }
    }
    /**
     * Cancels a pulse already stored in the tag, so two never run on one view. It then stores the
     * new pulseLoopSlow animator in the tag, where stopViewAnimator finds it on the next full
     * bind.
     */
    private void saveAnimatorTag(View itemView) {
        if(null == itemView) {
            return;
        }
        if (itemView.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) itemView.getTag()).cancel();
        }
        itemView.setTag(ViewAnimHelper.pulseLoopSlow(itemView));
    }

    /**
     * Wraps the drawable with DrawableCompat and tints the wrapper, which is what callers must set
     * on the view. Every caller in this adapter gets color from Color.parseColor of a hex string.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
        return wrapDrawable;
    }

    /**
     * Inflates the common default layout and binds nothing, so rows of type 0 or an unknown type
     * show that layout as inflated.
     */
    static class EndViewHolder extends BindingViewHolder<ModuleParentCommonDefaultLayoutBinding> {
        public EndViewHolder(@NonNull ViewGroup parent) {
            super(ModuleParentCommonDefaultLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
    public static class LessonViewHolder extends BindingViewHolder<GrowthPlanPhaseMapBinding> {
        public LessonViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Sizes and margins are set only here, once per holder for its fixed view type;
            // bindLesson never changes them. Each design value goes through mResolutionUtil's
            // width, height or text-size conversion. The view is not yet attached, so the edited
            // params apply on its first layout.
            super(GrowthPlanPhaseMapBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            RelativeLayout.LayoutParams layoutParams;
            // 相关课程条目
            ((RelativeLayout.LayoutParams) binding.relateLesson.getLayoutParams()).topMargin                    = mResolutionUtil.px2dp2pxHeight(  getTopMarginForType(viewType));

            // 进度
            layoutParams = (RelativeLayout.LayoutParams) binding.background.getLayoutParams();
            // The background, progress ring and cover are square. Width and height come from one
            // width-based value, so they keep their shape on any screen height.
            layoutParams.width = layoutParams.height                                                            = mResolutionUtil.px2dp2pxWidth (  256.32f);

            layoutParams = (RelativeLayout.LayoutParams) binding.progress.getLayoutParams();
            layoutParams.width = layoutParams.height                                                            = mResolutionUtil.px2dp2pxWidth (  259.20f);

            binding.progress.setRoundWidth(                                                                                mResolutionUtil.px2dp2pxWidth (  14.400001f));
            // 封面
            layoutParams = (RelativeLayout.LayoutParams) binding.cover.getLayoutParams();
            layoutParams.width = layoutParams.height                                                            = mResolutionUtil.px2dp2pxWidth (  259.20f);

            // 课程名字
            layoutParams = (RelativeLayout.LayoutParams) binding.lessonName.getLayoutParams();
            layoutParams.width                                                                                  = mResolutionUtil.px2dp2pxWidth (  259.20f);
            layoutParams.topMargin                                                                              = mResolutionUtil.px2dp2pxHeight(  138.24f);
            binding.lessonName.setTextSize(                                                                                mResolutionUtil.px2sp2px(    31.68f));

            // 课程icon
            layoutParams = (RelativeLayout.LayoutParams) binding.lessonFlag.getLayoutParams();
            layoutParams.width                                                                                  = mResolutionUtil.px2dp2pxWidth (  86.40f);
            layoutParams.height                                                                                 = mResolutionUtil.px2dp2pxHeight(  86.40f);
            layoutParams.topMargin                                                                              = mResolutionUtil.px2dp2pxHeight(  51.840004f);
            // Lock
            layoutParams = (RelativeLayout.LayoutParams) binding.lockAnimation.getLayoutParams();
            layoutParams.width                                                                                  = mResolutionUtil.px2dp2pxWidth (  86.40f);
            layoutParams.height                                                                                 = mResolutionUtil.px2dp2pxHeight(  86.40f);
            layoutParams.topMargin                                                                              = mResolutionUtil.px2dp2pxHeight(  51.840004f);
            // The lock animation asset and its repeat count are set once per holder. bindLesson
            // never starts it; it only hides and cancels it.
            binding.lockAnimation.setAnimation("btn_map_lesson_locked.json");
            binding.lockAnimation.setRepeatCount(-1);

            // 连接条目
            ((RelativeLayout.LayoutParams) binding.linkContainer.getLayoutParams()).topMargin                   = mResolutionUtil.px2dp2pxHeight(  getLockTopOffset(viewType));
            // 底部
            final LinearLayout.LayoutParams leftSpaceParams = (LinearLayout.LayoutParams) binding.leftSpace.getLayoutParams();
            leftSpaceParams.width                                                                               = mResolutionUtil.px2dp2pxWidth (  129.60f);
            // Height also uses the width conversion, matching the link line below, so the bottom
            // strip scales with screen width alone.
            leftSpaceParams.height                                                                              = mResolutionUtil.px2dp2pxWidth (  259.20f);
            
            final LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) binding.linkLine.getLayoutParams();
            containerParams.width                                                                               = mResolutionUtil.px2dp2pxWidth (  273.60f);
            containerParams.height                                                                              = mResolutionUtil.px2dp2pxWidth (  259.20f);
            
        }

        /**
         * Every branch sets the visibility, image and text color it uses, because the holder may
         * have shown a different lesson before. The state comes from getType, getFinish, getUnlock
         * and isDisabled, plus the adapter-wide stagId for the lock tint and link color.
         */
        public void bindLesson(LessonEntity model, ChildPhaseMapActivity activity, int position, int stagId, int viewType) {
            boolean isAcceptanceTest = isAcceptanceTest(model);

            // Type 1 lessons have no progress ring and always show the fixed acceptance_test title
            // in place of the lesson name.
            if (isAcceptanceTest){ // 闯关试条目
                binding.background.setVisibility(View.GONE);
                binding.progress.setVisibility(View.GONE);
                binding.lessonName.setText(R.string.acceptance_test);
                // Color_e57e04 when finished, color_fef7ec otherwise. A locked test then overrides
                // it below with the stage accent color.
                binding.lessonName.setTextColor(ContextCompat.getColor(activity, !model.getFinish() ? R.color.color_fef7ec: R.color.color_e57e04));
                if (model.getFinish()) { // 已完成
                    binding.lockAnimation.setVisibility(View.GONE);
                    binding.lockAnimation.cancelAnimation();
                    binding.lessonFlag.setVisibility(View.VISIBLE);
                    binding.lessonFlag.setImageResource(R.drawable.ic_map_lesson_medal_finish);
                }else { // 未完成
                    binding.lockAnimation.setVisibility(View.GONE);
                    binding.lockAnimation.cancelAnimation();
                    binding.lessonFlag.setVisibility(View.VISIBLE);
                    if (model.getUnlock()){
                        binding.lessonFlag.setImageResource(GrowthPlanUtil.getMedalDrawableRes(model.getStageId()));
                    }else {
                        // requireNonNull makes a missing drawable fail at once instead of tinting
                        // null. The tint uses the adapter's stagId, not the lesson's own stage id.
                        binding.lessonFlag.setImageDrawable(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity, R.drawable.ic_phase_map_lock_advance)), Color.parseColor(TodayRecommendUtil.getLockIconColorHex(stagId))));
                        binding.lessonName.setTextColor(ContextCompat.getColor(activity, GrowthPlanUtil.getAccentColorRes(model.getStageId())));
                    }
                }
            }else { // 普通课程条目
                binding.lessonName.setText(TextUtil.renderString(model.getLessonName()));
                // The ring shows only for a lesson that is enabled, unlocked and not finished. For
                // example, count 4 and finishCount 2.0 draw 2 of 4. The int cast truncates, so a
                // finishCount of 2.9 also draws 2.
                if (model.isDisabled() || !model.getUnlock() || model.getFinish()) {
                    binding.background.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                    binding.progress.setMax(model.getCount());
                }else {
                    binding.background.setVisibility(View.VISIBLE);
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progress.setProgressColor(Color.parseColor(GrowthPlanUtil.getProgressColorHex(model.getStageId())));
                    binding.progress.setMax(model.getCount());
                    binding.progress.setProgress((int) model.getFinishCount());
                }
                // In this branch the lock animation is cancelled as well as hidden; in the
                // unfinished branch below it is only hidden.
                if (model.getFinish()) { // 完成
                    binding.lessonFlag.setVisibility(View.VISIBLE);
                    binding.lockAnimation.setVisibility(View.GONE);
                    binding.lockAnimation.cancelAnimation();
                    // A finished but disabled lesson gets the delete icon tinted with the stage's
                    // delete tint; an enabled one gets the plain finish flag.
                    binding.lessonFlag.setImageDrawable(model.isDisabled() ? tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity, R.drawable.btn_map_lesson_finish_delete_list)), Color.parseColor(GrowthPlanUtil.getDeleteTintHex(model.getStageId())))
                            : Objects.requireNonNull(ContextCompat.getDrawable(activity, R.drawable.ic_map_lesson_finish_flag)));
                    binding.lessonName.setTextColor(ContextCompat.getColor(activity, model.isDisabled() ? GrowthPlanUtil.getAccentColorRes(model.getStageId()) : model.getFinish() ? R.color.color_e57e04 : R.color.color_fef7ec));
                }else { // 未完成
                    binding.lessonFlag.setVisibility(View.VISIBLE);
                    binding.lockAnimation.setVisibility(View.GONE);
                    // Unlocked and unfinished: an enabled lesson shows the unlock icon in light
                    // text, and a disabled one shows the stage lesson icon in the accent color.
                    if (model.getUnlock()){
                        binding.lessonName.setTextColor(ContextCompat.getColor(activity, model.isDisabled() ? GrowthPlanUtil.getAccentColorRes(model.getStageId()) : R.color.color_fef7ec));
                        binding.lessonFlag.setImageResource(model.isDisabled() ? GrowthPlanUtil.getLessonIconRes(model.getStageId()) : R.drawable.ic_phase_map_unlock);
                    }else {
                        // Locked lessons always use the stage lesson icon with the muted stage
                        // color, whether disabled or not.
                        binding.lessonFlag.setImageResource(GrowthPlanUtil.getLessonIconRes(model.getStageId()));
                        binding.lessonName.setTextColor(ContextCompat.getColor(activity, GrowthPlanUtil.getMutedColorRes(model.getStageId())));
                    }
                }
            }

            // 封面
            binding.cover.setImageResource(model.isDisabled() ? GrowthPlanUtil.getFlagIconRes(false, model.getStageId(), false):GrowthPlanUtil.getFlagIconRes(model.getUnlock(), model.getStageId(), model.getFinish()));

            // 连接条目
            binding.linkContainer.setVisibility(model.isLastIndex() ? View.GONE : View.VISIBLE);


            // The tail drawable follows the row direction and is tinted with the color for the
            // adapter's stagId.
            binding.linkLine.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity, getTailDrawableRes(viewType))), Color.parseColor(TodayRecommendUtil.getLinkLineColorHex(stagId))));

            // 课程条目
            binding.cover.setOnClickListener(view -> {
                if (isAcceptanceTest(model)){ // 闯关条目
                    if (model.getUnlock()){ // 已解锁 解锁课程

                       dispatchLessonClick(position, binding.relateLesson, model);
                    }
                }else { // 非闯关条目
                    if (model.isDisabled()){ // 暂时隐藏

                        clearListenerCallback();
                    }else { // 没有隐藏
                        if (model.getUnlock()){ // 已解锁 解锁课程

                            dispatchLessonClick(position, binding.relateLesson, model);
                        }else {
                            if (model.isUnlockTomorrow()){ // 明日解锁
                               dispatchPositionClick(3);
                            }else { //关卡未解锁
                               dispatchPositionClick(0);
                            }
                        }
                    }
                }
            });
        }

        /**
         * A null lesson counts as an ordinary lesson, not a test.
         */
        private boolean isAcceptanceTest(LessonEntity model){
            return null != model && model.getType() == 1;
        }

        /**
         * Direction values are the lesson types 1 to 4; any other value, lucky types included,
         * gives 0.
         */
        private float getTopMarginForType(int type){

            switch (type){
                case VIEW_TYPE_LEFT:
                case VIEW_TYPE_RIGHT: return 158.40001f;
                case VIEW_TYPE_BOTTOM: return 316.80002f;
                case VIEW_TYPE_TOP: return 0f;
            }
            return 0f;
        }

        /**
         * Chooses the tail artwork for the row direction. Types outside 1 to 4 fall back to the
         * top tail.
         */
        private int getTailDrawableRes(int viewType) {
            switch (viewType) {
                case VIEW_TYPE_LEFT:
                    return R.drawable.phase_map_left_tail;
                case VIEW_TYPE_RIGHT:
                    return R.drawable.phase_map_right_tail;
                case VIEW_TYPE_TOP:
                    return R.drawable.phase_map_top_tail;
                case VIEW_TYPE_BOTTOM:
                    return R.drawable.phase_map_bottom_tail;
                default:
                    return R.drawable.phase_map_top_tail;
            }
        }

        /**
         * RIGHT and BOTTOM rows get the larger offset; LEFT and TOP get none.
         */
        private float getLockTopOffset(int viewType) {
            return (viewType == VIEW_TYPE_RIGHT || viewType == VIEW_TYPE_BOTTOM) ? 316.80002f : 0f;
        }
    }
    private static class LuckyDrawViewHolder extends BindingViewHolder<GrowthPlanLuckyDrawBinding> {
         public LuckyDrawViewHolder(ViewGroup parent, int viewType) {
            // Mirrors the lesson holder's constructor with lucky-draw parts. The cover, lock
            // animation and count share one width and left margin, so they stack in the same
            // column.
            super(GrowthPlanLuckyDrawBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            RelativeLayout.LayoutParams layoutParams;
            // 课程
            ((RelativeLayout.LayoutParams) binding.relateLesson.getLayoutParams()).topMargin                    = mResolutionUtil.px2dp2pxHeight(  getTopMarginForType(viewType));
            layoutParams = (RelativeLayout.LayoutParams) binding.ivCover.getLayoutParams();
            layoutParams.width = layoutParams.height                                                            = mResolutionUtil.px2dp2pxWidth (  259.20f);
            layoutParams.leftMargin                                                                             = mResolutionUtil.px2dp2pxWidth (  57.600002f);
            // Lock
            layoutParams = (RelativeLayout.LayoutParams) binding.lockAnimation.getLayoutParams();
            layoutParams.width = layoutParams.height                                                            = mResolutionUtil.px2dp2pxWidth (  259.20f);
            layoutParams.leftMargin                                                                             = mResolutionUtil.px2dp2pxWidth (  57.600002f);
            // Both looping animations get their assets once here; bindLuckyDraw only starts,
            // cancels or hides them.
            binding.lockAnimation.setAnimation("lucky_draw_unlock.json");
            binding.lockAnimation.setRepeatCount(-1);

            // 进度
            layoutParams = (RelativeLayout.LayoutParams) binding.tvCount.getLayoutParams();
            layoutParams.width                                                                                  = mResolutionUtil.px2dp2pxWidth (  259.20f);
            layoutParams.leftMargin                                                                             = mResolutionUtil.px2dp2pxWidth (  57.600002f);
            layoutParams.topMargin                                                                              = mResolutionUtil.px2dp2pxWidth (  259.20f);
            binding.tvCount.setTextSize(                                                                                   mResolutionUtil.px2sp2px(    40.32f));
            // KOLA
            layoutParams = (RelativeLayout.LayoutParams) binding.kolaAnimation.getLayoutParams();
            layoutParams.width                                                                                  = mResolutionUtil.px2dp2pxWidth (  216.00002f);
            layoutParams.height                                                                                 = mResolutionUtil.px2dp2pxHeight(  172.80f);
            layoutParams.topMargin                                                                              = mResolutionUtil.px2dp2pxHeight(  69.12f);
            binding.kolaAnimation.setAnimation("growth_plan_map_location.json");
            binding.kolaAnimation.setRepeatCount(-1);

            ((RelativeLayout.LayoutParams) binding.lineaContainLink.getLayoutParams()).topMargin                = mResolutionUtil.px2dp2pxHeight(  getLuckyTopOffset(viewType));
            // 底部
            final LinearLayout.LayoutParams leftSpaceParams = (LinearLayout.LayoutParams) binding.ivLeftSpace.getLayoutParams();
            leftSpaceParams.width                                                                               =  mResolutionUtil.px2dp2pxWidth (  187.20001f);
            leftSpaceParams.height                                                                              =  mResolutionUtil.px2dp2pxWidth (  259.20f);

            final LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) binding.ivLinkLine.getLayoutParams();
            containerParams.width                                                                               =  mResolutionUtil.px2dp2pxWidth (  273.60f);
            containerParams.height                                                                              =  mResolutionUtil.px2dp2pxWidth (  259.20f);

        }

        /**
         * All state comes from the GroupLessonEntity's status. A null entity or an unknown status
         * matches none of the four checks, so the row is drawn as a locked box with no count and
         * no tap action.
         */
        public void bindLuckyDraw(LessonEntity lesson, ChildPhaseMapActivity activity, int position, int stagId, int viewType, boolean isLuckyDraw) {
            binding.lineaContainLink.setVisibility(lesson.isLastIndex() ? View.GONE : View.VISIBLE);


            binding.ivLinkLine.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity, getTailDrawableRes(viewType))), Color.parseColor(TodayRecommendUtil.getLinkLineColorHex(stagId))));

            GroupLessonEntity groupLesson = lesson.getGroupLessonEntity();
            // The cover and the lock animation are shown one at a time: an unlocked box shows the
            // animation in place of the cover.
            binding.ivCover.setVisibility(isUnlocked(groupLesson) ? View.GONE : View.VISIBLE);
            binding.lockAnimation.setVisibility(isUnlocked(groupLesson) ? View.VISIBLE : View.GONE);

            binding.tvCount.setVisibility(View.VISIBLE);
            // For example, current 2 and total 5 show "2/5" for unlocking or unlocked boxes.
            // Opened and locked boxes show an empty text, but tvCount stays visible.
            if (isUnlocking(groupLesson)) {
                binding.tvCount.setText(String.valueOf(groupLesson.getCurrent()).concat("/").concat(String.valueOf(groupLesson.getTotal())));
            } else if (isUnlocked(groupLesson)) {
                binding.tvCount.setText(String.valueOf(groupLesson.getCurrent()).concat("/").concat(String.valueOf(groupLesson.getTotal())));
            } else {
                binding.tvCount.setText("");
            }

            if (isOpened(groupLesson)) {
                binding.ivCover.setBackground(ContextCompat.getDrawable(activity, R.drawable.iv_cover_opened_lucky_draw));
            } else if (isUnlocking(groupLesson)) {
                // A current value above 1 picks the second cover: 1 shows the "one" drawable, 2 or
                // more shows the "two" drawable.
                binding.ivCover.setBackground(ContextCompat.getDrawable(activity, groupLesson.getCurrent() > 1 ? R.drawable.iv_cover_lucky_draw_two : R.drawable.iv_cover_lucky_draw_one));
            } else if (isUnlocked(groupLesson)) {
                // Posted so playback starts after this bind returns. ivCover's background is not
                // reset in this state, but the cover is hidden.
                binding.lockAnimation.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.lockAnimation.playAnimation();
                    }
                });
            } else {
                binding.ivCover.setBackground(ContextCompat.getDrawable(activity, R.drawable.iv_cover_lock_lucky_draw));
            }

            // The location animation shows only when the adapter flag is on and this lesson
            // reports isLast().
            if (isLuckyDraw && lesson.isLast()){

                binding.kolaAnimation.setVisibility(View.VISIBLE);
                binding.kolaAnimation.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.kolaAnimation.playAnimation();
                    }
                });
            }else {

                // Cancelling before hiding stops a recycled holder from keeping the loop running
                // while it displays another row.
                if (binding.kolaAnimation.isAnimating())
                    binding.kolaAnimation.cancelAnimation();
                binding.kolaAnimation.setVisibility(View.GONE);
            }
            // Unlocked boxes report a group-lesson tap, and unlocking boxes report code 2 through
            // onLessonPlay. Opened, locked or null boxes ignore taps.
            binding.relateLesson.setOnClickListener(view -> {
                if (isUnlocked(groupLesson)){ // 已解锁 解锁课程

                    dispatchGroupLessonClick(position, binding.relateLesson, lesson, groupLesson);
                }else  if (isUnlocking(groupLesson)){

                    dispatchPositionClick(2);
                }
            });

        }

        /**
         * Each status check is null-safe and compares one exact status word with the status after
         * TextUtil.renderString.
         */
        public boolean isLocked(GroupLessonEntity model) {
            return model != null && "locked".equals(TextUtil.renderString(model.getStatus()));
        }

        public boolean isOpened(GroupLessonEntity model) {
            return model != null && "opened".equals(TextUtil.renderString(model.getStatus()));
        }

        public boolean isUnlocked(GroupLessonEntity model) {
            return model != null && "unlocked".equals(TextUtil.renderString(model.getStatus()));
        }

        public boolean isUnlocking(GroupLessonEntity model) {
            return model != null && "unlocking".equals(TextUtil.renderString(model.getStatus()));
        }

        /**
         * Lucky counterpart of the lesson margins: LUCKY_LEFT and LUCKY_RIGHT give 158.40001,
         * LUCKY_BOTTOM gives 316.80002, and anything else gives 0.
         */
        private float getTopMarginForType(int type){

            switch (type){
                case VIEW_TYPE_LUCKY_LEFT:
                case VIEW_TYPE_LUCKY_RIGHT: return 158.40001f;
                case VIEW_TYPE_LUCKY_BOTTOM: return 316.80002f;
            }
            return 0f;
        }

        /**
         * Lucky types reuse the lesson tail artwork for the same direction. Values outside 5 to 8
         * fall back to the top tail.
         */
        private int getTailDrawableRes(int viewType) {
            switch (viewType) {
                case VIEW_TYPE_LUCKY_LEFT:
                    return R.drawable.phase_map_left_tail;
                case VIEW_TYPE_LUCKY_RIGHT:
                    return R.drawable.phase_map_right_tail;
                case VIEW_TYPE_LUCKY_BOTTOM:
                    return R.drawable.phase_map_bottom_tail;
                case VIEW_TYPE_LUCKY_TOP:
                    return R.drawable.phase_map_top_tail;
                default:
                    return R.drawable.phase_map_top_tail;
            }
        }

        /**
         * Matches only the lucky types 7 and 8. Passing a lesson type such as 3 would give 0.
         */
        private float getLuckyTopOffset(int viewType) {
            return (viewType == VIEW_TYPE_LUCKY_RIGHT || viewType == VIEW_TYPE_LUCKY_BOTTOM) ? 316.80002f : 0f;
        }
    }

}
