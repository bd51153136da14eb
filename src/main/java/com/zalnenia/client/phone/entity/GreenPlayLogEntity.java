/*
 * Holds one playback log record as a flat set of string fields plus a nullable Long id. An object
 * is built either by the all-argument constructor, which copies each argument into the field of
 * the same name, or by the no-argument constructor followed by setters or direct writes to the
 * public fields. Every field has a plain getter and setter with no validation, so times,
 * positions, lengths and flags are all kept as text exactly as given.
 */
package com.zalnenia.client.phone.entity;

public class GreenPlayLogEntity {
    /**
     * Only the id is private and boxed. It stays null until it is set, so code that unboxes
     * getId() into a long must check for null first or it throws a NullPointerException.
     */
    private Long id;
    /**
     * All other fields are public, so they can be read or changed directly as well as through the
     * accessors below, and both routes see the same value.
     */
    public String terminal_category;
    public String device_info;
    public String device_type;
    public String os_version;
    public String channel_id;
    public String user_id;
    public String user_phone;
    public String user_status;
    public String app_version;
    public String network_environment;
    public String isp;
    public String environment;
    public String imei;
    public String view_source;
    public String content_type;
    /**
     * Numeric-looking values such as this one and the lengths, positions and times further down
     * are Strings. Nothing in this class parses them, and an empty or non-numeric value is stored
     * as it is.
     */
    public String age;
    public String video_ip;
    public String video_season;
    public String video_episode;
    public String vid;
    public String log_record_time;
    public String decode_type;
    public String operate_type;
    /**
     * The is_play_status and is_skip fields are Strings too, so no true/false meaning is enforced
     * here; whatever text the caller passes is what a reader gets back.
     */
    public String is_play_status;
    public String video_length;
    public String is_skip;
    public String end_position;
    /**
     * The constructor lists play_total_time before play_start_time, matching this declaration
     * order, so positional callers must pass them in that order as well.
     */
    public String play_total_time;
    public String play_start_time;
    public String cdn_name;
    public String buffer_type;
    public String buffer_start_time;
    public String buffer_end_time;
    public String sharpness;
    public String error_in_play;
    public String what;
    public String extra;
    /**
     * The errorStr and errorPos fields use camel case, unlike their neighbours, and their
     * accessors follow that spelling: getErrorStr, setErrorPos and so on.
     */
    public String errorStr;
    public String errorPos;
    public String dlna_state;
    public String dlna_operate;

    /**
     * Arguments are taken in the same order as the field declarations and copied one to one. All
     * but the first are Strings, so the compiler cannot catch two swapped arguments. For example,
     * passing the buffer end time before the buffer start time silently stores each one in the
     * other's field.
     */
    public GreenPlayLogEntity(Long id, String terminal_category, String device_info,
                              String device_type, String os_version, String channel_id,
                              String user_id, String user_phone, String user_status,
                              String app_version, String network_environment, String isp,
                              String environment, String imei, String view_source,
                              String content_type, String age, String video_ip,
                              String video_season, String video_episode, String vid,
                              String log_record_time, String decode_type,
                              String operate_type, String is_play_status,
                              String video_length, String is_skip, String end_position,
                              String play_total_time, String play_start_time, String cdn_name, String buffer_type,
                              String buffer_start_time, String buffer_end_time, String sharpness,
                              String error_in_play, String what, String extra, String errorStr,
                              String errorPos, String dlna_state, String dlna_operate) {
        this.id = id;
        this.terminal_category = terminal_category;
        this.device_info = device_info;
        this.device_type = device_type;
        this.os_version = os_version;
        this.channel_id = channel_id;
        this.user_id = user_id;
        this.user_phone = user_phone;
        this.user_status = user_status;
        this.app_version = app_version;
        this.network_environment = network_environment;
        this.isp = isp;
        this.environment = environment;
        this.imei = imei;
        this.view_source = view_source;
        this.content_type = content_type;
        this.age = age;
        this.video_ip = video_ip;
        this.video_season = video_season;
        this.video_episode = video_episode;
        this.vid = vid;
        this.log_record_time = log_record_time;
        this.decode_type = decode_type;
        this.operate_type = operate_type;
        this.is_play_status = is_play_status;
        this.video_length = video_length;
        this.is_skip = is_skip;
        this.end_position = end_position;
        this.play_total_time = play_total_time;
        this.play_start_time = play_start_time;
        this.cdn_name = cdn_name;
        this.buffer_type = buffer_type;
        this.buffer_start_time = buffer_start_time;
        this.buffer_end_time = buffer_end_time;
        this.sharpness = sharpness;
        this.error_in_play = error_in_play;
        this.what = what;
        this.extra = extra;
        this.errorStr = errorStr;
        this.errorPos = errorPos;
        this.dlna_state = dlna_state;
        this.dlna_operate = dlna_operate;
    }

    /**
     * The getters below are ordered alphabetically rather than by field order. Each returns its
     * field unchanged, including null when the field was never set.
     */
    public String getAge() {
        return age;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getBuffer_end_time() {
        return buffer_end_time;
    }

    public String getBuffer_start_time() {
        return buffer_start_time;
    }

    public String getBuffer_type() {
        return buffer_type;
    }

    public String getCdn_name() {
        return cdn_name;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getDecode_type() {
        return decode_type;
    }

    public String getDevice_info() {
        return device_info;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getDlna_operate() {
        return dlna_operate;
    }

    public String getDlna_state() {
        return dlna_state;
    }

    public String getEnd_position() {
        return end_position;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getErrorPos() {
        return errorPos;
    }

    public String getErrorStr() {
        return errorStr;
    }

    public String getError_in_play() {
        return error_in_play;
    }

    public String getExtra() {
        return extra;
    }

    public Long getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getIs_play_status() {
        return is_play_status;
    }

    public String getIs_skip() {
        return is_skip;
    }

    public String getIsp() {
        return isp;
    }

    public String getLog_record_time() {
        return log_record_time;
    }

    public String getNetwork_environment() {
        return network_environment;
    }

    public String getOperate_type() {
        return operate_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPlay_start_time() {
        return play_start_time;
    }

    public String getPlay_total_time() {
        return play_total_time;
    }

    public String getSharpness() {
        return sharpness;
    }

    public String getTerminal_category() {
        return terminal_category;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_status() {
        return user_status;
    }

    public String getVid() {
        return vid;
    }

    public String getVideo_episode() {
        return video_episode;
    }

    public String getVideo_ip() {
        return video_ip;
    }

    public String getVideo_length() {
        return video_length;
    }

    public String getVideo_season() {
        return video_season;
    }

    public String getView_source() {
        return view_source;
    }

    public String getWhat() {
        return what;
    }

    /**
     * The setters overwrite their field unconditionally, with no null or format check, exactly
     * like a direct write to the public field.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBuffer_end_time(String buffer_end_time) {
        this.buffer_end_time = buffer_end_time;
    }

    public void setBuffer_start_time(String buffer_start_time) {
        this.buffer_start_time = buffer_start_time;
    }

    public void setBuffer_type(String buffer_type) {
        this.buffer_type = buffer_type;
    }

    public void setCdn_name(String cdn_name) {
        this.cdn_name = cdn_name;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setDecode_type(String decode_type) {
        this.decode_type = decode_type;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setDlna_operate(String dlna_operate) {
        this.dlna_operate = dlna_operate;
    }

    public void setDlna_state(String dlna_state) {
        this.dlna_state = dlna_state;
    }

    public void setEnd_position(String end_position) {
        this.end_position = end_position;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setErrorPos(String errorPos) {
        this.errorPos = errorPos;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public void setError_in_play(String error_in_play) {
        this.error_in_play = error_in_play;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Passing null here is accepted and puts the object back into the unset-id state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIs_play_status(String is_play_status) {
        this.is_play_status = is_play_status;
    }

    public void setIs_skip(String is_skip) {
        this.is_skip = is_skip;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setLog_record_time(String log_record_time) {
        this.log_record_time = log_record_time;
    }

    public void setNetwork_environment(String network_environment) {
        this.network_environment = network_environment;
    }

    public void setOperate_type(String operate_type) {
        this.operate_type = operate_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPlay_start_time(String play_start_time) {
        this.play_start_time = play_start_time;
    }

    public void setPlay_total_time(String play_total_time) {
        this.play_total_time = play_total_time;
    }

    public void setSharpness(String sharpness) {
        this.sharpness = sharpness;
    }

    public void setTerminal_category(String terminal_category) {
        this.terminal_category = terminal_category;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVideo_episode(String video_episode) {
        this.video_episode = video_episode;
    }

    public void setVideo_ip(String video_ip) {
        this.video_ip = video_ip;
    }

    public void setVideo_length(String video_length) {
        this.video_length = video_length;
    }

    public void setVideo_season(String video_season) {
        this.video_season = video_season;
    }

    public void setView_source(String view_source) {
        this.view_source = view_source;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    /**
     * Leaves every field null, including id. Callers that use this constructor must fill the
     * fields through setters or direct writes before anything reads them.
     */
    public GreenPlayLogEntity() {
    }

}
