/*
 * Shows a vertical list of months, each row holding a month title and a nested grid of that
 * month's week lessons. setData replaces the list and rebinds every row. onBindViewHolder sets the
 * title, then picks a two- or three-column grid and gives it a fresh CourseWeekListAdapter. The
 * listener from setOnWeekSelectListener is copied into each nested adapter at bind time, so a
 * listener set after a row is bound reaches that row's grid only when the row is bound again.
 * MyViewHolder's constructor fixes row sizes, margins and text sizes once per holder.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * 课程月份列表
 */
public class CourseMonthEnListAdapter extends RecyclerView.Adapter<CourseMonthEnListAdapter.MyViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * Only passed on to the nested week adapters; if it is still null, they receive null.
     */
    private CourseWeekListAdapter.OnWeekSelectListener weekSelectListener;
    /**
     * Null until setData is called; getItemCount then returns zero, so RecyclerView never binds a
     * row against it.
     */
    private List<MonthClassEntity> monthList;

    public CourseMonthEnListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Taken from the application instance rather than the passed context, and used both in
        // binding and in every holder's constructor.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position lies within the list last passed to setData, because getItemCount sizes the
        // range from that list.
        MonthClassEntity entity = monthList.get(position);
        holder.monthTitle.setText(entity.getMonthName());
        //课程列表
        List<WeekClassEntity> weekClass = entity.getWeekClass();
        // A null or empty week list hides the grid. The adapter the grid had from an earlier bind
        // stays attached but is not visible.
        if (weekClass == null || weekClass.size() == 0) {
            holder.classList.setVisibility(View.GONE);
        } else {
            holder.classList.setVisibility(View.VISIBLE);
            //列表装饰
            if (holder.classList.getItemDecorationCount() != 0) {
                holder.classList.removeItemDecorationAt(0);
            }
            //根据课程数量调整显示样式
            RelativeLayout.LayoutParams classListParams = (RelativeLayout.LayoutParams) holder.classList.getLayoutParams();
            // Example: 4 weeks give 2 columns with left margin 124 and column gap 129.92 before
            // conversion. 5 weeks give 3 columns with 52 and 46.4. The row gap of 25.92 is the
            // same in both layouts.
            if (weekClass.size() <= 4) {
                // 2列
                classListParams.leftMargin = resolutionUtil.px2dp2pxWidth(124f);
                holder.classList.setLayoutManager(new GridLayoutManager(context, 2));
                holder.classList.addItemDecoration(new GridSpacingItemDecoration2(
                        resolutionUtil.px2dp2pxWidth(129.92f), resolutionUtil.px2dp2pxHeight(25.92f), 2));
            } else {
                // 3列
                classListParams.leftMargin = resolutionUtil.px2dp2pxWidth(52f);
                holder.classList.setLayoutManager(new GridLayoutManager(context, 3));
                holder.classList.addItemDecoration(new GridSpacingItemDecoration2(
                        resolutionUtil.px2dp2pxWidth(46.4f), resolutionUtil.px2dp2pxHeight(25.92f), 3));
            }
            // A new adapter is built on every bind from this month's weeks and its cycle value, so
            // no state carries over from the row's previous month.
            CourseWeekListAdapter adapter = new CourseWeekListAdapter(context, weekClass, entity.getCycle());
            holder.classList.setAdapter(adapter);
            // The listener is copied at this moment; later calls to setOnWeekSelectListener do not
            // reach this adapter.
            adapter.setOnWeekSelectListener(weekSelectListener);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.course_month_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return monthList == null ? 0 : monthList.size();
    }

    public void setData(List<MonthClassEntity> data) {
        this.monthList = data;
        // Rebinds all rows. The list is kept by reference, so later changes to it show only after
        // another notify.
        notifyDataSetChanged();
    }

    public void setOnWeekSelectListener(CourseWeekListAdapter.OnWeekSelectListener weekSelectListener) {
        this.weekSelectListener = weekSelectListener;
    }

    /**
     * This is an inner class because its constructor reads the outer adapter's resolutionUtil.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.month_title)
        TextView monthTitle;
        @BindView(R.id.class_list)
        RecyclerView classList;
        @BindView(R.id.report_title)
        TextView reportTitle;
        @BindView(R.id.report_date)
        TextView reportDate;
        @BindView(R.id.report_view)
        LinearLayout reportView;
        @BindView(R.id.report_tip_new)
        ImageView reportTipNew;
        @BindView(R.id.root_view)
        RelativeLayout rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The fields are null until this bind runs, so it must come before any of the layout
            // changes below.
            ButterKnife.bind(this, itemView);
            //view大小
            FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            rootParams.width = resolutionUtil.px2dp2pxWidth(720f);
            rootParams.height = resolutionUtil.px2dp2pxHeight(849.6f);
            //月份标题
            RelativeLayout.LayoutParams monthParams = (RelativeLayout.LayoutParams) monthTitle.getLayoutParams();
            monthParams.topMargin = resolutionUtil.px2dp2pxHeight(56.24f);
            //课程列表
            RelativeLayout.LayoutParams classParams = (RelativeLayout.LayoutParams) classList.getLayoutParams();
            classParams.topMargin = resolutionUtil.px2dp2pxHeight(61.92f);
            //底部View
            RelativeLayout.LayoutParams reportParams = (RelativeLayout.LayoutParams) reportView.getLayoutParams();
            reportParams.bottomMargin = resolutionUtil.px2dp2pxHeight(64f);
            //底部NEW图标
            RelativeLayout.LayoutParams reportTipParams = (RelativeLayout.LayoutParams) reportTipNew.getLayoutParams();
            // The icon is kept square: width and height both take the width-converted 40.32.
            reportTipParams.width = reportTipParams.height = resolutionUtil.px2dp2pxWidth(40.32f);
            reportTipParams.bottomMargin = resolutionUtil.px2dp2pxHeight(94f);
            //字号
            monthTitle.setTextSize(resolutionUtil.px2sp2px(57.6f));
            reportTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));
            reportDate.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
