/*
 * Keeps one long-lived TCP connection on a background thread: connects to the stored host on a
 * port taken in rotation from AppConfig, sends a login packet once per fresh connection, and reads
 * encrypted JSON packets whose decrypted text it posts to a Handler as message 1. Outgoing
 * commands are built as JSON, encrypted, wrapped as {"msg": ...}, given a 4-byte big-endian length
 * prefix and written by socketWrite, usually on a new thread. The socket, streams, Handler,
 * Context and login flag are static, so every instance and writer thread shares one connection.
 * After a read or write failure the streams are closed and the read loop reconnects. Call
 * setAddressAndPort before start, and registerReceiver before interrupt_thread.
 */
package com.fenbetia.wifipenlib.net.http;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.fenbetia.wifipenlib.R;
import com.fenbetia.wifipenlib.WifiPenLibManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.CryptoUtil;
import app.media.AppConfig;
import app.media.LogUtil2;
import app.media.SignUtil;

public class HttpSocket extends Thread {

    private static final String TAG = "penlog socket状态";
    /**
     * Scratch fields reused by run and DecryptServerData; temp_data keeps the last packet body
     * after the header is removed.
     */
    String data,temp_data,msgid;
    static DataOutputStream writer;
    /**
     * Replaced on every read-loop pass by a fresh 4097-byte array.
     */
    byte[] packetbuf = new byte[4096];
    static DataInputStream input;
    int length = 4096, offset_s = 0, tmplen = 0;
    /**
     * Counts end-of-stream reads; the sixth sends a heartbeat or forces a reconnect. It is reset
     * after that and on a write error.
     */
    private static volatile int count = 0;
    /**
     * True means the next read-loop pass or writer task must send the login first; it is set at
     * start and after each failure and cleared only by takeLoginTurn.
     */
    private static volatile boolean loginPending = true;
    /**
     * Set by the network receiver: true when Wi-Fi or mobile becomes connected, false when
     * connectivity is lost.
     */
    private boolean mNetconnectTryAgain = true;
    private String VIDEO_IP_ADDRESS;
    static InputStream inputStream;

    /**
     * Static and overwritten by each constructor, so the most recently built instance's Handler
     * gets every message, including those posted from static methods.
     */
    private static Handler handler;

    private static  Context context;

    public HttpSocket(Context context, Handler handler){
        this.context = context;
        this.handler = handler;

    }


    /**
     * Registered by registerReceiver and unregistered by interrupt_thread.
     */
    public NetworkStateReceiver mNetworkReceiver = new NetworkStateReceiver() ;

    private static Socket socketTCP;


    /**
     * Drops the 4 header characters, cuts at the first NUL and appends the rest to data_, then
     * decrypts the "msg" field of one JSON object. It returns null if the JSON does not parse; a
     * buffer with no NUL makes indexOf return -1, and substring then throws.
     */
    private String DecryptServerData(StringBuilder data_, byte[] packetbuff) {
        data = new String(packetbuff);
        data = data.substring(4, data.length());
        data = data.substring(0, data.indexOf("\0"));
        temp_data = data;
        data_.append(data);
        data = data.replaceAll("\r\n", "");
        String deString = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msg = jsonObject.getString("msg");
            deString = CryptoUtil.getInstance().decrypt(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deString;
    }

    /**
     * Big-endian inverse of intToBytes; {0,0,1,44} gives 300. Needs at least 4 bytes.
     */
    public static int bytesToInt(byte[] a) {
        return a[3] & 0xff | (a[2] & 0xff) << 8 | (a[1] & 0xff) << 16
                | (a[0] & 0xff) << 24;
    }

    /**
     * Synchronized so the reader and writer threads do not close at once. Nulling socketTCP makes
     * run reconnect, and nulling writer makes socketWrite open a new stream.
     */
    private static synchronized void closeAll() {
        try {
            if (null != socketTCP) {
                LogUtil2.w("pkglog", "3=socketTCP.close");
                socketTCP.close();
                socketTCP = null;
            }
            if (null != input) {
                LogUtil2.w("pkglog", "3=input.close");
                input.close();
                input = null;
            }
            if (null != writer) {
                LogUtil2.w("pkglog", "3=writer.close");
                writer.close();
                writer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each byte becomes two lowercase hex digits; the flag only adds a space after each byte, so
     * {0x0A,0xFF} gives "0a ff" with it and "0aff" without. Null or empty input gives null.
     */
    public static String formatHexString(byte[] data, boolean UpperCase) {
        if (data == null || data.length < 1)
            return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex);
            if (UpperCase) {
                sb.append(" ");
            }
        }
        return sb.toString().trim();
    }

    /**
     * Reads the HTTP Date header from the server named by a system property and returns it in
     * seconds. It returns 0 if no Date header is sent and -1 on any exception. It blocks on the
     * network, so it must run off the UI thread.
     */
    private static long getNetTime() {
        URLConnection conn = null;
        try {
            URL url = new URL(System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"));
            conn = url.openConnection();
            conn.connect();
            long ld = conn.getDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ld);
            Date date = calendar.getTime();
            return date.getTime() / 1000;
        } catch (Exception e) {
        } finally {
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
        return -1;
    }

    /**
     * @return the socketTCP
     */
    public static Socket getSocketTCP() {
        return socketTCP;
    }

    /**
     * Returns versionName, not the numeric code, or "0" if the lookup fails; needs the static
     * context set by the constructor.
     */
    public static String getVersionCodeUtil() {
        String versioncode = "0";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = context.getPackageManager();
            // 获取当前应用的包信息，0表示不附加额外标志
            PackageInfo packInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versioncode = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versioncode;
    }

    /**
     * Big-endian: 300 (0x012C) becomes {0,0,1,44}.
     */
    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }

    /**
     * 封包
     */
    public static JSONObject notifyJSON(String cmd, int volume, int id) {
        JSONObject cmdJSONObject = null;
        try {
            cmdJSONObject = new JSONObject();
            cmdJSONObject.put("cmd", cmd);
            JSONObject dataObject = new JSONObject();
            // An id of -1 leaves id out and a volume of 0 or less leaves volume out, so the
            // heartbeat call with (-1,-1) sends an empty data object.
            if (id != -1) { // 心跳包不包含播放相关信息
                dataObject.put("id", id);
            }

            if (volume > 0) {
                dataObject.put("volume", volume);
            }

            cmdJSONObject.put("data", dataObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "cmdJSONObject:" + cmdJSONObject);
        return cmdJSONObject;
    }

    /**
     * 封包3 登陆
     */
    public static JSONObject loginJSON() {
        // PreferenceUtil.getString returns "" for a missing key, so with no stored user this
        // returns null and sendLogin sends nothing.
        String userid = PreferenceUtil.getString("userId");
        if (TextUtils.isEmpty(userid)) {
            Log.w("penlog", "userid 空");
            return null;
        }
        JSONObject cmdJSONObject = null;
        try {
            cmdJSONObject = new JSONObject();
            cmdJSONObject.put("cmd", "app/user/login");
            JSONObject dataObject = new JSONObject();
            dataObject.put("app_id", WifiPenLibManager.getInstance().APPID);
            dataObject.put("system", "android");
            dataObject.put("user_id", userid);
            dataObject.put("version", getVersionCodeUtil());

            long serverTime = getNetTime();
            Log.d("timelog", "1 timestamp=" + serverTime);

            int timestamp = 0;
            String ts = "";
            // Server time is used when the fetch gave a value above 1, otherwise the device clock.
            // The %010d padding is undone by parseInt, so 123 becomes "0000000123" and then 123
            // again. Only the signature of this value goes into the packet.
            if (serverTime > 1) {
                ts = String.format("%010d", serverTime);
                timestamp = Integer.parseInt(ts);
            } else {
                ts = String.format("%010d", System.currentTimeMillis() / 1000);
                timestamp = Integer.parseInt(ts);
            }
            Log.d("timelog", "2 timestamp=" + timestamp);
            String sign = SignUtil.sign(timestamp + "");
            dataObject.put("sign", sign);
            cmdJSONObject.put("data", dataObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return cmdJSONObject;
    }

    public static JSONObject sendJSON(String cmd, JSONObject data) {
        JSONObject cmdJSONObject = null;
        try {
            cmdJSONObject = new JSONObject();
            cmdJSONObject.put("cmd", cmd);
            cmdJSONObject.put("data", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "cmdJSONObject:" + cmdJSONObject.toString());
        return cmdJSONObject;
    }

    // 发送登陆包
    private static void sendLogin() {
        // The login is written inline on the calling thread, so it goes out before whatever packet
        // triggered it.
        if (socketTCP != null) {
            Log.w("penlog", "准备发登录包");
            JSONObject jo = loginJSON();
            if (null != jo) {
                socketWrite(jo.toString(), "app/user/login", true);
            }
        }
    }

    // Checks and clears the login flag in one step.
    private static synchronized boolean takeLoginTurn() {
        // Synchronized so that exactly one caller, whether the read loop or a writer task, sends
        // the login per connection.
        if (!loginPending) {
            return false;
        }
        loginPending = false;
        return true;
    }


    /**
     * The fields sit directly in the inner object, which sendJSON then wraps, so cmd appears both
     * inside and outside. Nothing is sent when there is no socket.
     */
    public static void sendMark(String type,int f_type,int sort_id,int file_id,String file_name,String file_link) throws IOException {
        if (socketTCP != null) {
            String userid = PreferenceUtil.getString("userId");
            String pincode = PreferenceUtil.getString("pincode");
            JSONObject cmdJSONObject = new JSONObject();
            try {
                cmdJSONObject.put("cmd", type);
                cmdJSONObject.put("app_id", WifiPenLibManager.getInstance().APPID);
                cmdJSONObject.put("sort_id", sort_id);
                cmdJSONObject.put("file_id", file_id);
                cmdJSONObject.put("type", f_type);
                cmdJSONObject.put("file_name", file_name);
                cmdJSONObject.put("file_link", file_link);
                cmdJSONObject.put("device_id", pincode);
                cmdJSONObject.put("user_id", userid);
                cmdJSONObject.put("status", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject dataObject = sendJSON(type, cmdJSONObject);
            socketWrite(dataObject.toString(), type);

        }
    }


    /**
     * Needs the static handler, so an instance must be constructed first.
     */
    private static void sendMessage(int what, long delayMillis) {
        Message msg = new Message();
        msg.what = what;
        handler.sendMessageDelayed(msg, delayMillis);
    }

    public static void sendNotify(String cmd, int volume, int id)
            throws IOException {
        if (socketTCP != null) {
            JSONObject jo = notifyJSON(cmd, volume, id);
            // notifyJSON can return null, and toString would then throw here.
            socketWrite(jo.toString(), cmd);

        }
    }

    // 发长连接包
    @SuppressLint("NewApi")
    public static void socketWrite(final String jsonString, final String cmd) {
        // Always hands the write to a new thread.
        socketWrite(jsonString, cmd, false);
    }

    /**
     * With inline true the task runs on the caller's thread instead of a new one; sendLogin relies
     * on this to keep its order.
     */
    @SuppressLint("NewApi")
    private static void socketWrite(final String jsonString, final String cmd, boolean inline) {
        // With no socket nothing is written; a play command reports message 100 after 100 ms.
        if (null != socketTCP) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    // On a fresh connection the login goes out before this packet. sendLogin()
                    // calls socketWrite() again on this same thread, but loginPending is already false,
                    // so it does not recurse.
                    if (takeLoginTurn()) {
                        sendLogin();
                        // Marks login as sent and posts message 3 after 1300 ms.
                        WifiPenLibManager.getInstance().mSocketState = 2;// 登录包
                        sendMessage(3, 1300);
                    }
                    LogUtil2.w("penlog", "jsonString=" + jsonString);
                    String encr = CryptoUtil.getInstance().encrypt(jsonString);
                    JSONObject sendpkgj = new JSONObject();
                    try {
                        sendpkgj.put("msg", encr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // 4字节包长 + 加密后的包体
                    int ssz = sendpkgj.toString().length();
                    byte[] pkg = intToBytes(ssz);
                    byte[] sendPKg = sendpkgj.toString().getBytes();
                    byte[] allPKg = new byte[pkg.length + sendPKg.length];
                    System.arraycopy(pkg, 0, allPKg, 0, pkg.length);
                    System.arraycopy(sendPKg, 0, allPKg, pkg.length,
                            sendPKg.length);

                    try {
                        // Created lazily on the first write after a connect and reused until
                        // closeAll nulls it.
                        if (null == writer) {
                            writer = new DataOutputStream(socketTCP
                                    .getOutputStream());
                        }
                        writer.write(allPKg);
                    } catch (Exception e) {
                        Log.e(TAG, "写出错");
                        e.printStackTrace();
                        WifiPenLibManager.getInstance().mSocketState = 0;
                        if (cmd.contains("play")) {
                            long time = 100;
                            sendMessage(100, time);
                        }
                        try {
                            // Rearms the login and heartbeat count and posts 6, then closes
                            // everything so the read loop connects again.
                            loginPending = true;
                            count = 0;
                            sendMessage(6, 500);
                            closeAll();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            };
            if (inline) {
                task.run();
            } else {
                new Thread(task).start();
            }
        } else {
            if (cmd.contains("play")) {
                sendMessage(100, 100);
            }
        }
    }

    /**
     * Runs the system ping for one packet with a 1-second reply wait. It is true only on exit
     * status 0, false on I/O error or interruption, and the process is always destroyed.
     */
    private boolean startPing(String ip) {
        Log.e("Ping", "startPing...");
        Process process = null;
        boolean result = false;
        try {
            // 只发一个包，最多等待1秒回复
            process = Runtime.getRuntime().exec("ping -c " + 1 + " -i 0.2 -W 1 "
                    + ip);
            int status = process.waitFor();
            if (status == 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (IOException | InterruptedException e) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    public static void status(String cmd) throws IOException {
        if (socketTCP != null) {
            // Sends the command with an empty data object.
            JSONObject jo = sendJSON(cmd, new JSONObject());
            socketWrite(jo.toString(), cmd);
        }
    }


    /**
     * Clearing DRefresh ends the read loop, and closing the socket unblocks a pending read with an
     * exception. If registerReceiver was never called, unregisterReceiver throws
     * IllegalArgumentException and the steps after it are skipped.
     */
    public void interrupt_thread() {
        Log.d("penlog","==interrupt_thread== DRefresh = false");
        WifiPenLibManager.getInstance().DRefresh = false;
        mNetconnectTryAgain = true;
        context.unregisterReceiver(mNetworkReceiver);
        interrupt();
        closeAll();
    }

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(mNetworkReceiver, filter);
    }

    /**
     * Inner class, so it writes the owning instance's mNetconnectTryAgain; the Wi-Fi state and
     * network-state actions are only logged.
     */
    public class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                LogUtil2.E(TAG, "wifiState:" + wifiState);
            }
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    boolean isConnected = state == NetworkInfo.State.CONNECTED;
                    LogUtil2.E(TAG, "WifiManager isConnected:" + isConnected);
                }
            }

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                //如果当前网络连接成功并且网络连接可用
                NetworkInfo wifiNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (null != wifiNetworkInfo) {
                    // Any state other than connected and available clears the flag; a connected
                    // network other than Wi-Fi or mobile leaves it unchanged.
                    if (NetworkInfo.State.CONNECTED == wifiNetworkInfo.getState() && wifiNetworkInfo.isAvailable()) {
                        if (wifiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || wifiNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            LogUtil2.E(TAG, getNetTypeName(wifiNetworkInfo.getType()) + "连上");
                            mNetconnectTryAgain = true;
                        }
                    } else {
                        mNetconnectTryAgain = false;
                        LogUtil2.E(TAG, getNetTypeName(wifiNetworkInfo.getType()) + "断开");
                    }
                }
            }

        }

        /**
         * Returns a localized label for Wi-Fi or mobile, and "" for any other type.
         */
        public final String getNetTypeName(int type) {
            if (type == ConnectivityManager.TYPE_WIFI) {
                return WifiPenLibManager.getInstance().getContext().getResources().getString(R.string.str_msg_dm_wifiwl);
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                return WifiPenLibManager.getInstance().getContext().getResources().getString(R.string.str_msg_dm_3gwlsj);
            }
            return "";
        }
    }


    @Override
    public void run() {
        StringBuilder receivedBuffer = new StringBuilder();
        // Arms the login for the first connection.
        loginPending = true;

        while (WifiPenLibManager.getInstance().DRefresh) {
            try {

                // Connects only when no socket exists; closeAll after a failure nulls it and so
                // triggers the next attempt.
                if (null == socketTCP) {
                    LogUtil2.E(TAG, "开始连接");

                    sendMessage(2, 300);

                    WifiPenLibManager.getInstance().mSocketState = 1;// 开始连socket
                    // The host comes from setAddressAndPort and the port from AppConfig.ports at
                    // the current counter.
                    socketTCP = new Socket(InetAddress
                            .getByName(VIDEO_IP_ADDRESS),
                            AppConfig.getInstance().ports[AppConfig.getInstance().counter]);


                    inputStream = socketTCP.getInputStream();
                    input = new DataInputStream(inputStream);

                    LogUtil2.E(TAG, "连接成功");

                    // The counter advances only after a successful connect and wraps from 5 to 0,
                    // so it uses indices 0 to 4 and ports needs at least 5 entries.
                    AppConfig.getInstance().counter++;
                    if (AppConfig.getInstance().counter > 4) {
                        AppConfig.getInstance().counter = 0;
                    }
                }
                if (takeLoginTurn()) {
                    sendLogin();
                    WifiPenLibManager.getInstance().mSocketState = 2;// 登录包
                    sendMessage(3, 1300);
                }

                receivedBuffer.replace(0, receivedBuffer.length(), "");
                // Reads fill at most 4096 bytes, so the last byte stays 0 and the later search for
                // a NUL always succeeds.
                packetbuf = new byte[4096 + 1];

                LogUtil2.E(TAG, "马上进入联网控制条件");
                // A read of 10 bytes or fewer counts as no data. End of stream (-1) waits 2 s and,
                // on the sixth time, sends a heartbeat; any other short read waits 500 ms and
                // retries.
                while ((tmplen = input.read(packetbuf, offset_s, 4096)) <= 10) {
                    if (!WifiPenLibManager.getInstance().DRefresh) {
                        break;
                    }
                    Log.d("penlog", "tmplen=" + tmplen);
                    if (tmplen == -1) {
                        count++;
                        LogUtil2.E(TAG, socketTCP.isConnected() + "===" + tmplen+ "--发送远程自带心跳-连接状态-");

                        if (count > 5) {
                            LogUtil2.D("发送：app/server/ping");
                            count = 0;
                            // With no stored pincode, the thrown IOException goes to the outer
                            // catch, which closes and reconnects.
                            if(!TextUtils.isEmpty(PreferenceUtil.getString("pincode"))) { // 有pincode才发心跳包
                                socketWrite(notifyJSON("app/server/ping", -1, -1).toString(), "app/server/ping");
                            } else {
                                throw new IOException("end of stream");
                            }
                        }
                        SystemClock.sleep(2 * 1000);
                        if (isInterrupted()) {
                            return;
                        }
                    } else {
                        SystemClock.sleep(500);
                    }
                }
                // Reached with so few bytes only after the DRefresh break; continue then lets the
                // outer condition end the loop.
                if (tmplen < 10) {
                    Thread.sleep(50);// 太开始还没收到数据，如果空数据，就没咋的

                    continue;
                }
                // 去掉4字节包头，截到第一个 \0 为止
                data = new String(packetbuf);
                data = data.substring(4, data.length());
                data = data.substring(0, data.indexOf("\0"));
                temp_data = data;
                receivedBuffer.append(data);
                Log.d("pkglog", "接收的Socket加密数据：" + data);
                // Each CRLF-separated line is expected to be one {"msg": ...} object.
                String arraysStr[] = data.split("\r\n");// 弄出包括所有json的数组


                // A body whose first line is exactly "0" is dropped whole.
                if (!"0".equals(arraysStr[0])) {
                    String deString = null;
                    for (int i = 0; i < arraysStr.length; i++) {// 循环数组分别取出每个json

                        try {
                            String json_content = arraysStr[i];
                            JSONObject jsonObject = new JSONObject(
                                    json_content);
                            String msg = jsonObject.getString("msg");
                            deString = CryptoUtil.getInstance().decrypt(msg);

                            LogUtil2.E(TAG, "解密之后的数据" + deString);

                        } catch (JSONException e) {
                            // A line that is not valid JSON or has no msg field is skipped, and
                            // the remaining lines are still handled.
                            e.printStackTrace();
                            continue;
                        }




                        // Each decrypted line becomes its own message 1, with the text as obj.
                        Message message = new Message();
                        message.what = 1;
                        message.obj = deString;
                        handler.sendMessage(message);


                    }
                }

            } catch (Exception e) {
                // Reached on a connect, read, login-write or end-of-stream failure: rearms the
                // login, posts 5, closes everything and retries after 2 s unless the thread was
                // interrupted.
                loginPending = true;
                sendMessage(5, 500);
                Log.w(TAG, "连接失败 是否 主动关闭" + !WifiPenLibManager.getInstance().DRefresh);
                e.printStackTrace();
                try {
                    loginPending = true;
                    closeAll();
                    if (isInterrupted()) {
                        return;
                    }
                    SystemClock.sleep(2 * 1000);
                } catch (Exception e1) {
                    Log.d("penlog", "1==Exception==");
                    e1.printStackTrace();
                }


            }
        }
        // Runs once DRefresh is false, so the streams are released when the loop ends.
        closeAll();
    }

    /**
     * Stores the host used by the next connect attempt; the port is taken from AppConfig.
     */
    public void setAddressAndPort(String ip, int port) {
        VIDEO_IP_ADDRESS = ip;
    }


}
