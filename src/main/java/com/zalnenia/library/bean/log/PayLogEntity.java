package com.zalnenia.library.bean.log;

/**
 * 支付打点日志
 */
public class PayLogEntity {

    public String A2;
    public String A3;
    public String A4;
    public String A5;
    public String A6;
    public String A7;
    public String A13;
    public String A15;
    public String A16;
    public String A17;
    public String A21;
    public String A22;
    public String A23;
    public String A24;
    public String A25;
    public String A26;
    public String A27;
    public String A28;
}
