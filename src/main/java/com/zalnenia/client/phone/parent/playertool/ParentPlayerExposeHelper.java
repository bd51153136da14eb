/*
 * Sends one exposure event for the player page once the current content's fields are known. Each
 * setter stores its value and calls checkParams, which picks the movie or animation checks from
 * the type given to the constructor. When every required field is set, the matching send method
 * adds playback rate, a quality code and subtitle language from UserConfigHelper, and passes the
 * map to EventLogReporter. The isSend flag then blocks all later sends, so setters can be called
 * in any order and the event goes out from whichever setter completes the set.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.text.TextUtils;

import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;

import java.util.HashMap;

public class ParentPlayerExposeHelper {
    public static final int PLAYER_TYPE_ANIMATION = 1;
    public static final int PLAYER_TYPE_MOVIE = 2;
    //评估播放器类型
    public static final int PLAYER_TYPE_PACKAGE = 4;

    private final String current_page = "player"; //当前页面
    private final String from_page;

    /**
     * Only the value 2 selects the movie path. Any other value, including 4, goes through the
     * animation checks and is reported as given.
     */
    private final int player_type; //player_type 1动漫 2电影  4评估
    private boolean isMovie = false;
    /**
     * Set after a send, or after the animation path skips the report because the visitor came from
     * "player". Once it is true, checkParams returns at once, so an instance reports at most once.
     */
    private boolean isSend = false;

    /**
     * The checks treat 0 for the ints, and null or empty for the strings, as "not set yet", so an
     * id or language of 0 can never pass them.
     */
    private int IP_id;
    private String IP_name;
    private String season_name;
    private int season_id;
    private int drama_position;
    private String drama_name;
    private int drama_id;
    private int language;



    public ParentPlayerExposeHelper(String from_page, int player_type) {
        this.from_page = from_page;
        this.player_type = player_type;
        if(player_type == 2){
            isMovie = true;
        }
    }

    /**
     * Returns false at the first missing field and logs its name. The season name is only checked
     * for null, so an empty season name passes while an empty IP or drama name does not.
     */
    private boolean checkAnimationParams(){
        if(IP_id == 0){
            Log.i("ParentPlayerExposeHelper", "checkAnimationParams: need IP_id");
            return false;
        }
        if(TextUtils.isEmpty(IP_name)){
            Log.i("ParentPlayerExposeHelper", "checkAnimationParams: need IP_name");
            return false;
        }
        if(season_id == 0){
            Log.i("ParentPlayerExposeHelper", "checkAnimationParams: need season_id");
            return false;
        }
        if(season_name == null){
            Log.i("ParentPlayerExposeHelper", "checkAnimationParams: need season_name");
            return false;
        }
        if(drama_position == 0){
            Log.i("ParentPlayerExposeHelper", "checkAnimationParams: need drama_position");
            return false;
        }
        if(TextUtils.isEmpty(drama_name)){
            Log.i("ParentPlayerExposeHelper", "checkAnimationParams: need drama_name");
            return false;
        }
        if(drama_id == 0){
            Log.i("ParentPlayerExposeHelper", "checkAnimationParams: need drama_id");
            return false;

        }
        if(language == 0){
            Log.i("ParentPlayerExposeHelper", "checkAnimationParams: need language");
            return false;

        }

        return true;
    }

    /**
     * The movie path needs only the IP id, IP name and language. The season and drama fields are
     * ignored, and a failed check is not logged.
     */
    private boolean checkMovieParams(){
        if(IP_id == 0){
            return false;
        }
        if(TextUtils.isEmpty(IP_name)){
            return false;
        }
        if(language == 0){
            return false;
        }
        return true;
    }

    /**
     * Runs after every setter. Before all fields are set it just returns; after the first send it
     * returns because of isSend.
     */
    private void checkParams(){
        if(isSend){
            return;
        }
        //int language; int player_type; 公有参数 动画参数 电影参数
        if(isMovie){
            if(checkMovieParams()){
                sendMovieExpose();
            }
        }else {
            if(checkAnimationParams()){
                sendAnimationExpose();
            }
        }
    }

    private void sendAnimationExpose(){

        Log.i("ParentPlayerExposeHelper", "sendAnimationExpose: " + from_page +" player");
        // Marks the event as sent without reporting it, so the remaining setters do not retry.
        if("player".equals(from_page)){
            //从播放页进入时不上报曝光
            isSend = true;
            return;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("player_type",player_type);
        paramsMap.put("IP_id",IP_id);
        paramsMap.put("IP_name",IP_name);
        paramsMap.put("season_id",season_id);
        paramsMap.put("season_name",season_name);
        paramsMap.put("drama_position",drama_position); //第几集
        paramsMap.put("drama_name",drama_name);
        paramsMap.put("drama_id",drama_id);
        paramsMap.put("language",language);
        paramsMap.put("speed", UserConfigHelper.getPlaybackRate());
        // Maps the player setting to a number: "FD" gives 1, "LD" gives 2, "SD" keeps the default
        // 3, "HD" gives 4, and any other string gives 0. A null setting would make the String
        // switch throw NullPointerException.
        int quality = 3;
        switch (UserConfigHelper.getPlayerSetting()) {
            case "FD":
                quality = 1;
                break;
            case "LD":
                quality = 2;
                break;
            case "HD":
                quality = 4;
                break;
            case "SD":
                break;
            default:
                quality = 0;
                break;
        }

        paramsMap.put("quality", quality);
        paramsMap.put("subtitle", UserConfigHelper.getSubtitleLang());
        // isSend is set only after the reporter call returns, so an exception in the call leaves
        // it false and a later setter tries again.
        EventLogReporter.getInstance().sendExposeWithMap(from_page,current_page,paramsMap);
        isSend = true;
    }

    /**
     * Unlike the animation path, this sends even when from_page is "player".
     */
    private void sendMovieExpose(){

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("player_type",player_type); //2电影
        paramsMap.put("IP_id",IP_id);
        paramsMap.put("IP_name",IP_name);
        paramsMap.put("language",language);
        paramsMap.put("speed", UserConfigHelper.getPlaybackRate());
        int quality = 3;
        switch (UserConfigHelper.getPlayerSetting()) {
            case "FD":
                quality = 1;
                break;
            case "LD":
                quality = 2;
                break;
            case "HD":
                quality = 4;
                break;
            case "SD":
                break;
            default:
                quality = 0;
                break;
        }
        paramsMap.put("quality", quality);
        paramsMap.put("subtitle", UserConfigHelper.getSubtitleLang());
        EventLogReporter.getInstance().sendExposeWithMap(from_page,current_page,paramsMap);
        isSend = true;
    }

    /**
     * Each setter re-runs the check, so the event fires on whichever call fills the last required
     * field.
     */
    public void setDrama_id(int drama_id) {
        this.drama_id = drama_id;
        checkParams();
    }

    public void setDrama_name(String drama_name) {
        this.drama_name = drama_name;
        checkParams();
    }

    public void setDrama_position(int drama_position) {
        this.drama_position = drama_position;
        checkParams();
    }

    public void setIP_id(int IP_id) {
        this.IP_id = IP_id;
        checkParams();
    }

    public void setIP_name(String IP_name) {
        this.IP_name = IP_name;
        checkParams();
    }

    public void setLanguage(int language) {
        this.language = language;
        checkParams();
    }



    public void setSeason_id(int season_id) {
        this.season_id = season_id;
        checkParams();
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
        checkParams();
    }
}
