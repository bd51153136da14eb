/*
 * Keeps pen and download state in static fields that the whole app reads, and forwards page
 * switches, requests and progress to one shared view model. Call init for the instance, then
 * initAsStart, which fetches the view model and registers permanent observers. Those observers
 * copy bind, connection, pairing, info and id updates into the static flags, and they parse
 * message strings into penInfo. For downloads, setFileIds stores the expected ids and each
 * setDownPrgressList report sets downloadStatus and pushes a (file id, index) pair as progress.
 * endDownListLoop resets that state. Static forwarders that check for a null view model do nothing
 * until initAsStart has run.
 */
package com.zalnenia.client.phone.parent.hardware.pen;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenbetia.wifipenlib.BleStatusData;
import com.fenbetia.wifipenlib.ble.bean.BleConnStatusEnum;
import com.fenbetia.wifipenlib.ble.bean.PairNetEnum;
import com.fenbetia.wifipenlib.net.http.HttpSocket;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.hardware.pen.bean.PenInfo;
import com.zalnenia.client.phone.parent.hardware.pen.bean.PenPairInfo;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenOrBooksViewModel;
import com.zalnenia.client.phone.parent.hardware.utils.CountdownTimer;
import com.zalnenia.client.phone.parent.hardware.utils.VersionUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;

import java.util.List;

/**
 * Instance members are only initAsStart and initViewModel; the rest is static, so a second
 * instance would still share the same state.
 */
public class PenDataStateShare {
    private static PenDataStateShare instance;
    /**
     * Set true on CONNECT_SUCCESS and false on CONNECT_FAIL; other connection states leave it
     * unchanged.
     */
    public static boolean penConnected;
    /**
     * Set true on SUCCESS and false on FAIL; any other pairing result leaves the last value.
     */
    public static boolean isPairNetSuccess;
    public static boolean isPenBindState;
    public static boolean isPenBindReportState;
    /**
     * Updated from is_online or device_is_online in message JSON; when both are present,
     * device_is_online is applied last and wins.
     */
    public static boolean isDeviceOnline;
    public static boolean isPenOnline;
    public static String bleDeviceName;
    public static PenInfo penInfo;
    /**
     * Ordered ids of the books expected to download; onDown uses a position in this list as the
     * first progress index.
     */
    public static List<String> fileIds;
    public static DownloadStatus downloadStatus = DownloadStatus.NONE;
    private static final int MAX_PROGRESS = 100;
    private static PenOrBooksViewModel penOrBooksViewModel;
    /**
     * -1 means no index has been reported in the current download round; onDown then takes the
     * position found in fileIds.
     */
    public static int downloadIndex = -1;
    public static boolean isUpgrading;
    public static boolean deviceOnlineFlag;

    /**
     * The view model is fetched only once; penInfo is replaced with an empty PenInfo on every
     * call.
     */
    public void initAsStart(Application application) {

        if (penOrBooksViewModel == null) {
            penOrBooksViewModel = PenOrBooksViewModel.getInstance(application);
        }
        // When getInstance returns null, no observers are registered, and the null-checked
        // forwarders below stay inert.
        if (penOrBooksViewModel != null) {
            initViewModel();
            LogUtil.e("初始化成功init", "penOrBooksViewModel=" + penOrBooksViewModel);
        } else {
            LogUtil.e("错误", "penOrBooksViewModel 初始化失败");
        }

        penInfo = new PenInfo();

    }

    /**
     * 初始化并实例化
     */
    public static PenDataStateShare init() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the second check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (PenDataStateShare.class) {
                if (instance == null) {
                    instance = new PenDataStateShare();
                    LogUtil.e("初始化成功", "PenDataStateShareManger");
                }
            }
        }
        return instance;
    }

    /**
     * 直接从PenDataStateShare获取到相关的Model
     */
    public static PenOrBooksViewModel getCurrentViewModel() {
        return penOrBooksViewModel;

    }
    /**
     * 释放相关的Model：通知Wi-Fi页重新等待笔的Wi-Fi列表（清空列表、重新计时）
     */
    public static void releaseViewModel() {
        if (penOrBooksViewModel != null) {
            // Only delegates; the view model's clearTrigger does the clearing.
            penOrBooksViewModel.clearTrigger();
        }
    }

    /**
     * 发送当前页面标题（标题栏显示）
     */
    public static void sendLog(String title) {
        if (penOrBooksViewModel != null) {
            // The title is carried through the view model's pen id, which initViewModel also
            // observes into bleDeviceName.
            penOrBooksViewModel.setPenId(title);
        }
    }

    /**
     * 点读笔下线
     */
    public static void setPointPenOffline() {
        if (penOrBooksViewModel != null) {
            // Sends a message of the same shape the pen reports, so the message observer runs
            // parseInfoResultData and marks the device offline.
            penOrBooksViewModel.setMessage(new JSONObject().fluentPut("device_is_online", 0).toJSONString());
        }
    }

    /**
     * 发送网络请求（不带参数）
     *
     * @param pageUrl
     */
    public static void postPairString(String pageUrl) {
        if (penOrBooksViewModel != null) {
            // The request carries no parameter, sent as a null second element.
            penOrBooksViewModel.setPairInfo(new Pair<>(pageUrl, null));
        }
    }

    /**
     * 发送网络请求
     *
     * @param briefs
     */
    public static void postPair(Pair<String, String> briefs) {
        if (penOrBooksViewModel != null) {
            penOrBooksViewModel.setPairInfo(briefs);
        }
    }

    /**
     * 切换页面
     *
     * @param pageUrl
     */
    public static void postBundlePair(Pair<String, Bundle> pageUrl) {
        if (penOrBooksViewModel != null) {
            penOrBooksViewModel.setFragment(pageUrl);
        }
    }

    public static void postStringPair(String pageUrl) {
        if (penOrBooksViewModel != null) {
            // This switches page like postBundlePair, with no bundle.
            penOrBooksViewModel.setFragment(new Pair<>(pageUrl, null));
        }
    }

    /**
     * Runs for each message value. Each known key overwrites the matching PenInfo field only when
     * present and non-null, so missing keys keep earlier values. A null result is ignored.
     */
    private static void parseInfoResultData(String result) {
        if (result != null) {
            JSONObject jsonInfo = JSON.parseObject(result);
            LogUtil.e("Pen", "点读笔Json=" + jsonInfo.toJSONString());
            // The key-to-field mapping is not one to one by name: model goes to the serial number,
            // device_id to the firmware name and client_ip to the device name.
            if (jsonInfo.containsKey("model") && jsonInfo.getString("model") != null) {
                String model = jsonInfo.getString("model");
                penInfo.setSerialNumber(model);
            }
            if (jsonInfo.containsKey("device_id") && jsonInfo.getString("device_id") != null) {
                String device_id = jsonInfo.getString("device_id");
                penInfo.setFirmwareName(device_id);
            }
            if (jsonInfo.containsKey("mac") && jsonInfo.getString("mac") != null) {
                String mac = jsonInfo.getString("mac");
                penInfo.setMac(mac);
            }
            if (jsonInfo.containsKey("wifiname") && jsonInfo.getString("wifiname") != null) {
                String wifiname = jsonInfo.getString("wifiname");
                penInfo.setWifiName(wifiname);
            }
            if (jsonInfo.containsKey("client_ip") && jsonInfo.getString("client_ip") != null) {
                String client_ip = jsonInfo.getString("client_ip");
                penInfo.setDeviceName(client_ip);
            }
            if (jsonInfo.containsKey("version") && jsonInfo.getString("version") != null) {
                String version = jsonInfo.getString("version");
                penInfo.setCurrentVersion(version);
            }

            if (jsonInfo.containsKey("battery") && jsonInfo.getString("battery") != null) {
                // Battery may arrive as a JSON string or a number. A string goes through
                // Integer.parseInt, which throws on non-digits. A value of any other type, such as
                // a decimal, is ignored.
                Object battery = jsonInfo.get("battery");
                if (battery instanceof String) {
                    String batteryS = jsonInfo.getString("battery");
                    int batteryI = Integer.parseInt(batteryS);
                    penInfo.setBattery(batteryI);
                } else if (battery instanceof Integer) {
                    int batteryI = jsonInfo.getInteger("battery");
                    penInfo.setBattery(batteryI);
                }
            }
            if (jsonInfo.containsKey("storage") && jsonInfo.getString("storage") != null) {

                // Storage is read from tf nested under storage, and from a top-level tf only when
                // storage is absent or null.
                JSONObject storage = jsonInfo.getJSONObject("storage");

                if (storage.containsKey("tf") && storage.getString("tf") != null) {
                    JSONObject tf = storage.getJSONObject("tf");
                    if (tf.containsKey("total") && tf.getString("total") != null) {
                        int total = tf.getInteger("total");
                        penInfo.setTotalStorage(total);
                    }

                    if (tf.containsKey("free") && tf.getString("free") != null) {
                        int free = tf.getInteger("free");
                        penInfo.setFreeStorage(free);
                    }
                }
            } else {
                if (jsonInfo.containsKey("tf") && jsonInfo.getString("tf") != null) {

                    JSONObject tf = jsonInfo.getJSONObject("tf");
                    if (tf.containsKey("total") && tf.getString("total") != null) {
                        int total = tf.getInteger("total");
                        penInfo.setTotalStorage(total);
                    }

                    if (tf.containsKey("free") && tf.getString("free") != null) {
                        int free = tf.getInteger("free");
                        penInfo.setFreeStorage(free);
                    }
                }

            }

            if (jsonInfo.containsKey("ota_version") && jsonInfo.getString("ota_version") != null) {
                String ota_version = jsonInfo.getString("ota_version");
                penInfo.setLatestVersion(ota_version);
            }
            if (jsonInfo.containsKey("ota_url") && jsonInfo.getString("ota_url") != null) {
                String ota_url = jsonInfo.getString("ota_url");
                penInfo.setOtaUrl(ota_url);
            }

            // Upgradability is recomputed only when both versions are known, including values kept
            // from earlier messages.
            if( penInfo.getCurrentVersion() != null && penInfo.getLatestVersion() != null){
                penInfo.setUpgradable( VersionUtils.isOlderVersion(penInfo.getCurrentVersion(), penInfo.getLatestVersion()));
            }

            if (jsonInfo.containsKey("is_online") && jsonInfo.getString("is_online") != null) {
                // Any positive number counts as online, so "2" gives 1 and "0" gives 0.
                int ison = Integer.parseInt(jsonInfo.getString("is_online")) > 0 ? 1 : 0;
                isDeviceOnline = ison == 1;
                penInfo.setOnline(ison);

            }
            if (jsonInfo.containsKey("device_is_online") && jsonInfo.getString("device_is_online") != null) {
                int ison = jsonInfo.getInteger("device_is_online");
                isDeviceOnline = ison == 1;
                penInfo.setOnline(ison);
            }
            // Info is published before the book check below, so observers of the info see the
            // connected flag from the previous message.
            penOrBooksViewModel.setPenInfo(penInfo);

            // All three keys must exist to count as connected. A book is published only when
            // superior_id and file_id are both non-empty, with file_id as the name and superior_id
            // as the address.
            if (jsonInfo.containsKey("playing") && jsonInfo.containsKey("superior_id") && jsonInfo.containsKey("file_id")) {
                penInfo.setConnected(true);
                if (jsonInfo.getString("superior_id") != null && jsonInfo.getString("file_id") != null) {
                    String superiorId = jsonInfo.getString("superior_id");
                    String fileId = jsonInfo.getString("file_id");

                    if (!TextUtils.isEmpty(superiorId)&&!TextUtils.isEmpty(fileId)) {
                        PenPairInfo BookInfo = new PenPairInfo();
                        BookInfo.setName(fileId);
                        BookInfo.setAddress(superiorId);
                        penOrBooksViewModel.setBookInfo(BookInfo);

                    }
                }

            } else {
                penInfo.setConnected(false);
                penOrBooksViewModel.setBookInfo(null);
            }

        }

    }

    public static void writeService(String params) {
        HttpSocket.socketWrite(params, "device/play/batch");

    }

    private void initViewModel() {
        // observeForever has no lifecycle owner, so these observers stay registered for the life
        // of the view model.
        penOrBooksViewModel.getBindStatus().observeForever(PenDataStateShare::setPenBindState);
        penOrBooksViewModel.getConnStatus().observeForever(PenDataStateShare::setConnectState);
        penOrBooksViewModel.getSuccess().observeForever(PenDataStateShare::setPenBindReportState);
        BleStatusData.INSTANCE.getPairNetResult().observeForever(PenDataStateShare::setPairNetState);
        penOrBooksViewModel.getPenInfo().observeForever(PenDataStateShare::setPenDeviceInfo);
        penOrBooksViewModel.getPenId().observeForever(PenDataStateShare::setPenDeviceId);
        penOrBooksViewModel.getMessage().observeForever(PenDataStateShare::parseInfoResultData);
    }

    public static void setPageUrlTrim(String path) {
        if (null != penOrBooksViewModel) {
            penOrBooksViewModel.setFragment(new Pair<>(path, null));
        }
    }

    private static void setPenBindState(Boolean var) {
        isPenBindState = var;
    }

    private static void setPenBindReportState(Boolean var) {
        isPenBindReportState = var;
        LogUtil.e("PenDataStateShareManger", "isPenBindState:" + isPenBindState + ",isPenBindReportState=" + isPenBindReportState);
    }

    private static void setPairNetState(PairNetEnum var) {
        // Forwarded before the switch, so the view model gets every result, including ones that
        // leave isPairNetSuccess unchanged.
        penOrBooksViewModel.setNetStatus(var);
        switch (var) {
            case SUCCESS:
                isPairNetSuccess = true;
                break;
            case FAIL:
                isPairNetSuccess = false;
                break;
        }
    }

    private static void setConnectState(BleConnStatusEnum var) {
        switch (var) {
            case CONNECT_SUCCESS:
                penConnected = true;
                break;
            case CONNECT_FAIL:
                penConnected = false;
                break;
        }


    }

    private static void setPenDeviceInfo(PenInfo var) {
        penInfo = var;
    }

    private static void setPenDeviceId(String var) {
        bleDeviceName = var;
    }

    /**
     * 解析书籍下载进度数据
     *
     * @param str
     */
    public static void setDownPrgressList(String str) {
        // Each report restarts the countdown, so the timer only runs out when reports stop
        // arriving.
        if (str == null) return;
        CountdownTimer.getInstance().restart();
        JSONObject jsonObject = JSON.parseObject(str);
        if (jsonObject.containsKey("download_status") && jsonObject.getString("download_status") != null) {
            String downloadStatus = jsonObject.getString("download_status");
            if (downloadStatus.equals("start")) {
                setdownloadStatus(DownloadStatus.START);
            } else if (downloadStatus.equals("end")) {
                setdownloadStatus(DownloadStatus.END);
            } else if (downloadStatus.equals("fail")) {
                setdownloadStatus(DownloadStatus.FAIL);

            } else if(downloadStatus.equals("exist")){
                setdownloadStatus(DownloadStatus.EXIST);

            } else {
                // An unknown status resets to NONE. That blocks onDown from reporting, since it
                // only acts on END, EXIST or FAIL.
                setdownloadStatus(DownloadStatus.NONE);
            }
        }

        if (jsonObject.containsKey("download_file_id") && jsonObject.getString("download_file_id") != null) {
            String downloadFileId = jsonObject.getString("download_file_id");
            String downFileId;
            String superFileId;

            // Ids without '#' produce no progress at all. The part before '#' is the downloaded
            // file and the part after is the parent id matched in fileIds.
            if (!TextUtils.isEmpty(downloadFileId) && downloadFileId.contains("#")) {
                if ("#".equals(downloadFileId)) return;
                // String.split drops trailing empty parts. So "a#b" gives down a and parent b,
                // "a#" gives one part with down a and no parent, "#b" gives down null and parent
                // b, and "a#b#c" gives three parts, leaving both null.
                String[] split = downloadFileId.split("#");
                if (split.length == 1) {
                    if(downloadFileId.startsWith("#"))return;
                    if(!downloadFileId.endsWith("#")) {
                        downFileId = null;
                        superFileId = null;
                    }else {
                        downFileId = split[0].isEmpty() ? null : split[0];
                        superFileId = null;

                    }
                } else if (split.length == 2) {
                    downFileId = split[0].isEmpty() ? null : split[0];
                    superFileId = split[1].isEmpty() ? null : split[1];
                } else {
                    downFileId = null;
                    superFileId = null;
                }

                if (!TextUtils.isEmpty(jsonObject.getString("download_file_name")) && !TextUtils.isEmpty(jsonObject.getString("download_file_resource"))) {
                    // Integer.equals is false for a missing size, so completion needs both sizes
                    // present and equal to 100; any other pair goes to onDown.
                    if (Integer.valueOf(MAX_PROGRESS).equals(jsonObject.getInteger("download_file_totalsize"))
                            && Integer.valueOf(MAX_PROGRESS).equals(jsonObject.getInteger("download_file_cursize"))) {
                        setdownloadStatus(DownloadStatus.COMPLETE);
                        //在最后赋一次值
                        penOrBooksViewModel.setProgress(new Pair<>(downFileId, MAX_PROGRESS));
                    } else {
                        onDown(downFileId, superFileId);
                    }

                } else {
                    //文件名或资源为空时只下发文件id
                    setdownloadStatus(DownloadStatus.FAIL);
                    // Failure also cancels the countdown inside onFail, so no timeout follows.
                    onFail(downFileId);
                }

            }
        }
    }

    /**
     * Progress is published only when the parent id is found in fileIds and the current status is
     * terminal. A START status or an unknown parent publishes nothing. An empty parent id or an
     * unset list reports failure instead.
     */
    public static void onDown(String downFileId, String superFileId) {

        if (fileIds != null) {
            if (!TextUtils.isEmpty(superFileId)) {
                //查找对应id
                for (int m = 0; m < fileIds.size(); m++) {
                    if (superFileId.equals(fileIds.get(m))) {
                        //下载已结束、已存在或失败时上报下一个序号
                        if (downloadStatus == DownloadStatus.END || downloadStatus == DownloadStatus.EXIST || downloadStatus == DownloadStatus.FAIL) {

                            // Only the first report takes the list position; later ones just add
                            // one. With fileIds [a, b, c], a finished report for parent b gives 1,
                            // and the next finished report gives 2 whatever its parent.
                            if (downloadIndex >= 0) {
                                downloadIndex = downloadIndex + 1;
                            } else {
                                downloadIndex = m;
                            }

                            Pair<String,Integer> idPosition = new Pair<>(downFileId, downloadIndex);
                            writeRecord("书籍下载进度-----总书籍：" + getAllServiceBookCount() + " 本<--" + superFileId + "-->" + "down" + ":" + idPosition);
                            penOrBooksViewModel.setProgress(idPosition);

                            // Returning here stops the scan, so a parent id listed twice produces
                            // one index per report.
                            return;

                        }
                    }
                }

                //未找到对应的那本书
            } else {
                onFail(downFileId);
            }
        } else {
            onFail(downFileId);
        }
    }

    /**
     * Ends a download round: the index goes back to -1, the id list is emptied in place, progress
     * becomes null, status becomes NONE and the countdown stops.
     */
    public static void endDownListLoop() {

        if (fileIds != null) {
            // This resets to -1, so the next matching report takes the found position.
            downloadIndex = -1;
            fileIds.clear();
        }
        penOrBooksViewModel.setProgress(null);
        setdownloadStatus(DownloadStatus.NONE);
        CountdownTimer.getInstance().cancel();
    }

    private static void onFail(String downFileId) {
        // An index of -1 in the progress pair marks the given file as failed; the file id may be
        // null when the id could not be split.
        Pair<String,Integer> idPosition = new Pair<>(downFileId, -1);
        penOrBooksViewModel.setProgress(idPosition);

        //倒计时计算
        CountdownTimer.getInstance().cancel();
    }

    /**
     * Returns 0 when no list is set, and this count appears in the progress record text.
     */
    public static int getAllServiceBookCount() {
        if (fileIds != null) {
            return   fileIds.size();
        } else {
            return 0;
        }
    }

    public static void setFileIds(List<String> ids) {
        // The previous list object is cleared in place before being replaced, so whoever supplied
        // it sees it emptied; passing in the list already held leaves it empty.
        if (fileIds != null) {
            fileIds.clear();
        }
        fileIds = ids;
    }

    public enum DownloadStatus {
        //无
        NONE,

        //超时
        TIMEOUT,

        //开始下载
        START,

        //结束
        END,

        //失败
        FAIL,

        //文件已存在
        EXIST,


        //下载完成
        COMPLETE;

    }

    /**
     * Synchronized on the class, yet onDown reads downloadStatus without the lock.
     */
    public  static  synchronized void  setdownloadStatus(DownloadStatus var){
        PenDataStateShare.downloadStatus = var;
    }


    public  static  void  writeRecord(String var){
        // Each record is saved with a fixed prefix through the feedback helper, using the
        // application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("PenDataStateShareManger:"+var);

    }



}
