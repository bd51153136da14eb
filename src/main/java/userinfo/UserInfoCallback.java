/*
 * Listener for user-info model results: rest time, global and bound user info, saved info and a
 * stop call. HTTP errors arrive through the inherited onHttpErrorListener.
 */
package userinfo;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;

public interface UserInfoCallback extends onHttpErrorListener{
    void onRestTime(RestTimeEntity restTimeEntity);

    void onGlobalUserInfo(GlobalUserInfo userInfo);

    void stop();

    void onSaveUserInfo(GlobalUserInfo userInfo);

    void onBindUserInfo(BindUserInfo userInfo);
}
