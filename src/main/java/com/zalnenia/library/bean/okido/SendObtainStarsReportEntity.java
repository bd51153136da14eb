package com.zalnenia.library.bean.okido;

/**
 * Public fields with no accessors. Strings start null and ints 0 until assigned.
 */
public class SendObtainStarsReportEntity {
    public int dramaId;// 	作品id
    public String scn;//	18位字符,阶段
    public int num;//	星星值
    public String code;
    public String process; // 事件流程 视频点播播放完毕  单课过关
    public String biz; //音频升序 倍阅读课 视频点播 音频
    public int type; // 视频 音频
}
