/*
 * Shows a list of course cycles, each row with a title, a nested grid of week lessons and a report
 * area at the bottom. setData replaces the list and rebinds all rows. onBindViewHolder sets the
 * title from the cycle name, styles the report area according to isRightDate, routes report clicks
 * to onMonthSelected and builds the week grid with its own CourseWeekListAdapter. The single
 * listener field serves two paths: report clicks read it when the click happens, while the nested
 * week adapters receive a copy at bind time.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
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
public class CourseMonthListAdapter extends RecyclerView.Adapter<CourseMonthListAdapter.MyViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * Read at click time by the report area but copied into the week adapters at bind time. Null
     * turns report clicks into no-ops.
     */
    private CourseWeekListAdapter.OnWeekSelectListener weekSelectListener;
    /**
     * Null before setData; getItemCount returns zero in that state, so no row is bound.
     */
    private List<MonthClassEntity> monthList;

    public CourseMonthListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // This is final so the click listener below captures this row's own entity.
        final MonthClassEntity entity = monthList.get(position);
        //月份标题
        holder.monthTitle.setText(entity.getCycleName());
        //底部View
        if (!entity.isRightDate()) {
            holder.reportTitle.setTextColor(Color.parseColor("#999999"));
            holder.reportDate.setTextColor(Color.parseColor("#999999"));
            holder.reportDate.setVisibility(View.VISIBLE);
            String rptDate = entity.getRptDate();
            // "敬请期待" is shown unchanged; any other value gets "生成" appended. For example, rptDate
            // "X" is shown as "X生成".
            holder.reportDate.setText("敬请期待".equals(rptDate) ? "敬请期待" : rptDate + "生成");
            holder.reportTipNew.setVisibility(View.GONE);
        } else {
            holder.reportDate.setVisibility(View.GONE);
            holder.reportTitle.setTextColor(Color.parseColor("#333333"));
            // The NEW icon appears only when getInitReport() is exactly 1; any other value hides
            // it.
            holder.reportTipNew.setVisibility(entity.getInitReport() == 1 ? View.VISIBLE : View.GONE);
        }
        // Each bind replaces the previous click listener, so a recycled row reports only its
        // current entity.
        holder.reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weekSelectListener != null) {
                    weekSelectListener.onMonthSelected(entity);
                }
            }
        });
        //课程列表
        List<WeekClassEntity> weekClass = entity.getWeekClass();
        // A null or empty week list hides the grid, and any adapter left from an earlier bind
        // stays hidden with it.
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
            // Up to 4 weeks use 2 columns, with left margin 124 and gap 129.92 before conversion.
            // From 5 weeks on, 3 columns use 52 and 46.4, and both layouts keep a row gap of
            // 25.92.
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
            // A fresh adapter is built per bind from this cycle's weeks and its cycle value.
            CourseWeekListAdapter adapter = new CourseWeekListAdapter(context, weekClass, entity.getCycle());
            holder.classList.setAdapter(adapter);
            // The listener value is taken now, so a later setOnWeekSelectListener affects this
            // grid only after it is bound again.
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
        // The list is stored by reference; changes made to it later show only after another
        // notify.
        notifyDataSetChanged();
    }

    public void setOnWeekSelectListener(CourseWeekListAdapter.OnWeekSelectListener weekSelectListener) {
        this.weekSelectListener = weekSelectListener;
    }

    /**
     * This is an inner class so its constructor can use the adapter's resolutionUtil.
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
            // The fields are filled here, so all layout changes must follow this call.
            ButterKnife.bind(this, itemView);
            //view大小
            FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            rootParams.width = resolutionUtil.px2dp2pxWidth(720f);
            rootParams.height = resolutionUtil.px2dp2pxHeight(849.6f);
            //月份标题
            RelativeLayout.LayoutParams monthParams = (RelativeLayout.LayoutParams) monthTitle.getLayoutParams();
            monthParams.topMargin = resolutionUtil.px2dp2pxHeight(66.24f);
            //课程列表
            RelativeLayout.LayoutParams classParams = (RelativeLayout.LayoutParams) classList.getLayoutParams();
            classParams.topMargin = resolutionUtil.px2dp2pxHeight(61.92f);
            //底部View
            RelativeLayout.LayoutParams reportParams = (RelativeLayout.LayoutParams) reportView.getLayoutParams();
            reportParams.bottomMargin = resolutionUtil.px2dp2pxHeight(64f);
            //底部NEW图标
            RelativeLayout.LayoutParams reportTipParams = (RelativeLayout.LayoutParams) reportTipNew.getLayoutParams();
            // Width and height share one width-converted value, so the icon stays square.
            reportTipParams.width = reportTipParams.height = resolutionUtil.px2dp2pxWidth(40.32f);
            reportTipParams.bottomMargin = resolutionUtil.px2dp2pxHeight(94f);
            //字号
            monthTitle.setTextSize(resolutionUtil.px2sp2px(57.6f));
            reportTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));
            reportDate.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
