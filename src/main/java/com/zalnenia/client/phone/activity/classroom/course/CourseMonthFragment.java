/*
 * Shows a horizontal list of month entries inside the AllCourseActivity screen. initData binds the
 * views, builds the list and then asks ClassSchedulePresenter for data using the applyAge and year
 * arguments. The presenter calls back through the CourseWeekView methods: showMonthClasses fills
 * the adapter, and the loading calls are passed on to the host activity. Month and week taps from
 * the adapter are sent to the host, which opens a report or finishes with the chosen week. Pending
 * requests are cancelled when the view is destroyed.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CourseMonthListAdapter;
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
  private ResolutionUtil resolutionUtil2;
  private int applyAge;
  private CourseMonthListAdapter adapter;
  private FragmentActivity activity;
  private ClassSchedulePresenter presenter;
  private int year;

  private void initView() {
    // The padding and the decoration gap go through resolutionUtil2's width and height
    // conversions, so resolutionUtil2 must be set before initView runs.
    monthList.setPadding(resolutionUtil2.px2dp2pxWidth(144f), 0,
            resolutionUtil2.px2dp2pxWidth(54.72f), 0);
    monthList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager
            .HORIZONTAL, false));
    monthList.addItemDecoration(
            new EpisodeItemDecoration(resolutionUtil2.px2dp2pxHeight(89.28f), 1));
    adapter = new CourseMonthListAdapter(activity);
    monthList.setAdapter(adapter);
    // The adapter reports both month and week selections through this one listener, which hands
    // each to the fragment's private handlers.
    adapter.setOnWeekSelectListener(new CourseWeekListAdapter.OnWeekSelectListener() {
      @Override
      public void onMonthSelected(MonthClassEntity entity) {
        CourseMonthFragment.this.onMonthSelected(entity);
      }

      @Override
      public void onWeekSelected(int position, WeekClassEntity entity) {
        CourseMonthFragment.this.onWeekSelected(position, entity);
      }
    });
  }

  private void onMonthSelected(MonthClassEntity entity) {
    // Ignores taps after the fragment is detached or when the entry is null, and acts only when
    // the host is an AllCourseActivity.
    if (!isDetached() && entity != null) {
      if (activity instanceof AllCourseActivity) {
        ((AllCourseActivity) activity).toReport(entity);
      }
    }
  }

  private void onWeekSelected(int position, WeekClassEntity entity) {
    if (!isDetached() && entity != null) {
      if (activity instanceof AllCourseActivity) {
        ((AllCourseActivity) activity).finishWithWeek(position, entity);
      }
    }
  }

  @Override
  public void showWeekClasses(List<WeekClassEntity> classes) {

  }

  @Override
  public void showMonthClasses(List<MonthClassEntity> monthClass) {
    if (isDetached()) {
      return;
    }
    // isDestroyed exists only from API 17, so older devices skip that check; results that arrive
    // after the activity is destroyed are dropped.
    if (activity != null && (Build.VERSION.SDK_INT < 17 || !activity.isDestroyed())) {
      adapter.setData(monthClass);
    }
  }

  @Override
  public void showWeekClass(WeekClassEntity weekClass) {

  }

  /**
   * Casts without the instanceof check, so a host other than AllCourseActivity makes this throw
   * ClassCastException.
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
  protected void initData() {
    // Binding has to come before initView, which uses monthList right away.
    ButterKnife.bind(this, rootView);
    activity = getActivity();
    resolutionUtil2 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    initView();
    Bundle arguments = getArguments();
    // Without arguments, applyAge and year keep their default of zero, and the presenter is asked
    // for that.
    if (arguments != null) {
      applyAge = arguments.getInt("applyAge");
      year = arguments.getInt("year");
    }
    presenter = new ClassSchedulePresenter(this);
    presenter.loadWeekClassesByMonth(applyAge, year);
  }

  @Override
  protected void initViews() {

  }

  @Override
  public void onDestroyView() {
    // Cancelling here stops a late result from reaching the adapter after the view is gone.
    super.onDestroyView();
    if (presenter != null) {
      presenter.cancelRequest();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.module_fragment_course_month;
  }
}
