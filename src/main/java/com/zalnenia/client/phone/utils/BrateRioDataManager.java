package com.zalnenia.client.phone.utils;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 成长树 听单元的上报（播放完成、听任务、播放记录）
 */
public class BrateRioDataManager {

    private static final BrateRioDataManager INSTANCE = new BrateRioDataManager();

    public static BrateRioDataManager getInstance() {
        return INSTANCE;
    }

    public void postVideoCompleteEvent(String videoId, String courseId, String userId, String openId) {
        RetrofitManager.getInstance().postVideoCompleteEvent(videoId, courseId, userId, openId, new ZalneniaObserver<MsgInfo>() {
        });
    }

    /**
     * 上报听单元的播放结果
     */
    public void postListenTask(String code, String dramaId, boolean isFinish, String scn) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("dramaId", dramaId);
        map.put("process", isFinish ? "complete" : "incomplete");
        map.put("scn", scn);
        RetrofitManager.getInstance().sendTreeListen(map, new ZalneniaObserver<MsgInfo>() {
        });
    }

    public void postPlayRecord(int ipId, int vdId, int dmId, String vid, String vdName, String cvUrl, long duration,
                               long duration1, long playTime, long playStart, int screenType, String ipName, String headImg,
                               int entrance, int sortBy, String modeInfo, String biz, int... from) {
        PlayRecordUtils.getInstance().sendPlayRecord(ipId, vdId, dmId, vid, vdName, cvUrl, duration, duration1, playTime,
                playStart, screenType, ipName, "", headImg, entrance, sortBy, modeInfo, biz, "", "", from);
    }
}
