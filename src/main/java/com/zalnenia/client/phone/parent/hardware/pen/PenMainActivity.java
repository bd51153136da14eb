/*
 * Hosts the pen feature screens in one activity, driven by a shared view model taken from
 * PenDataStateShare.getCurrentViewModel. Its observers route the title, the bind flag, page names
 * and request names to showTitle, setPenBound, onPageChanged and sendRequest. Pages are fragments
 * swapped into one container, and fragmentStack mirrors the FragmentManager back stack so an
 * already shown page is reached by popping back to it instead of adding it again. Server calls go
 * out through HttpUtils with a tag string, and netCallback switches on that tag to parse the
 * reply, update penCode, the view model and shared flags, and chain follow-up requests. Socket
 * messages arrive through EventBus handlers registered in bindParentView and unregistered in
 * onDestroy. penCode comes from registration, bind replies or socket events, and every request in
 * sendRequest is skipped while it is null or empty.
 */
package com.zalnenia.client.phone.parent.hardware.pen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import holder.ValueHolder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenbetia.wifipenlib.ConfigureNetManager;
import com.fenbetia.wifipenlib.WifiPenLibManager;
import com.fenbetia.wifipenlib.net.chat.ChatService;
import com.fenbetia.wifipenlib.net.chat.socket.SocketDeviceCMDBean;
import com.fenbetia.wifipenlib.net.http.HttpUtils;
import com.fenbetia.wifipenlib.net.http.JsonParseUtil;
import com.fenbetia.wifipenlib.net.http.OkCallBack;
import com.fenbetia.wifipenlib.net.http.PreferenceUtil;
import com.fenbetia.wifipenlib.net.model.PictureBookResponseBean;
import com.fenbetia.wifipenlib.net.model.PictureBoolBaseResponseBean;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenAboutFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenBindingFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenBindingStateFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenBluetoothLinkFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenFeatureFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenStartFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenUpgradeFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenWifiFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.PenAudioLibFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.PenSongsFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.BooksSkuDownloadFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.BooksSkuManageListFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.BooksSkuStatusPageFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.BooksSkuTipsFragment;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenBindModel;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenOrBooksViewModel;
import com.zalnenia.client.phone.parent.hardware.utils.CountdownTimer;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.binding.ActivityFragmentContainerBinding;

/**
 * 用作笔功能的承载中转页面,外部从此页面跳转到笔功能相关module在此页面内更新UI
 * 应用到启动点读笔模块
 */
@Route(path = "/activity/hardware/pen_main")
public class PenMainActivity extends BaseParentClientActivity<ActivityFragmentContainerBinding> {
//点读笔是否绑定
    @Autowired(name = "isPenBind")
    boolean penBound = true;
    //页面储存
    private final List<Fragment> fragmentStack = new ArrayList<>();
    /**
     * Pin code of the pen. It is written by the userReg and BindDeviceByProjectID replies and by
     * the bind socket events, read by every branch of sendRequest, and copied into the bundles of
     * the binding state and manage list pages.
     */
    private String penCode;
    //设计高度
    private int designHeight = 812;
//点读笔功能的数据ViewModel，在初始化时赋值
    private PenOrBooksViewModel viewModel; // 声明ViewModel变量
    // 是否已收到bind事件
    private boolean bindEventReceived = false;
/**
 * 网络请求回调
 */
    private final OkCallBack netCallback = new OkCallBack() {
        @Override
        public void onBefore(Request request, Object tag) {

        }

        @Override
        public void onResponse(Call call, Response response, Object tag) {

        }

        // qid carries the raw reply body and postType the tag given to HttpUtils. The tag picks
        // the branch, so each case string must match the tag used where the request is sent in
        // sendRequest, prepareChatService or onCreate.
        @Override
        public void onResponse(Object qid, Object postType) {
            final String type = postType.toString();
            logLocal("点读笔网络请求=" + type + ":" + qid.toString());
            switch (type) {
                case "userReg":
                    // Only a parsed reply with code 0 stores the user id, pin code and account in
                    // preferences.
                    PictureBoolBaseResponseBean userLoginOpenPlatBackBeanTemp = JsonParseUtil.
                            json2Object(qid.toString(), PictureBookResponseBean.class);
                    if (userLoginOpenPlatBackBeanTemp != null && userLoginOpenPlatBackBeanTemp.getCode() == 0) {
                        PreferenceUtil.setString("userId", userLoginOpenPlatBackBeanTemp.getData().getUserid());
                        //注册成功后直接保存pincode
                        PreferenceUtil.setString("pincode", userLoginOpenPlatBackBeanTemp.getData().getPcode());
                        PreferenceUtil.setString("account", userLoginOpenPlatBackBeanTemp.getData().getMobile());
                        // Registration is one source of penCode; an empty pcode keeps every device
                        // request in sendRequest disabled.
                        penCode = userLoginOpenPlatBackBeanTemp.getData().getPcode();
                        //笔未绑定时设置解绑状态
                        if (PenDataStateShare.isPenBindState && TextUtils.isEmpty(penCode)) {
                            // Both checks here depend on PenDataStateShare.isPenBindState being
                            // true; when it is false, the reply only updates preferences and
                            // penCode.
                            viewModel.setBindStatus(false);
                        }
                        // With a pin code, sets DRefresh so prepareChatService will not start
                        // ChatService a second time. It then starts the service and posts the
                        // device info request, whose reply in turn posts the OTA check.
                        if (PenDataStateShare.isPenBindState && !TextUtils.isEmpty(penCode) && !penCode.isEmpty()) {
                            WifiPenLibManager.getInstance().DRefresh = true;
                            //连接Socket
                            Intent intent = new Intent(PenMainActivity.this, ChatService.class);
                            startService(intent);
                            //请求设备信息
                            PenDataStateShare.postPairString("GetDeviceInfoByDeviceID");
                        }
                    } else {
                        // A failed or unparsable registration clears userId, so the next
                        // prepareChatService call registers again.
                        PreferenceUtil.setString("userId", "");
                    }
                    break;
                case "BindDeviceByProjectID":
                    // parseResponse keeps the data object only for code 0, so 10005 arrives as
                    // (10005, null). That case skips the pcode read below and reports the bind
                    // with the penCode already held. Example: {"code":10005,...} still leads to a
                    // status 1 report unless a socket bind event came first.
                    Pair<Integer, JSONObject> pair = parseResponse(qid.toString());
                if (pair != null && (pair.first == 0 || pair.first == 10005)) {
                    //保存绑定设备的pincode
                    if (pair.second != null) {
                        try {
                            penCode = ( pair.second).getString("pcode");
                        } catch (Exception ex) {
                            Log.e("Pen", "BindDeviceByProjectID--->", ex);
                        }
                    }
                    // 仅在未收到bind事件消息时上报
                    if (!bindEventReceived) {
                        PenBindModel.getInstance(lifecycleOwner).reportBindRecord(viewModel, penCode, 1);
                    }
                }
                break;
                case "RemoveBindDeviceByProjectID":
                    // The remove reply is acted on only while isPenBindState is true; otherwise
                    // neither the toast nor the failure event is produced.
                    Pair<Integer, JSONObject> removePair = parseResponse(qid.toString());
                    if (PenDataStateShare.isPenBindState) {
                        if (isCodeZero(removePair)) {
                            ToastUtil.showToast("解除绑定成功");
                            CountdownTimer.getInstance().cancel();
                            // 仅在未收到bind事件消息时上报
                            if (!bindEventReceived) {
                                // Bind record statuses used in this activity: 1 for bind, 2 for
                                // unbind and 3 for the factory reset in the restore branch.
                                PenBindModel.getInstance(lifecycleOwner).reportBindRecord(viewModel, penCode, 2);
                            }
                        } else {
                            ToastUtil.showToast("解除绑定失败");
                            EventLogReporter.getInstance().sendExceptionEvent(
                                    "operate", "OID_Pen", "103","设备解绑异常"
                            );
                        }
                    }
                break;
                case "CheckDeviceCanOTAByProjectID":
                    // Any OTA check reply, success or failure, clears deviceOnlineFlag. Only a
                    // code 0 reply that has a data object forwards that object to the view model
                    // as a message.
                    Pair<Integer, JSONObject> checkPair = parseResponse(qid.toString());
                if (isCodeZero(checkPair)) {
                    if (checkPair.second != null) {
                        viewModel.setMessage(checkPair.second.toString());
                    }
                    if (PenDataStateShare.deviceOnlineFlag) {
                        PenDataStateShare.deviceOnlineFlag = false;
                    }
                } else {
                    if (PenDataStateShare.deviceOnlineFlag) {
                        PenDataStateShare.deviceOnlineFlag = false;
                    }
                }
                break;
                case "DeviceRestoreSettingsByProjectID":
                    // A successful reset reports status 3 and posts the feature page name; a
                    // failed reset does nothing here.
                    Pair<Integer, JSONObject> restorePair = parseResponse(qid.toString());
                if (isCodeZero(restorePair)) {
                    ToastUtil.showToast("点读笔将在完成后自动关机");
                    CountdownTimer.getInstance().cancel();
                    PenBindModel.getInstance(lifecycleOwner).reportBindRecord(viewModel, penCode, 3);
                    //切换到功能页面
                    PenDataStateShare.postStringPair(PenFeatureFragment.class.getSimpleName());
                }
                break;
                case "GetDeviceInfoByDeviceID":
                    // Device info is posted by the userReg reply and by the device online socket
                    // event. Its data object, when present, is passed to the view model, and the
                    // OTA check is posted only in that case.
                    Pair<Integer, JSONObject> getDeviceInfoPair = parseResponse(qid.toString());
                if (isCodeZero(getDeviceInfoPair)) {
                    if (null != getDeviceInfoPair.second) {
                        viewModel.setMessage(getDeviceInfoPair.second.toString());
                        PenDataStateShare.postPairString("CheckDeviceCanOTAByProjectID");
                    }
                }
                break;
                case "DeviceOTAByProjectID":
                    // deviceOnlineFlag is set while the pen upgrades and is cleared again by the
                    // next CheckDeviceCanOTAByProjectID reply.
                    if (isCodeZero(parseResponse(qid.toString()))) {
                        ToastUtil.showToast("请等待点读笔自动升级重启");
                        PenDataStateShare.deviceOnlineFlag = true;
                        PenDataStateShare.postPairString("getDeviceReadRecordByProjectID");
                    } else {
                        EventLogReporter.getInstance().sendExceptionEvent(
                                "operate", "OID_Pen", "105","固件升级异常"
                        );
                    }
                break;
                case "downloadPenBooksFiles":
                    // Only a code 0 reply resets downloadIndex to 0; a failure keeps the previous
                    // index.
                    if (isCodeZero(parseResponse(qid.toString()))) {
                    //                    启动下载后下载状态控制器赋初值
                    PenDataStateShare.downloadIndex = 0;
                    ToastUtil.showToast("下载开始");
                } else {
                    ToastUtil.showToast("下载失败");
                    EventLogReporter.getInstance().sendExceptionEvent(
                            "operate", "OID_Pen", "104","下载资源异常"
                    );
                }
                break;
                case "OnlinePlayAudio":
                    if (isCodeZero(parseResponse(qid.toString()))) {
                    ToastUtil.showToast("点播成功");
                } else {
                    ToastUtil.showToast("点播失败");
                    // Exception event codes sent here: 103 for bind or unbind failure, 104 for
                    // download, 105 for firmware upgrade and 106 for on-demand play.
                    EventLogReporter.getInstance().sendExceptionEvent(
                            "operate", "OID_Pen", "106","曲目点播异常"
                    );
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e, Object tag) {
            // Transport failures are only logged. No branch of onResponse runs, so penCode, the
            // view model and the shared flags keep their values and no toast appears.
            logLocal("onError=" + e.toString());
        }

        @Override
        public void onAfter(Object tag) {

        }
    };

    /**
     * 发送网络请求
     *
     * @param one 0-请求类型 1-其他参数
     */
    private void sendRequest(Pair one) {
        // Pairs come from the view model's pair info: first is the request name, cast to String,
        // and second is read only by the play and download cases as a JSON string. A null pair or
        // an unknown name sends nothing.
        if (one != null) {
            switch ((String) one.first) {
                case "GetDeviceInfoByDeviceID":
                    if (null != penCode && !TextUtil.isEmpty(penCode)) {
                        HttpUtils.GetDeviceInfoByDeviceID(penCode, this, "GetDeviceInfoByDeviceID", netCallback);
                    }
                    break;
                case "CheckDeviceCanOTAByProjectID":
                    //请求检测是否需要升级
                    if (null != penCode && !TextUtils.isEmpty(penCode)) {
                        // The OTA check and upgrade calls do not take penCode, yet both are still
                        // skipped while it is empty.
                        HttpUtils.CheckDeviceCanOTAByProjectID(this, "CheckDeviceCanOTAByProjectID", netCallback);
                    }
                    break;
                case "BindDeviceByProjectID":
                    if (null != penCode && !TextUtil.isEmpty(penCode)) {
                        HttpUtils.BindDeviceByProjectID(penCode, this, "BindDeviceByProjectID", netCallback);
                    }
                    break;
                case "DeviceOTAByProjectID":
                    //请求升级
                    if (null != penCode && !TextUtils.isEmpty(penCode)) {
                        HttpUtils.DeviceOTAByProjectID(this, "DeviceOTAByProjectID", netCallback);
                    }
                    break;
                case "DeviceRestoreSettingsByProjectID":
                    // Restore, unbind, play and download check the network first; without it they
                    // show the error toast and return before any request.
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showToast(getResources().getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    // Restore also needs isDeviceOnline; an offline pen gets a toast and no
                    // request.
                    if (!PenDataStateShare.isDeviceOnline) {
                        ToastUtil.showToast("设备离线,无法恢复出厂设置");
                    } else {
                        if (null != penCode && !TextUtils.isEmpty(penCode)) {
                            //恢复出厂设置
                            HttpUtils.DeviceRestoreSettingsByProjectID(penCode, this, "DeviceRestoreSettingsByProjectID", netCallback);
                        }
                    }
                    break;
                case "RemoveBindDeviceByProjectID":
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showToast(getResources().getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    if (null != penCode && !TextUtil.isEmpty(penCode)) {
                        //解除绑定
                        HttpUtils.RemoveBindDeviceByProjectID(null, penCode, this, "RemoveBindDeviceByProjectID", netCallback);
                    }
                    break;
                case "OnlinePlayAudio":
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showToast(getResources().getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    logLocal("点播---penCode=" + penCode);
                    //点播
                    if (null != penCode && !TextUtils.isEmpty(penCode)) {
                        // second must hold a JSON object string. A malformed value makes the
                        // JSONObject constructor throw JSONException, which is rethrown unchecked
                        // out of the observer call.
                        String playJson = (String) one.second;
                        logLocal("playJson=" + playJson);
                        //创建JSON数据
                        // 调用网络请求
                        try {
                            // The play command is posted to the device/play/batch path, and the
                            // download command further down to device/download/files; each tag is
                            // matched again in netCallback.
                            HttpUtils.postAsynSocketCmd( this, "device/play/batch", new JSONObject(playJson), "OnlinePlayAudio", netCallback
                            );
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    break;
                case "downloadPenBooksFiles":
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showToast(getResources().getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    logLocal("下载---penCode=" + penCode);
                    //下载
                    if (null != penCode && !TextUtils.isEmpty(penCode)) {
                        String downJson = (String) one.second;
                        logLocal("downJson=" + downJson);
                        //创建JSON数据
                        // 调用网络请求
                        try {
                            HttpUtils.postAsynSocketCmd(
                                    this, "device/download/files", new JSONObject(downJson), "downloadPenBooksFiles", netCallback
                            );
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
//观察点读笔数据，当值变化时，修改页面数据

    private void observeViewModel() {
        // Each observer is tied to this activity's lifecycle. With a null viewModel nothing is
        // observed, so no page, title or request updates reach the activity.
        if (viewModel != null) {
            viewModel.getPenId().observe(this, this::showTitle);
        }
        if (viewModel != null) {
            viewModel.getBindStatus().observe(this, this::setPenBound);
        }
        if (viewModel != null) {
            viewModel.getFragment().observe(this, this::onPageChanged);
        }
        if (viewModel != null) {
            viewModel.getPairInfo().observe(this, this::sendRequest);
        }
    }

    private void logLocal(String log) {
        // Prefixes each entry with "hardware-pen " before handing it to the base activity's local
        // log.
        super.saveLocalLog("hardware-pen " + log);
    }

    private static boolean isCodeZero(Pair<Integer, JSONObject> pair) {
        // A null pair from a parse failure counts as failure. The Integer first is unboxed for the
        // comparison.
        return pair != null && pair.first == 0;
    }

    private void prepareChatService() {
        // Three independent checks: register only when no userId is stored, start ChatService only
        // while DRefresh is false, and initialize the socket only when its state is 0. A call with
        // all three already in place only writes the log line.
        String userId = PreferenceUtil.getString("userId");
        if (TextUtils.isEmpty(userId)) {
            HttpUtils.userReg(UserPrefsManager.getInstance().getUid(), this, "userReg", netCallback);
        }
        //每次进入打开简答连接
        boolean chatServiceRunning = WifiPenLibManager.getInstance().DRefresh;
        if (!chatServiceRunning) {
            WifiPenLibManager.getInstance().DRefresh = true;
            Intent intent = new Intent(PenMainActivity.this, ChatService.class);
            startService(intent);
        }
        //创建Socket
        int stateSocket = WifiPenLibManager.getInstance().getSocketState();
        if (stateSocket == 0) {
            WifiPenLibManager.getInstance().init(getApplicationContext());
        }

        logLocal("Pen---->onBefore---->Socket状态:" + stateSocket + ",ChatService状态=" + chatServiceRunning + ",userId=" + userId);
    }

    private Fragment createFragment(Pair<String, Bundle> one) {
        // Maps a page name, the simple class name of a fragment, to a new instance; a null or
        // unmatched name returns null, and displayPage then shows nothing. The upgrade, about,
        // songs, download and manage list pages call prepareChatService first. The songs and
        // download pages receive the pair's bundle.
        logLocal("createFragment " + one.first);
        if (one.first == null) {
            return null;
        }
        if (TextUtils.equals(one.first, PenFeatureFragment.class.getSimpleName())) {
            return new PenFeatureFragment();
        }
        if (TextUtils.equals(one.first, PenStartFragment.class.getSimpleName())) {
            return new PenStartFragment();
        }
        if (TextUtils.equals(one.first, PenBluetoothLinkFragment.class.getSimpleName())) {
            return new PenBluetoothLinkFragment();
        }
        if (TextUtils.equals(one.first, PenWifiFragment.class.getSimpleName())) {
            return new PenWifiFragment();
        }
        if (TextUtils.equals(one.first, PenBindingFragment.class.getSimpleName())) {
            return new PenBindingFragment();
        }
        if (TextUtils.equals(one.first, PenBindingStateFragment.class.getSimpleName())) {
            Bundle bundle = new Bundle();
            // penCode is copied into the bundle at creation, so a cached instance reused by
            // displayPage keeps the value it had then.
            bundle.putString("penCode", penCode);
            return PenBindingStateFragment.newInstance(bundle);
        }
        if (TextUtils.equals(one.first, PenUpgradeFragment.class.getSimpleName())) {
            prepareChatService();
            return new PenUpgradeFragment();
        }
        if (TextUtils.equals(one.first, PenAboutFragment.class.getSimpleName())) {
            prepareChatService();
            return new PenAboutFragment();
        }

        if (TextUtils.equals(one.first, PenAudioLibFragment.class.getSimpleName())) {
            return new PenAudioLibFragment();
        }
        if (TextUtils.equals(one.first, PenSongsFragment.class.getSimpleName())) {
            prepareChatService();
            return PenSongsFragment.newInstance(one.second);
        }

        if (TextUtils.equals(one.first, BooksSkuTipsFragment.class.getSimpleName())) {
            return new BooksSkuTipsFragment();
        }
        if (TextUtils.equals(one.first, BooksSkuDownloadFragment.class.getSimpleName())) {
            prepareChatService();
            return BooksSkuDownloadFragment.newInstance(one.second);
        }

        if (TextUtils.equals(one.first, BooksSkuStatusPageFragment.class.getSimpleName())) {
            return new BooksSkuStatusPageFragment();
        }
        if (TextUtils.equals(one.first, BooksSkuManageListFragment.class.getSimpleName())) {
            prepareChatService();
            Bundle bundle = new Bundle();
            bundle.putString("penCode", penCode);
            return BooksSkuManageListFragment.newInstance(bundle);
        }
        return null;
    }

    private void displayPage(Pair<String, Bundle> one) {
        // A page whose simple class name is already in fragmentStack is reused, so each page class
        // has at most one instance in the stack. A new one is created only when none is found.
        logLocal("displayPage " + one.first);
        //当前FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = null;
        for (Fragment fragmentTemp : fragmentStack) {
            if (TextUtils.equals(fragmentTemp.getClass().getSimpleName(), one.first)) {
                fragment = fragmentTemp;
                logLocal("displayPage 有缓存，复用之");
                break;
            }
        }

        if (fragment == null) {
            fragment = createFragment(one);
        }

        if (fragment != null) {
            //获取FragmentTransaction
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            logLocal("displayPage 当前数量" + fragmentStack.size());
            // Reuse pops the FragmentManager back stack to the entry named after the page's class,
            // keeping that entry (flag 0). It then trims fragmentStack from the top down to the
            // same class. Example: stack [Feature, Wifi, Binding] with name Wifi pops Binding and
            // leaves [Feature, Wifi].
            if (fragmentStack.contains(fragment)) {
                logLocal("popBackStack to -->" + fragment.getClass().getSimpleName());
                //清掉BackStack,顶部距离此Name字符串之间经过的事务将被销毁
                fragmentManager.popBackStack(fragment.getClass().getSimpleName(), 0);
                //清理掉Stack中的冗余
                for (int i = fragmentStack.size() - 1; i >= 0; --i
                ) {
                    Fragment fragmentTemp = fragmentStack.get(i);
                    if (TextUtils.equals(fragmentTemp.getClass().getSimpleName(), fragment.getClass().getSimpleName())) {
                        break;
                    } else {
                        fragmentStack.remove(fragmentTemp);
                    }
                }
            } else {
                logLocal("displayPage add ->" + fragment.getClass().getSimpleName());
                // A new page replaces the container content and is added to the back stack under
                // its class name, the name the pop above relies on. fragmentStack gets the same
                // instance, so both stacks grow together.
                transaction.replace(R.id.mainFragmentContainerView, fragment, fragment.getClass().getSimpleName());
                transaction.attach(fragment);
                //加入返回栈，可以返回
                transaction.addToBackStack(fragment.getClass().getSimpleName());
                fragmentStack.add(fragment);
            }
            // In the reuse case the transaction is empty, and the back-stack pop has already done
            // the work.
            transaction.commit();
        }
    }

    private void handleBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With one or no back-stack entry the activity finishes, since the first page has nothing
        // to return to.
        int backStackCount = fragmentManager.getBackStackEntryCount();
        logLocal("handleBackPressed 当前count = " + backStackCount);
        if (backStackCount <= 1) {
            finish();
        } else {
            Fragment fragment = fragmentManager.findFragmentById(R.id.mainFragmentContainerView);
            if (fragment != null) {
                //标记页面直接返回功能页面
                if (fragment instanceof PenMarkerInterface) {
                    PenDataStateShare.postStringPair(PenFeatureFragment.class.getSimpleName());
                } else {
                    //从BackStack移除栈顶的页面
                    fragmentManager.popBackStack();
                    logLocal("handle back remove " + fragment.getClass().getSimpleName());
                    // The last fragmentStack element matches the entry just popped, because
                    // displayPage adds to both stacks together.
                    Fragment fragmentTemp = fragmentStack.get(fragmentStack.size() - 1);
                    fragmentStack.remove(fragmentTemp);
                }
            }
        }
    }

    //region Event
    private void onBackClicked(View view) {
        // The toolbar back icon takes the same path as the hardware back key in onKeyDown.
        handleBackPressed();
    }

    private static void onRefreshNetworkClicked(View view) {
        // When ScreenUtils.isWithinInterval(2000L) returns true, the click ends without
        // refreshing. Otherwise the wifi list is requested again and the shared view model is
        // released. The method is static because it touches no activity state.
        if (ScreenUtils.isWithinInterval(2000L)){
            return;
        }
        ConfigureNetManager.getWifiList(null, null);
        //释放ViewModel
        PenDataStateShare.releaseViewModel();
    }


    //endregion

    //region observe
    private void showTitle(String title) {
        // A null title clears the toolbar text instead of leaving the previous page's title.
        if (title != null) {
            binding.titleViewLayout.titleToolbarNameText.setText(title);
        }else {
            binding.titleViewLayout.titleToolbarNameText.setText("");
        }
    }

    private void setPenBound(Boolean buBoolean) {
        // A null bind status leaves penBound as it was, whether that came from the intent extra or
        // an earlier update.
        if (buBoolean != null) penBound = buBoolean;
    }

    private void onPageChanged(Pair one) {
        // The refresh icon and button show only on the wifi page, and the back icon is hidden only
        // on the binding page. The toolbar is updated before displayPage switches the fragment.
        if (one != null) {
            if (TextUtils.equals((CharSequence) (one.first), PenWifiFragment.class.getSimpleName())) {
                binding.titleViewLayout.titleToolbarRightImg.setVisibility(View.VISIBLE);
                binding.titleViewLayout.titleToolbarRightBtn.setVisibility(View.VISIBLE);
            } else {
                binding.titleViewLayout.titleToolbarRightImg.setVisibility(View.GONE);
                binding.titleViewLayout.titleToolbarRightBtn.setVisibility(View.GONE);
            }
            //更新二维码扫码后的返回按钮
            if (TextUtils.equals((CharSequence) (one.first), PenBindingFragment.class.getSimpleName())) {
                binding.titleViewLayout.titleToolbarBackImg.setVisibility(View.GONE);
            } else {
                binding.titleViewLayout.titleToolbarBackImg.setVisibility(View.VISIBLE);
            }
            displayPage(one);
        }
    }
    //endregion


    @Override
    protected void initData() {
        // 初始化ViewModel
        viewModel = PenDataStateShare.getCurrentViewModel();
        // Observers are attached only after viewModel is fetched.
        observeViewModel();
    }

    @Override
    protected void initView() {
        // 获取 ConstraintLayout 的布局参数
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.titleViewLayout.titleToolbarLayout.getLayoutParams();
        // Toolbar sizes are scaled against the 812-unit design height by the base class's
        // resolution helper: 45 for the bar, 36 for the back icon with a 12 left margin, 24 for
        // the refresh icon and a 12 right margin for the button.
        layoutParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 45.0F);
        //返回按钮
        ConstraintLayout.LayoutParams llp44 = (ConstraintLayout.LayoutParams) binding.titleViewLayout.titleToolbarBackImg.getLayoutParams();
        llp44.width = llp44.height = resolution.getChildrenViewWidthOrHeight(designHeight, 36.0F);
        llp44.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 12.0F);
        binding.titleViewLayout.titleToolbarBackImg.setOnClickListener(this::onBackClicked);

        //标题
        binding.titleViewLayout.titleToolbarNameText.setTextSize(resolution.px2sp2pxNew(16.0F));

        ConstraintLayout.LayoutParams llp25 = (ConstraintLayout.LayoutParams) binding.titleViewLayout.titleToolbarRightImg.getLayoutParams();
        llp25.width = llp25.height = resolution.getChildrenViewWidthOrHeight(designHeight, 24.0F);
        binding.titleViewLayout.titleToolbarRightImg.setBackgroundResource(R.drawable.ic_network_update);
        //刷新网络按钮
        ConstraintLayout.LayoutParams llp333 = (ConstraintLayout.LayoutParams) binding.titleViewLayout.titleToolbarRightBtn.getLayoutParams();
        llp333.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 12.0F);
        binding.titleViewLayout.titleToolbarRightBtn.setText("刷新网络");
        binding.titleViewLayout.titleToolbarRightBtn.setTextSize(resolution.px2sp2pxNew(14.0F));
        binding.titleViewLayout.titleToolbarRightBtn.setOnClickListener(PenMainActivity::onRefreshNetworkClicked);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // userReg is sent on every creation, regardless of the stored userId that
        // prepareChatService checks. Its reply sets penCode and can start ChatService.
        super.onCreate(savedInstanceState);
        //注册用户；存储userId到本地
        HttpUtils.userReg(UserPrefsManager.getInstance().getUid(), PenMainActivity.this, "userReg", netCallback);
    }

    @Override
    protected void onDestroy() {
        // Teardown stops ChatService, clears userId so the next visit registers again, and posts
        // the feature page name to the shared state. It also unregisters from EventBus to match
        // the registration in bindParentView.
        super.onDestroy();
        //关闭chatService与socket连接
        Intent intent = new Intent(PenMainActivity.this, ChatService.class);
        stopService(intent);
        PreferenceUtil.setString("userId", "");
        //切换到功能页面
        PenDataStateShare.postStringPair(PenFeatureFragment.class.getSimpleName());

        EventBus.getDefault().unregister(this);
    }

    //region Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatServiceMSG(String cmdData) {
        // Socket messages arrive on the main thread as JSON, and every command needs both cmd and
        // data strings. A missing key or malformed body throws JSONException, rethrown unchecked.
        // Unknown commands are ignored.
        try {
            JSONObject jsonChatSingle = new JSONObject(cmdData);
            String cmd = jsonChatSingle.getString("cmd");
            String zcData = jsonChatSingle.getString("data");
            logLocal("ChatService socket 指令消息 cmd=" + cmd);
            logLocal("ChatService socket 指令数据 zcData=" + zcData);
            switch (cmd) {
                case "app/device/online":
                    // 笔在线
                    PenDataStateShare.postPairString("GetDeviceInfoByDeviceID");
                    // Coming online also reports a status 1 bind record and posts the device info
                    // request, which leads on to the OTA check.
                    PenBindModel.getInstance(lifecycleOwner).reportBindRecord(viewModel, penCode, 1);
                    String penOnline = new JSONObject().put("device_is_online", 1).toString(); // 1 表示在线
                    viewModel.setMessage(penOnline);
                    break;
                case "app/device/offline":
                    // 笔离线
                    String penOffline = new JSONObject().put("device_is_online", 0).toString(); // 0 表示离线
                    viewModel.setMessage(penOffline);
                    break;
                case "app/client/close":
                    // 断开连接
                    String penClose = new JSONObject().put("device_is_online", 0).toString(); // 同样处理为离线
                    viewModel.setMessage(penClose);
                    // A close marks the pen offline like the offline command and also stops
                    // ChatService.
                    stopService(new Intent(PenMainActivity.this, ChatService.class));
                    break;
                case "app/heartbeat/send":
                    // 点读笔心跳
                    JSONObject playData = new JSONObject(zcData);
                    playData.put("playing", true);
                    viewModel.setMessage(playData.toString());
                    break;
                case "app/download/status":
                    // 笔更新或下载
                    PenDataStateShare.setDownPrgressList(zcData);
                    break;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefre(SocketDeviceCMDBean socketDeviceCMDBean) {
        // 标记bind事件已接收
        bindEventReceived = true;
        // Once this flag is set, later HTTP bind and unbind replies no longer report, so the
        // socket event is the one reported. Nothing here resets the flag for the activity's
        // lifetime.
        logLocal("ChatService socket 消息=Result()=" + socketDeviceCMDBean.getData().getResult());
        logLocal("ChatService socket 消息-Cmd()=" + socketDeviceCMDBean.getData().getPcode());
        logLocal("ChatService socket 消息=Message()=" + socketDeviceCMDBean.getData().getMessage());
        logLocal("ChatService socket 消息=User()=" + UserPrefsManager.getInstance().getUid());
        // Success is split by message text: a bind stores the pcode and reports 1, and an unbind
        // reports 2 with the current penCode. Any other success message does nothing.
        if (socketDeviceCMDBean.getData().getResult().equals("success")){
            if (socketDeviceCMDBean.getData().getMessage().contains("绑定成功")){
                //                    保存绑定设备的pincode
                penCode= socketDeviceCMDBean.getData().getPcode();
                // 设备绑定：上报状态=1（绑定）
                PenBindModel.getInstance(lifecycleOwner).reportBindRecord(viewModel, penCode,1);
            }else if (socketDeviceCMDBean.getData().getMessage().contains("解绑成功")){
                //解绑：上报状态=2（解绑）
                PenBindModel.getInstance(lifecycleOwner).reportBindRecord(viewModel, penCode,2);
            }
        }else {
            // On a non-success result, an existing relation is treated as bound. Any other message
            // shows the failure toast, sets the view model's success to false and sends event 103
            // with the pcode and message.
            if (socketDeviceCMDBean.getData().getMessage().contains("关系已存在")){
                //                    保存绑定设备的pincode
                penCode= socketDeviceCMDBean.getData().getPcode();
                // 设备绑定：关系已存在时也视为绑定成功，上报状态=1
                PenBindModel.getInstance(lifecycleOwner).reportBindRecord(viewModel, penCode,1);
            }else {
                ToastUtil.showToast("绑定失败，设备已被绑定");
                //绑定失败
                viewModel.setSuccess(false);
                EventLogReporter.getInstance().sendExceptionEvent(
                        "operate", "OID_Pen", "103",(socketDeviceCMDBean.getData().getPcode())+" "+(socketDeviceCMDBean.getData().getMessage())
                );
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through handleBackPressed so fragmentStack stays
        // aligned with the back stack; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSssBookRedemptionEvent(ValueHolder event) {
        logLocal("兑换点读包成功event=" + event.value);
        // After a redemption event the manage list page name is posted. A new manage list page
        // gets the current penCode, while a reused one keeps its earlier bundle.
        PenDataStateShare.postStringPair(BooksSkuManageListFragment.class.getSimpleName());
    }

    //endregion
    //region Compulsory
    @Override
    protected ActivityFragmentContainerBinding bindParentView() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        // EventBus registration happens here while the binding is created; onDestroy holds the
        // matching unregister.
        return ActivityFragmentContainerBinding.inflate(getLayoutInflater());
    }

    public Pair<Integer, JSONObject> parseResponse(String response) {
        try {
            // Returns (code, data) only when code is 0, message is exactly "success" and data is a
            // JSON object. Code 0 with a non-success message or non-object data gives (0, null),
            // which isCodeZero still counts as success. Any other code gives (code, null), and a
            // body that fails to parse or lacks code or message gives null. Example:
            // {"code":0,"message":"success","data":{"pcode":"a"}} gives (0, {"pcode":"a"}).
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String message = jsonObject.getString("message");
            if (code != 0 || !message.equals("success")) {
                return new Pair<>(code, null);
            }
            // 检查 data 是 JSONObject 还是空字符串
            Object dataObject = jsonObject.get("data");
            if (dataObject instanceof JSONObject) {
                JSONObject jsonData = (JSONObject) dataObject;
                return new Pair<>(code, jsonData);
            }
            return new Pair<>(code, null);
        } catch (Exception ex) {
            Log.e("Pen", "JsonObjectData--->", ex);
            return null;
        }
    }
}
