/*
 * A plain data holder with public string fields for one expose event and a map of extra string
 * pairs. It has no behaviour of its own.
 */
package com.zalnenia.eventlog.entity;

import java.util.Map;

public class ExposeEventEntity {
    public String buy_class;
    public String vip;
    public String vip_days;
    public String vip_type;
    public String svip;
    public String svip_days;
    public String svip_type;
    public String en_open;
    public String user_days;
    public String netenv;
    public String event_time;
    public Map<String, String> map;
}
