/*
 * Shows one week of a course: a header with the week title and a learner count, and below it a
 * horizontal list of day classes. The bundle supplies age, sex and the week numbers. The week data
 * either arrives through setWeekClassEntity before the view exists or is fetched from the host
 * activity in initView, and refreshWeekInfo then fills the header and the adapter. For the current
 * week it finds today's class by date, scrolls to it after the first layout, and on every scroll
 * tells the host whether that class is off screen. The host must be a BaseActivity for the login
 * check and a CourseListV2Activity, because several paths cast to it.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CourseClassListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseFragment2;
import com.zalnenia.client.phone.utils.SmoothScrollLayoutManager;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

public class CourseWeekV2Fragment extends BaseFragment2 {
    private static final String TAG = CourseWeekV2Fragment.class.getSimpleName();

    @BindView(R.id.week_medal_img)
    ImageView weekMedalImg;
    @BindView(R.id.week_title_text)
    TextView weekTitleText;
    @BindView(R.id.week_study_num)
    TextView weekStudyNum;
    @BindView(R.id.week_title_view)
    RelativeLayout weekTitleView;
    @BindView(R.id.week_class_list)
    RecyclerView weekClassList;

    private View rootView;
    private FragmentActivity activity;
    private ResolutionUtil resolutionUtil;

    private int age, sex;
    private SmoothScrollLayoutManager layoutManager;
    private CourseClassListAdapter adapter;

    private WeekClassEntity weekClassEntity;
    private int weekNum;
    private int currentWeekNum;
    /**
     * A value of -1 means the week is not current or no day matched today's date. Only a
     * successful match ever assigns it, so a later refresh with no match keeps the earlier index.
     */
    private int currentPosition = -1;//当前应该滚动到的位置
    /**
     * True when the entity's getInitReport() returned 1 at the last refresh; false until data has
     * been shown.
     */
    private boolean initReport;
    private List<DayClassEntity> dayClassList;
    private int totalWeekCount;

    /**
     * Runs from initView and from setWeekClassEntity once views are bound. A null entity leaves
     * everything untouched.
     */
    private void refreshWeekInfo() {
        if (weekClassEntity != null) {
            int curLearnCount = weekClassEntity.getCurLearnCount();
            String weekStudyNumStr;
            // For example, 9999 shows as "9999"; 123500 becomes 12.35, which rounds half-down to
            // "12.3万"; 125000000 becomes 1.25, which rounds half-up to "1.3亿".
            if (curLearnCount < 10000) {//不满万
                weekStudyNumStr = String.valueOf(curLearnCount);
            } else if (curLearnCount < 100000000) {//不满亿
                // Going through Double.toString hands BigDecimal the short decimal text, such as
                // "12.35", instead of the exact binary value of the double, so the tie-rounding
                // below behaves as the decimal suggests.
                BigDecimal bigDecimalNum = new BigDecimal(Double.toString(curLearnCount / 10000d));
                String bigDecimalNumStr = bigDecimalNum.setScale(1, BigDecimal.ROUND_HALF_DOWN).toPlainString();
                weekStudyNumStr = bigDecimalNumStr + "万";
            } else {
                BigDecimal bigDecimalNum = new BigDecimal(Double.toString(curLearnCount / 100000000d));
                String bigDecimalNumStr = bigDecimalNum.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
                weekStudyNumStr = bigDecimalNumStr + "亿";
            }
            // The current week gets the "本周" title and an "is learning" count. Earlier weeks (week
            // number below currentWeekNum) get cycle name plus week-in-cycle and a "have learned"
            // count. Later weeks hide the count with INVISIBLE, so the text keeps its layout
            // space.
            if (weekClassEntity.isCurWeek()) {
                weekTitleText.setText("本周：" + weekClassEntity.getSubject());
                weekStudyNum.setVisibility(View.VISIBLE);
                weekStudyNum.setText(weekStudyNumStr + "人正在学习");
            } else if (weekClassEntity.getWeekNum() < currentWeekNum) {
                weekTitleText.setText(weekClassEntity.getCycleName() + "第" + weekClassEntity.getCycleWeekNum() + "周：" + weekClassEntity.getSubject());
                weekStudyNum.setVisibility(View.VISIBLE);
                weekStudyNum.setText(weekStudyNumStr + "人已学习");
            } else {
                weekTitleText.setText(weekClassEntity.getCycleName() + "第" + weekClassEntity.getCycleWeekNum() + "周：" + weekClassEntity.getSubject());
                weekStudyNum.setVisibility(View.INVISIBLE);
            }
            initReport = weekClassEntity.getInitReport() == 1;
            dayClassList = weekClassEntity.getDayClassVOS();
            // Logged-out users get star lists rebuilt from LocalDataRepository, keyed by each
            // day's id as a string. An exception stops the loop and is only printed, so the days
            // after it keep their existing star lists.
            if (!((BaseActivity) activity).isLogin()) {
                try {
                    if (dayClassList != null) {
                        for (DayClassEntity dayClassEntity : dayClassList) {
                            dayClassEntity.setStarVOS(LocalDataRepository.getInstance().buildStarList(String.valueOf(dayClassEntity.getId())));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Today's index is the first day whose class date equals getCurDate; TextUtils.equals
            // also counts two nulls as equal.
            if (dayClassList != null && weekClassEntity.isCurWeek()) {
                for (int i = 0; i < dayClassList.size(); i++) {
                    if (TextUtils.equals(dayClassList.get(i).getClassDate(), weekClassEntity.getCurDate())) {
                        currentPosition = i;
                        break;
                    }
                }
            }
            if (adapter != null) {
                adapter.setData(dayClassList, currentPosition, weekClassEntity.getCurDate());

            }
            // The one-shot layout listener removes itself before scrolling, so the scroll is
            // requested only once, after the list has been laid out. The scroll listener keeps the
            // host's floating view in step as the user scrolls.
            if (currentPosition != -1 && weekClassList != null) {
                weekClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        notifyCurrentWeekVisible();
                    }
                });
                weekClassList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        weekClassList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        scrollToCurrentPosition();
                    }
                });
            }
        }

    }

    /**
     * Views must be bound before initView touches them. Missing keys default to age 3, sex 1 and
     * week numbers 0. Without any bundle, age and sex stay at the field default 0.
     */
    private void initData() {
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            age = bundle.getInt("age", 3);
            sex = bundle.getInt("sex", 1);
            weekNum = bundle.getInt("weekNum", 0);
            currentWeekNum = bundle.getInt("currentWeekNum", 0);
            totalWeekCount = bundle.getInt("totalWeekCount", 0);
        }
        initView();
    }

    /**
     * Margins, sizes and text sizes are fixed design numbers passed through ResolutionUtil's
     * conversions, so the layout follows the screen resolution.
     */
    private void initView() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) weekTitleView.getLayoutParams();
        params.leftMargin = resolutionUtil.px2dp2pxWidth(134);
        params.topMargin = resolutionUtil.px2dp2pxHeight(-5);
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) weekMedalImg.getLayoutParams();
        rl.width = rl.height = resolutionUtil.px2dp2pxWidth(86.4f);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) weekTitleText.getLayoutParams();
        params1.leftMargin = resolutionUtil.px2dp2pxWidth(43);
        weekTitleText.setTextSize(resolutionUtil.px2sp2px(51.84f));
        weekStudyNum.setTextSize(resolutionUtil.px2sp2px(35));

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) weekClassList.getLayoutParams();
        params2.topMargin = resolutionUtil.px2dp2pxHeight(30);
        weekClassList.setPadding(resolutionUtil.px2dp2pxWidth(144), 0, 0, 0);
        layoutManager = new SmoothScrollLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        weekClassList.setLayoutManager(layoutManager);
        weekClassList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxHeight(73.44f), 1));
        // The adapter is told whether this is the current week and whether weekNum equals
        // totalWeekCount.
        adapter = new CourseClassListAdapter(activity, age, sex, weekNum == currentWeekNum, weekNum == totalWeekCount);
        weekClassList.setAdapter(adapter);
        adapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicks are ignored when detached, before data exists, or when the host is not
                // CourseListV2Activity.
                if (isDetached() || dayClassList == null || !(activity instanceof CourseListV2Activity)) {
                    return;
                }
                // The click position indexes dayClassList directly, which works because the
                // adapter is given this same list in setData.
                DayClassEntity dayClassEntity = dayClassList.get(position);
                // 未获得播放授权的课不能点击
                if (!dayClassEntity.isValid()) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.reject_for_copyright));
                    return;
                }
                ((CourseListV2Activity) activity).openClassDetail(weekClassEntity, dayClassEntity);
            }
        });
        // Data may already have been stored by setWeekClassEntity before the view was created;
        // otherwise it is requested from the host by weekNum, which may yield null.
        if (weekClassEntity != null) {
            LogUtil.LogI(TAG, "initView weekNum: " + weekNum + ", 已经设置进来数据了");
            refreshWeekInfo();
        } else {
            weekClassEntity = ((CourseListV2Activity) activity).getWeekData(weekNum);
            LogUtil.LogI(TAG, "initView weekNum: " + weekNum + ", weekClassEntity == null: " + (weekClassEntity == null));
            refreshWeekInfo();
        }
    }

    /**
     * Before onCreateView, adapter and weekTitleText are still null, so the entity is only stored
     * and is shown later by initView.
     */
    public void setWeekClassEntity(WeekClassEntity weekClassEntity) {
        this.weekClassEntity = weekClassEntity;
        if (adapter != null && weekTitleText != null) {
            refreshWeekInfo();
        }
    }

    /**
     * Posting defers the scroll until queued layout work on the list has run. It does nothing when
     * the week has no today index.
     */
    public void scrollToCurrentPosition() {
        if (isDetached()) {
            return;
        }
        if (weekClassList != null && currentPosition != -1) {
            LogUtil.LogI(TAG, "startScroll currentPosition: " + currentPosition);
            weekClassList.post(new Runnable() {
                @Override
                public void run() {
                    weekClassList.smoothScrollToPosition(currentPosition);
                }
            });
        }
    }

    /**
     * The floating view is shown when the week has no today index or today's item lies outside the
     * visible range. For example, with visible items 2 to 4 and currentPosition 6 it is shown;
     * with currentPosition 3 it is hidden.
     */
    public void notifyCurrentWeekVisible() {
        if (isDetached()) {
            return;
        }
        if (weekClassList == null) {
            return;
        }
        if (currentPosition == -1) {
            ((CourseListV2Activity) activity).setFloatBabyVisible(true, weekNum);
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) weekClassList.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            if (firstVisiblePosition > currentPosition || lastVisiblePosition < currentPosition) {
                ((CourseListV2Activity) activity).setFloatBabyVisible(true, weekNum);
            } else {
                ((CourseListV2Activity) activity).setFloatBabyVisible(false, weekNum);
            }
        }
    }

    /**
     * Inflates the layout, then initData binds and configures the views and loads data, all before
     * the root is returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.module_fragment_course_week_v2, container, false);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reflects the last refreshWeekInfo call.
     */
    public boolean isInitReport() {
        return initReport;
    }

    /**
     * Jumps without animation to the final adapter item, posted so it runs after pending layout.
     */
    public void scrollToLast() {
        if (isDetached()) {
            return;
        }
        if (weekClassList != null && adapter != null) {
            weekClassList.post(new Runnable() {
                @Override
                public void run() {
                    weekClassList.scrollToPosition(adapter.getItemCount() - 1);
                }
            });
        }
    }

    /**
     * Jumps without animation back to the first item, posted like scrollToLast.
     */
    public void scrollToFirst() {
        if (isDetached()) {
            return;
        }
        if (weekClassList != null && adapter != null) {
            weekClassList.post(new Runnable() {
                @Override
                public void run() {
                    weekClassList.scrollToPosition(0);
                }
            });
        }
    }
}
