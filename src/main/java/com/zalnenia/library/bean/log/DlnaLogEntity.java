package com.zalnenia.library.bean.log;

/**
 * 投屏打点日志
 */
public class DlnaLogEntity {

    public int A1; //IP ID
    public int A2; //季 ID
    public int A3; //剧集 ID
    public String A4; //季名称
    public String A5; //播放地址
    public boolean A6; //是否搜索到设备
    public int A7; //搜索设备是否超时
    public boolean A8; //设备是否已连接
    public String A9; //设备名称
    public int A10;
    public int A11; //1 前台 2 后台
    public String A12;
    public int A13;
    public String A14; //清晰度
    public int A15;
    public String A16; //app版本
    public String A17; //设备型号
    public String A18; //系统版本
    public int A19; //打点采集上报模式
}
