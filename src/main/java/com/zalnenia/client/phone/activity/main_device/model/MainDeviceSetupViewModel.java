/*
 * Fetches the user's device list for choosing a main device and submits that choice, publishing
 * results through LiveData for an activity in either orientation. loadDeviceList requests the list
 * once per orientation. It publishes the list either as prebuilt portrait rows or as plain devices
 * with selection flags. submitMainDevice posts the confirmation and publishes the server's
 * message. Both calls set the shared load state to 1 before the request and to 0 right after
 * issuing it, and the observer writes a result code when the response comes back.
 */
package com.zalnenia.client.phone.activity.main_device.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.main_device.DeviceSetUpProtraitListItem;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class MainDeviceSetupViewModel extends BaseViewModel {
    /**
     * Null until the first successful load for that orientation; once either holder is non-null,
     * loadDeviceList skips the request for that orientation.
     */
    public MutableLiveData<List<DeviceSetUpProtraitListItem>> portraitItems = new MutableLiveData<>();
    public MutableLiveData<List<DeviceInfo>> landscapeDevices = new MutableLiveData<>();
    /**
     * On success this holds the server's MsgInfo; on failure it holds a MsgInfo carrying only the
     * rendered error text. It is left untouched when success has no data or failure has no error.
     */
    public MutableLiveData<MsgInfo> confirmMsg = new MutableLiveData<>();

    /**
     * Rows come in a fixed order: one header, one row per device in server order, one tip row with
     * three notes, then the confirm footer and the skip footer. For two devices that gives six
     * rows.
     */
    private List<DeviceSetUpProtraitListItem> buildPortraitItems(List<DeviceInfo> deviceList) {
        List<DeviceSetUpProtraitListItem> dataList = new ArrayList<>();

        dataList.clear();
        dataList.add(DeviceSetUpProtraitListItem.createHeader("设置主设备"));
        for (int i = 0; i < deviceList.size(); i++) {
            dataList.add(DeviceSetUpProtraitListItem.createDevice(deviceList.get(i)));
        }

        List<String> tips = new ArrayList<>();
        tips.add("每15天会检测当前设备与主设备是否处于同一网络");
        tips.add("若有多设备且和主设备长时间不在同一网络下播放，将有安全风险并受限使用");
        tips.add("当前仅支持将本机或推荐设备设为主设备。如需设置其他设备，可在【我的-设备管理】设置（30天内修改一次）");
        dataList.add(DeviceSetUpProtraitListItem.createTip(tips));
        dataList.add(DeviceSetUpProtraitListItem.createFooterConfirm("设为主设备"));
        dataList.add(DeviceSetUpProtraitListItem.createFooterSkip("暂不设置"));

        return dataList;
    }

    /**
     * Copies each device's isPd value into its selected flag, changing the given DeviceInfo
     * objects in place and returning the same list.
     */
    private List<DeviceInfo> markSelection(List<DeviceInfo> deviceList) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfo item = deviceList.get(i);
            item.setSelected(item.isPd());
        }
        return deviceList;
    }

    /**
     * The request carries no device argument here. Result codes are 4 on success, 5 when the
     * server reports failure and 6 when the call itself errors.
     */
    public void submitMainDevice(LifecycleOwner lifecycleOwner) {

        //请求前
        getLoadState().setValue(1);

        RetrofitManager.getInstance().confirmMainDevice(new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // 去处理错误
                getLoadState().setValue(6);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> jsonData) {
                super.onNext(jsonData);

                if (jsonData.isSuccess()) {
                    if (jsonData.getData() != null) {
                        MsgInfo msgInfo = jsonData.getData();
                        confirmMsg.setValue(msgInfo);
                    }
                    getLoadState().setValue(4);
                } else {
                    if (jsonData.getError() != null) {
                        HttpListResult.ResponseError error = jsonData.getError();
                        MsgInfo shortMsg = new MsgInfo();
                        shortMsg.setMsg(TextUtil.renderString(error.getMsg()));
                        confirmMsg.setValue(shortMsg);
                    }
                    getLoadState().setValue(5);
                }
            }
        }, lifecycleOwner);

        saveLog("---loadConditionListData---loading----");

        //请求开始
        getLoadState().setValue(0);
    }

    /**
     * Fetches the device list only for the requested orientation, so a repeat call for an
     * orientation that already has data does nothing. Result codes are 2 on a call error, and 3 on
     * server failure, missing data or an empty list. A non-empty list sets no code; observers get
     * the LiveData instead.
     */
    public void loadDeviceList(boolean isPortrait, LifecycleOwner lifecycleOwner) {
        saveLog("---isProtrait: " + isPortrait);

        if (isPortrait && portraitItems.getValue() != null) {
            saveLog("---mPortraitDataList---return---");
            return;
        } else if (!isPortrait && landscapeDevices.getValue() != null) {
            saveLog("---mLandscapeDataList---return---");
            return;
        }

        //请求前
        getLoadState().setValue(1);

        RetrofitManager.getInstance().getUserUdInfo("pd_confirm", new ZalneniaObserver<HttpResult<UserDeviceEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // 去处理错误
                getLoadState().setValue(2);
            }

            @Override
            public void onNext(HttpResult<UserDeviceEntity> jsonData) {
                super.onNext(jsonData);

                if (jsonData.isSuccess()) {

                    if (jsonData.getData() != null) {
                        UserDeviceEntity ect = jsonData.getData();
                        // An empty list leaves both holders null, so the next call requests again.
                        if (ect.getList() != null && !ect.getList().isEmpty()) {

                            List<DeviceInfo> deviceList = ect.getList();
                            if (isPortrait) {
                                portraitItems.setValue(buildPortraitItems(deviceList));
                            } else {
                                landscapeDevices.setValue(markSelection(deviceList));
                            }
                        } else {
                            getLoadState().setValue(3);
                        }
                    } else {
                        getLoadState().setValue(3);
                    }

                } else {
                    getLoadState().setValue(3);
                }
            }
        }, lifecycleOwner);

        saveLog("---loadConditionListData---loading----");

        //请求开始
        getLoadState().setValue(0);
    }

    /**
     * Appends the line to the feedback log through the application-wide FeedBackUtil instance.
     */
    protected void saveLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }
}
