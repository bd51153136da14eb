package com.zalnenia.client.phone.activity.login;

import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;

/**
 * 登录页基类：登录后是否需要先确认主设备（needCfmPd，来自系统配置）
 */
public class BaseLoginActivity extends BaseActivity {
    /**
     * 系统配置要求确认主设备
     */
    protected boolean needCfmPd;
    /**
     * 自动领取会员结果，确认主设备后带给下一页
     */
    protected ReceivePromoEntity vipEntity;

    /**
     * 需要确认主设备时打开主设备设置页（确认后继续登录后的下一页），返回是否已打开
     */
    protected boolean isNeedConfirmPd(boolean isFromSplash, LoginUserInfo loginUserInfo) {
        if (!needCfmPd) {
            return false;
        }
        needCfmPd = false;
        ParentRouter.openMainDeviceSetWithUser(isFromSplash,
                vipEntity != null && vipEntity.getVipEndTime() != null ? vipEntity.getVipEndTime() : "",
                vipEntity != null && vipEntity.isSuccess() ? "vip" : "",
                loginUserInfo, true);
        return true;
    }

    /**
     * 同上，但主设备设置页确认后不再进入下一页
     */
    protected boolean isNeedConfirmPdNoNextPage(boolean isFromSplash, LoginUserInfo loginUserInfo) {
        if (!needCfmPd) {
            return false;
        }
        needCfmPd = false;
        ParentRouter.openMainDeviceSetWithUser(isFromSplash, "", "", loginUserInfo, false);
        return true;
    }
}
