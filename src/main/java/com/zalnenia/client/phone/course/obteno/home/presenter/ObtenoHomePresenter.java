/*
 * Presenter for the lesson home screen. It fetches the lesson home data and the user info through
 * RetrofitManager, hands each result to the PhonicsHomeView, and reports a lesson's record to the
 * server. It also checks a lesson list for the last-studied position, for the first locked lesson
 * and for whether every lesson is finished. Requests take the caller's LifecycleOwner, which is
 * passed to RetrofitManager with the observer. findLastLessonIndex changes the list it is given,
 * so callers see the unlock hint flag on the entries afterwards.
 */
package com.zalnenia.client.phone.course.obteno.home.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.obteno.LessonHomeEntity;
import com.zalnenia.library.bean.obteno.LessonHomeListEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.bean.obteno.ReportEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

import view.PhonicsHomeView;

/**
 * 自然拼读Presenter
 */
public class ObtenoHomePresenter {

    /**
     * Every callback result goes to this view, which is fixed at construction.
     */
    private final PhonicsHomeView view;

    public ObtenoHomePresenter(PhonicsHomeView view) {
        this.view = view;
    }

    public void release(LifecycleOwner lifecycleOwner) {

    }

    /**
     * 加载课程主页数据
     */
    public void loadLessonHome(LifecycleOwner lifecycleOwner) {
        // The loading indicator is shown before the request, and both onNext and onError hide it,
        // so it does not stay on screen after success or failure.
        view.showLoading();
        RetrofitManager.getInstance().getObtenoLessonHomeData(new ZalneniaObserver<LessonHomeEntity>() {
            @Override
            public void onNext(@NonNull LessonHomeEntity listBaseEntity) {
                view.hideLoading();
                view.showLessonHome(listBaseEntity);
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.onLoadError();
            }
        }, lifecycleOwner);
    }

    /**
     * 返回标记为最后学习的课程位置，并在第一个未解锁课程上显示解锁提示
     *
     * @param lessonHomeList 课程列表数据
     */
    public int findLastLessonIndex(List<LessonHomeListEntity> lessonHomeList) {
        int size = lessonHomeList.size();
        // Stays -1 when no entry is flagged as last. If several are flagged, the later one wins:
        // flags at indexes 1 and 3 give 3.
        int last_position = -1;
        int unlock_position = -1;
        for (int i = 0; i < size; i++) {
            LessonHomeListEntity bean = lessonHomeList.get(i);
            if (bean.isLast()) {
                last_position = i;
            }
            // The negative check lets only the first locked entry get the hint. For unlock flags
            // [true, false, false], only index 1 is marked, and index 2 is left unchanged.
            if (unlock_position < 0 && !bean.isUnlock()) {
                unlock_position = i;
                bean.setShowUnlockHint(true);
            }
        }
        return last_position;
    }

    /**
     * 判断所有课程是否已学习完成
     */
    public boolean isAllFinished(List<LessonHomeListEntity> lessonHomeList) {
        int size = lessonHomeList.size();
        int num = 0;
        for (LessonHomeListEntity bean : lessonHomeList) {
            if (bean.isFinish()) {
                num++;
            }
        }
        // An empty list counts as finished, because 0 == 0.
        return num == size;
    }

    /**
     * 上报课程学习记录到服务器
     *
     * @param lesson 课程信息
     */
    public void reportLessonRecord(LessonHomeListEntity lesson, LifecycleOwner lifecycleOwner) {
        ReportEntity entity = new ReportEntity();
        // The lesson id is used for both biz and code. rst follows the lesson's current finish
        // flag.
        entity.setBiz(lesson.getId());
        entity.setCode(lesson.getId());
        entity.setRst(lesson.isFinish() ? "complete" : "incomplete");
        entity.setScn("lesson");
        // Both overrides only delegate to the base observer, so the report result gets no
        // screen-specific handling.
        RetrofitManager.getInstance().postObtenoReportRecord(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        }, lifecycleOwner);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(LifecycleOwner lifecycleOwner) {
        // No loading indicator is shown for this request. Errors are swallowed, so the view keeps
        // whatever user info it had.
        RetrofitManager.getInstance().syncObtenoUserInfo(new ZalneniaObserver<ObtenoUserInfoEntity>() {
            @Override
            public void onNext(@NonNull ObtenoUserInfoEntity obtenoUserInfoEntity) {
                view.showUserInfo(obtenoUserInfoEntity);
            }

            @Override
            public void onError(Throwable e) {
            }
        }, lifecycleOwner);
    }

}
