// Stand-in for the Lebo/hpplay casting SDK (com.hpplay.sdk.source.api.LelinkSourceSDK), not served by
// the registry. There are no receivers here: a browse reports the devices a test has added with
// addDevice (none by default). Connecting to a listed device and playing on it report the usual
// callbacks; nothing is sent anywhere.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final List<LelinkServiceInfo> devices = new ArrayList<>();
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private INewPlayerListener playerListener;
    private final CastBean castBean = new CastBean();
    private boolean playing;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /**
     * 测试用：加入一台可被搜索到的设备
     */
    public void addDevice(LelinkServiceInfo info) {
        devices.add(info);
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    public void setNewPlayListener(INewPlayerListener listener) {
        this.playerListener = listener;
    }

    public void startBrowse() {
        if (browseListener != null) {
            browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, new ArrayList<>(devices));
        }
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null && devices.contains(info)) {
            connectListener.onConnect(info, 0);
        }
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        playing = true;
        if (playerListener != null) {
            playerListener.onLoading(castBean);
            playerListener.onStart(castBean);
        }
    }

    public void resume() {
        if (playerListener != null) {
            playerListener.onStart(castBean);
        }
    }

    public void seekTo(int position) {
        if (playerListener != null) {
            playerListener.onSeekComplete(castBean, position);
        }
    }

    public void stopPlay() {
        if (playing && playerListener != null) {
            playing = false;
            playerListener.onStop(castBean);
        }
    }
}
