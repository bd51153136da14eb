/*
 * Shows a course day's learning steps as tiles, one per title, each with an icon, a star and a
 * name. setData supplies parallel arrays of titles and icons plus the day's DayClassEntity, from
 * which updateStep derives currentStep. Tiles before currentStep show their normal icon and later
 * ones the locked icon, while the tile at currentStep-1 pulses through a ViewAnimator kept in the
 * item view's tag. refreshItem updates the step and rebinds one tile with the step number as a
 * payload, so only its animation, icon or star change. A click plays a short pulse, then calls
 * onStepClick for tiles past currentStep or onItemClick for reached ones.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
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

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class CnCourseDetailAdapter extends RecyclerView.Adapter<CnCourseDetailAdapter.CnCourseDetailViewHolder> {
    /**
     * titles sets the item count. normalIcons and lockedIcons are indexed by the same position, so
     * each needs an entry for every title index.
     */
    private String[] titles;
    private int[] normalIcons;
    private int[] lockedIcons;

    private LayoutInflater inflater;
    private Context context;
    private ResolutionUtil resolutionUtil;
    private DayClassEntity dayClassEntity;
    private boolean isReady;
    public CnCourseDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Must be called before anything shows, because until then titles is null and the list is
     * empty. A null classInfo keeps the earlier step and entity, but the arrays are still replaced
     * and every item rebinds.
     */
    public void setData(String[] titles, int[] normalIcons, int[] lockedIcons, DayClassEntity classInfo) {
        this.titles = titles;
        this.normalIcons = normalIcons;
        this.lockedIcons = lockedIcons;
        updateStep(classInfo);
        notifyDataSetChanged();
    }

    /**
     * 当前课程学习步骤
     */
    int currentStep = 0;

    /**
     * Maps the star count to a 1-based current step: 0 stars gives 1; 1 star gives 2, or 3 if
     * isFailStep2; 2 stars gives 3, or 4 if isFailStep2; 3 or more gives 4. For example, starNum 1
     * with a failed step 2 gives currentStep 3, so positions 0 to 2 show normal icons and position
     * 2 pulses.
     */
    private void updateStep(DayClassEntity classInfo) {
        if (classInfo == null) return;
        this.dayClassEntity = classInfo;
        int starNum = classInfo.getStarNum();
        if (starNum == 0) {//第一个视图
            currentStep = 1;
        } else if (starNum == 1) {//判断第二个视图闯关是否失败
            currentStep = classInfo.isFailStep2() ? 3 : 2;
        } else if (starNum == 2) {
            currentStep = classInfo.isFailStep2() ? 4 : 3;
        } else {
            currentStep = 4;
        }
        Log.d("888", "mCurStep==" + currentStep);
    }

    /**
     * Stars are numbered from 1 in DayClassEntity, so tile position 0 asks about star 1. Without
     * an entity the star image is left unchanged.
     */
    private void updateStar(ImageView starView, int index) {
        if (dayClassEntity != null) {
            starView.setImageResource(dayClassEntity.isHasStar(index + 1)
                    ? R.drawable.course_class_step_star_light : R.drawable.course_class_step_star_default);
        }
    }

    /**
     * The animator is kept in the view's tag so that clearAnimator can find and cancel it when the
     * view is rebound or refreshed.
     */
    private void setAnimatorTag(View view) {
        ViewAnimator viewAnimator = ViewAnimHelper.pulseLoopSlow(view);
        view.setTag(viewAnimator);
    }

    /**
     * Cancels a stored animator, clears the tag, and plays ViewAnimHelper.scaleOnceRepeat on the
     * view. A tag that is not a ViewAnimator is left as it is.
     */
    private void clearAnimator(View view) {
        if (view.getTag() == null) return;
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    public void setStepListener(OnStepActionListener stepListener) {
        this.stepListener = stepListener;
    }

    /**
     * Receives the step and item callbacks from StepAnimationEndListener; while it is null, clicks
     * only animate.
     */
    OnStepActionListener stepListener;

    public interface OnStepActionListener extends onItemClickListener{
        void onAllStepsDone();

        void onStepClick(int position, View view);

        void onStepAnimate(View view);
    }


    @Override
    public int getItemCount() {
        return titles != null ? titles.length : 0;
    }

    /**
     * step travels as the change payload, so the payload-aware onBindViewHolder takes the partial
     * path instead of a full rebind. updateStep runs first, so currentStep already reflects
     * classEntity during that bind.
     */
    public void refreshItem(DayClassEntity classEntity,int position,int step){
        updateStep(classEntity);
        notifyItemChanged(position,step);
    }

    @Override
    public void onBindViewHolder(@NonNull CnCourseDetailViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A recycled item view may still carry the pulse from another position, so the pulse is
        // cancelled before deciding whether this position pulses.
        clearAnimator(holder.itemView);
        holder.titleName.setText(titles[position]);
        updateStar(holder.stepStar, position);
        // With currentStep 2, positions 0 and 1 get normal icons, position 2 onward get locked
        // icons, and position 1 gets the pulse.
        holder.itemImage.setDrawableImg(context, context.getResources().getDrawable(
                position > (currentStep-1) ? lockedIcons[position] : normalIcons[position]));
        if (position == (currentStep-1)){
            setAnimatorTag(holder.itemView);
        }
        // A new listener is created on each bind, capturing this position and holder.
        holder.itemView.setOnClickListener(new StepClickListener(this,position,holder));
    }
    @Override
    public void onBindViewHolder(@NonNull CnCourseDetailViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it must be an Integer, as refreshItem sends. An
        // empty list falls back to a full bind.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else {
            applyPayload(holder,position, (int) payloads.get(0));
        }
    }
    /**
     * Steps below 3 keep or start the pulse and switch to the normal icon. Step 3 or above stops
     * the pulse and redraws the star from dayClassEntity. Step 2, for instance, unlocks the tile
     * and leaves it pulsing.
     */
    private void applyPayload(CnCourseDetailViewHolder holder, int position, int step) {
        if (step < 3){
            if (!(holder.itemView.getTag() instanceof ViewAnimator)) {
                setAnimatorTag(holder.itemView);
            }
            holder.itemImage.setDrawableImg(context, context.getResources().getDrawable(normalIcons[position]));
        }else {//清除动画，显示星级
            clearAnimator(holder.itemView);
            updateStar(holder.stepStar,position);
        }
    }

    class CnCourseDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.step_star)
        ImageView stepStar;
        @BindView(R.id.class_item_view)
        RelativeLayout classItemView;
        @BindView(R.id.title_name)
        TextView titleName;
        @BindView(R.id.title_view)
        RelativeLayout titleView;

        /**
         * The casts require classItemView to sit in a FrameLayout, and titleView and stepStar in
         * RelativeLayouts, within course_class_step_item. The star is square, with both sides
         * sized from the width scale.
         */
        CnCourseDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) classItemView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(518.4f);
            RelativeLayout.LayoutParams titleViewParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            titleViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
            titleViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(24.48f);
            RelativeLayout.LayoutParams stepStarParams = (RelativeLayout.LayoutParams) stepStar.getLayoutParams();
            stepStarParams.width = stepStarParams.height = resolutionUtil.px2dp2pxWidth(67.68f);
            stepStarParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
            titleName.setTextSize(resolutionUtil.px2sp2px(43.2f));
        }
    }

    @NonNull
    @Override
    public CnCourseDetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.course_class_step_item, viewGroup, false);
        return new CnCourseDetailViewHolder(view);
    }

    private class StepClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Rapid repeat clicks are ignored. Otherwise the view is disabled so no second click
            // can start while the pulse runs, and StepAnimationEndListener enables it again when
            // the pulse stops.
            if (ScreenUtils.isFastClick()) return;
            v.setEnabled(false);
            ViewAnimHelper.pulseSmallWithStop(v, new StepAnimationEndListener(this, v));
        }

        CnCourseDetailViewHolder holder;
        int position;
        private final CnCourseDetailAdapter adapter;

        public StepClickListener(CnCourseDetailAdapter cnCourseDetailAdapter, int position, CnCourseDetailViewHolder holder) {

            this.adapter = cnCourseDetailAdapter;
            this.position = position;
            this.holder = holder;
        }

        /**
         * Runs once the click pulse has stopped, re-enabling the clicked view before dispatching.
         */
        private class StepAnimationEndListener implements AnimationListener.Stop {
            private final StepClickListener stepClickListener;

            @Override
            public void onStop() {
                clickedView.setEnabled(true);
                //动画停止后，回调点击事件
                if (stepClickListener.adapter.stepListener != null) {
                    // currentStep is read when the animation ends, not at click time. With
                    // currentStep 2, position 2 gives 2 < 3 and calls onStepClick, while position
                    // 1 gives 2 < 2, which is false, and calls onItemClick.
                    if (adapter.currentStep < position + 1) {
                        stepClickListener.adapter.stepListener.onStepClick(position, holder.itemView);
                    } else {
                        stepClickListener.adapter.stepListener.onItemClick(position);
                    }
                }

            }

            View clickedView;

            StepAnimationEndListener(StepClickListener stepClickListener, View clickedView) {
                this.stepClickListener = stepClickListener;
                this.clickedView = clickedView;
            }
        }
    }
}
