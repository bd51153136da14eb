/*
 * Shows one day's course as step cards, one for each title passed to setData. The learner's
 * progress comes from the entity's star count. currentStep decides which cards show a star state
 * or a lock, and which card runs the looping breathing animation. That animator is kept in the
 * item view's tag, so full binds and payload refreshes can find and cancel it. Taps are debounced
 * and play a short pulse with the view disabled. They then reach the listener as view-only,
 * locked, or a plain item click. updateStepAt sends a payload bind that only redraws the star and
 * animation.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class EnCourseDetailAdapter extends RecyclerView.Adapter<EnCourseDetailAdapter.EnCourseDetailViewHolder> {

    /**
     * Length is the item count; null gives an empty list.
     */
    private String[] stepTitles;
    private String imageUrl;
    private LayoutInflater inflater;
    private Context context;
    private EnCourseDetailAdapter.StepClickListener clickListener;
    private boolean viewOnly;
    /**
     * 1-based step the learner has reached: star count plus one, capped at 4. The value 4 shows
     * every card's star state and locks none.
     */
    private int currentStep = 1;
    private DayClassEntity courseEntity;
    private ResolutionUtil resolutionUtil;

    /**
     * Written by each holder's constructor and read by onBindViewHolder when cropping the first
     * step's image.
     */
    private int imageWidth;
    private int imageHeight;
    private String stepPrefix;
    private int stepSpacing;

    public EnCourseDetailAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(c);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        stepPrefix = "STEP ";
        stepSpacing = resolutionUtil.px2dp2pxWidth(20.16f);
    }

    /**
     * Adds two cases to the plain item click. dispatchStepClick calls exactly one of the three
     * callbacks per tap.
     */
    public interface StepClickListener extends onItemClickListener {
        void onStepViewOnly(View view);

        void onStepLocked(int stepNum, View view);
    }



    @Override
    public int getItemCount() {
        return stepTitles == null ? 0 : stepTitles.length;
    }

    /**
     * stepNum goes in as the change payload, so the payload overload sends it to refreshStepState
     * instead of doing a full rebind. The entity is applied first so updateStepStar reads the new
     * stars; a null entity keeps the old ones.
     */
    public void updateStepAt(DayClassEntity entity, int position, int stepNum) {
        applyCourseEntity(entity);
        notifyItemChanged(position, stepNum);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull EnCourseDetailViewHolder viewHolder, int position) {
        // A recycled view may still hold another position's animator in its tag, so it is stopped
        // before this card decides whether to pulse.
        cancelBreathAnimation(viewHolder.itemView);
        // Positions are 0-based and labels 1-based: position 0 reads "STEP 1".
        viewHolder.stepName.setText(stepPrefix + (position + 1));
        viewHolder.titleName.setText(stepTitles[position]);
        viewHolder.stepPlay.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Only positions 0 to 2 set an image here: a network image for the first and fixed
        // drawables for the next two.
        if (position == 0) {
            viewHolder.itemImage.setCenter_CROP_With_Tailor(context, imageUrl, stepSpacing, imageWidth, imageHeight);
        } else if (position == 1) {
            viewHolder.itemImage.setDrawableImg(context, context.getResources().getDrawable(R.drawable.en_course_details_step2_new));
        } else if (position == 2) {
            viewHolder.itemImage.setDrawableImg(context, context.getResources().getDrawable(R.drawable.en_course_details_step3_new));
        }
        // Example: a star count of 1 gives currentStep 2 and currentPosition 1. Positions 0 and 1
        // show their star state, position 2 shows a lock, and position 1 pulses.
        int currentPosition = currentStep - 1;
        if (currentStep < 4) {
            if (position <= currentPosition) {
                updateStepStar(viewHolder.stepStar, position);
            } else {
                viewHolder.stepStar.setImageResource(R.drawable.course_lock_state);
            }
        } else {
            logDebug("----三步都学完---");
            updateStepStar(viewHolder.stepStar, position);
        }
        if (position == currentPosition) {
            logDebug("----开启呼吸动画位置===" + position);
            startBreathAnimation(viewHolder.itemView);
        }
        viewHolder.itemView.setOnClickListener(view -> onStepItemClick(viewHolder, position, view));
    }

    @Override
    public void onBindViewHolder(@NonNull EnCourseDetailViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise only the first payload is read, and
        // it must be an Integer like the one updateStepAt sends, or the cast throws.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            refreshStepState(viewHolder, position, (Integer) payloads.get(0));
        }
    }

    @NonNull
    @Override
    public EnCourseDetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = inflater.inflate(R.layout.en_course_class_step_item, viewGroup, false);
        return new EnCourseDetailViewHolder(view);
    }

    /**
     * Not static, so its constructor can use the adapter's resolutionUtil and store imageWidth and
     * imageHeight.
     */
    class EnCourseDetailViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvStep)
        TextView stepName;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.step_star)
        ImageView stepStar;
        @BindView(R.id.class_item_view)
        RelativeLayout classItemView;
        @BindView(R.id.title_name)
        TextView titleName;
        @BindView(R.id.ivPlayFlag)
        ImageView stepPlay;

        EnCourseDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the sizing below, which reads the bound fields.
            ButterKnife.bind(this, itemView);
            // The casts assume the row layout puts the card inside a FrameLayout and its children
            // inside a RelativeLayout; any other parent throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) classItemView.getLayoutParams();
            // Sizes are given as design pixels and converted through resolutionUtil's width or
            // height method for the current screen.
            layoutParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(518.4f);

            RelativeLayout.LayoutParams stepNameParams = (RelativeLayout.LayoutParams) stepName.getLayoutParams();
            stepNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(37.44f);
            stepNameParams.topMargin = resolutionUtil.px2dp2pxHeight(37.44f);
            stepName.setTextSize(resolutionUtil.px2sp2px(31.68f));

            RelativeLayout.LayoutParams titleNameParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
            titleNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(37.44f);
            titleNameParams.topMargin = resolutionUtil.px2dp2pxHeight(7.20f);
            titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));

            RelativeLayout.LayoutParams stepStarParams = (RelativeLayout.LayoutParams) stepStar.getLayoutParams();
            stepStarParams.width = resolutionUtil.px2dp2pxWidth(67.54f);
            stepStarParams.height = resolutionUtil.px2dp2pxHeight(67.54f);
            stepStarParams.rightMargin = resolutionUtil.px2dp2pxWidth(37.44f);
            stepStarParams.topMargin = resolutionUtil.px2dp2pxWidth(70.56f);

            RelativeLayout.LayoutParams itemImageParams = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            imageWidth = resolutionUtil.px2dp2pxWidth(460.8f);
            imageHeight = resolutionUtil.px2dp2pxHeight(309.6f);
            itemImageParams.width = imageWidth;
            itemImageParams.height = imageHeight;
            itemImageParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.8f);

            RelativeLayout.LayoutParams stepPlayParams = (RelativeLayout.LayoutParams) stepPlay.getLayoutParams();
            stepPlayParams.width = resolutionUtil.px2dp2pxWidth(51.84f);
            stepPlayParams.height = resolutionUtil.px2dp2pxHeight(59.04f);
            stepPlayParams.leftMargin = resolutionUtil.px2dp2pxWidth(204.48f);
            stepPlayParams.topMargin = resolutionUtil.px2dp2pxHeight(125.28f);

        }
    }

    /**
     * Debug text goes to FeedBackUtil's save call, not to logcat.
     */
    protected void logDebug(String mess) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(mess);
    }

    private void startBreathAnimation(View view) {
        // the running animator is kept in the view's tag so it can be cancelled later
        view.setTag(ViewAnimHelper.pulseLoopSlow(view));
    }

    /**
     * Does nothing when the tag is empty or holds something other than an animator. Otherwise it
     * stops the loop and clears the tag, so refreshStepState's instanceof check can start a new
     * one, then calls scaleOnceRepeat on the view.
     */
    private void cancelBreathAnimation(View view) {
        if (view.getTag() == null) return;
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    /**
     * Replaces titles, view-only mode and the first step's image URL, then redraws every card.
     */
    public void setData(String[] mContent, boolean viewonly, DayClassEntity entity, String mUrl) {
        stepTitles = mContent;
        viewOnly = viewonly;
        imageUrl = mUrl;
        applyCourseEntity(entity);
        notifyDataSetChanged();
    }

    /**
     * Both setters write the same single field, so whichever is called last wins.
     */
    public void setOnStepClickListener(EnCourseDetailAdapter.StepClickListener listener){
        clickListener = listener;
    }

    public void setStepClickListener(StepClickListener listener) {
        clickListener = listener;
    }

    /**
     * Example: star count 0 gives currentStep 1, 2 gives 3, and 3 or more gives 4.
     */
    private void applyCourseEntity(DayClassEntity entity) {
        if (entity == null) {
            return;
        }
        courseEntity = entity;
        int curStep = entity.getStarNum();
        currentStep = curStep < 4 ? curStep + 1 : 4;
        logDebug("----mCurStep==" + currentStep);
    }

    /**
     * Runs after the press pulse ends. The view is re-enabled first, so the card stays tappable
     * even when there is no listener or the step is locked.
     */
    private void dispatchStepClick(View view, EnCourseDetailViewHolder holder, int position) {
        view.setEnabled(true);
        if (clickListener == null) {
            return;
        }
        if (viewOnly) {
            clickListener.onStepViewOnly(holder.itemView);
            return;
        }
        // Example: with currentStep 2, tapping position 2 (step 3) reports locked, while positions
        // 0 and 1 reach onItemClick.
        int step = position + 1;
        if (currentStep < step) {
            clickListener.onStepLocked(step, holder.itemView);
            return;
        }
        clickListener.onItemClick(position);
    }

    private void onStepItemClick(EnCourseDetailViewHolder holder, int position, View view) {
        // Taps that ScreenUtils flags as too quick are dropped before the view is disabled.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        // Stays disabled until dispatchStepClick runs at the end of the pulse, so taps made during
        // the pulse are ignored.
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> dispatchStepClick(view, holder, position));
    }

    /**
     * updatedStar is the stepNum from updateStepAt. Below 3 the card keeps breathing, and a loop
     * starts only if the tag has no animator, so loops are not stacked; at 3 or more the loop
     * stops. Both paths redraw the star from courseEntity.
     */
    private void refreshStepState(EnCourseDetailViewHolder holder, int position, int updatedStar) {
        logDebug("----position==" + position + "----stepNum==" + updatedStar);
        if (updatedStar < 3) {
            if (!(holder.itemView.getTag() instanceof ViewAnimator)) {
                startBreathAnimation(holder.itemView);
            }
            updateStepStar(holder.stepStar, position);
        } else {
            cancelBreathAnimation(holder.itemView);
            updateStepStar(holder.stepStar, position);
        }
    }

    /**
     * The entity counts steps from 1, so index 0 asks isHasStar(1). Before any entity is applied,
     * the star view is left unchanged.
     */
    private void updateStepStar(ImageView starView, int stepIndex) {
        if (courseEntity != null) {
            starView.setImageResource(courseEntity.isHasStar(stepIndex + 1)
                    ? R.drawable.course_class_step_star_light
                    : R.drawable.course_class_step_star_default);
        }
    }
}
