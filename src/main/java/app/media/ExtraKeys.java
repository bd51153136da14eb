package app.media;

public interface ExtraKeys {
    String WIFI_NAME = "wifiname";
    String WIFI_PASSWD = "wifipasswd";
    String URL = "URL";
    String VIDEO_NAME = "VIDEONAME";
    String FLOAT_VIDEO = "FLOATVIDEO";
    String VCODE = "VCODE";
    String FIRST_SHOW = "FIRSTSHOW";
    String TITLE = "title";
    String TYPE1 = "type1";
    String TYPE2 = "type2";
    String TYPE3 = "type3";
    String SHARE_ID = "shareid";
    String TAG = "tag";
    String DATA = "data";
    String USER_ID = "userid";
    String IS_LOCAL_FILE = "isLocalFile"; // 是否是本地文件
    String COMMENT_NUM = "commentnum";
    String PLAY_NUM = "playnum";
    String LICK_NUM = "licknum";
    String CHILD_KEY = "childkey";
    String LIGHT = "light";
    String LEARNING_TYPE = "learning_type";
    String ACCOUNT = "account";
    String CONTAIN_USER = "containuser";
    String REMOVE_HXG = "REMOVE_HXG";
    String ADD_HXG = "ADD_HXG";
    String HAS_TH = "HAS_TH";
    String UPDATA_TAG = "updata_tag";
    String IS_AISPEECH = "isaispeech";
    String ALBUM_ID2 = "albumId2";
    String TM_DEVICE_ID = "tmdeviceid";
    String ALBUM_ID_URL = "albumIdurl";
    String ALBUM_ID_TITLE = "ALBUMID_TITLE";

}
