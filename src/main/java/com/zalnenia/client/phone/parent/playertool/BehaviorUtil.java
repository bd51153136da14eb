/*
 * Turns user actions into ParamsEvent objects and posts them on the default EventBus for any
 * subscriber. Simple actions pass a single string. The others pass a map whose "button" key names
 * the action, plus its fields, and the subtitle reports use ParamsEvent factory methods.
 */
package com.zalnenia.client.phone.parent.playertool;

import com.zalnenia.client.phone.parent.event.ParamsEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BehaviorUtil {

    /**
     * 一般的behavior
     *
     * @param button 关键字，eg. app切换界面
     */
    public static void sendNormalBehavior(String button) {
        // Posts the bare key string, with no map of fields.
        EventBus.getDefault().post(new ParamsEvent(button));
    }

    /**
     * 点击IP性质的behavior
     *
     * @param id      IPid
     * @param name    IP名称
     * @param sequence 顺序
     */
    public static void sendRecommendBehavior(int id, String name, int sequence) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", "推荐IP");
        map.put("recommend_IP_id", id);
        map.put("recommend_IP_name", name);
        map.put("recommend_IP_position", sequence);
        EventBus.getDefault().post(new ParamsEvent(map));
    }

    /**
     * 点击下载性质的behavior
     *
     * @param id       下载的id
     * @param name     下载的节目名称
     * @param typeName 画质
     */
    public static void sendDownloadBehavior(int id, String name, String typeName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", "下载");
        map.put("download_drama_id", id);
        map.put("download_drama_name", name);
        int type;
        // Quality letters map to codes: FD 1, LD 2, SD 3, HD 4, anything else 0. A null typeName
        // throws NullPointerException from the string switch.
        switch (typeName) {
            case "SD":
                type = 3;
                break;
            case "FD":
                type = 1;
                break;
            case "LD":
                type = 2;
                break;
            case "HD":
                type = 4;
                break;
            default:
                type = 0;
        }
        map.put("download_drama_quality", type);
        EventBus.getDefault().post(new ParamsEvent(map));
    }

    /**
     * 点击投屏性质的behavior
     */
    public static void sendDLNAPlayBehavior() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", "投屏");
        // TV_mode is 2 here; no other value for it is posted by this class.
        map.put("TV_mode", 2);
        EventBus.getDefault().post(new ParamsEvent(map));
    }


    /**
     * 发送字幕中文下载情况行为报表
     */
    public static void sendSubtitleDownloadBehavior(String sum, String status) {
        EventBus.getDefault().post(ParamsEvent.createDownloadStatus(sum, status));
    }

    /**
     * 发送字幕单词点击行为报表
     */
    public static void sendSubtitleWordsBehavior(String type, String newId) {
        EventBus.getDefault().post(ParamsEvent.createWordsSchedule(type, newId));
    }

    /**
     * 发送字幕单词播放行为报表
     */
    public static void sendSubtitleWordsPlayBehavior(String isClick, String newId) {
        EventBus.getDefault().post(ParamsEvent.createPlaySchedule(isClick, newId));
    }


}
