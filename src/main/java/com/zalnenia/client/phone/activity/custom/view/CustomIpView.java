package com.zalnenia.client.phone.activity.custom.view;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;

import java.util.List;

/**
 * 定制页（爱好、IP）的界面回调
 */
public interface CustomIpView {

    void showLoading();

    void hideLoading();

    void showHobbyTypes(List<HobbyTypeEntity> hobbies);

    void showChildIps(List<ChildIpEntity> ipEntities);

    void onMsgInfo(MsgInfo msgInfo);
}
