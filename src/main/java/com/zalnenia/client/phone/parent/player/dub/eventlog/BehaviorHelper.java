/*
 * Collects tracking parameters for a dubbing player through setters and sends them as click events
 * through EventLogReporter's sendClickWithMap, always with fromPage and currentPage as the page
 * pair. sendBehavior and sendToDubBehavior read the stored fields and send only when the required
 * ones are present. sendOtherBehaviorLog instead takes its part, IP and episode values as
 * arguments and sends without any check. resetOther clears the content fields but keeps the page
 * pair, so the pages can be set once while the content is reset and refilled per item.
 */
package com.zalnenia.client.phone.parent.player.dub.eventlog;

import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.utils.EventLogReporter;

import java.util.HashMap;
import java.util.Map;

public class BehaviorHelper {
    private String part_name;
    private String part_id;
    private String position;
    private String IP_name;
    private String IP_id;
    private String episode_id;
    private String currentPage;
    private String fromPage;
    private String season_name;
    private String season_position;

    /**
     * Gate for the field-based senders: currentPage, part name, part id, IP name, IP id and
     * episode id must all be non-empty, and either null or "" fails. position, fromPage and the
     * season fields are not checked.
     */
    private boolean isParamComplete() {
        if (TextUtils.isEmpty(currentPage)) {
            return false;
        }
        if (TextUtils.isEmpty(part_name)) {
            return false;
        }
        if (TextUtils.isEmpty(part_id)) {
            return false;
        }
        if (TextUtils.isEmpty(IP_name)) {
            return false;
        }
        if (TextUtils.isEmpty(IP_id)) {
            return false;
        }
        if (TextUtils.isEmpty(episode_id)) {
            return false;
        }
        return true;
    }

    /**
     * Same check as isParamComplete, minus the part name and part id.
     */
    private boolean isOtherParamComplete() {
        if (TextUtils.isEmpty(currentPage)) {
            return false;
        }
        if (TextUtils.isEmpty(IP_name)) {
            return false;
        }
        if (TextUtils.isEmpty(IP_id)) {
            return false;
        }
        if (TextUtils.isEmpty(episode_id)) {
            return false;
        }
        return true;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public void setPart_position(String position) {
        this.position = position;
    }

    public void setIP_id(String IP_id) {
        this.IP_id = IP_id;
    }

    public void setIP_name(String IP_name) {
        this.IP_name = IP_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public void setSeason_position(String season_position) {
        this.season_position = season_position;
    }

    public void setEpisode_id(String episode_id) {
        this.episode_id = episode_id;
    }

    public String getSeason_name() {
        return season_name;
    }

    public String getSeason_position() {
        return season_position;
    }

    /**
     * Clears content fields only; currentPage and fromPage survive, so a later send still reports
     * the same pages.
     */
    public void resetOther() {
        part_name = null;
        part_id = null;
        position = null;
        IP_name = null;
        IP_id = null;
        season_name = null;
        season_position = null;
        episode_id = null;
    }

    /**
     * Builds the event from the stored fields when isParamComplete passes, and otherwise logs and
     * drops it. The required keys are always present, and position goes in even when null.
     * content_name and the season keys are added only when non-empty; for example, a season_name
     * of "" leaves that key out entirely.
     */
    public void sendBehavior(String button, String contentName) {
        if (isParamComplete()) {
            Map<String, Object> map = new HashMap<>();
            map.put("part_name", part_name);
            map.put("part_id", part_id);
            map.put("position", position);
            map.put("IP_name", IP_name);
            map.put("IP_id", IP_id);
            map.put("episode_id", episode_id);
            map.put("button", button);
            if (!TextUtils.isEmpty(contentName)) {
                map.put("content_name", contentName);
            }
            if (!TextUtils.isEmpty(season_name)) {
                map.put("season_name", season_name);
            }
            if (!TextUtils.isEmpty(season_position)) {
                map.put("season_position", season_position);
            }
            EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);
        } else {
            Log.i("ZalneniaE", "参数不完整");
        }
    }

    /**
     * Unlike sendBehavior, there is no completeness check: the part values are put as given, even
     * null. The IP and episode parameters shadow the fields of the same name, so the stored IP and
     * episode values are ignored. Only the page pair comes from this helper's state.
     */
    public void sendOtherBehaviorLog(String button, String contentName, String partName, String partID,
                                     String partPosition, String IP_name, String IP_id, String episode_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("part_name", partName);
        map.put("part_id", partID);
        map.put("position", partPosition);
        if (!TextUtils.isEmpty(IP_name)) {
            map.put("IP_name", IP_name);
        }
        if (!TextUtils.isEmpty(IP_id)) {
            map.put("IP_id", IP_id);
        }
        if (!TextUtils.isEmpty(episode_id)) {
            map.put("episode_id", episode_id);
        }
        map.put("button", button);
        if (!TextUtils.isEmpty(contentName)) {
            map.put("content_name", contentName);
        }
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);
    }

    /**
     * Same gate and fields as sendBehavior, with a time key always put in place of content_name.
     */
    public void sendToDubBehavior(String button, String time) {
        if (isParamComplete()) {
            Map<String, Object> map = new HashMap<>();
            map.put("part_name", part_name);
            map.put("part_id", part_id);
            map.put("position", position);
            map.put("IP_name", IP_name);
            map.put("IP_id", IP_id);
            map.put("episode_id", episode_id);
            map.put("time", time);
            map.put("button", button);
            if (!TextUtils.isEmpty(season_name)) {
                map.put("season_name", season_name);
            }
            if (!TextUtils.isEmpty(season_position)) {
                map.put("season_position", season_position);
            }
            EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);
        } else {
            Log.i("ZalneniaE", "参数不完整");
        }
    }

}
