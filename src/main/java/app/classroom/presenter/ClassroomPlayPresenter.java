/*
 * Connects a classroom play screen to a PlayModelImpl. Screen calls are forwarded to the model.
 * For the star and course-step requests the presenter passes itself as the PlayCallback, so
 * results come back through onStarResult and onStepResult. Those are then relayed to the
 * StarCallback given at construction. The two settings saves pass no callback, and cancelRequests
 * asks the model to clear its disposables.
 */
package app.classroom.presenter;

import com.zalnenia.client.phone.activity.classroom.play.model.PlayCallback;
import com.zalnenia.client.phone.activity.classroom.play.model.PlayModelImpl;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.setting.SettingEntity;

import classroom.callback.StarCallback;

public class ClassroomPlayPresenter implements PlayCallback {
    private StarCallback callback;
    private PlayModelImpl model;

    public ClassroomPlayPresenter(StarCallback callback) {
        this.callback = callback;
        // Each presenter creates its own model, and the stored callback is invoked later without a
        // null check, so it must not be null.
        model = new PlayModelImpl();
    }


    //设置配音相关配置
    public void saveSetting(String mUserId, SettingEntity entity) {
        model.saveSetting(mUserId, entity);
    }

    //设置匿名用户配音配置
    public void saveAnonymousSetting(SettingEntity entity) {
        model.saveAnonSetting(entity);
    }

    //获取流利星
    public void requestStar(String mUserId, String unitId, GetStarBody getStarBody) {
        // The three star requests call different model loaders but all report through
        // onStarResult, so the StarCallback cannot tell from the callback alone which request
        // produced a StarEntity.
        model.loadEnStar(mUserId, unitId, getStarBody, this);
    }

    //获取流利星记录
    public void requestStarRecord(String mUserId, String PlayListId, GetStarBody getStarBody) {
        model.loadStar(mUserId, PlayListId, getStarBody, this);
    }

    //获取流利星详情
    public void requestStarSummary(String mUserId, String unitId, GetStarBody getStarBody) {
        model.loadSundayStar(mUserId, unitId, getStarBody, this);
    }

    //上报课程步骤
    public void requestCourseStep(CourseStepBody body) {
        model.postLearnStep(body, this);
    }

    //清空请求
    public void cancelRequests() {
        model.clearDisposables();
    }

    @Override
    public void onStarResult(StarEntity starEntity) {
        callback.onStarReceived(starEntity);
    }

    @Override
    public void onStepResult(MsgInfo msgInfo, int errorCode) {
        // Course-step results are relayed to onStarMessage, with the model's error code passed on
        // unchanged.
        callback.onStarMessage(msgInfo, errorCode);
    }

    @Override
    public void error() {

    }
}
