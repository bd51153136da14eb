package com.zalnenia.client.phone.parent.player.parentlesson.eventlog;

import com.zalnenia.client.phone.utils.EventLogReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * 家长课程播放页点击埋点，页面信息在构造时给出，当前课程由 setter 更新
 */
public class BehaviorHelper {
    private final String bxCategory;
    private final String behaviorID;
    private String id;
    private String name;
    private String banner_position_new;

    public BehaviorHelper(String bxCategory, String behaviorID) {
        this.bxCategory = bxCategory;
        this.behaviorID = behaviorID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBanner_position_new(String banner_position_new) {
        this.banner_position_new = banner_position_new;
    }

    public void sendBehavior(String button) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("banner_position_new", banner_position_new);
        map.put("button", button);
        EventLogReporter.getInstance().sendClickWithMap(bxCategory, behaviorID, map);
    }
}
