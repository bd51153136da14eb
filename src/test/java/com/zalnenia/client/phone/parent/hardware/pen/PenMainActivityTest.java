package com.zalnenia.client.phone.parent.hardware.pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenbetia.wifipenlib.net.chat.ChatService;
import com.fenbetia.wifipenlib.net.chat.socket.SocketDeviceCMDBean;
import com.fenbetia.wifipenlib.net.http.HttpSocket;
import com.fenbetia.wifipenlib.net.http.PreferenceUtil;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenBindingFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenFeatureFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenStartFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenUpgradeFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.BooksSkuDownloadFragment;
import com.zalnenia.client.phone.parent.hardware.widget.CustomTextLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import app.media.AppConfig;
import app.media.CryptoUtil;

/**
 * The Wi-Fi pen's main screen, opened from the parent centre, registers the user on the content server; with a bound
 * pen it starts the pen's socket client, which logs in to the pen on this machine and shows what the pen reports
 */
@RunWith(RobolectricTestRunner.class)
public class PenMainActivityTest {

    /** Opens the pen's main screen as the parent centre's pen row does, and waits for the registration's answer */
    static ActivityController<PenMainActivity> openPenMain() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/hardware/pen_main")
                .withBoolean("isPenBind", PenDataStateShare.isPenBindState).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<PenMainActivity> pen = Robolectric.buildActivity(PenMainActivity.class, intent).setup();
        Waits.waitFor(() -> !PreferenceUtil.getString("userId").isEmpty(), "the signed-in user");
        return pen;
    }

    @Test
    public void registersTheUserAndShowsThePensFeatures() throws Exception {
        ExampleServer.serve();
        List<String> registrations = ExampleServer.record("/API/User/userReg");
        ActivityController<PenMainActivity> pen = openPenMain();
        assertEquals(1, registrations.size());
        assertEquals("pen-user-7", PreferenceUtil.getString("userId"));
        assertEquals("PEN0042", PreferenceUtil.getString("pincode"));
        assertTrue(pen.get().getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView) instanceof PenFeatureFragment);
        pen.destroy();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void eachPenPageShowsItsTitleAndABackButtonAndTheRowsReadLabelAndValueApart() throws Exception {
        PenDataStateShare.getCurrentViewModel().setBindStatus(true);
        ActivityController<PenMainActivity> pen = openPenMain();
        TextView title = pen.get().findViewById(R.id.titleToolbarNameText);
        assertEquals("我的点读笔", title.getText().toString());
        // the pen reports its network, shown on the Wi-Fi row beside the row's label
        PenDataStateShare.getCurrentViewModel().setMessage("{\"device_is_online\":1,\"battery\":80,\"wifiname\":\"Home-5G\"}");
        shadowOf(Looper.getMainLooper()).idle();
        View wifi = pen.get().findViewById(R.id.penFeatureContentWifi);
        int[] label = new int[2];
        int[] value = new int[2];
        wifi.findViewById(R.id.tv_left_text).getLocationInWindow(label);
        wifi.findViewById(R.id.tv_right_text).getLocationInWindow(value);
        assertEquals("Home-5G", ((TextView) wifi.findViewById(R.id.tv_right_text)).getText().toString());
        assertTrue(label[0] + wifi.findViewById(R.id.tv_left_text).getWidth() <= value[0]);
        Finger.tap(pen.get().findViewById(R.id.penFeatureContentAbout));
        assertEquals("关于点读笔", title.getText().toString());
        Finger.tap(pen.get().findViewById(R.id.titleToolbarBackImg));
        assertEquals("我的点读笔", title.getText().toString());
        pen.destroy();
    }

    /** The page a pen screen shows in the main page's container */
    private static Object page(ActivityController<PenMainActivity> pen) {
        return pen.get().getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anOnlinePenOpensWifiChangeAndFirmwareUpgradeAndItsAboutPageReadsEachLabelBesideItsValue() throws Exception {
        PenDataStateShare.getCurrentViewModel().setBindStatus(true);
        ExampleServer.serve();
        List<String> otaChecks = ExampleServer.record("/API/Bind/checkOTA");
        List<String> upgrades = ExampleServer.record("/API/Bind/updateOTA");
        ActivityController<PenMainActivity> pen = openPenMain();
        // the pen's socket service hands over its heartbeat, then its coming online, which asks again for its
        // details and the update check
        EventBus.getDefault().post("{\"cmd\":\"app/heartbeat/send\",\"data\":{\"device_is_online\":1,\"battery\":80,\"client_ip\":\"192.168.1.23\"}}");
        EventBus.getDefault().post("{\"cmd\":\"app/device/online\",\"data\":\"\"}");
        Waits.waitFor(() -> otaChecks.size() >= 2, "the two update checks");
        Waits.waitFor(() -> "可升级至 v1.2.0".contentEquals(((TextView) pen.get().findViewById(R.id.penFeatureContentOTA).findViewById(R.id.tv_right_text)).getText()), "the update check's answer");
        Finger.tap(pen.get().findViewById(R.id.penFeatureContentWifi));
        assertTrue(page(pen) instanceof PenStartFragment);
        Finger.tap(pen.get().findViewById(R.id.titleToolbarBackImg));
        Finger.tap(pen.get().findViewById(R.id.penFeatureContentOTA));
        assertTrue(page(pen) instanceof PenUpgradeFragment);
        Finger.tap(pen.get().findViewById(R.id.penUpgradeBtn));
        Waits.waitFor(() -> !upgrades.isEmpty(), "the upgrade request");
        assertEquals(1, upgrades.size());
        Finger.tap(pen.get().findViewById(R.id.titleToolbarBackImg));
        Finger.tap(pen.get().findViewById(R.id.penFeatureContentAbout));
        String[][] rows = {{"设备型号", "P1"}, {"序列号", "PEN0042"}, {"IP地址", "192.168.1.23"}, {"恢复出厂设置", ""}};
        int[] ids = {R.id.penAboutDeviceType, R.id.penAboutSerialNumber, R.id.penAboutIpAddress, R.id.penAboutResetFactory};
        for (int i = 0; i < ids.length; i++) {
            View row = pen.get().findViewById(ids[i]);
            TextView label = row.findViewById(R.id.tv_left_text);
            TextView value = row.findViewById(R.id.tv_right_text);
            assertEquals(rows[i][0], label.getText().toString());
            assertEquals(rows[i][1], value.getText().toString());
            int[] l = new int[2];
            int[] v = new int[2];
            label.getLocationInWindow(l);
            value.getLocationInWindow(v);
            assertTrue(rows[i][0], label.getWidth() > 0 && l[0] + label.getWidth() <= v[0] && Math.abs(l[1] - v[1]) < label.getHeight());
        }
        Finger.tap(pen.get().findViewById(R.id.titleToolbarBackImg));
        pen.destroy();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anOnlinePenTakesTheDownloadOfAnExchangedBookFromTheBookList() throws Exception {
        PenDataStateShare.getCurrentViewModel().setBindStatus(true);
        ExampleServer.serve();
        List<String> downloads = ExampleServer.record("/socket/transmit/message");
        ActivityController<PenMainActivity> pen = openPenMain();
        EventBus.getDefault().post("{\"cmd\":\"app/heartbeat/send\",\"data\":{\"device_is_online\":1,\"battery\":80}}");
        Finger.tap(pen.get().findViewById(R.id.penFeatureContentBooksManage));
        RecyclerView books = pen.get().findViewById(R.id.booksSkuManageList);
        Waits.waitFor(() -> books.getChildCount() > 0, "the pen's books");
        // the first book is exchanged: its button asks the pen to download it
        Finger.tap(books.getChildAt(0).findViewById(R.id.booksMangeBtn));
        Waits.waitFor(() -> !downloads.isEmpty(), "the download request");
        assertEquals(1, downloads.size());
        assertTrue(downloads.get(0), downloads.get(0).contains("download") && downloads.get(0).contains("\"superior_id\":\"81\""));
        Finger.tap(pen.get().findViewById(R.id.titleToolbarBackImg));
        pen.destroy();
    }

    /** Waits (real time, as the server answers on other threads) until the list shows rows */
    private static RecyclerView rows(ActivityController<PenMainActivity> pen, int id) throws Exception {
        Waits.waitFor(() -> pen.get().findViewById(id) != null && pen.get().<RecyclerView>findViewById(id).getChildCount() > 0, "the list's rows");
        return pen.get().findViewById(id);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anOnlinePensBookDownloadRunsOnThroughItsHeartbeatsAndItsSongsBadgeReadsPlayingThenConnected() throws Exception {
        PenDataStateShare.getCurrentViewModel().setBindStatus(true);
        ExampleServer.serve();
        List<String> reports = ExampleServer.record("/coreapp/pen/download/report");
        ActivityController<PenMainActivity> pen = openPenMain();
        // the pen's details and update check are answered first (a message without the playing keys clears the play state)
        TextView ota = pen.get().findViewById(R.id.penFeatureContentOTA).findViewById(R.id.tv_right_text);
        Waits.waitFor(() -> "可升级至 v1.2.0".contentEquals(ota.getText()), "the update check's answer");
        // the pen's heartbeat, with its storage, as an online pen sends it
        String heartbeat = "{\"cmd\":\"app/heartbeat/send\",\"data\":{\"device_is_online\":1,\"battery\":80,"
                + "\"storage\":{\"tf\":{\"total\":16777216,\"free\":8388608}},\"superior_id\":\"a1\",\"file_id\":\"s1\"}}";
        EventBus.getDefault().post(heartbeat);
        Finger.tap(pen.get().findViewById(R.id.penFeatureContentBooksManage));
        Finger.tap(rows(pen, R.id.booksSkuManageList).getChildAt(0).findViewById(R.id.booksMangeBtn));
        Waits.waitFor(() -> !reports.isEmpty(), "the download report");
        // the pen starts the download, then its next heartbeat comes
        EventBus.getDefault().post("{\"cmd\":\"app/download/status\",\"data\":{\"download_status\":\"start\"}}");
        EventBus.getDefault().post(heartbeat);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(reports.toString(), 1, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("\"type\":1"));
        assertEquals(PenDataStateShare.DownloadStatus.START, PenDataStateShare.downloadStatus);
        // the songs page, before the pen's next heartbeat: a song asked for plays on the online pen
        Finger.tap(pen.get().findViewById(R.id.titleToolbarBackImg));
        Finger.tap(pen.get().findViewById(R.id.penFeatureContentDub));
        Finger.tap(rows(pen, R.id.audioLibList).getChildAt(0));
        Finger.tap(rows(pen, R.id.songList).getChildAt(0));
        TextView badge = pen.get().findViewById(R.id.audioState).findViewById(R.id.penStateText);
        assertEquals("点读笔播放中", badge.getText().toString());
        // the pen's next heartbeat names no song: it has stopped
        EventBus.getDefault().post("{\"cmd\":\"app/heartbeat/send\",\"data\":{\"device_is_online\":1,\"battery\":80,"
                + "\"storage\":{\"tf\":{\"total\":16777216,\"free\":8388608}}}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点读笔已连接", badge.getText().toString());
        Finger.tap(pen.get().findViewById(R.id.titleToolbarBackImg));
        pen.destroy();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aPenBoundOnItsSocketOffersItsBookDownloadWhichOpensTheDownloadPage() throws Exception {
        PenDataStateShare.getCurrentViewModel().setBindStatus(true);
        ExampleServer.serve();
        List<String> bindReports = ExampleServer.record("/coreapp/pen/bind/report");
        ActivityController<PenMainActivity> pen = openPenMain();
        // its exchanged book is listed after one that is not
        ExampleServer.answer("/coreapp/pen/book/list", "coreapp/pen/book/list-exchanged-second.json");
        try {
            // the pen has joined the Wi-Fi and tells on its socket that it is bound, which the app reports
            SocketDeviceCMDBean.DataBean bound = new SocketDeviceCMDBean.DataBean();
            bound.setResult("success");
            bound.setMessage("绑定成功");
            bound.setPcode("PEN0042");
            SocketDeviceCMDBean bind = new SocketDeviceCMDBean();
            bind.setCmd("app/device/bind");
            bind.setData(bound);
            EventBus.getDefault().post(bind);
            Waits.waitFor(() -> !bindReports.isEmpty() && PenDataStateShare.isPenBindReportState, "the bind report's answer");
            // the Wi-Fi page, on the pen joining, opens the binding page
            PenDataStateShare.postStringPair(PenBindingFragment.class.getSimpleName());
            // the binding page's bar runs its minute, then the result asks for the pen's books
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            TextView button = pen.get().findViewById(R.id.penBindingSuccessDownBtn);
            Waits.waitFor(() -> "下载点读包".contentEquals(button.getText()), "the pen's books after binding");
            assertEquals("下载点读包", button.getText().toString());
            Finger.tap(button);
            assertTrue(page(pen) instanceof BooksSkuDownloadFragment);
            assertTrue(pen.get().findViewById(R.id.bookSkuDownloadTitle).isShown());
        } finally {
            ExampleServer.record("/coreapp/pen/book/list");
            pen.destroy();
        }
    }

    /** One packet as the pen's socket carries it: 4-byte length, then {"msg": the encrypted JSON} */
    private static byte[] packet(String json) throws Exception {
        byte[] body = new JSONObject().put("msg", CryptoUtil.getInstance().encrypt(json)).toString().getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[4 + body.length];
        System.arraycopy(HttpSocket.intToBytes(body.length), 0, all, 0, 4);
        System.arraycopy(body, 0, all, 4, body.length);
        return all;
    }

    @Test
    public void boundPenLogsInOnItsSocketAndShowsWhatThePenReports() throws Exception {
        // The pen's key, as the pen library's native key part hands it over, shared by the pen played here
        CryptoUtil.getInstance().key = "0123456789abcdef";
        CryptoUtil.getInstance().iv = "fedcba9876543210";
        PenDataStateShare.getCurrentViewModel().setBindStatus(true);
        try (ServerSocket penSide = new ServerSocket(AppConfig.ports[AppConfig.counter], 1, InetAddress.getLoopbackAddress())) {
            penSide.setSoTimeout(10000);
            ExampleServer.serve();
            List<String> deviceInfo = ExampleServer.record("/API/Device/getDeviceInfo");
            List<String> otaChecks = ExampleServer.record("/API/Bind/checkOTA");
            ActivityController<PenMainActivity> pen = openPenMain();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(ChatService.class.getName(), started.getComponent().getClassName());
            ServiceController<ChatService> chat = Robolectric.buildService(ChatService.class, started).create();
            try (Socket socket = penSide.accept()) {
                socket.setSoTimeout(10000);
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] login = new byte[in.readInt()];
                in.readFully(login);
                JSONObject loginJson = new JSONObject(CryptoUtil.getInstance().decrypt(new JSONObject(new String(login, StandardCharsets.UTF_8)).getString("msg")));
                assertEquals("app/user/login", loginJson.getString("cmd"));
                assertEquals("pen-user-7", loginJson.getJSONObject("data").getString("user_id"));

                OutputStream out = socket.getOutputStream();
                out.write(packet("{\"cmd\":\"app/heartbeat/send\",\"data\":{\"device_is_online\":1,\"battery\":80,\"wifiname\":\"Home-5G\"}}"));
                out.flush();
                PenFeatureFragment features = (PenFeatureFragment) pen.get().getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView);
                TextView online = features.requireView().findViewById(R.id.penFeatureOnlineState);
                TextView ota = features.requireView().findViewById(R.id.penFeatureContentOTA).findViewById(R.id.tv_right_text);
                Waits.waitFor(() -> "在线".contentEquals(online.getText()) && "可升级至 v1.2.0".contentEquals(ota.getText()), "the pen online and its update check's answer");
                assertEquals("在线", online.getText().toString());
                CustomTextLayout wifi = features.requireView().findViewById(R.id.penFeatureContentWifi);
                assertEquals("Home-5G", ((TextView) wifi.findViewById(R.id.tv_right_text)).getText().toString());
                assertEquals(80, PreferenceUtil.getInt("device_battery"));
                // the pen's details and its update check, asked for the registered pen, show the update on offer
                assertTrue(deviceInfo.get(0), deviceInfo.get(0).contains("PEN0042"));
                assertEquals(1, otaChecks.size());
                assertEquals("可升级至 v1.2.0", ota.getText().toString());
            } finally {
                chat.destroy();
                pen.destroy();
            }
        }
    }
}
