/*
 * Collects the names of remote device commands as string constants, grouped by area: device info
 * and OTA, local files and downloads, song requests, device binding and members, user
 * registration, reading records, and listen clocks and resources. Every member is a public static
 * final String, so it is a compile-time constant that callers use by value.
 */
package app.remote;

public class DeviceCommands {
    /**
     * At runtime the string value counts, not the field name: these values start with a capital
     * letter and end in an uppercase ID, while the field names use camel case.
     */
    public static final String getDeviceInfoByDeviceId = "GetDeviceInfoByDeviceID";
    public static final String restoreDeviceSettingsByProjectId = "DeviceRestoreSettingsByProjectID";
    public static final String getDeviceVersionInfoByProjectId = "GetDeviceVersionInfoByProjectID";
    public static final String checkDeviceCanOtaByProjectId = "CheckDeviceCanOTAByProjectID";
    public static final String deviceOtaByProjectId = "DeviceOTAByProjectID";
    public static final String getDeviceLocalContentByProjectId = "GetDeviceLocalContentByProjectID";

    /**
     * From here the values are lowercase-first camel case and match their field names exactly.
     */
    public static final String deleteLocalFile = "deleteLocalFile";
    public static final String downloadFile = "downloadFile";
    public static final String downloadPenBooksFiles = "downloadPenBooksFiles";

    public static final String songDemand = "songDemand"; // 点歌

    public static final String getUserBindDeviceListByProjectId = "GetUserBindDeviceListByProjectID";
    public static final String bindDeviceByProjectId = "BindDeviceByProjectID";
    public static final String OnlinePlayAudio = "OnlinePlayAudio"; // 在线播放音频
    public static final String switchIsActivation = "SwitchIsActivation";
    public static final String removeBindDeviceByProjectId = "RemoveBindDeviceByProjectID";
    public static final String getBindDeviceMemberList = "GetBindDeviceMemberList";
    public static final String tranAdminUserByProjectId = "TranAdminUserByProjectID";
    public static final String sendVoiceMessage = "sendVoiceMessage";

    public static final String uploadingUserInformation = "UploadingUserInformation";
    public static final String userReg = "userReg";

    public static final String getDeviceLocalContentListByProjectId = "GetDeviceLocalContentListByProjectID";

    /**
     * Unlike the capitalized ProjectID values above, this value starts lowercase; Java string
     * comparison is case-sensitive, so keep the capitalization as written.
     */
    public static final String getDeviceReadRecordByProjectId = "getDeviceReadRecordByProjectID";
    public static final String getDeviceReadRecordByTime = "getDeviceReadRecordByTime";

    public static final String addListenClock = "addListenClock";
    public static final String editListenClock = "editListenClock";
    public static final String getListenClock = "getListenClock";
    public static final String deleteListenClock = "deleteListenClock";

    public static final String getListenClockList = "getListenClockList";
    public static final String getListenResourceList = "getListenResourceList";

    public static final String getListenResource = "getListenResource";

}
