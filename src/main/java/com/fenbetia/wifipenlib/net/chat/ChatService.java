/*
 * Runs as an Android Service that holds one HttpSocket connection to the server and reacts to the
 * JSON commands that arrive on it. Received text reaches socketHandler. Some commands update
 * preferences or shared state in WifiPenLibManager, acknowledge a message, start the heartbeat or
 * switch device. The message, or a parsed bean, is then posted on EventBus. After a successful
 * app/user/login reply, the Timer-driven RequestTimerTask posts to timerHandler, which sends
 * app/server/ping. disconnect tears this down with the timer first and then the socket thread and
 * its queued messages, after which startSocket can build a fresh connection.
 */
package com.fenbetia.wifipenlib.net.chat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import subject.LessonInfo;

import com.fenbetia.wifipenlib.R;
import com.fenbetia.wifipenlib.WifiPenLibManager;
import com.fenbetia.wifipenlib.net.chat.socket.SocketDeviceCMDBean;
import com.fenbetia.wifipenlib.net.constants.Constant;
import com.fenbetia.wifipenlib.net.http.HttpSocket;
import com.fenbetia.wifipenlib.net.http.HttpUtils;
import com.fenbetia.wifipenlib.net.http.JsonParseUtil;
import com.fenbetia.wifipenlib.net.http.OkCallBack;
import com.fenbetia.wifipenlib.net.http.PreferenceUtil;

import app.media.AppConfig;
import app.media.ErrorToast;
import app.media.JsonUtil;
import app.media.LogUtil2;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatService extends Service {

    public ChatService() {
    }

    /**
     * Tag sent with the selectToy HTTP request; callback.onResponse compares the reply's tag with
     * it to route the reply.
     */
    public static final String selectToyAction = "selectToy";
    public static final String chatWithAction = "chatwith";
    public static final String storyQueryAction = "get_story_query_fl_chatservice";
    public static final int successCode = 0;
    /**
     * Read once when the service object is constructed, and startSocket uses this copy, so a later
     * change in AppConfig reaches only a new ChatService instance.
     */
    public String serverAddress = AppConfig.getInstance().videoIpAddress;
    /**
     * Default value that onCreate overwrites with the user id stored through PreferenceUtil.
     */
    public String userId = "10";

    public static String TAG = "ChatService";

    /**
     * 记录心跳次数
     */
    public static int count;
    public static int getCount() {
        return count;
    }
    /**
     * Post-increment returns the value before adding one. It is called from the Timer thread after
     * each tick, so count equals the number of ticks since the last stopTimer.
     */
    public static int getAndIncrementCount() {

        return count++;

    }
    /**
     * timer 启动的延迟时间
     */
    public static int initialDelay = 1 * 1000;
    /**
     * 每次间隔的timer 时间
     */
    public static int period = 5 * 1000;

    /**
     * Timer and timerTask are replaced together by startTimer and set to null together by
     * stopTimer. A cancelled java.util.Timer or TimerTask cannot be scheduled again, which is why
     * both are recreated on every start.
     */
    public Timer timer = null;
    public RequestTimerTask timerTask = null;
    public String deviceId;
    /**
     * This and the other static *Of helpers only call the matching instance method on inst; the
     * inner classes use them with ChatService.this.
     */
    public static void disconnectService(ChatService inst) {

        inst.disconnect();
    }

    /**
     * The heartbeat stops first so the Timer posts no further pings.
     * removeCallbacksAndMessages(null) drops socket messages already queued so they are not
     * handled after teardown. Nulling socket lets startSocket create a new one. With no socket,
     * only the timer is stopped.
     */
    public final void disconnect() {
        stopTimer();
        if (this.socket != null) {
            this.socket.interrupt_thread();
            this.socketHandler.removeCallbacksAndMessages(null);
            this.socket = null;
            WifiPenLibManager.getInstance().mSocketState =0;

        }
    }

    public static HttpSocket getSocketOf(ChatService inst) {
        return inst.socket;
    }

    //sock链接相关
    public HttpSocket socket;
    public HttpSocket getSocket() {
        return this.socket;
    }

    public static void sendNotifyOf(ChatService inst,String tag,int message_id){
        inst.sendNotify(tag,message_id);
    }

    public static void startTimerOf(ChatService inst){

        inst.startTimer();

    }

    public static void selectToyOf(ChatService inst, String deviceId) {
        inst.selectToy(deviceId);
    }

    public Handler timerHandler = null;
    /**
     * Posts a message with what = id to timerHandler. Nothing happens until onCreate has created
     * that handler; the timer uses id 0, the only value that handler acts on.
     */
    public void sendMessage(int id){
        if (this.timerHandler != null) {
            Message message = Message.obtain(this.timerHandler, id);
            this.timerHandler.sendMessage(message);
        }
    }

    /**
     * @Title: sendPing
     * @Description: 发送的心跳内容是 cmd : app/server/ping
     */
    @SuppressLint("NewApi")
    public final void sendPing() {
        // The write goes through the static HttpSocket.socketWrite rather than through the socket
        // field, and the command string is reused as the write tag.
        String jsonString = HttpSocket.notifyJSON("app/server/ping", -1, -1)
                .toString();
        String tag = "app/server/ping";
        HttpSocket.socketWrite(jsonString, tag);
    }

    public static void sendPingOf(ChatService inst) {
        inst.sendPing();
    }

    public static void stopTimerOf(ChatService inst) {
        inst.stopTimer();
    }

    public static void saveMessageOf(ChatService inst,String data) {

        inst.saveMessage(data);
    }

    public boolean autoReconnect = true;

    /**
     * Dispatches on msg.what: 1 carries received JSON text, 100 reports a failed send, 5 stops the
     * heartbeat and 6 disconnects; other values are ignored. It runs on the Looper of the thread
     * that created socketHandler.
     */
    public class SocketMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //socket发送的消息
                case 1:
                    // Empty or null text is logged and dropped without any EventBus post.
                    String message = (String) msg.obj;
                    if (TextUtils.isEmpty(message)) {
                        Log.e("chomp","接收Sock消息数据：null");
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        // Re-serialising gives the normalised text that is then logged,
                        // substring-checked, parsed into beans and posted.
                        message = jsonObject.toString();
                        // 处理完后发到 EventBus 的对象，默认是消息原文
                        Object event = message;
                        Log.e("chomp","接收Sock消息数据：" + message);
                        // getString throws JSONException when cmd or data is missing, and the
                        // catch below then skips the post, so every posted message has both keys.
                        String msgName = jsonObject.getString("cmd");
                        String data = jsonObject.getString("data");
                        if ("app/message/send".equals(msgName)) {

                            // data must itself be a JSON object with an int id. That id is echoed
                            // back in app/message/notify, which sendNotify writes off the main
                            // thread.
                            int message_id = new JSONObject(data).getInt("id");
                            ChatService.sendNotifyOf(ChatService.this, "app/message/notify", message_id);

                        }else if ("app/device/online".equals(msgName)) {
                            // 上线
                            PreferenceUtil.setInt(Constant.device_is_online, 1);

                        } else if ("app/device/offline".equals(msgName)) {
                            // Offline also sets zcdevice_status to 0, the same value a suspend
                            // sets.
                            PreferenceUtil.setInt(Constant.device_is_online, 0);
                            WifiPenLibManager.getInstance().zcdevice_status = 0;

                        }else if ("app/set/volume".equals(msgName)) {

                        }else if ("app/heartbeat/send".equals(msgName)){
                            // Heartbeat payloads are copied field by field into preferences by
                            // saveMessage.
                            saveMessageOf(ChatService.this,data);
                        }else if ("app/set/talking".equals(msgName)
                                || "app/set/sos".equals(msgName)
                                || "app/set/lock".equals(msgName)
                                || "app/set/lighting".equals(msgName)
                                || "app/set/recording".equals(msgName)
                                || "app/device/memory".equals(msgName)){
                            if (!TextUtils.isEmpty(message)) {
                                SocketDeviceCMDBean bean = JsonUtil.fromJson(message, SocketDeviceCMDBean.class);
                                // Memory and TF sizes are stored only for app/device/memory, only
                                // when the whole raw text has no "code" substring, and only when
                                // data is non-empty. The other commands in this group are parsed
                                // but only posted.
                                if (!message.contains("code") && "app/device/memory".equals(msgName)
                                        && !TextUtils.isEmpty(data)) {
                                    PreferenceUtil.setInt(Constant.device_memory_total,
                                            bean.getData().getMemory().getTotal());
                                    PreferenceUtil.setInt(Constant.device_memory_free,
                                            bean.getData().getMemory().getFree());
                                    PreferenceUtil.setInt(Constant.device_tf_total, bean.getData().getTf().getTotal());
                                    PreferenceUtil.setInt(Constant.device_tf_free, bean.getData().getTf().getFree());
                                }
                            }
                        }else if ("app/play/batch".equals(msgName)
                                || "app/play/play".equals(msgName)
                                || "app/play/style".equals(msgName)
                                || "app/play/suspend".equals(msgName)
                                || "app/play/continue".equals(msgName)
                                || "app/play/last".equals(msgName)
                                || "app/play/next".equals(msgName)
                                || "app/bluetooth/open".equals(msgName)
                                || "app/bluetooth/closes".equals(msgName)){
                            // Any "code" substring in the raw text, or empty data, skips every
                            // state update here; the raw message is still posted.
                            if (!message.contains("code") && !TextUtils.isEmpty(data)) {
                                MessageBean bean = JsonUtil.fromJson(message, MessageBean.class);
                                if (!"app/play/batch".equals(msgName)) {
                                    if ("app/play/play".equals(msgName)) {
                                        WifiPenLibManager.getInstance().zcdevice_status = 1;
                                    } else if ("app/play/style".equals(msgName)) {
                                        if (!TextUtils.isEmpty(bean.getData().getPlayStyle())) {
                                            PreferenceUtil.setString("play_style", bean.getData().getPlayStyle());
                                        }
                                    } else if ("app/play/last".equals(msgName)) {

                                    } else if ("app/play/next".equals(msgName)) {

                                    }
                                }
                                // zcdevice_status becomes 1 on play and continue and 0 on suspend.
                                // Batch and the remaining commands leave it unchanged.
                                if ("app/play/suspend".equals(msgName)) {
                                    WifiPenLibManager.getInstance().zcdevice_status = 0;
                                } else if ("app/play/continue".equals(msgName)) {
                                    WifiPenLibManager.getInstance().zcdevice_status = 1;
                                }
                            }
                        }else if ("app/play/status".equals(msgName)){

                        }else if ("app/download/files".equals(msgName)){

                        }else if ("app/client/close".equals(msgName)){

                        }else if ("app/copy/mark".equals(msgName)){

                        }else if ("app/download/status".equals(msgName)){


                        }else if ("app/notice/bind".equals(msgName)){
                            // For bind and unbind, the parsed bean is posted instead of the
                            // string. Each early return below skips the post entirely; for
                            // example, a bind notice whose data lacks "result" is never posted.
                            SocketDeviceCMDBean bean = JsonUtil.fromJson(message, SocketDeviceCMDBean.class);
                            event = bean;
                            // 只有带结果的绑定通知才会发出去
                            if (bean == null || !data.contains("result")) {
                                return;
                            }
                            String result = bean.getData().getResult();
                            if (TextUtils.isEmpty(result)) {
                                return;
                            }
                            // On success, the message 解绑成功 shows a toast and 绑定成功 stores pcode as
                            // the new pincode. Any other result is posted with no further action.
                            if (result.equals("success")) {
                                if (bean.getData().getMessage().equals("解绑成功")) {
                                    ErrorToast.showError(WifiPenLibManager.getInstance().getContext(),
                                            bean.getData().getMessage());
                                } else if (bean.getData().getMessage().equals("绑定成功")) {
                                    PreferenceUtil.setString("pincode", bean.getData().getPcode());
                                }
                            }
                        }else if ("app/notice/unbind".equals(msgName)){
                            SocketDeviceCMDBean bean = JsonUtil.fromJson(message, SocketDeviceCMDBean.class);
                            event = bean;
                            if (bean == null) {
                                return;
                            }
                            // Without "result" in data, the bean is still posted but nothing is
                            // changed or shown.
                            if (data.contains("result")) {
                                String result = bean.getData().getResult();
                                if (!TextUtils.isEmpty(result)) {
                                    if (result.equals("success")) {
                                        // On success, a device_id switches to that device through
                                        // selectToy; with none, the stored pincode is cleared. Any
                                        // non-empty result, success or not, shows its message as a
                                        // toast.
                                        String unboundDeviceId = bean.getData().getDevice_id();
                                        if (!TextUtils.isEmpty(unboundDeviceId)) {
                                            selectToyOf(ChatService.this, unboundDeviceId);
                                        } else {
                                            PreferenceUtil.setPinCode("pincode", "");
                                        }
                                    }
                                    ErrorToast.showError(WifiPenLibManager.getInstance().getContext(),
                                            bean.getData().getMessage());
                                }
                            }
                        }else if ("app/user/login".equals(msgName)){
                       // Only a login reply with code 0 starts the heartbeat. startTimer restarts
                       // it if it was already running, so repeated logins do not stack timers.
                       int code= new JSONObject(data).getInt("code");
                       if (code==0){
                           startTimerOf(ChatService.this);
                       }
                        }

                        EventBus.getDefault().post(event);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 100:
                    ErrorToast.showError(WifiPenLibManager.getInstance().getContext(), "发送失败.");
                    // 只重启一次服务
                    if (!WifiPenLibManager.getInstance().DRefresh) {
                        LogUtil2.log("重启服务ChatService");
                        // disconnect() clears DRefresh, so it is set again before the new socket
                        // starts its loop.
                        ChatService.this.disconnect();
                        WifiPenLibManager.getInstance().DRefresh = true;
                        // A new HttpSocket is built here only because disconnect has just set the
                        // socket field to null.
                        ChatService.this.startSocket();
                    }
                    break;
                case 5:
                    ChatService.stopTimerOf(ChatService.this);
                    break;
                case 6:
                    ChatService.disconnectService(ChatService.this);
                    break;
                default:
                    break;
            }
        }
    }

    public String pinCode="";
    /**
     * Sends the device switch through HttpUtils with this service, the selectToyAction tag and
     * callback, so the reply is handled in callback.onResponse.
     */
    public final void selectToy(String deviceId) {
        LogUtil2.E("定位", "切换设备"+getClass().getSimpleName());
        HttpUtils.selectToy(deviceId, this, selectToyAction, this.callback);
    }

    public OkCallBack callback = new OkCallBack() {
        @Override
        public void onBefore(Request request, Object tag) {

        }

        @Override
        public void onAfter(Object tag) {

        }

        @Override
        public void onResponse(Object response, Object tag) {
            // A null response is ignored. From here on, tag must be non-null because toString is
            // called on it.
            if (response == null) {
                return;
            }
            LogUtil2.D(response.toString() + tag.toString());

            if (tag.toString().equals(selectToyAction)) {

                LessonInfo courseInfo = JsonParseUtil.json2Object(response.toString(),
                        LessonInfo.class);
                // The reply is parsed as LessonInfo and only level 0 is acted on: the title
                // success stores pinCode under pincode, and any other title is shown as a toast. A
                // parse failure shows 请求失败; other levels do nothing.
                if (courseInfo != null) {
                    if (courseInfo.getLevel() == 0) {
                        if (courseInfo.getTitle().equals("success")) {
                            PreferenceUtil.setString("pincode", pinCode);
                        } else {
                            ErrorToast.showError(WifiPenLibManager.getInstance().getContext(), courseInfo.getTitle());
                        }
                    }
                } else {
                    ErrorToast.showError(WifiPenLibManager.getInstance().getContext(), "请求失败");
                }
            }


        }

        @Override
        public void onError(Call call, Response response, Exception e, Object tag) {

            Log.d("wzg",e.toString());
        }

        @Override
        public void onResponse(Call call, Response response, Object tag) {

        }
    };


    /**
     * Each key is detected as a substring of the raw text and then read with a typed getter. All
     * reads share one try, so the first JSONException stops the method and later keys keep their
     * old values. For example, {"volume":7,"battery":80} stores device_volume 7 and device_battery
     * 80 and changes nothing else.
     */
    public final void saveMessage(String data){
        try {

            JSONObject jsonObject = new JSONObject(data);

            if (data.contains("device_is_online")) {
                PreferenceUtil.setInt("device_is_online", jsonObject.getInt("device_is_online"));
            }

            if (data.contains("is_bind_device")) {
                PreferenceUtil.setInt("is_bind_device", jsonObject.getInt("is_bind_device"));

            }

            if (data.contains("play_status")) {
                PreferenceUtil.setString("play_status", jsonObject.getString("play_status"));


            }
            if (data.contains("play_style")) {
                PreferenceUtil.setString("play_style", jsonObject.getString("play_style"));

            }
            if (data.contains("volume")) {
                PreferenceUtil.setInt("device_volume", jsonObject.getInt("volume"));
            }

            if (data.contains("battery")) {
                PreferenceUtil.setInt("device_battery", jsonObject.getInt("battery"));
            }

            if (data.contains("superior_id")) {
                PreferenceUtil.setInt("superior_id", jsonObject.getInt("superior_id"));
            }

            // The file_* keys and play_type are stored only when file_title is present.
            if (data.contains("file_title")) {
                PreferenceUtil.setString("file_title", jsonObject.getString("file_title"));
                if (data.contains("file_resource")) {
                    PreferenceUtil.setString("file_resource", jsonObject.getString("file_resource"));
                }
                if (data.contains("file_id")) {
                    PreferenceUtil.setInt("file_id", jsonObject.getInt("file_id"));
                }
                if (data.contains("file_id_list")) {
                    PreferenceUtil.setString("file_id_list", jsonObject.getString("file_id_list"));
                }
                if (data.contains("file_image")) {
                    PreferenceUtil.setString("file_image", jsonObject.getString("file_image"));
                }
                if (data.contains("file_link")) {
                    PreferenceUtil.setString("file_link", jsonObject.getString("file_link"));
                }
                if (data.contains("file_status")) {
                    PreferenceUtil.setString("file_status", jsonObject.getString("file_status"));
                }
                if (data.contains("play_type")) {
                    PreferenceUtil.setString("play_type", jsonObject.getString("play_type"));
                }
            }
            // The download_* keys are stored only when download_file_name is present; a status of
            // start or end also shows a toast with the file name.
            if (data.contains("download_file_name")) {
                String download_file_name = jsonObject.getString("download_file_name");
                PreferenceUtil.setString("download_file_name", download_file_name);

                if (data.contains("download_status")) {
                    String download_status = jsonObject.getString("download_status");
                    PreferenceUtil.setString("download_status", download_status);
                    // %1$s takes the file name. For example "a.mp3" gives
                    // "开始下载a.mp3&#160;&#160;文件", and the entity text passes through format
                    // unchanged.
                    if (download_status.equals("start")) {

                        // 文件下载start
                        // 弹出toast

                        ErrorToast.showError(getApplicationContext(),
                                String.format("开始下载%1$s&#160;&#160;文件",download_file_name) );

                    } else  if (download_status.equals("end")) {

                        // 文件下载end
                        ErrorToast.showError(getApplicationContext(),
                                String.format("%1$s&#160;&#160;文件下载完成",download_file_name) );

                    }
                }

                if (data.contains("download_file_id")) {
                    PreferenceUtil.setString("download_file_id", jsonObject.getString("download_file_id"));
                }

                if (data.contains("download_file_resource")) {
                    PreferenceUtil.setString("download_file_resource", jsonObject.getString("download_file_resource"));


                }
            }
            if (data.contains("bluetooth")){
                PreferenceUtil.setString("is_bluetooth_open_close", jsonObject.getString("bluetooth"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 开启定时任务
    public final void startTimer() {

        // Stopping first cancels any running heartbeat and resets count, so the null checks below
        // always create a fresh Timer and task.
        stopTimer();

        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            Log.d("wzg","====startTimer new RequestTimerTask==");
            timerTask = new RequestTimerTask();
        }

        if (this.timer != null && this.timerTask != null) {
            // With initialDelay 1000 ms and period 5000 ms, the task runs about 1 s, 6 s and 11 s
            // after this call, using fixed delay, on the Timer's own thread.
            this.timer.schedule(this.timerTask, initialDelay,
                    period);
        }

    }

    // 停止定时任务
    public final void stopTimer() {
        // Cancelling the Timer discards its scheduled tasks. count returns to 0 even when nothing
        // was running.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
        count = 0;
    }

    /**
     * @ClassName: RequestTimerTask
     * @Description:心跳任务的定时器
     */
    public class RequestTimerTask extends TimerTask {

        @Override
        public void run() {

            Log.i(TAG, "count: " + String.valueOf(getCount()));

            sendMessage(0);

            getAndIncrementCount();

        }

    }

    /**
     * Created during construction with the no-argument Handler constructor, so it uses the
     * constructing thread's Looper; HttpSocket is given this handler for received data.
     */
    public Handler socketHandler = new SocketMessageHandler();

    /**
     * Does nothing while a socket exists. The port is taken from AppConfig.ports at index counter,
     * and registerReceiver is called before the socket thread starts.
     */
    public void startSocket() {
        if (socket == null) {
            socket = new HttpSocket(
                    getApplicationContext(), socketHandler);
            socket.setAddressAndPort(this.serverAddress, AppConfig.getInstance().ports[AppConfig
                    .getInstance().counter]);
            socket.registerReceiver();
            socket.start();

        }
    }

    /*将服务设置为前台服务*/
    public String channelId = "1111113";
    // 渠道名称
    public String channelName = "点读笔";
    /**
     * On API 26 and above, a notification needs a channel, so the channel is created before
     * startForeground and buildNotification sets the same channelId.
     */
    public final void startForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        startForeground(1, buildNotification());
    }
    public final Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("点读笔").setContentText("点读笔");


        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(channelId);
        }
        return builder.build();
    }
    public Context appContext = null;
    public ChatService getService() {
        return this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
        LogUtil2.D(getClass().getSimpleName());
        this.userId = PreferenceUtil.getUserid("userId");

        // The socket starts before timerHandler exists. The timer starts only after socketHandler
        // handles a login reply on the main Looper, which can happen only after onCreate returns,
        // so timerHandler is set by then.
        startSocket();
        Log.e(TAG, "chatService 启动");

        // Created on the main thread, so pings are written from it; what 0 is the only message
        // acted on.
        this.timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:

                        sendPingOf(ChatService.this);
                        break;

                    default:
                        break;
                }
            }
        };

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "chatService destroy");
        // Releases the timer and socket so neither outlives the service.
        disconnect();
    }

    public final void sendNotify(String url, int message_id) {

        // Each call starts a new thread for the write. An IOException is only printed, so a failed
        // acknowledgement is not retried.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getSocketOf(ChatService.this);
                    HttpSocket.sendNotify(url, -1,
                            message_id);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }




}
