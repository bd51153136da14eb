package view;

import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;

/**
 * 用户信息和休息时间的显示。
 */
public interface ConfigView {
    void showLoading();

    void hideLoading();

    void onRestTime(RestTimeEntity restTimeEntity);

    void onSaveUserInfo(GlobalUserInfo userInfo);

    void onBindUserInfo(BindUserInfo bindUserInfo);
}
