/*
 * Adds link helpers and a customer-service entry to BaseActivity. Two helpers read query
 * parameters from a URL: one to decide whether the page should go back, one to put the stored utag
 * into a placeholder. contactService checks the network, then saves and uploads logs, then opens
 * either the Sobot chat or a routed customer page.
 */
package com.zalnenia.client.phone.common;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.OssLogUploader;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 活动页面基类
 */
public class BaseActiveActivity extends BaseActivity {

    /***
     * 链接是否要求返回
     * @param url 连接
     * @return back 参数是否为 true
     */
    public boolean isBackRequested(String url) {
        // A null or empty URL never asks for a return.
        if (TextUtil.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        String backKey = "back";
        String back = uri.getQueryParameter(backKey);
        if (TextUtil.isEmpty(back)) {
            return false;
        }
        // Case-sensitive match: "...?back=true" returns true, while "back=TRUE" or "back=1" return
        // false.
        return "true".equals(back);
    }

    /***
     * utag替换
     * @param url 连接
     * @return 替换后的链接
     */
    public String replaceUTag(String url) {
        // A null or empty input gives "" rather than null.
        if (TextUtil.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return url;
        }
        String uTagKey = "utag";
        String uTagValue = uri.getQueryParameter(uTagKey);
        if (TextUtil.isEmpty(uTagValue)) {
            return url;
        }
        String placeholder = "{utag}";
        // The value is replaced only when utag is exactly the placeholder; e.g. "x?utag={utag}"
        // becomes "x?utag=" plus the stored utag, and any other value is left as is.
        if (placeholder.equals(uTagValue)) {
            // String.replace swaps every "{utag}" in the whole URL, not just the one in the query
            // parameter.
            return url.replace(placeholder, TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        }
        return url;
    }

    /***
     * 联系客服
     */
    public void contactService() {
        // Without a network connection the method only shows a toast; no logs are uploaded and no
        // page opens.
        if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("---onContactService---");
        FeedbackLogUploader.getInstance().uploadFeedbackLog();
        OssLogUploader.getInstance().sendFeedback();
        // The stored URL only decides which path is taken; the chat is opened with the app key and
        // the utag, not with this URL.
        String uri = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCsUrl();
        if (!TextUtils.isEmpty(uri)) {
            Information info = new Information();
            info.setApp_key(ZalneNiaApplication.sobotAppKey);
            info.setPartnerid(getUTag());
            ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(), info);
        } else {
            ARouter.getInstance().build("/activity/setting/customer").navigation();
        }
    }
}
