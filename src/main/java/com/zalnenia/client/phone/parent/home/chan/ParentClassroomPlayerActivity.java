/*
 * Plays parent classroom videos full screen, opened through its ARouter route. onCreate binds
 * views, registers for EventBus, injects the Intent extras and starts videoId through
 * setupPlayConfig; when modules are given, all their videos are joined into one playlist and
 * currentIndex is set to the started video. Player callbacks drive the rest: on prepare it starts
 * or stays paused, goes full screen and records the view on the server; on completion it moves
 * along the playlist or replays a single video; error statuses open the service dialog, retry or
 * start a login. The paused flag links onPause and onResume with the prepare and network-change
 * callbacks.
 */
package com.zalnenia.client.phone.parent.home.chan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.IndexEvent;
import com.zalnenia.client.phone.parent.widget.ParentClassroomVideoView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.prefs.NewUserPrefs;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.popup.PlayDeviceListDataPopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/parent_classroom_player")
public class ParentClassroomPlayerActivity extends BaseActivity {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.player_view)
    ParentClassroomVideoView videoPlayerView;

    @Autowired(name = "parentClassroomEntity")
    List<ParentClassroomEntity.Modules> modules;
    @Autowired(name = "seekPos")
    long seekPos;
    @Autowired(name = "id")
    int videoId;
    @Autowired(name = "className")
    String className;

    /**
     * Videos of every module in module order, built only when modules were passed.
     */
    private List<ParentClassroomEntity.Videos> videos;

    private PlayDeviceListDataPopupWindow deviceListPopup;
    /**
     * Position of the playing video in videos; it stays 0 when videoId is not found.
     */
    private int currentIndex;
    /**
     * Set in onPause, cleared in onResume and onComplete; read by onPrepared and the network
     * callbacks.
     */
    private boolean paused = false;
    /**
     * True when no modules came with the Intent, so there is no playlist to advance through.
     */
    private boolean isSingleVideo = false;



    /**
     * Example: modules A with videos 5 and 7 and B with video 9, and videoId 9, give videos [5, 7,
     * 9] and currentIndex 2, and the title of video 9 becomes the player name.
     */
    private void initData() {
        videos = new ArrayList<>();
        for (int i = 0; i < modules.size(); i++) {
            videos.addAll(modules.get(i).getVideos());
        }
        for (int i = 0; i < videos.size(); i++) {
            if(videoId == videos.get(i).getId()){
                currentIndex = i;
                videoPlayerView.setName(videos.get(i).getTitle());
                break;
            }
        }
    }

    /**
     * Shared by the back key and the player's back callback.
     */
    private void exitPlayer(){
        if(isSingleVideo){
            videoPlayerView.getDuration();
        }
        finish();
    }

    /**
     * Without network it only shows a toast and leaves the error view; otherwise it clears the
     * error view and restarts playback from the start of the configuration.
     */
    private void retryAfterError(){
        if(!hasNet){
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),getString(R.string.net_error));
            return;
        }
        saveLocalLog("errorRetryAction");
        videoPlayerView.dismissErrorView();
        setupPlayConfig();
    }

    private void onComplete() {
        paused = false;
        EventLogReporter.getInstance().sendClickFields3("home_parent",
                "parent_classroom","button","播放完成",
                "banner_name",TextUtil.isEmpty(videoPlayerView.getName())?"默认":videoPlayerView.getName(),
                "content_id",videoId);
        // A single video starts again in HD; there is no next video.
        if(isSingleVideo){
            videoPlayerView.onPlayOnlineVideo("HD");
        }else{
            // Example with three videos: from index 1 it moves to index 2 and plays that video;
            // from index 2, the last one, it shows a toast and closes.
            if(currentIndex == videos.size() - 1){
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),"播放完成");
                finish();
            }else{
                currentIndex++;
                videoPlayerView.setName(videos.get(currentIndex).getTitle());
                videoId = videos.get(currentIndex).getId();
                // Same configuration as setupPlayConfig, but without the seek, so the next video
                // starts from the beginning.
                videoPlayerView.setPlayConfig(videoId,1,76,String.valueOf(0), false);
                videoPlayerView.onPlayOnlineVideo("HD");
                EventLogReporter.getInstance().sendClickFields3("home_parent",
                        "parent_classroom","button","自动播放",
                        "banner_name",TextUtil.isEmpty(videoPlayerView.getName())?"默认":videoPlayerView.getName(),
                        "content_id",videoId);
            }
        }
    }

    private void checkPlayerPlaying() {
        if(videoPlayerView != null){
            // Only a player that reports it cannot play is restarted; one that is playing is left
            // alone.
            if(!videoPlayerView.isCanPlay()) {
                videoPlayerView.retryPlayback();
            }
        }
    }

    private void onPrepared() {
        // If the activity was paused while the video loaded, the video is kept paused instead of
        // started.
        if(!paused){
            videoPlayerView.onStartMedia();
        }else{
            videoPlayerView.onPauseMedia();
        }
        videoPlayerView.changeFull();
        // Runs on every prepare, including after a retry or a move to the next video, so each of
        // these posts a record.
        recordClassRoom();
    }

    ParentClassroomVideoView.PlayerCallback playerListener = new ParentClassroomVideoView.PlayerCallback() {
        @Override
        public void error(int errorType, String message) {
        }

        @Override
        public void errorCallBack(int status) {
            // Status 1 opens the service settings dialog, 2 retries playback, 6 starts a login;
            // any other status is ignored.
            switch (status){
                case 1:
                    showServiceDialog();
                    break;
                case 2:
                    retryAfterError();
                    break;
                case 6:
                    loginForVip();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void complete() {
            onComplete();
        }

        @Override
        public void onAuthExpired() {
            clearUser();
        }

        @Override
        public void onShowDevicesListClick() {
            showDeviceList();
        }

        @Override
        public void back() {
            exitPlayer();
        }

        @Override
        public void prepared() {
            onPrepared();
        }
    };

    /**
     * Starts videoId in HD. The class name from the Intent is used as the title only when none is
     * set yet, and seekPos applies only to a single video.
     */
    private void setupPlayConfig(){
        videoPlayerView.setPlayConfig(videoId, 1, 76,String.valueOf(0), false);
        if(TextUtil.isEmpty(videoPlayerView.getName())){
            videoPlayerView.setName(className);
        }
        if(isSingleVideo){
            videoPlayerView.seekTo(seekPos);
        }
        videoPlayerView.onPlayOnlineVideo("HD");
    }

    private void recordClassRoom() {
        RetrofitManager.getInstance().postClassRoomRecord(videoId, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo data) {
                super.onNext(data);
                saveLocalLog("保存家长课堂记录成功-->" + videoId);
                // After the server accepts the record, an IndexEvent with this video id is posted
                // so subscribers can react to the watched video.
                EventBus.getDefault().post(new IndexEvent(videoId));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLocalLog("保存家长课堂记录失败--->" + e);
            }
        }, ParentClassroomPlayerActivity.this);
    }

    private void showDeviceList(){
        saveLocalLog("showDeviceListDataPopupWindow");
        // One popup is reused while it is open; its dismiss listener clears the field, so the next
        // call builds a new one.
        if (deviceListPopup == null) {
            deviceListPopup = new PlayDeviceListDataPopupWindow(this);
            deviceListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    deviceListPopup = null;
                }
            });
        }
        deviceListPopup.show(rootLayout);
        // Playback pauses while the device list is shown.
        videoPlayerView.onPauseMedia();
    }

    private void showServiceDialog(){
        if(!hasNet){
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),getString(R.string.net_error));
            return;
        }
        SettingServiceFrameDialog.getInstance(this).show(getFragmentManager(), "SettingServiceFrameDialog");
    }

    private void loginForVip(){
        // Each call replaces the login listener; a login or a VIP success both set the player up
        // again to resume the video.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo user) {
                setupPlayConfig();
                EventBus.getDefault().post("PlayerLoginSuccess");
            }

            @Override
            public void vipSuccess() {
                setupPlayConfig();
            }
        });
        loginProAction("13",currentPage);
    }

    @Override
    public void onWifiTo4G() {
        saveLocalLog("onWifiTo4G--isOnStop==");
        super.onWifiTo4G();
        // While paused, network changes are ignored, so the player is not restarted in the
        // background.
        if(paused){
            return;
        }
        checkPlayerPlaying();
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        if(paused){
            return;
        }
        checkPlayerPlaying();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_classroom_player);
        NewUserPrefs.getInstance(ZalneNiaApplication.getAppContext()).setNewUserClick(true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Must run before isSingleVideo is computed, because modules, seekPos, videoId and
        // className are set by this injection.
        ARouter.getInstance().inject(this);
        // The listener is set before playback starts so the prepare and error callbacks reach this
        // activity.
        videoPlayerView.setListener(playerListener);
        // Null or empty modules mean a single video; otherwise initData builds the playlist after
        // playback has been set up.
        isSingleVideo = modules == null || modules.size() == 0;
        setupPlayConfig();
        if(!isSingleVideo){
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before unregistering, after which no EventBus events reach this
        // activity.
        videoPlayerView.onReleaseMedia();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed so it leaves through exitPlayer, like the on-screen back
            // button.
            case KeyEvent.KEYCODE_BACK :
                exitPlayer();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("---onPause");
        if(videoPlayerView.isPlaying()){
            videoPlayerView.onPauseMedia();
        }
        // Set even if nothing was playing, so onResume and onPrepared treat the activity as
        // paused.
        paused = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        LogUtil.LogI("loginAction","isCanReceive: "+isCanReceive);
        // isCanReceive acts as a one-time gate: it is set false before handling, so repeated login
        // events are ignored.
        if(!isCanReceive){
            return ;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(loginUserInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts only if onPause ran before, then the flag is cleared.
        if(paused){
            videoPlayerView.onStartMedia();
        }
        paused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoPlayerView.onStopMedia();
    }
}
