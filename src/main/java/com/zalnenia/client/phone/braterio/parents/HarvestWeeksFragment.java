/*
 * Shows one month of growth records as a vertical list of weekly sections, and keeps the adapter's
 * week picker in step with that list. setMonth fetches the week ranges of the chosen month in the
 * current year. For the current month it flags the week that holds today; in every case it asks
 * ParentTreePresenter for one week's data, and onTimeClick does the same for a tapped week.
 * onHarvestWeeks stores the result, rebuilds the rows through buildWeekEntities and reports a
 * phase color. initViews must run first because it creates the adapter and presenter these steps
 * use.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.util.Log;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.braterio.parents.ParentTreePresenter;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WeeksRvAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.reward.WeekEntity;
import com.zalnenia.client.phone.utils.DateUtils2;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.HarvestWeeksTimeEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import braterio.BrateRioCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:成长记录的周列表
 */
public class HarvestWeeksFragment extends BaseLazyFragment implements BrateRioCallback, WeeksRvAdapter.TimeClickListener
{

    private ResolutionUtil resolutionUtil8;
    @BindView(R.id.weeks_rv)
    RecyclerView weeksRv;
    private ParentTreePresenter presenter;
    private WeeksRvAdapter adapter;
    private ParentsListEntity parentsList;
    /**
     * menuState is passed into the head row of every list this class builds.
     */
    private ParentTreeMenuStateEntity menuState;
    /**
     * Month currently shown, set through setMonth; it is the title prefix in getFinalTitle and is
     * passed to the adapter with the week ranges.
     */
    private int month;
    /**
     * Last non-null week data from onHarvestWeeks; it is set to null when the current month has no
     * weeks, and getHarvestWeekListEntity returns it.
     */
    private HarvestWeeksDataEntity weeksData;
    /**
     * Bounds of today's week, filled only after the current month is fetched and emptied when any
     * other month is fetched; isCurrentWeekInMonth compares tapped weeks against them.
     */
    private String currentWeekStart;
    private String currentWeekEnd;
    /**
     * Week ranges of the fetched month as the server returned them; the thisWeek flag on each
     * entry marks the selected week.
     */
    private List<HarvestWeeksTimeEntity> weekTimes;
    /**
     * Must be set before onHarvestWeeks runs, because that method calls it without a null check.
     */
    private OnPhaseColorListener colorListener;
    private int phaseNo;

    /**
     * Turns week data into the adapter's rows. Null data yields only a head row flagged as empty.
     * When dramas and records are both null, the rows are head, progress and an animation row
     * flagged false. Otherwise the rows are head, progress, an animation row flagged true and a
     * record title. Each record then adds a time row, flagged on the first record, followed by one
     * row per drama, and a bottom row closes the list. Two records with three and one dramas give
     * 4 + (1+3) + (1+1) + 1 = 11 rows.
     */
    private List<WeekEntity> buildWeekEntities(HarvestWeeksDataEntity harvestWeeksDataEntity)
    {
        List<WeekEntity> weeksTempList = new ArrayList<>();
        if (harvestWeeksDataEntity == null)
        {
            weeksTempList.add(WeekEntity.createHeadWeekEntity(menuState, null, null, true));
            return weeksTempList;
        }
        weeksTempList.add(WeekEntity.createHeadWeekEntity(menuState, harvestWeeksDataEntity.getWeeks(), harvestWeeksDataEntity.getPhases(), false));
        if (harvestWeeksDataEntity.getDramas() == null && harvestWeeksDataEntity.getRecords() == null)
        {
            weeksTempList.add(WeekEntity.createProgressWeekEntity(harvestWeeksDataEntity.getPhases()));
            weeksTempList.add(WeekEntity.createAnimationWeekEntity(false, harvestWeeksDataEntity.getDramas()));
            return weeksTempList;
        }
        weeksTempList.add(WeekEntity.createProgressWeekEntity(harvestWeeksDataEntity.getPhases()));
        weeksTempList.add(WeekEntity.createAnimationWeekEntity(true, harvestWeeksDataEntity.getDramas()));
        weeksTempList.add(WeekEntity.createRecordTitleWeekEntity());
        List<HarvestWeeksDataEntity.RecordsBean> recordsBeans = harvestWeeksDataEntity.getRecords();
        for (int i = 0; recordsBeans != null && i < recordsBeans.size(); i++)
        {
            HarvestWeeksDataEntity.RecordsBean recordsBean = recordsBeans.get(i);
            weeksTempList.add(WeekEntity.createRecordDetailWeekTimeEntity(i == 0, recordsBean.getDramaCount(), recordsBean.getDuration(), recordsBean.getTime()));
            List<HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean> dramaDTOSList = recordsBean.getDramaDTOS();
            // Each record must carry a drama list, even an empty one, since its size is read
            // directly.
            for (int j = 0; j < dramaDTOSList.size(); j++)
            {
                weeksTempList.add(WeekEntity.createRecordDetailWeekEntity(dramaDTOSList.get(j)));
            }
        }
        weeksTempList.add(WeekEntity.createRecordBottomWeekEntity());
        return weeksTempList;
    }

    /**
     * Builds the month number, then the month character, then at most the first three characters
     * of the week title. For example, month 7 with title "abcdef" gives "7月abc". A null or empty
     * title gives only "7月".
     */
    private String getFinalTitle(String realTitle)
    {
        saveLocalLog("---getFinalTitle--title: " + TextUtil.renderString(realTitle));
        String tempTitle = realTitle;
        if (TextUtil.isEmpty(realTitle)) {
            tempTitle = "";
        } else if (realTitle.length() > 3) {
            tempTitle = realTitle.substring(0, 3);
        }
        String tempStr = month + "月" + tempTitle;
        saveLocalLog("---getFinalTitle--tempStr: " + tempStr);
        return tempStr;
    }

    /**
     * The selected week is the first entry flagged thisWeek, and its title becomes the data's
     * title. If no entry is flagged, the first week of the month is used instead. With no week
     * ranges, or with null data, weeksData is returned as is, possibly null.
     */
    public HarvestWeeksDataEntity getHarvestWeekListEntity()
    {
        saveLocalLog("---getHarvestWeekListEntity--harvestWeeksDataEntity==null : " + (weeksData == null));
        if (null != weekTimes && weekTimes.size() > 0)
        {
            int tempIndex = -1;
            for (int i = 0; i < weekTimes.size(); i++)
            {
                HarvestWeeksTimeEntity temp = weekTimes.get(i);
                if (temp.getThisWeek())
                {
                    tempIndex = i;
                    if (null != weeksData)
                    {
                        weeksData.setTitle(getFinalTitle(temp.getTitle()));
                    }
                    saveLocalLog("---getHarvestWeekListEntity--tempIndex==11=== : " + tempIndex);
                    return weeksData; //工具类已定位到当前本周
                }
            }
            saveLocalLog("---getHarvestWeekListEntity--tempIndex==22== : " + tempIndex);
            //工具类为定位到本周，可以设置标题日期为该月第一周
            HarvestWeeksTimeEntity temp = weekTimes.get(0);
            if (null != weeksData)
            {
                weeksData.setTitle(getFinalTitle(temp.getTitle()));
            }
        }
        return weeksData;
    }

    public WeeksRvAdapter getAdapter()
    {
        return adapter;
    }

    public void setParentsData(ParentsListEntity parentsData, ParentTreeMenuStateEntity menuState)
    {
        this.parentsList = parentsData;
        this.menuState = menuState;
    }


    /**
     * The week ranges load asynchronously, so the list changes only after the request answers; any
     * open week popup on the adapter is closed right away.
     */
    public void setMonth(int month)
    {
        this.month = month;
        requestTimeData(month);
        if (null != adapter)
        {
            adapter.dismissWeeksPopup();
        }
    }

    @Override
    public void showLoading()
    {

    }

    public void setColorListener(OnPhaseColorListener colorListener)
    {
        this.colorListener = colorListener;
    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void onParentsList(ParentsListEntity parentsListEntity)
    {

    }

    @Override
    public void onParentTreeMenu(ParentTreeMenuStateEntity parentTreeMenuStateEntity)
    {

    }

    @Override
    public void onIntroduction(IntroductionEntity introductionEntity)
    {

    }

    @Override
    public void onInteractiveList(HttpListResult<InteractiveEntity> interactiveEntityHttpListResult)
    {

    }

    @Override
    public void onAnimationList(HttpListResult<AnimationEntity> animationEntityHttpListResult)
    {

    }

    /**
     * Receives one week's data for this fragment, which was registered as the presenter's callback
     * in initViews.
     */
    @Override
    public void onHarvestWeeks(HarvestWeeksDataEntity harvestWeeksDataEntity)
    {
        // A null result is ignored, so the list keeps showing the previous week.
        if (harvestWeeksDataEntity == null)
        {
            return;
        }
        weeksData = harvestWeeksDataEntity;
        if (null != weekTimes)
        {
            // The adapter gets the current week ranges and month before its rows are replaced.
            adapter.setTimeEntities(0, weekTimes, month);
        }
        List<WeekEntity> weeksList = buildWeekEntities(harvestWeeksDataEntity);
        adapter.setNewData(weeksList);
        List<HarvestWeeksDataEntity.PhasesBean> phasesBeanList = harvestWeeksDataEntity.getPhases();
        // With no phases, the fixed default color is reported; otherwise the first phase's color
        // is reported.
        if (phasesBeanList == null || phasesBeanList.size() == 0)
        {
            colorListener.onPhaseColorChanged("#83cb74");
        } else
        {
            String colorRes = phasesBeanList.get(0).getColor();
            colorListener.onPhaseColorChanged(colorRes);
        }
    }

    @Override
    public void onHarvestLevels(HarvestLevelListEntity harvestLevelListEntity)
    {

    }

    @Override
    public void onGoldCoin(BrateRioGoldCoinEntity goldCoinEntity)
    {

    }

    @Override
    public void onShareState(ShareStateEntity shareStateEntity)
    {

    }

    /**
     * Binds the views and creates the presenter with this fragment as its callback. It then sets
     * up a vertical list backed by a new WeeksRvAdapter.
     */
    @Override
    protected void initViews()
    {
        ButterKnife.bind(this, rootView);
        presenter = new ParentTreePresenter(this);
        resolutionUtil8 = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        weeksRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WeeksRvAdapter(getContext());
        weeksRv.setAdapter(adapter);
        // With a view cache size of zero, rows scrolled off screen are not kept bound, so they are
        // rebound from the recycled pool when they come back.
        weeksRv.setItemViewCacheSize(0);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) weeksRv.getLayoutParams();
        // The adapter sends week taps back to onTimeClick through this listener.
        adapter.setTimeListener(this);
    }
    /**
     * 描述: 判断当前点击的时间是否是本周
     */
    private boolean isCurrentWeekInMonth(String startTime, String endTime)
    {
        // Both bounds are null until a month has been fetched, so a tap before then never counts
        // as the current week.
        if (this.currentWeekStart!= null && this.currentWeekEnd!= null)
        {
            boolean isCurrentWeek = this.currentWeekStart.equals(startTime) && this.currentWeekEnd.equals(endTime);
            saveLocalLog("---isCurrentWeekInMonth---isCurrentWeek: " + isCurrentWeek);
            return isCurrentWeek;
        }
        return false;
    }

    /**
     * Sets thisWeek on every entry whose start and end both equal the given range and clears it on
     * all others, so the selection moves instead of adding up.
     */
    private void markThisWeek(String mFromStartTime, String mFromEndTime)
    {
        if (null != weekTimes && weekTimes.size() > 0)
        {
            for (HarvestWeeksTimeEntity temp : weekTimes)
            {
                if (temp.getStartTime().equals(mFromStartTime) && temp.getEndTime().equals(mFromEndTime))
                {
                    temp.setThisWeek(true);
                } else
                {
                    temp.setThisWeek(false);
                }
            }
        }
    }

    /**
     * The tapped week becomes the selected one. The adapter learns whether it is today's week, and
     * the presenter is asked for that week's data.
     */
    @Override
    public void onTimeClick(HarvestWeeksTimeEntity timeEntity)
    {
        String startTime = timeEntity.getStartTime();
        String endTime = timeEntity.getEndTime();
        //标记为当前时间
        markThisWeek(startTime, endTime);
        if(null != adapter) adapter.setToday(isCurrentWeekInMonth(startTime, endTime));
        presenter.shareTree(startTime, endTime);
    }

    private void requestTimeData(int selectMonth)
    {
        // Asks for the ranges of "year-month" using the current year and a month without zero
        // padding; the observer methods other than onNext only defer to ZalneniaObserver.
        RetrofitManager.getInstance().getHarvestWeeksTime(DateUtils2.getYear() + "-" + selectMonth, new ZalneniaObserver<HttpListResult<HarvestWeeksTimeEntity>>()
        {
            @Override
            public void onComplete()
            {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable disposable)
            {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(HttpListResult<HarvestWeeksTimeEntity> harvestWeeksTimeEntityHttpListResult)
            {
                super.onNext(harvestWeeksTimeEntityHttpListResult);
                if(harvestWeeksTimeEntityHttpListResult!=null) {
                    // weekTimes is replaced on every non-null result, whichever month it belongs
                    // to.
                    weekTimes = harvestWeeksTimeEntityHttpListResult.getData();
                    Log.i("请求", "onNext: " + (DateUtils2.getMonth() == selectMonth));
                    if (DateUtils2.getMonth() == selectMonth) {
                        if (null != weekTimes && weekTimes.size() > 0) {
                            for (int i = 0; i < weekTimes.size(); i++) {
                                // Today's week bounds are the same on every pass and do not depend
                                // on i.
                                String weekStartDateOf = DateUtils2.getWeekStartDateOf(DateUtils2.getYear(), DateUtils2.getCurrentWeekOfYear());
                                String weekEndDateOf = DateUtils2.getWeekEndDateOf(DateUtils2.getYear(), DateUtils2.getCurrentWeekOfYear());
                                currentWeekStart = TextUtil.renderString(weekStartDateOf);
                                currentWeekEnd = TextUtil.renderString(weekEndDateOf);
                                String startTime = weekTimes.get(i).getStartTime();
                                String endTime = weekTimes.get(i).getEndTime();

                                saveLocalLog("--requestTimeData---mCurrentWeekStart: " + currentWeekStart + "---mCurrentWeekEnd: " + currentWeekEnd);

                                // The adapter is flagged as showing today's week on each pass,
                                // before the match test.
                                if (null != adapter) {
                                    adapter.setToday(true);
                                }

                                // The first entry matching both bounds is flagged and its data
                                // requested, and the loop stops there. Entries after it keep their
                                // earlier flags, and if no entry matches, no data is requested.
                                if (!TextUtil.isEmpty(weekStartDateOf) && weekStartDateOf.equals(startTime)
                                        && !TextUtil.isEmpty(weekEndDateOf) && weekEndDateOf.equals(endTime)) {
                                    weekTimes.get(i).setThisWeek(true);//默认是本周
                                    if (presenter != null) presenter.shareTree(startTime, endTime);
                                    return;
                                } else {
                                    weekTimes.get(i).setThisWeek(false);
                                }
                            }

                        } else {
                            // The current month has no weeks, so stale week data is dropped and
                            // the default color is reported. The list falls back to the head-only
                            // rows from buildWeekEntities(null).
                            saveLocalLog("当前month==" + selectMonth + "--没有time数据");
                            weeksData = null;
                            if (null != weekTimes) {
                                adapter.setTimeEntities(0, weekTimes, selectMonth);
                            }


                            if (null != colorListener) {
                                colorListener.onPhaseColorChanged("#83cb74");
                            }

                            if (null != adapter) {
                                List<WeekEntity> weeksList = buildWeekEntities(null);
                                adapter.setNewData(weeksList);
                            }
                        }
                    } else {
                        // For any other month, the current-week bounds are emptied and the first
                        // week of the month is requested; a month with no weeks requests nothing.
                        currentWeekStart = "";
                        currentWeekEnd = "";
                        if (weekTimes == null || weekTimes.size() == 0) return;
                        HarvestWeeksTimeEntity temp = weekTimes.get(0);
                        String startTime = temp.getStartTime();
                        String endTime = temp.getEndTime();
                        if (presenter != null) presenter.shareTree(startTime, endTime);
                    }
                }
            }
        });
    }

    @Override
    protected void initData()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.harvest_weeks_fragment;
    }

    /**
     * Receives the first phase's color string, or the fixed default when there are no phases.
     */
    public interface OnPhaseColorListener
    {
        void onPhaseColorChanged(String color);
    }

}
