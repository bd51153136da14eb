/*
 * Lists the weeks of one month as round thumbnails, each captioned with its week number. Each
 * MyViewHolder constructor scales its views through ResolutionUtil and writes the image side into
 * the adapter-wide imageSize. onBindViewHolder then passes that size to the image loader. A click
 * that passes the fast-click guard reports this adapter's monthIndex and the tapped week to the
 * listener set through setOnWeekSelectListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class CourseWeekListAdapter extends RecyclerView.Adapter<CourseWeekListAdapter.MyViewHolder> {

    /**
     * Held by reference; a null list yields zero rows in getItemCount.
     */
    private List<WeekClassEntity> weekClasses;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private int imageSize;
    /**
     * Fixed at construction and echoed in every week callback, so one listener can tell apart rows
     * from several month lists.
     */
    private int monthIndex;

    public CourseWeekListAdapter(Context context, List<WeekClassEntity> weekClasses, int monthIndex) {

        this.weekClasses = weekClasses;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.monthIndex = monthIndex;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.class_image)
        ImageLoadView classImage;
        @BindView(R.id.class_title)
        TextView classTitle;
        @BindView(R.id.item_cardview)
        CardView itemCardView;
        @BindView(R.id.root_view)
        RelativeLayout rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // This cast requires root_view's parent to be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(178.24f);
            params.topMargin = resolutionUtil.px2dp2pxHeight(20);

            FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) classImage.getLayoutParams();
            // Holders are created before they are bound, so imageSize is set by the time
            // onBindViewHolder reads it. Every holder writes the same value.
            imageSize = resolutionUtil.px2dp2pxWidth(150);
            imgParams.width = imgParams.height = imageSize;

            classTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

            // half the image size makes the card a circle
            itemCardView.setRadius(imageSize/2);
        }
    }

    @Override
    public int getItemCount() {
        return weekClasses == null ? 0 : weekClasses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The entity is captured by the click listener created below. A new listener is attached
        // on each bind, so recycled rows act on their current week.
        final WeekClassEntity weekClass = weekClasses.get(position);
        holder.classImage.setCourseWeekImg(context,weekClass.getWeekImg(),imageSize,imageSize);
        // The caption wraps the month week number, for example 3 becomes "第3周".
        holder.classTitle.setText("第" + weekClass.getMonthWeekNum()+"周");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isFastClick returns true, the click is dropped before reaching the
                // listener.
                if (ScreenUtils.isFastClick()) {
                    return ;
                }

                // With no listener set, a click that passes the guard does nothing.
                if (onWeekSelectListener != null) {
                    onWeekSelectListener.onWeekSelected(monthIndex, weekClass);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = inflater.inflate(R.layout.course_week_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }


    /**
     * Null until setOnWeekSelectListener is called. Clicks read the current value, so replacing it
     * takes effect for rows that are already bound.
     */
    private OnWeekSelectListener onWeekSelectListener;

    public void setOnWeekSelectListener(OnWeekSelectListener listener) {
        this.onWeekSelectListener = listener;
    }

    public interface OnWeekSelectListener {
        void onMonthSelected(MonthClassEntity monthClass);
        void onWeekSelected(int monthIndex, WeekClassEntity weekClass);
    }
}
