/*
 * Manages one shared socket connection to the configured server: callers set a user id and options
 * through the chaining setters, then connect(context) starts a SocketClientThread with an
 * encrypted ping as its heartbeat message and sends an encrypted login once connected. Every frame
 * in either direction is a JSON object whose "msg" field holds CryptoUtil ciphertext; encrypt
 * builds it and onData unwraps it. Decrypted messages get login or acknowledgement handling, then
 * go either to disposeEvent, which updates preferences and the shared device status and posts to
 * EventBus, or to the registered listeners. close stops the thread so connect can run again.
 */
package com.fenbetia.wifipenlib.socket;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.fenbetia.wifipenlib.WifiPenLibManager;
import com.fenbetia.wifipenlib.net.chat.MessageBean;
import com.fenbetia.wifipenlib.net.chat.socket.SocketDeviceCMDBean;
import com.fenbetia.wifipenlib.net.http.HttpUtils;
import com.fenbetia.wifipenlib.net.http.JsonParseUtil;
import com.fenbetia.wifipenlib.net.http.OkCallBack;
import com.fenbetia.wifipenlib.net.http.PreferenceUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.AppConfig;
import app.media.ErrorToast;
import app.media.JsonUtil;
import app.media.LogUtil2;
import app.media.SignUtil;
import subject.LessonInfo;
import app.media.CryptoUtil;

public class ZCSocket {

    public static String TAG = "ZCSocket";
    private Context mContext;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before the
     * constructor has finished.
     */
    private static volatile ZCSocket instance;
    private String mUserid;
    private int mState;
    /**
     * Starts true so the first connect proceeds; connect clears it, and only close with a live
     * thread sets it back, which is what lets connect run again.
     */
    private boolean mIsClosed = true;
    /**
     * When true, the thread is told to send on connect, and a successful login does not call
     * restartHeartbeat; it is read only in connect and its callback, so set it before connecting.
     */
    private boolean mIsHeart;
    /**
     * Chooses the route for each decrypted message: true sends it to disposeEvent, false to the
     * listeners; it is read per frame, so a change applies to the next message.
     */
    private boolean mEventModel = true;
    /**
     * Guarded by this object's monitor through the synchronized add, remove, removeAll and
     * disposeMsg methods.
     */
    private List<ZCSocketlistener> mZCSocketList = new ArrayList<>();
    private int mReconnectionTime = 5000;
    private SocketClientThread mSocketClientThread;
    /**
     * Tag passed with the device switch request and matched in okCallBack to recognize its reply.
     */
    private static final String SELECTTOY = "selectToy";

    /**
     * 切换设备的请求回调
     */
    private OkCallBack okCallBack = new OkCallBack() {
        @Override
        public void onBefore(Request request, Object tag) {

        }

        @Override
        public void onAfter(Object object) {

        }

        @Override
        public void onError(Call call, Response response, Exception e, Object tag) {
            Log.d("wzg", e.toString());
        }

        @Override
        public void onResponse(Call call, Response response, Object tag) {
        }

        @Override
        public void onResponse(Object object, Object tag) {
            // Handles only replies tagged SELECTTOY: a parsed LessonInfo with level 0 and title
            // "success" saves the requested device as the pin code, any other title at level 0 is
            // shown as an error, and an unparsable body shows a generic failure.
            if (object != null) {
                LogUtil2.D(object.toString() + tag.toString());
                if (tag.toString().equals(SELECTTOY)) {
                    LessonInfo lessonBean = JsonParseUtil.json2Object(object.toString(), LessonInfo.class);
                    if (lessonBean != null) {
                        if (lessonBean.getLevel() == 0) {
                            if (lessonBean.getTitle().equals("success")) {
                                // mDevice_id was set by selectToy before the request, so this
                                // stores the id of the device that was just requested.
                                PreferenceUtil.setString("pincode", mDevice_id);
                            } else {
                                ErrorToast.showError(WifiPenLibManager.getInstance().getContext(), lessonBean.getTitle());
                            }
                        }
                    } else {
                        ErrorToast.showError(WifiPenLibManager.getInstance().getContext(), "请求失败");
                    }
                }
            }
        }
    };
    /**
     * Device id of the latest selectToy call, read back by okCallBack once the switch succeeds;
     * starts empty.
     */
    String mDevice_id = "";

    private ZCSocket() {
    }

    public static ZCSocket getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two racing threads from each building one.
        if (instance == null) {
            synchronized (ZCSocket.class) {
                if (instance == null) {
                    instance = new ZCSocket();
                }
            }
        }
        return instance;
    }

    /**
     * Playback and bluetooth commands update the stored play style and the shared zcdevice_status,
     * then fall through to post the raw message; bind and unbind post a parsed SocketDeviceCMDBean
     * and return early; any other command only posts the raw decrypted JSON string.
     */
    private void disposeEvent(String cmd, String msg, String data) {

        SocketDeviceCMDBean socketDeviceCMDBean;
        MessageBean messageBean;
        if ("app/play/batch".equals(cmd) || "app/play/play".equals(cmd) || "app/play/style"
                .equals(cmd) || "app/play/suspend".equals(cmd) || "app/play/continue".equals(cmd) ||
                "app/play/last".equals(cmd) || "app/play/next".equals(cmd) || "app/bluetooth/open".equals(cmd) ||
                "app/bluetooth/closes".equals(cmd)) {
            // A message whose text contains "code" anywhere, or one with empty data, skips the
            // state updates but is still posted below.
            if (!msg.contains("code") && !TextUtils.isEmpty(data)) {
                messageBean = JsonUtil.fromJson(msg, MessageBean.class);
                if ("app/play/batch".equals(cmd)) {
                } else if ("app/play/play".equals(cmd)) {
                    // Status becomes 1 after play or continue and 0 after suspend; the other
                    // commands in this group leave it unchanged.
                    WifiPenLibManager.getInstance().zcdevice_status = 1;
                } else if ("app/play/style".equals(cmd)) {
                    if (!TextUtils.isEmpty(messageBean.getData().getPlayStyle())) {
                        // An empty play style is ignored so the stored one is kept.
                        PreferenceUtil.setString("play_style", messageBean.getData().getPlayStyle());
                    }
                } else if ("app/play/last".equals(cmd)) {
                }
                if ("app/play/suspend".equals(cmd)) {
                    WifiPenLibManager.getInstance().zcdevice_status = 0;
                } else if ("app/play/continue".equals(cmd)) {
                    WifiPenLibManager.getInstance().zcdevice_status = 1;
                }
            }
        } else {
            if ("app/notice/bind".equals(cmd)) {
                socketDeviceCMDBean = JsonUtil.fromJson(msg, SocketDeviceCMDBean.class);
                if (socketDeviceCMDBean != null) {
                    // Only replies whose data carries a non-empty result are acted on: on success
                    // the message 解绑成功 is shown and 绑定成功 saves the returned pcode as the pin code,
                    // and the bean is posted for any non-empty result.
                    if (data.contains("result")) {
                        String result = socketDeviceCMDBean.getData().getResult();
                        if (!TextUtils.isEmpty(result)) {
                            if (result.equals("success")) {
                                if (socketDeviceCMDBean.getData().getMessage().equals("解绑成功")) {
                                    ErrorToast.showError(WifiPenLibManager.getInstance().getContext(), socketDeviceCMDBean.getData().getMessage());
                                } else if (socketDeviceCMDBean.getData().getMessage().equals("绑定成功")) {
                                    PreferenceUtil.setString("pincode", socketDeviceCMDBean.getData().getPcode());
                                }
                            }
                            org.greenrobot.eventbus.EventBus.getDefault().post(socketDeviceCMDBean);
                        }
                    }
                }
                // Returns so the raw message is not posted a second time after the bean.
                return;
            } else if ("app/notice/unbind".equals(cmd)) {
                socketDeviceCMDBean = JsonUtil.fromJson(msg, SocketDeviceCMDBean.class);
                if (socketDeviceCMDBean != null) {
                    if (data.contains("result")) {
                        String result = socketDeviceCMDBean.getData().getResult();
                        if (!TextUtils.isEmpty(result)) {
                            if (result.equals("success")) {
                                String device_id = socketDeviceCMDBean.getData().getDevice_id();
                                if (!TextUtils.isEmpty(device_id)) {
                                    // A successful unbind that names a device switches to it, and
                                    // the pin code is saved later by okCallBack; with no device id
                                    // the pin code is cleared. The message toast follows for any
                                    // non-empty result.
                                    selectToy(device_id);
                                } else {
                                    PreferenceUtil.setPinCode("pincode", "");
                                }
                            }
                            ErrorToast.showError(WifiPenLibManager.getInstance().getContext(), socketDeviceCMDBean.getData().getMessage());
                        }
                    }
                    // Unlike bind, the unbind bean is posted whenever it parses, even without a
                    // result.
                    org.greenrobot.eventbus.EventBus.getDefault().post(socketDeviceCMDBean);
                }
                return;
            }
        }

        // Reached for the playback group and for commands not handled above.
        org.greenrobot.eventbus.EventBus.getDefault().post(msg);
    }

    private synchronized void disposeMsg(String json) {
        // Iterates over a copy so a listener may add or remove listeners from inside receiveData
        // without breaking the loop; the monitor is reentrant for that same thread.
        for (ZCSocketlistener sl : new ArrayList<>(mZCSocketList)) {
            sl.receiveData(json);
        }
    }

    private JSONObject getLoginData() {
        // Without a user id, null is returned, and onConnected calls toString on the result, so
        // setUserid must be given a non-empty id before connecting.
        if (TextUtils.isEmpty(mUserid)) {
            return null;
        }
        JSONObject resultjson = null;
        try {
            resultjson = new JSONObject();
            // Builds {"cmd":"app/user/login","data":{app_id, system, user_id, version, sign}}; the
            // timestamp itself is not sent, only the sign computed from it.
            resultjson.put("cmd", "app/user/login");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", WifiPenLibManager.getInstance().APPID);
            jsonObject.put("system", "android");
            jsonObject.put("user_id", mUserid);
            jsonObject.put("version", getVersionCodeUtil());
            int timestamp;
            // Server time is preferred. getNetTime gives -1 on failure and 0 when the reply has no
            // Date header, and both fail the > 1 test and fall back to the device clock in
            // seconds.
            long timeDate = getNetTime();
            Log.d("szj", "1 timestamp=" + timeDate);
            if (timeDate > 1) {
                // Zero-padding to ten digits and parsing back leaves the value unchanged: 42
                // becomes "0000000042" and then 42 again.
                timestamp = Integer.parseInt(String.format("%010d", timeDate));
            } else {
                timestamp = Integer
                    .parseInt(String.format("%010d", System.currentTimeMillis() / 1000));
            }
            Log.d("szj", "2 timestamp=" + timestamp);
            // The sign is taken over the decimal string of the seconds value, for example "42".
            jsonObject.put("sign", SignUtil.sign(timestamp + ""));
            resultjson.put("data", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultjson;
    }

    /**
     * Makes a blocking request to the URL in the system property zalnenia.server, or a local
     * default, and returns the reply's Date header in whole seconds; any exception gives -1, and
     * an HTTP connection is disconnected in finally.
     */
    private long getNetTime() {
        URL url = null;
        URLConnection uc = null;
        try {
            url = new URL(System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"));
            uc = url.openConnection();
            uc.connect();
            long ld = uc.getDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ld);
            Date date = calendar.getTime();
            return date.getTime() / 1000;

        } catch (Exception e) {
            return -1;
        } finally {
            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).disconnect();
            }
        }
    }

    private String getVersionCodeUtil() {
        // Returns the versionName, not a version code, and "0" if the package lookup throws;
        // mContext must already be set by connect.
        String versionName = "0";
        try {
            PackageInfo pi = mContext.getPackageManager()
                .getPackageInfo(mContext.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static JSONObject notifyJSON(String cmd, int volume, int id) {
        JSONObject resultjson = null;
        try {
            resultjson = new JSONObject();
            resultjson.put("cmd", cmd);

            JSONObject jsonObject = new JSONObject();
            // An id of -1 and a volume of 0 or less are left out, so notifyJSON("app/server/ping",
            // -1, -1) yields {"cmd":"app/server/ping","data":{}}.
            if (id != -1) {
                jsonObject.put("id", id);
            }
            if (volume > 0) {
                jsonObject.put("volume", volume);
            }
            resultjson.put("data", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "cmdJSONObject:" + resultjson);
        return resultjson;
    }

    private void selectToy(String deviceId) {
        LogUtil2.E("定位", "切换设备" + this.getClass().getSimpleName());
        // Stored before the request so okCallBack can save this id as the pin code when the reply
        // reports success.
        mDevice_id = deviceId;
        HttpUtils.selectToy(deviceId, mContext, SELECTTOY, okCallBack);
    }

    public synchronized void addZCSocketlistener(ZCSocketlistener sl) {
        // Duplicates, as judged by equals, are ignored, so each listener is called once per
        // message.
        if (!mZCSocketList.contains(sl)) {
            mZCSocketList.add(sl);
        }
    }

    /**
     * With no thread, mIsClosed is left as it is.
     */
    public void close() {
        if (mSocketClientThread != null) {
            // Stopping the thread and marking the socket closed lets the next connect build a
            // fresh thread.
            mSocketClientThread.shutdown();
            mSocketClientThread = null;
            mIsClosed = true;
        }
    }

    public void connect(Context context) {
        // Ignored while a connection is open; close must run first to reconnect with new settings.
        if (!mIsClosed) {
            return;
        }
        if (mIsClosed) {
            mIsClosed = false;
        }

        mContext = context;
        // Server address and port are read from AppConfig on each connect.
        final SocketClientThread thread = new SocketClientThread(
            AppConfig.getInstance().videoIpAddress, AppConfig.getInstance().ports);
        mSocketClientThread = thread;
        // mIsHeart is read once here for this thread, and read again by the login handler below
        // for each login reply.
        mSocketClientThread.setSendOnConnect(mIsHeart);
        String heartbeat = ZCSocket.notifyJSON("app/server/ping", -1, -1).toString();
        // The ping frame is encrypted once here and handed to the thread as its heartbeat message.
        mSocketClientThread.setHeartbeatMessage(encrypt(heartbeat));
        mSocketClientThread.setConnectListener(new SocketCallback() {
            @Override
            public void onConnected() {
                // Sent from onConnected in the same encrypted {"msg": ...} envelope as every other
                // frame.
                String login = getLoginData().toString();
                thread.send(encrypt(login));
            }

            @Override
            public void onData(String frame) {
                LogUtil2.D("收到的数据" + frame);
                try {
                    JSONObject jsonObject = null;
                    // Each frame is an outer JSON object whose "msg" field decrypts to the inner
                    // message with "cmd" and "data".
                    jsonObject = new JSONObject(frame);
                    String msg = jsonObject.getString("msg");
                    String json = CryptoUtil.getInstance().decrypt(msg);
                    Log.d(TAG, "接收Sock消息数据：" + json);
                    jsonObject = new JSONObject(json);
                    String cmd = jsonObject.getString("cmd");
                    String data = jsonObject.getString("data");
                    if ("app/user/login".equals(cmd)) {
                        JSONObject jsonOb = new JSONObject(data);
                        int code = jsonOb.getInt("code");
                        // A login reply with code 0 restarts the heartbeat unless auto heart is
                        // on.
                        if (code == 0) {
                            if (!mIsHeart) thread.restartHeartbeat();
                        }
                    } else if ("app/message/send".equals(cmd)) {
                        JSONObject jsonOb = new JSONObject(data);
                        // Each app/message/send is acknowledged with app/message/notify carrying
                        // the same id: id 7 sends {"cmd":"app/message/notify","data":{"id":7}}.
                        int id = jsonOb.getInt("id");
                        String jso = notifyJSON("app/message/notify", -1, id).toString();
                        thread.send(encrypt(jso));
                    }
                    // Login and send messages handled above are still passed on to the chosen
                    // route.
                    if (mEventModel) {
                        disposeEvent(cmd, json, data);
                    } else {
                        disposeMsg(json);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        mSocketClientThread.start();
        mSocketClientThread.registerNetworkReceiver(mContext);
    }

    public String encrypt(String data) {
        // Logs the plaintext, then wraps the ciphertext as {"msg": ...}, the envelope that onData
        // unwraps.
        Log.i(TAG, data);
        String encrypt = CryptoUtil.getInstance().encrypt(data);
        JSONObject sendObject = new JSONObject();
        try {
            sendObject.put("msg", encrypt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sendObject.toString();
    }

    public boolean isClosed() {
        return mIsClosed;
    }

    public synchronized void removeZCSocketlistener(ZCSocketlistener sl) {
        mZCSocketList.remove(sl);
    }

    public synchronized void removeZCSocketlistenerAll() {
        mZCSocketList.clear();
    }


    public void sendMsg(String msg) {
        // Without a thread the message is silently dropped; otherwise it is encrypted like every
        // other frame.
        if (mSocketClientThread != null)
            mSocketClientThread.send(encrypt(msg));
    }

    /**
     * 自动
     */
    public ZCSocket setAutoHeart(boolean isHeart) {
        this.mIsHeart = isHeart;
        return this;
    }

    /**
     * 事件模式
     */
    public ZCSocket setEventModel(boolean isEvent) {
        // Read for each incoming frame, so the switch applies from the next message on.
        this.mEventModel = isEvent;
        return this;
    }

    /**
     * 设置重连时间 毫秒
     */
    public ZCSocket setReconnectionTime(int time) {
        mReconnectionTime = time;
        return this;
    }

    public void setState(int state) {
        this.mState = state;
        LogUtil2.D("连接状态 " + state);
    }

    public ZCSocket setUserid(String userid) {
        // Read by getLoginData each time a connection sends its login.
        this.mUserid = userid;
        return this;
    }
}
