/*
 * Shows one week of the English course map as a title, a check-in count and a horizontal list of
 * day classes, and tells the host activity about clicks, star state and loading. Week data either
 * arrives through setWeekData or, on lazy load, is pulled from the activity by week number. Both
 * paths end in bindWeekData, which fills the header, picks the class to focus and wires the
 * scrolling. The host must be a BaseActivity for the login check and an EnCourseMapActivity for
 * the pull, and callbacks reach it only if it implements WeekActionListener.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.EnCourseClassListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.SmoothScrollLayoutManager;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

/**
 * 英语学院-课程-学习地图-章节-Fragment（单个章节）
 */
public class EnCourseWeekFragment extends BaseLazyFragment {

    @BindView(R.id.tvTitle_enCourse_week)
    TextView weekTitleText;
    @BindView(R.id.tvLearnNumber_enCourse_week)
    TextView weekStudyNum;
    @BindView(R.id.rv_classList_enCourse_week)
    RecyclerView weekClassList;
    Unbinder unbinder;

    /**
     * Scales design-pixel sizes to the current screen; it is set in initViews just before
     * initView, which relies on it.
     */
    private ResolutionUtil resolutionUtil3;

    private EnCourseWeekEntity weekEntity;
    private int weekNum;
    private int stageId;
    private int unitId;
    /**
     * The course's present week: weeks numbered above it count as not yet reached, and only the
     * fragment whose weekNum equals it tracks the focused class for the star indicator.
     */
    private int currentWeekNum;
    private int selectedWeekNum;

    private List<DayClassEntity> dayClassList;

    private boolean hasTrialClass;
    /**
     * Index of the class to scroll to and watch for visibility; it starts at 0 and keeps its last
     * value when a bind finds no match.
     */
    private int currentPosition;
    /**
     * Last clicked class index, kept so refreshClassStars updates that same item once the parent
     * returns the earned stars.
     */
    private int clickedPosition;
    private FragmentActivity activity;
    private EnCourseClassListAdapter classListAdapter;
    private WeekActionListener listener;

    /**
     * Values are assigned straight to the fields, and currentWeekNum1 becomes selectedWeekNum.
     */
    public static EnCourseWeekFragment newInstance(int currentWeekNum, int currentWeekNum1, int weekNum, int stageId, int unitId) {
        EnCourseWeekFragment fragment = new EnCourseWeekFragment();
        fragment.currentWeekNum = currentWeekNum;
        fragment.selectedWeekNum = currentWeekNum1;
        fragment.weekNum = weekNum;
        fragment.stageId = stageId;
        fragment.unitId = unitId;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.en_course_week_fragment;
    }

    @SuppressLint("SetTextI18n")
    private void bindWeekData() {
        if (weekEntity != null) {
            saveLocalLog("currentWeekNum==" + currentWeekNum + "==getWeekNum==" + weekEntity.getWeekNum());
            if (weekEntity.isCurWeek()) {//本周
                weekTitleText.setText("本周内容");
            } else {//非本周
                weekTitleText.setText(weekEntity.getMonthNum() + "月第" + weekEntity.getMonthWeekNum() + "周内容");
            }
            // Future weeks show no count: with currentWeekNum 5, week 6 is blank and week 5 shows
            // the check-in count.
            if (weekEntity.getWeekNum() > currentWeekNum) {//未到的周
                weekStudyNum.setText("");
            } else {//到这周了
                weekStudyNum.setText(weekEntity.getCurLearnCount() + "人已打卡");
            }
            dayClassList = weekEntity.getDayClassVOS();

            try {
                // Without login, each class's stars are rebuilt from local storage keyed by the
                // class id as text; any failure is only printed, and the bind goes on with
                // whatever stars the entity already had.
                if (!isLogin()) {
                    if (dayClassList != null) {
                        for (DayClassEntity entity :
                                dayClassList) {
                            entity.setStarVOS(LocalDataRepository.getInstance().buildStarList(String.valueOf(entity.getId())));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Focus goes to the first class that is either a trial class or dated today: for [Mon,
            // Tue trial, Wed today] it is 1, and for [Mon today, Tue trial] it is 0. Other weeks
            // keep currentPosition unchanged.
            if (dayClassList != null && weekEntity.isCurWeek()) {//是本周
                for (int i = 0; i < dayClassList.size(); i++) {
                    DayClassEntity entity = dayClassList.get(i);
                    if (entity.isTrialClass()) {
                        hasTrialClass = true;
                        currentPosition = i;
                        saveLocalLog("currentPosition==HasTrialClass==" + currentPosition);
                        break;
                    }
                    if (TextUtils.equals(entity.getClassDate(), weekEntity.getCurDate())) {
                        currentPosition = i;
                        saveLocalLog("currentPosition==" + currentPosition);
                        break;
                    }
                }
            }
            // The adapter exists only after initView; the VIP flag is read again on each bind.
            if (classListAdapter != null) {
                classListAdapter.setData(weekEntity.getDayClassVOS(), currentPosition, weekEntity.getCurDate(), isVipValid());
            }

            if (currentPosition != -1 && weekClassList != null) {
                // On the current week, each scroll rechecks whether the focused class is on
                // screen, so the parent can toggle its star.
                weekClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (weekEntity.isCurWeek()) {
                            checkCurrentWeekVisible();
                        }
                    }
                });

                // Waits for the next layout pass so the list has sizes before scrolling, and
                // removes itself first so it scrolls only once.
                weekClassList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (weekClassList != null) {
                            weekClassList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        scrollToCurrentPosition();
                    }
                });
            }
        }

    }

    private void notifyParentStarState(boolean showStar, int weekNum) {
        if (listener != null) {
            listener.updateParentStarState(showStar, weekNum);
        }
    }

    private void showParentLoadingView() {
        if (listener != null) {
            saveLocalLog("showParentLoadingView====fragment");
            listener.showParentLoadingView();
        }
    }

    private void hideParentLoadingView() {
        if (listener != null) {
            saveLocalLog("hideParentLoadingView====fragment");
            listener.hideParentLoadingView();
        }
    }

    public boolean isLogin() {
        // The host must be a BaseActivity, and activity must already be set by initViews, or this
        // cast and call fail.
        return ((BaseActivity) activity).isLogin();
    }

    private void initView() {
        // Sizes below are design pixels converted by resolutionUtil3; the casts assume the title
        // and the list sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) weekTitleText.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil3.px2dp2pxWidth(187.2f);
        layoutParams.rightMargin = resolutionUtil3.px2dp2pxWidth(14.4f);
        weekTitleText.setTextSize(resolutionUtil3.px2sp2px(51.84f));
        weekStudyNum.setTextSize(resolutionUtil3.px2sp2px(34.56f));
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) weekClassList.getLayoutParams();
        layoutParams1.topMargin = resolutionUtil3.px2dp2pxHeight(40);

        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setScrollSpeed(20f);
        weekClassList.setLayoutManager(linearLayoutManager);
        weekClassList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil3.px2dp2pxWidth(72), 1));
        // The two flags tell the adapter whether this week is the current one and whether it is
        // the selected one.
        classListAdapter = new EnCourseClassListAdapter(activity, stageId, unitId,
                weekNum == currentWeekNum, weekNum == selectedWeekNum);
        weekClassList.setAdapter(classListAdapter);
        classListAdapter.setOnItemClickListener(new EnCourseClassListAdapter.ItemClickListener<DayClassEntity>() {
            @Override
            public void onItemClickListener(DayClassEntity itemEntity, int position) {
                if (null != listener) {
                    saveLocalLog("点击得角标位置==" + position);
                    // With no listener attached, clicks are ignored and clickedPosition is left
                    // unchanged.
                    clickedPosition = position;
                    listener.onDayClassClicked(weekEntity, itemEntity, position);
                }
            }

            @Override
            public void onLockedItemClick(View view) {
                // Locked classes only log an analytics event and show a toast.
                UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(), "U42_early");
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "欲速则不达，到时间再来学习吧!");
            }
        });
    }

    private boolean isVipValid() {
        return VipManager.getInstance().isVipActive();
    }

    public void scrollToLastItem() {
        // The scroll is posted so it runs after pending layout; view and adapter are checked again
        // inside because the views may be unbound by then.
        if (isDetached()) return;
        if (weekClassList != null && classListAdapter != null) {
            weekClassList.post(new Runnable() {
                @Override
                public void run() {
                    if (weekClassList != null && classListAdapter != null) {
                        weekClassList.scrollToPosition(classListAdapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    public void scrollToFirstItem() {
        if (isDetached()) return;
        if (weekClassList != null && classListAdapter != null) {
            weekClassList.post(new Runnable() {
                @Override
                public void run() {
                    if (weekClassList != null) {
                        weekClassList.scrollToPosition(0);
                    }
                }
            });
        }
    }

    public void setWeekData(EnCourseWeekEntity weekEntity) {
        // Replaces any earlier entity and binds at once, so the views must already be bound.
        saveLocalLog("setData weekNum: " + weekNum + ", stageEntity == null: " + (this.weekEntity == null));
        this.weekEntity = weekEntity;
        bindWeekData();
    }


    public void scrollToCurrentPosition() {
        if (isDetached()) return;
        if (weekClassList != null && currentPosition != -1) {
            weekClassList.post(new Runnable() {
                @Override
                public void run() {
                    // Only logged-in VIP users are taken to the focused class; everyone else is
                    // scrolled back to the first item.
                    if (isLogin() && isVipValid()) {
                        if (weekClassList != null) {
                            weekClassList.smoothScrollToPosition(currentPosition);
                        }
                    } else {
                        if (weekClassList != null) {
                            weekClassList.smoothScrollToPosition(0);
                        }
                    }
                }
            });
        }
    }

    public void checkCurrentWeekVisible() {
        if (isDetached()) return;
        if (weekClassList == null) return;
        // Weeks other than the current one always ask the parent to show the star.
        if (weekNum != currentWeekNum) {
            notifyParentStarState(true, weekNum);
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) weekClassList.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // The star hides while the focused class is in the visible range: first 2, last 4 and
        // currentPosition 3 give false, while currentPosition 5 gives true.
        if (first <= currentPosition && last >= currentPosition) {
            notifyParentStarState(false, weekNum);
        } else {
            notifyParentStarState(true, weekNum);
        }
    }

    @Override
    protected void initData() {
        // Lazy-load path: if setWeekData has not supplied data, it is requested from the host by
        // week number, and a null answer leaves bindWeekData doing nothing.
        if (weekEntity == null) {
            weekEntity = ((EnCourseMapActivity) activity).requestWeek(weekNum);
            saveLocalLog("initData weekNum: " + weekNum + ", stageEntity == null: " + (weekEntity == null));
        } else {
            saveLocalLog("initData weekNum: " + weekNum + ", 已经设置进来数据了");
        }
        bindWeekData();
    }

    @Override
    protected void initViews() {
        // Binding comes first because initView reads the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        activity = getActivity();
        resolutionUtil3 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound view fields, which the posted scroll tasks check before use.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement WeekActionListener leaves listener null, so every
        // callback is skipped.
        if (context instanceof WeekActionListener) {
            listener = (WeekActionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    protected void saveLocalLog(String s) {
        // Log lines go to the FeedBackUtil store, not to the console.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(s);
    }

    public void refreshClassStars(List<Integer> stars) {
        saveLocalLog("freshCurrentClassStar得星数==" + stars.size() + "===刷新Item位置==" + clickedPosition);
        // Stars go to the last clicked item; stars must be non-null, since its size is logged
        // first.
        classListAdapter.addStars(stars, clickedPosition);
    }

    /**
     * Implemented by the host activity; updateParentStarState gets showStar true when the week is
     * not current or its focused class is off screen.
     */
    public interface WeekActionListener {
        void onDayClassClicked(EnCourseWeekEntity weekEntity, DayClassEntity itemEntity, int position);

        void updateParentStarState(boolean showStar, int weekNum);

        void showParentLoadingView();

        void hideParentLoadingView();
    }
}
