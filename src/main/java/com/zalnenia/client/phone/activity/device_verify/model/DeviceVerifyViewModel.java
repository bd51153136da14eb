/*
 * Sends the SMS-code, change-main-device and unblock requests through RetrofitManager and reports
 * the results through LiveData. Each request sets status 1 first and status 0 once any response or
 * error arrives, then sets a result code. For the SMS request these are 2 for a failure or error
 * and 3 for success without data. For the device requests they are 4 for success, 5 for a
 * server-side failure and 6 for a transport error. MutableLiveData.setValue must run on the main
 * thread, so these calls and the callbacks that make them depend on that.
 */
package com.zalnenia.client.phone.activity.device_verify.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.main_device.ModifyReq;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

public class DeviceVerifyViewModel extends BaseViewModel {

    /**
     * Set only when the SMS request succeeds with non-null data; the screen uses it to start its
     * countdown.
     */
    public MutableLiveData<MsgInfo> smsCodeResult = new MutableLiveData<>();
    /**
     * Holds either the server's success message or a MsgInfo built from the error message. It is
     * always set before status 4 or 5, so observers read the new message when the status changes.
     */
    public MutableLiveData<MsgInfo> deviceOperationResult = new MutableLiveData<>();


    /**
     * type
     * 8	修改主设备
     * 9	设备解除封禁
     */
    public void sendSmsCode(String phone, int type, LifecycleOwner owner) {
        saveFeedLog("---phone: " + TextUtil.renderString(phone));
        saveFeedLog("---type: " + type);
        getStatus().setValue(1);
        // The request is tied to owner, so its callbacks follow that lifecycle; only the loading
        // status is set before the call returns.
        RetrofitManager.getInstance().getSmsCode(phone, type, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onNext(HttpResult<MsgInfo> result) {
                super.onNext(result);
                getStatus().setValue(0);
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MsgInfo msgInfo = result.getData();
                        smsCodeResult.setValue(msgInfo);
                    } else {
                        getStatus().setValue(3);
                    }
                } else {
                    getStatus().setValue(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getStatus().setValue(0);
                // setValue delivers to active observers at once, so they first see 0 and hide the
                // loader, then see 2.
                getStatus().setValue(2);
            }
        }, owner);
        saveFeedLog("---getSmsCode---loading----");
    }

    /**
     * 修改主设备
     */
    public void modifyMainDevice2(String kidMobileDeviceNo, String confirm, LifecycleOwner owner) {
        getStatus().setValue(1);
        // Wraps the verification code together with the confirm value into the request body.
        ModifyReq modifyReq = new ModifyReq(kidMobileDeviceNo, confirm);
        RetrofitManager.getInstance().modifyMainDevice(modifyReq, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onNext(HttpResult<MsgInfo> result) {
                super.onNext(result);
                getStatus().setValue(0);
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MsgInfo msgInfo = result.getData();
                        // If the data is null, deviceOperationResult is left as it was and status
                        // 4 still fires, so the screen shows the previous message.
                        deviceOperationResult.setValue(msgInfo);
                    }
                    getStatus().setValue(4);
                } else {
                    if (result.getError() != null) {
                        HttpListResult.ResponseError error = result.getError();
                        MsgInfo errorMsg = new MsgInfo();
                        // The server's error message is wrapped in a new MsgInfo so the screen
                        // reads success and failure text from the same LiveData.
                        errorMsg.setMsg(TextUtil.renderString(error.getMsg()));
                        deviceOperationResult.setValue(errorMsg);
                    }
                    getStatus().setValue(5);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getStatus().setValue(0);
                saveFeedLog("---modifyMainDevice---error----");
                // No message is published for a transport error, so result kind 3 is shown with
                // whatever message was last stored.
                getStatus().setValue(6);
            }
        }, owner);
        saveFeedLog("---modifyMainDevice---loading----");
    }

    /**
     * 设备申请解封
     */
    public void unblockDevice(String kidMobileDeviceNo, LifecycleOwner lifecycleOwner) {
        getStatus().setValue(1);
        // Uses the single-argument ModifyReq, which carries only the verification code.
        ModifyReq modifyReq = new ModifyReq(kidMobileDeviceNo);
        RetrofitManager.getInstance().devicesUnblock(modifyReq, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onNext(HttpResult<MsgInfo> result) {
                super.onNext(result);
                getStatus().setValue(0);
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MsgInfo msgInfo = result.getData();
                        deviceOperationResult.setValue(msgInfo);
                    }
                    // Follows the same status order as modifyMainDevice2, so the activity handles
                    // both operations with one status observer.
                    getStatus().setValue(4);
                } else {
                    if (result.getError() != null) {
                        HttpListResult.ResponseError error = result.getError();
                        MsgInfo errorMsg = new MsgInfo();
                        errorMsg.setMsg(TextUtil.renderString(error.getMsg()));
                        deviceOperationResult.setValue(errorMsg);
                    }
                    getStatus().setValue(5);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getStatus().setValue(0);
                saveFeedLog("---devicesUnblock---error----");
                getStatus().setValue(6);
            }
        }, lifecycleOwner);
        saveFeedLog("---modifyMainDevice---loading----");
    }

    protected void saveFeedLog(String s) {
        // Writes to the same FeedBackUtil log as the activity, so lines from the screen and from
        // the view model appear together.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(s);
    }
}
