/*
 * Shows one week of classes as a horizontal card list inside a custom horizontal scroll view, with
 * a title row and a learner count. onCreateView inflates the layout, and initData binds the views,
 * reads the argument bundle, sizes the views through ResolutionUtil, then asks
 * ClassSchedulePresenter for the week. The presenter answers through the CourseWeekView callbacks,
 * chiefly showWeekClass. For the current week (type 0, weekNum 0), showWeekClass finds today's
 * index and a one-shot layout listener measures that card's screen position. Scroll events then
 * compare the scroll offset with that position to toggle the host activity's header. The host is
 * cast to CourseListActivity and BaseActivity without a type check in several places.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.os.Build;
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
import butterknife.Unbinder;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CourseClassListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseFragment2;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.course.CusHorizontalScrollView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.math.BigDecimal;
import java.util.List;

import presenter.ClassSchedulePresenter;

import view.CourseWeekView;

public class CourseWeekFragment extends BaseFragment2 implements CourseWeekView {

    private static final String TAG = CourseWeekFragment.class.getSimpleName();

    private View rootView;
    private FragmentActivity activity;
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
    @BindView(R.id.scroll_view)
    CusHorizontalScrollView scrollView;
    @BindView(R.id.week_class_more)
    ImageView weekClassMore;

    private CourseClassListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * type and weekNum together pick the current-week behaviour: only type 0 with weekNum 0
     * searches for today and drives the header. page 0 forwards loading state and results to the
     * activity, and page 1 shows the more arrow.
     */
    private int type;
    private int age;
    private int sex;
    private int applyAge;
    private int weekNum;
    private String classBegin;
    private String classEnd;
    private WeekClassEntity weekEntity;
    private List<DayClassEntity> dayClassEntities;

    private ClassSchedulePresenter presenter;
    private ResolutionUtil resolutionUtil;
    private Unbinder unbinder;

    /**
     * Stays -1 unless showWeekClass finds a day whose class date equals the entity's current date;
     * 0 means today is the first card, which needs no scroll.
     */
    private int todayIndex = -1;
    /**
     * Screen x range of today's card, measured once in addLayoutListener; scrollTargetX is where
     * scrollToToday goes, and scrollX is the last offset reported by the scroll view.
     */
    private int itemScreenX;
    private int itemScreenEnd;
    private int scrollTargetX;
    private int page;
    private int scrollX;

    /**
     * True when the last loaded entity's getInitReport() returned 1.
     */
    private boolean initReported;

    // Hides the activity's header view while today's item is inside the visible scroll range
    private void updateHeaderState() {
        // Returns early once onDestroyView has unbound the views.
        if (null == weekClassList) {
            return;
        }

        if (type != 0 || weekNum != 0) {
            return;
        }

        // Today's card counts as visible when the viewport [scrollX, scrollX + width - scaled 337]
        // overlaps [itemScreenX, itemScreenEnd]. For example, with width 1080, scaled 337 equal to
        // 337 and itemScreenX 1500: at scrollX 0 the right edge is 743, so the header shows; at
        // scrollX 800 the edge is 1543, so it hides.
        if (scrollX <= itemScreenEnd && (scrollX + resolutionUtil.getWidth() - resolutionUtil.px2dp2pxWidth(337)) >= itemScreenX) {
            ((CourseListActivity)activity).setBabyVisible(false);
        } else {
            ((CourseListActivity)activity).setBabyVisible(true);
        }
    }

    private void addLayoutListener() {
        if (null == weekClassList) {
            return;
        }

        // The listener removes itself on its first layout pass, so the position is measured only
        // once. If today's holder is not bound at that moment, the offsets keep their previous
        // values and no scroll starts.
        weekClassList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (null == weekClassList){
                    return;
                }
                weekClassList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RecyclerView.ViewHolder viewHolder = weekClassList.findViewHolderForAdapterPosition(todayIndex);
                if (null != viewHolder) {
                    int[] location = new int[2];
                    viewHolder.itemView.getLocationOnScreen(location);
                    itemScreenX = location[0];
                    // The card's end is its start plus the scaled sum 134 + 450 + 90. The scroll
                    // target lies a scaled 185 to the left of the card's start.
                    itemScreenEnd = itemScreenX + resolutionUtil.px2dp2pxWidth(134 + 450 + 90);
                    scrollTargetX = itemScreenX - resolutionUtil.px2dp2pxWidth(185);
                    // Today at index 0 is already at the start, so no scroll is needed.
                    if (todayIndex != -1 && todayIndex != 0) {
                        scrollToToday();
                    }
                }
            }
        });
    }

    /**
     * The vertical target is always 0; delay is passed straight to
     * CusHorizontalScrollView.smoothScrollToSlow.
     */
    private void smoothScrollTo(int x, int delay) {
        scrollView.smoothScrollToSlow(x, 0, delay);
    }

    private void initData() {
        // Binding must come first, because every view field used below is null until it is filled;
        // the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        activity = getActivity();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // Missing keys fall back to 0, except age (3), sex (1) and the class dates (empty
        // strings). Without a bundle, all fields keep their defaults of 0 and null.
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("type");
            page = bundle.getInt("page");
            applyAge = bundle.getInt("applyAge");
            age = bundle.getInt("age", 3);
            sex = bundle.getInt("sex", 1);
            applyAge = bundle.getInt("applyAge");
            weekNum = bundle.getInt("weekNum");
            classBegin = bundle.getString("classBegin", "");
            classEnd = bundle.getString("classEnd", "");
        }
        initView();
        // Uses the same scaled 277.92 that initView sets as the list's top margin.
        scrollView.setBorderY(resolutionUtil.px2dp2pxHeight(277.92f));
        presenter = new ClassSchedulePresenter(this);
        // The result arrives later through showWeekClass, so nothing here depends on the data.
        presenter.loadWeekClassesRange(applyAge, weekNum, classBegin, classEnd);
        weekClassMore.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Overrides the inflated layout params with fixed values scaled by ResolutionUtil.
     */
    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) weekTitleView.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(134);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(151.2f);

        layoutParams = (RelativeLayout.LayoutParams) weekMedalImg.getLayoutParams();
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) weekTitleText.getLayoutParams();
        linearParams.leftMargin = resolutionUtil.px2dp2pxWidth(43);

        weekTitleText.setTextSize(resolutionUtil.px2sp2px(51.84f));
        weekStudyNum.setTextSize(resolutionUtil.px2sp2px(35));

        layoutParams = (RelativeLayout.LayoutParams) weekClassList.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(277.92f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(144);

        layoutParams = (RelativeLayout.LayoutParams) weekClassMore.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(296.64f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(426.24f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(357.12f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(192.96f);

        layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        weekClassList.setLayoutManager(layoutManager);
        weekClassList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxHeight(73.44f), 1));

        // Uses age and sex from the bundle, which is why initData reads the arguments before
        // calling initView.
        adapter = new CourseClassListAdapter(activity, age, sex, false, false);
        weekClassList.setAdapter(adapter);

        weekClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes dayClassEntities, the same list handed to adapter.setData, so
                // clicks before any data arrives are ignored.
                if (isDetached() || null == dayClassEntities || !(activity instanceof CourseListActivity)) return;
                DayClassEntity dayClassEntity = dayClassEntities.get(position);
                ((CourseListActivity) activity).navigateToCourseDetail(weekEntity, dayClassEntity);
            }
        });

        scrollView.setOnScrollListener(new CusHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int x) {
                if (isDetached() || null == activity) return;

                // The offset is recorded even while today is unknown, so a later checkHeaderState
                // works with the current value.
                scrollX = x;
                if (todayIndex != -1) {
                    updateHeaderState();
                }
            }
        });
    }

    /**
     * Returns false until a loaded entity reports init.
     */
    public boolean isInitReported() {
        return initReported;
    }


    public void scrollToToday() {
        if (scrollView == null) {
            return;
        }
        // A non-first today card is scrolled to after a 100 ms post, which rechecks scrollView
        // because the views may be unbound by then. With no today, or today first, it scrolls back
        // to 0 at once.
        if (todayIndex != -1 && todayIndex != 0) {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != scrollView) {
                        smoothScrollTo(scrollTargetX, 1500);
                    }
                }
            }, 100);
        } else {
            smoothScrollTo(0, 1500);
        }
    }

    /**
     * With no today card, the header is shown unconditionally; otherwise it is recomputed from the
     * stored offsets.
     */
    public void checkHeaderState() {
        if (todayIndex != -1) {
            updateHeaderState();
        } else {
            ((CourseListActivity)activity).setBabyVisible(true);
        }
    }

    /**
     * This body and the next are empty, so week-list and month-list results are dropped.
     */
    @Override
    public void showWeekClasses(List<WeekClassEntity> list) {

    }

    @Override
    public void showMonthClasses(List<MonthClassEntity> list) {

    }

    @Override
    public void showLoading() {
        // Only page 0 drives the activity's loading indicator.
        if (page == 0 && activity != null) {
            ((CourseListActivity)activity).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (page == 0 && activity != null) {
            ((CourseListActivity)activity).hideLoading();
        }
    }

    @Override
    public void showWeekClass(WeekClassEntity entity) {
        // Ignores results that arrive after the fragment or activity is gone; isDestroyed needs
        // API 17.
        if (isDetached() || null == activity || (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity.isDestroyed())) return;
        this.weekEntity = entity;
        if (entity != null) {
            int count = entity.getCurLearnCount();
            String countStr;
            // Counts under 10000 are shown as is. Up to 99999999 they are divided by 10000 and
            // rounded half-down to one decimal: 12345 gives 1.2345 and then 1.2, and 12550 gives
            // 1.255 and then 1.3, since the dropped 0.055 is over half. Larger counts divide by
            // 100000000 with half-up rounding. Double.toString gives BigDecimal the short decimal
            // form.
            if (count < 10000) {
                countStr = String.valueOf(count);
            } else if (count < 100000000) {
                countStr = new BigDecimal(Double.toString(count / 10000.0)).setScale(1, BigDecimal.ROUND_HALF_DOWN).toPlainString() + "万";
            } else {
                countStr = new BigDecimal(Double.toString(count / 100000000.0)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "亿";
            }
            // type 0 labels the week by weekNum (0 is the current week). Other types use the
            // entity's own this-week and previous-week flags, and only those two kinds of week
            // show the count.
            if (type == 0) {
                if (weekNum == 0) {
                    weekTitleText.setText("本周：" + entity.getSubject());
                    weekStudyNum.setVisibility(View.VISIBLE);
                    weekStudyNum.setText(countStr + "人正在学习");
                } else {
                    weekTitleText.setText(entity.getMonthNum() + "月第" + entity.getWeekNum() + "周：" + entity.getSubject());
                    weekStudyNum.setVisibility(View.INVISIBLE);
                }
            } else {
                if (entity.isThisWeek()) {
                    weekTitleText.setText("本周：" + entity.getSubject());
                    weekStudyNum.setVisibility(View.VISIBLE);
                    weekStudyNum.setText(countStr + "人正在学习");
                } else {
                    weekTitleText.setText(entity.getMonthNum() + "月第" + entity.getWeekNum() + "周：" + entity.getSubject());
                    if (entity.isPreviousWeek()) {
                        weekStudyNum.setVisibility(View.VISIBLE);
                        weekStudyNum.setText(countStr + "人已学习");
                    } else {
                        weekStudyNum.setVisibility(View.INVISIBLE);
                    }
                }
            }

            this.initReported = entity.getInitReport() == 1;
            this.dayClassEntities = entity.getDayClassVOS();

            // Signed-out users get star lists rebuilt from LocalDataRepository, keyed by the day
            // id as a string. An exception ends the loop, leaving later days unchanged, and is
            // only printed.
            if (!((BaseActivity) activity).isLogin()) {
                try {
                    if (dayClassEntities != null) {
                        for (DayClassEntity dayClassEntity : dayClassEntities) {
                            dayClassEntity.setStarVOS(LocalDataRepository.getInstance().buildStarList(dayClassEntity.getId() + ""));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Only the current week searches for today; the first day whose class date matches
            // wins.
            if (dayClassEntities != null && type == 0 && weekNum == 0) {
                for (int i = 0; i < dayClassEntities.size(); i++) {
                    if (TextUtils.equals(dayClassEntities.get(i).getClassDate(), entity.getCurDate())) {
                        todayIndex = i;
                        break;
                    }
                }
            }
            // The layout listener is added after setData, so its pass follows the data change.
            adapter.setData(dayClassEntities, todayIndex, entity.getCurDate());
            if (todayIndex != -1) {
                addLayoutListener();
            }
        }

        // Page 0 reports every result to the activity, including a null entity.
        if (page == 0 && null != activity)
        ((CourseListActivity) activity).onWeekClassLoaded(entity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set before initData, which binds the views against it.
        rootView = inflater.inflate(R.layout.module_fragment_course_week, container, false);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending load before the views are released. Unbinding nulls the view fields,
        // and the null checks in the listeners and scrollToToday rely on that.
        if (null != presenter) {
            presenter.cancelRequest();
            presenter = null;
        }
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
