/*
 * Resolves host names for OkHttp through the Alibaba HTTPDNS service and falls back to the system
 * resolver when that service gives no addresses. The first getInstance call creates the single
 * instance, registers a list of hosts for pre-resolution and sends the SDK's log output to logcat.
 * lookup keeps the most recent HTTPDNS answer in a field, which getAddresses returns.
 */
package com.zalnenia.library.http;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.ILogger;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * Description: 用于自定义DNS
 */
public class OkHttpDns implements Dns {
    HttpDnsService httpDns;

    private static OkHttpDns instance;

    private OkHttpDns(Context context) {

        httpDns = HttpDns.getService(context, "YOUR_HTTPDNS_ACCOUNT_ID");
        // These hosts are handed to the service to be resolved before they are used, so later
        // lookups for them can find ready answers.
        List<String> hosts = new ArrayList<>(Arrays.asList("prod.service.example", "testapi.service.example", "dev.service.example"
                , "vd.service.example", "api.service.example", "video.service.example", "static.service.example", "fastapi.service.example"
                , "test.fastapi.service.example", "testfastapi.service.example", "cdnapi.service.example", "clog.service.example"
                , "livehd.service.example", "live.service.example",  "vodtc.service.example", "adtc.service.example","file.service.example"
                ,"apitest.service.example","game.service.example"));
        httpDns.setPreResolveHosts(hosts);

        HttpDnsLog.enable(true);
        HttpDnsLog.setLogger(new ILogger() {
            @Override
            public void log(String msg) {
                Log.d("HttpDnsSDK", "resultILogger:" + msg);
            }
        });
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * unchanged.
     */
    public static OkHttpDns getInstance(Context context) {
        if (instance == null) {
            instance = new OkHttpDns(context);
        }
        return instance;
    }

    /**
     * Holds the addresses from the last lookup that HTTPDNS answered. It stays null until then and
     * is not updated when lookup falls back to system DNS.
     */
    private List<InetAddress> inetAddresses;
    public List<InetAddress> getAddresses(){
        return inetAddresses;
    }
    public String[] getIps(String urlStr){
        return httpDns.getIpsByHostAsync(urlStr);
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        //通过异步解析接口获取DNS解析结果
        String[] ips = httpDns.getIpsByHostAsync(hostname);
        Log.e("OkHttpDns","hostname:"+hostname);
        // A null or empty answer from HTTPDNS takes the else branch to the system resolver.
        if (ips != null && ips.length != 0) {
            InetAddress[] inetAddresse = new InetAddress[ips.length];
            for(int i=0;i<ips.length;i++){
                // Each entry is an IP string, and for an IP literal getByName only parses it, so
                // this step adds no second DNS query.
                inetAddresse[i] = InetAddress.getByName(ips[i]);
                Log.e("OkHttpDns","getIP:"+inetAddresse[i]);
            }
            inetAddresses = Arrays.asList(inetAddresse);
            Log.e("OkHttpDns","inetAddresses:"+inetAddresses);
            return inetAddresses;
        } else {
            //如果没有从HTTPDNS拿到IP则走Local DNS解析
            return Dns.SYSTEM.lookup(hostname);
        }
    }


    /**
     * Forwards the timestamp to the service for its authentication, but only if the service
     * exists.
     */
    public void setAuthCurrentTime(long timestamp) {
        if(httpDns !=null ) {
            httpDns.setAuthCurrentTime(timestamp);
        }
    }

}
