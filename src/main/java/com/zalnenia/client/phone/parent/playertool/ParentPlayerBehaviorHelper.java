/*
 * Holds the current playback context, filled in through setters, and sends click events through
 * EventLogReporter with from_page and the fixed page "player". sendBehavior picks a path from the
 * map's "button" value: four listed values drop "cdn" and get only IP, season and drama fields.
 * Any other value also gets the current player settings, player type, language and collect status,
 * and gets season and drama fields unless the player type is movie. Fields not yet set go out as 0
 * or null. The caller's map is changed in place.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.text.TextUtils;

import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;

import java.util.HashMap;
import java.util.Map;

public class ParentPlayerBehaviorHelper {

    /**
     * Of these codes, only PLAYER_TYPE_MOVIE changes behaviour here, through isMovie.
     */
    public static final int PLAYER_TYPE_ANIMATION = 1;
    public static final int PLAYER_TYPE_MOVIE = 2;
    public static final int PLAYER_TYPE_PACKAGE = 4;

    /**
     * Holds "1" or "2" once setCollect_status has run, and null before that.
     */
    private String collect_status;
    private int IP_id;
    private String IP_name;
    private int language;
    private int season_id;
    private String season_name;
    private int drama_position;
    private String drama_name;
    private int drama_id;

    private final int player_type;
    private final String current_page = "player";
    private final String from_page;
    /**
     * Derived once in the constructor; true only for PLAYER_TYPE_MOVIE.
     */
    private boolean isMovie = false;

    public ParentPlayerBehaviorHelper(String from_page, int player_type) {
        this.from_page = from_page;
        this.player_type = player_type;
        if (player_type == PLAYER_TYPE_MOVIE) {
            isMovie = true;
        }
    }

    /**
     * Reads UserConfigHelper on each call, so reports reflect the settings at send time.
     */
    private void putCommonParams(Map<String, Object> map) {
        float speedSetting = UserConfigHelper.getPlaybackRate();
        map.put("speed", speedSetting);

        // Map the stored quality setting to its report code
        String moduleSetting = UserConfigHelper.getPlayerSetting();
        int result = 3;
        // Maps FD to 1, LD to 2, SD to 3, HD to 4 and anything else to 0; a null setting would
        // throw NullPointerException in this string switch.
        switch (moduleSetting) {
            case "FD":
                result = 1;
                break;
            case "LD":
                result = 2;
                break;
            case "SD":
                result = 3;
                break;
            case "HD":
                result = 4;
                break;
            default:
                result = 0;
                break;
        }
        map.put("quality", result);

        int subtitleLang = UserConfigHelper.getSubtitleLang();
        map.put("subtitle", subtitleLang);

        boolean isAllow = UserConfigHelper.isSettingAllowed();
        // Reported as 1 when allowed and 2 otherwise.
        int skipStatus = 2;
        if (isAllow) skipStatus = 1;
        map.put("skip", skipStatus);
    }

    public void sendBehavior(HashMap<String, Object> map) {
        // With a null or empty map, button is null, matches none of the values and takes the
        // general path.
        if (map == null) map = new HashMap<>();

        // A non-String value under "button" throws ClassCastException here.
        String behavior = (String) map.get("button");

        if (TextUtils.equals("台词", behavior) || TextUtils.equals("下载台词本", behavior) || TextUtils.equals("words", behavior) || TextUtils.equals("play", behavior)) {
            map.remove("cdn");
            // Only this button value gets the subtitle language on this path; the others get no
            // player settings.
            if (TextUtils.equals("下载台词本", behavior)) {
                int subtitleLang = UserConfigHelper.getSubtitleLang();
                map.put("subtitle", subtitleLang);
            }
            sendSubtitleBehavior(map);
        } else {
            putCommonParams(map);
            map.put("player_type", player_type);
            map.put("IP_id", IP_id);
            map.put("IP_name", IP_name);
            map.put("language", language);
            map.put("collect_status", collect_status);
            // Movies omit all season and drama fields.
            if (!isMovie) {
                map.put("season_id", season_id);
                map.put("season_name", season_name);
                map.put("drama_position", drama_position);
                map.put("drama_name", drama_name);
                map.put("drama_id", drama_id);
            }

            // Entries put above replace any caller entries with the same keys.
            EventLogReporter.getInstance().sendClickWithMap(from_page, current_page, map);
        }
    }

    /**
     * Unlike the general path, this adds season and drama fields even for movies, and adds no
     * player_type, language, collect_status or settings.
     */
    private void sendSubtitleBehavior(HashMap<String, Object> map) {
        map.put("IP_id", IP_id);
        map.put("IP_name", IP_name);

        map.put("season_id", season_id);
        map.put("season_name", season_name);

        map.put("drama_position", drama_position);
        map.put("drama_name", drama_name);
        map.put("drama_id", drama_id);

        EventLogReporter.getInstance().sendClickWithMap(from_page, current_page, map);
    }

    public void logAllParams(Map<String, Object> map) {
        // Logs only; nothing is sent.
        Log.i("BehaviorHelperParams", "exposeInfo:" + map.toString() + "");
    }

    public void setIP_id(int IP_id) {
        this.IP_id = IP_id;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setIP_name(String IP_name) {
        this.IP_name = IP_name;
    }

    /**
     * Turns the flag into the string code sent as collect_status.
     */
    public void setCollect_status(boolean isCollected) {
        if (isCollected) {
            collect_status = "1";
        } else {
            collect_status = "2";
        }
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public void setDrama_position(int drama_position) {
        this.drama_position = drama_position;
    }

    public void setDrama_id(int drama_id) {
        this.drama_id = drama_id;
    }

    public void setDrama_name(String drama_name) {
        this.drama_name = drama_name;
    }

}
