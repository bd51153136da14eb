/*
 * Shows one class's steps as image tiles, each drawn locked or unlocked, with a lit or plain star
 * and a name. setClassEntity derives the reached step from the class's star count, setCurrentStep
 * and setFinished override that state, and each of them redraws every tile. Taps go through
 * StepItemClickListener; when its pulse ends, AnimationStopListener reads the package-visible
 * currentStep, freeMode, finished and stepListener fields to decide which StepListener callback to
 * fire.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class CourseClassStepAdapter extends RecyclerView.Adapter<CourseClassStepAdapter.MyViewHolder> {

    private final LayoutInflater inflater;
    private final ResolutionUtil resolution ;
    /**
     * The three arrays are indexed by the same position; lockedImages sets the tile count, so the
     * other two must be at least as long.
     */
    private int[] stepNames,lockedImages,unlockedImages;
    private DayClassEntity classEntity;
    private FrameLayout.LayoutParams classItemLayoutParams;
    private Context context;
    boolean finished;
    /**
     * 1-based number of the furthest reached step; step n sits at position n-1.
     */
    int currentStep = 1;
    /**
     * Free mode draws every tile locked and sends every tap to onLockedClick.
     */
    boolean freeMode;
    StepListener stepListener;

    public CourseClassStepAdapter(Context context, int[] lockedImages,int[] unlockedImages,int[] stepNames, boolean freeMode) {
        this.context = context;
        this.lockedImages = lockedImages;
        this.unlockedImages = unlockedImages;
        this.stepNames = stepNames;
        this.freeMode = freeMode;
        this.inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return lockedImages == null ? 0 : lockedImages.length;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Example: with currentStep 2, position 1 (step 2) is drawn unlocked and position 2 (step
        // 3) locked, since 2 < 3.
        if (freeMode || currentStep < position + 1) {
            holder.titleName.setTextColor(Color.parseColor("#999999"));
            holder.itemImage.setDrawableImg(context, context.getResources().getDrawable(lockedImages[position]));
        } else {
            holder.titleName.setTextColor(Color.parseColor("#333333"));
            holder.itemImage.setDrawableImg(context, context.getResources().getDrawable(unlockedImages[position]));
        }

        // classEntity must be set before the first bind; isHasStar takes the 1-based step number.
        if (classEntity.isHasStar(position + 1)) {
            holder.stepStar.setImageResource(R.drawable.course_class_step_star_light);
        } else {
            holder.stepStar.setImageResource(R.drawable.course_class_step_star_default);
        }

        holder.titleName.setText(stepNames[position]);
        // A new listener per bind keeps the tapped holder and position for the pulse callback.
        holder.itemView.setOnClickListener(new StepItemClickListener(this, holder, position));

        // Binding the last step sets a right margin on this holder's params; other steps clear it.
        FrameLayout.LayoutParams itemLayoutParams = (FrameLayout.LayoutParams) holder.classItemView.getLayoutParams();
        itemLayoutParams.rightMargin = position == lockedImages.length -1 ? resolution.px2dp2pxWidth(40f) : 0;
        // Setting the params again makes the view lay out with the new margin.
        holder.classItemView.setLayoutParams(itemLayoutParams);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.course_class_step_item,parent,false);
        return new MyViewHolder(view);
    }

    public void setClassEntity(DayClassEntity classEntity) {
        this.classEntity = classEntity;
        // Star count picks the reached step: 0 gives 1, 1 gives 3 if step 2 failed and 2
        // otherwise, and any other count gives 3.
        if (classEntity.getStarNum() == 1) {
            currentStep =  classEntity.isFailStep2() ? 3 : 2;
        } else if (classEntity.getStarNum() == 0){
            currentStep = 1;
        } else {
            currentStep = 3;
        }
        notifyDataSetChanged();
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        notifyDataSetChanged();
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.step_star)
        ImageView stepStar;
        @BindView(R.id.title_name)
        TextView titleName;
        @BindView(R.id.title_view)
        RelativeLayout titleView;
        @BindView(R.id.class_item_view)
        RelativeLayout classItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The shared field ends up holding the params of the last holder created; each
            // holder's own params are sized through it here.
            classItemLayoutParams = (FrameLayout.LayoutParams) classItemView.getLayoutParams();
            classItemLayoutParams.width = classItemLayoutParams.height = resolution.px2dp2pxWidth(518.4f);
            classItemLayoutParams.leftMargin = resolution.px2dp2pxWidth(40f);

            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            titleLayoutParams.leftMargin = resolution.px2dp2pxWidth(43.2f);
            titleLayoutParams.bottomMargin = resolution.px2dp2pxHeight(24.48f);

            RelativeLayout.LayoutParams starLayoutParams = (RelativeLayout.LayoutParams) stepStar.getLayoutParams();
            starLayoutParams.width = starLayoutParams.height = resolution.px2dp2pxWidth(67.68f);
            starLayoutParams.leftMargin = resolution.px2dp2pxWidth(14.4f);
            titleName.setTextSize(resolution.px2sp2px(43.2f));
        }
    }

    /**
     * Callbacks fired by AnimationStopListener: onStepClick with the 1-based step for a step not
     * yet reached, onItemClick or onFinished for a reached one, and onLockedClick in free mode.
     */
    public interface StepListener extends onItemClickListener{
        void onStepClick(int position, View v);
        void onFinished();
        void onLockedClick(View view);
    }

    /**
     * With no listener set, taps only pulse and toggle the tile's enabled state.
     */
    public void setStepListener(StepListener stepListener) {
        this.stepListener = stepListener;
    }
}
