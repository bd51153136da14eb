/*
 * A fragment page that loads the month list through ClassSchedulePresenter and shows it in a
 * horizontal RecyclerView. initData binds views, builds the list and adapter, then creates the
 * presenter and starts the load. showMonthClasses fills the adapter. Month and week taps from the
 * adapter go to the hosting AllCourseActivity, which must be the host because the loading calls
 * cast to it without a check. onDestroyView cancels the pending request.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CourseMonthEnListAdapter;
import com.zalnenia.client.phone.adapter.CourseWeekListAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import presenter.ClassSchedulePresenter;

import view.CourseWeekView;

public class CourseMonthFragment extends BaseLazyFragment implements CourseWeekView {
    @BindView(R.id.month_list)
    RecyclerView monthList;
    private ResolutionUtil resolution;
    private ClassSchedulePresenter presenter;
    private CourseMonthEnListAdapter monthAdapter;
    private FragmentActivity activity;


    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_course_month;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding happens here, and initView must follow it because initView uses monthList and
        // resolution.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
        // The presenter is created after initView so that monthAdapter exists before any month
        // data can be shown.
        presenter = new ClassSchedulePresenter(this);
        presenter.loadMonthClasses();
    }

    private void initView() {
        // Padding and item spacing are fixed design-pixel values scaled to this screen through
        // resolution.
        monthList.setPadding(resolution.px2dp2pxWidth(144f), 0, resolution.px2dp2pxWidth(54.72f), 0);
        monthList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        monthList.addItemDecoration(new EpisodeItemDecoration(resolution.px2dp2pxHeight(89.28f), 1));
        monthAdapter = new CourseMonthEnListAdapter(activity);
        monthList.setAdapter(monthAdapter);
        // The adapter's listener forwards to the private handlers below, which check the
        // fragment's state before calling the host.
        monthAdapter.setOnWeekSelectListener(new CourseWeekListAdapter.OnWeekSelectListener() {
            @Override
            public void onWeekSelected(int position, WeekClassEntity entity) {
                CourseMonthFragment.this.onWeekSelected(position, entity);
            }

            @Override
            public void onMonthSelected(MonthClassEntity entity) {
                CourseMonthFragment.this.onMonthSelected(entity);
            }
        });
    }

    private void onMonthSelected(MonthClassEntity entity) {
        if (!isDetached() && entity != null && activity instanceof AllCourseActivity) {
            ((AllCourseActivity) activity).openReport(entity);
        }
    }

    private void onWeekSelected(int position, WeekClassEntity entity) {
        if (!isDetached() && entity != null && activity instanceof AllCourseActivity) {
            ((AllCourseActivity) activity).returnWeekResult(position, entity);
        }
    }

    @Override
    public void showWeekClasses(List<WeekClassEntity> list) {

    }

    @Override
    public void showWeekClass(WeekClassEntity entity) {

    }

    @Override
    public void showMonthClasses(List<MonthClassEntity> list) {
        // Skips the update once the fragment is detached or the host is gone. isDestroyed exists
        // only from API 17, so older devices check only for detachment and null.
        if (!isDetached() && activity != null && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            monthAdapter.setData(list);
        }
    }

    /**
     * activity is cast without a check, so a host other than AllCourseActivity throws
     * ClassCastException here.
     */
    @Override
    public void showLoading() {
        ((AllCourseActivity) activity).showLoading();
    }

    @Override
    public void hideLoading() {
        ((AllCourseActivity) activity).hideLoading();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is null if initData never ran, so the cancel is guarded.
        if (presenter != null)
            presenter.cancelRequest();
    }
}
