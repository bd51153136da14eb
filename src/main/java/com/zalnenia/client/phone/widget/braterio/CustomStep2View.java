/*
 * Lets the user pick a weekly study schedule from two horizontal snapping lists, days per week (3
 * to 7) and lessons per day (1 to 3), and shows how many weeks the plan's lesson count takes plus
 * a date derived from it. setInfo seeds both lists and the two limits from a PlanPreEntity. After
 * that, each scroll that settles maps the centred item to a new limit and redraws the summary
 * texts. The week count and the dates come from the shared weekLimit, dayLimit and mPlanPreEntity,
 * so setInfo must run before any of the text or date methods.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.growth.custom.adapter.GrowthCustomizedCountAdapter;
import com.zalnenia.client.phone.parent.widget.growthplan.UpArrowView;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

public class CustomStep2View extends ConstraintLayout {
    /**
     * Labels for the week list; position p stands for p + 3 days per week, the offset used by the
     * scroll listener and by setInfo.
     */
    private final String[] data1 = new String[]{"3天", "4天", "5天", "6天", "7天"};
    /**
     * Labels for the day list; position p stands for p + 1 lessons per day.
     */
    private final String[] data2 = new String[]{"1节", "2节", "3节"};
    /**
     * Backs weekPager, while adapter2 backs dayPager; both receive their labels and level only in
     * setInfo.
     */
    private GrowthCustomizedCountAdapter adapter1;
    private GrowthCustomizedCountAdapter adapter2;
    @BindView(R.id.weekTitle)
    TextView weekTitle;
    @BindView(R.id.weekPager)
    RecyclerView weekPager;
    @BindView(R.id.dayTitle)
    TextView dayTitle;
    @BindView(R.id.dayPager)
    RecyclerView dayPager;
    @BindView(R.id.upArrowView1)
    UpArrowView upArrowView1;
    @BindView(R.id.upArrowView2)
    UpArrowView upArrowView2;
    @BindView(R.id.dayLessons)
    TextView dayLessons;
    @BindView(R.id.studyWeeks)
    TextView studyWeeks;
    @BindView(R.id.studyEndDate)
    TextView studyEndDate;
    /**
     * Lessons per day (1 to 3 when set from the list) and days per week (3 to 7); their product is
     * the lessons done per week in every duration formula below.
     */
    private int dayLimit;
    private int weekLimit;
    /**
     * Supplies the lesson count, start date and level colour; it stays null until setInfo, so
     * setWeekAndDay and the date and week getters need setInfo first.
     */
    private PlanPreEntity mPlanPreEntity;

    public CustomStep2View(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomStep2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomStep2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view, binds the fields, then scales text sizes, view sizes and
     * margins through ResolutionUtil; pads and pad mode get smaller top gaps above the day title
     * (20 instead of 30) and the summary (29 instead of 39).
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater.from(getContext()).inflate(R.layout.growth_custom_step_two_view, this);
        // Binding must follow inflation, since the views it looks up exist only once the layout is
        // attached to this.
        ButterKnife.bind(this, this);
        weekTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        dayTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        dayLessons.setTextSize(resolutionUtil.px2sp2pxNew(12));
        studyWeeks.setTextSize(resolutionUtil.px2sp2pxNew(18));
        studyEndDate.setTextSize(resolutionUtil.px2sp2pxNew(18));
        ((ConstraintLayout.LayoutParams) weekTitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(15);

        MarginLayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) weekPager.getLayoutParams();
        layoutParams3.width = resolutionUtil.px2dp2pxWidthNew(254);
        layoutParams3.height = resolutionUtil.px2dp2pxHeightNew(44);
        layoutParams3.topMargin = resolutionUtil.px2dp2pxHeightNew(7);

        ((ConstraintLayout.LayoutParams) dayTitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew((SysUtil.isPad(getContext())||ZalneNiaApplication.isPadMode())?20:30);

        MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) dayPager.getLayoutParams();
        layoutParams2.width = resolutionUtil.px2dp2pxWidthNew(254);
        layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(44);
        layoutParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(7);

        MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) upArrowView1.getLayoutParams();
        MarginLayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) upArrowView2.getLayoutParams();
        // The chained assignment gives both arrows the same scaled 6 by 7 size.
        layoutParams.width = layoutParams1.width = resolutionUtil.px2dp2pxWidthNew(6);
        layoutParams.height = layoutParams1.height = resolutionUtil.px2dp2pxHeightNew(7);

        ((ConstraintLayout.LayoutParams) dayLessons.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(8);
        ((ConstraintLayout.LayoutParams) studyWeeks.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew((SysUtil.isPad(getContext())||ZalneNiaApplication.isPadMode())?29:39);
        ((ConstraintLayout.LayoutParams) studyEndDate.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(15);

        upArrowView1.setArrowColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
        upArrowView2.setArrowColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));

        adapter1 = new GrowthCustomizedCountAdapter(getContext());
        weekPager.setAdapter(adapter1);
        adapter2 = new GrowthCustomizedCountAdapter(getContext());
        dayPager.setAdapter(adapter2);
        // Each list gets its own layout manager and snap helper, because a RecyclerView keeps one
        // of each and each listener below queries the pair that belongs to its own list.
        final LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        weekPager.setLayoutManager(layoutManager1);
        dayPager.setLayoutManager(layoutManager2);
        final LinearSnapHelper snapHelper1 = new LinearSnapHelper();
        final LinearSnapHelper snapHelper2 = new LinearSnapHelper();
        snapHelper1.attachToRecyclerView(weekPager);
        snapHelper2.attachToRecyclerView(dayPager);

        // 留出左右内边距，使首尾项也能吸附到中间
        weekPager.setPadding(resolutionUtil.px2dp2pxWidthNew(254) / 2 - resolutionUtil.px2dp2pxWidthNew(254) / 5 / 2, 0, resolutionUtil.px2dp2pxWidthNew(254) / 2 - resolutionUtil.px2dp2pxWidthNew(254) / 5 / 2, 0);
        // For a 254 px width the padding on each side is 127 - 25 = 102, which leaves a centre gap
        // one fifth of the width wide; turning off clipping lets neighbouring items still draw
        // inside the padding.
        weekPager.setClipToPadding(false);

        // A third of the width on each side (84 of 254) leaves a middle third for the centred
        // item.
        dayPager.setPadding(resolutionUtil.px2dp2pxWidthNew(254) / 3, 0, resolutionUtil.px2dp2pxWidthNew(254) / 3, 0);
        dayPager.setClipToPadding(false);

        weekPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only when scrolling settles means a fling is read once, after the snap
                // helper has brought an item to the centre, rather than on every intermediate
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper1.findSnapView(layoutManager1); // 找到吸附的view
                    if (centerView != null) {
                        // 获取 Adapter 中选中项的位置
                        int selectedPosition = layoutManager1.getPosition(centerView);
                        // 处理选中的项
                        Log.d("RecyclerView", "Selected position: " + selectedPosition);
                        adapter1.setSelectedIndex(selectedPosition);
                        // Position 0 is "3天", so days per week is the position plus 3; for
                        // example, position 2 gives 5.
                        weekLimit = selectedPosition + 3;
                        setWeekAndDay();
                    }
                }
            }
        });
        dayPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper2.findSnapView(layoutManager2); // 找到吸附的view
                    if (centerView != null) {
                        // 获取 Adapter 中选中项的位置
                        int selectedPosition = layoutManager2.getPosition(centerView);
                        // 处理选中的项
                        Log.d("RecyclerView", "Selected position: " + selectedPosition);
                        adapter2.setSelectedIndex(selectedPosition);
                        // Position 0 is "1节", so lessons per day is the position plus 1; the hint
                        // changes before the totals are redrawn.
                        dayLimit = selectedPosition + 1;
                        setDayLessons(dayLimit);
                        setWeekAndDay();
                    }
                }
            }
        });
    }

    /**
     * Maps 1, 2 and 3 lessons per day to fixed episode-count hints; any other value leaves the
     * previous hint in place.
     */
    private void setDayLessons(int i) {
        if (i == 1) {
            dayLessons.setText("（约2-3集）");
        } else if (i == 2) {
            dayLessons.setText("（约4-6集）");
        } else if (i == 3) {
            dayLessons.setText("（约6-9集）");
        }
    }

    /**
     * Both summaries put the number inside a font tag coloured by the plan level and render it
     * with Html.fromHtml; the week count comes from getTotalWeek and the date from getEndDate.
     */
    private void setWeekAndDay() {
        studyWeeks.setText(Html.fromHtml("完成该目标共需学习  <font color='" + TodayRecommendUtil.getLevelColor(mPlanPreEntity.getLevel()) + "'>" + getTotalWeek()
                + "</font> 周"));
        studyEndDate.setText(Html.fromHtml("最快 <font color='" + TodayRecommendUtil.getLevelColor(mPlanPreEntity.getLevel()) + "'>" + getEndDate()
                + "</font> 可达成学习目标！"));
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public String getEndDate() {
        // Division runs before the multiplication, so the day offset is the ceiling of fractional
        // weeks times 7: 100 lessons at 3 per day on 7 days gives 100 / 21 * 7 = 33.3, hence 34
        // days rather than 5 whole weeks of 35.
        return DateUtils.getDate(mPlanPreEntity.getCurrentDate(), (int) Math.ceil((double) mPlanPreEntity.getLessonCount() / (dayLimit * weekLimit) * 7));
    }

    public String getPlanDate() {
        // Passes the same day offset as getEndDate, together with the plan's current date, to
        // DateUtils.getPlanDate.
        return DateUtils.getPlanDate(mPlanPreEntity.getCurrentDate(), (int) Math.ceil((double) mPlanPreEntity.getLessonCount() / (dayLimit * weekLimit) * 7));
    }

    public int getTotalWeek() {
        // Partial weeks round up: 100 lessons at 2 per day on 5 days gives 100 / 10 = 10 weeks,
        // and at 3 on 7 gives 4.76, hence 5. If either limit is 0, the double quotient is infinite
        // (or NaN for 0 lessons) and the cast gives Integer.MAX_VALUE (or 0).
        return (int) Math.ceil((double) mPlanPreEntity.getLessonCount() / (dayLimit * weekLimit));
    }

    public int getWeekLimit() {
        return weekLimit;
    }

    /**
     * Loads the level and labels into both adapters, takes the stored limits, then scrolls to and
     * highlights the matching positions; those positions exist only if the entity's week day is 3
     * to 7 and its day limit 1 to 3.
     */
    public void setInfo(PlanPreEntity mPlanPreEntity) {
        adapter1.setCountData(mPlanPreEntity.getLevel(), data1);
        adapter2.setCountData(mPlanPreEntity.getLevel(), data2);
        this.mPlanPreEntity = mPlanPreEntity;
        weekLimit = mPlanPreEntity.getWeekDay();
        dayLimit = this.mPlanPreEntity.getDayLimit();
        // scrollToPosition only jumps the item into view; the highlight comes from
        // setSelectedIndex just after, and both texts are drawn last, once every field is set.
        weekPager.scrollToPosition(this.mPlanPreEntity.getWeekDay() - 3);
        dayPager.scrollToPosition(this.mPlanPreEntity.getDayLimit() - 1);
        adapter1.setSelectedIndex(this.mPlanPreEntity.getWeekDay() - 3);
        adapter2.setSelectedIndex(this.mPlanPreEntity.getDayLimit() - 1);
        setDayLessons(this.mPlanPreEntity.getDayLimit());
        setWeekAndDay();
    }
}
