/*
 * Per-call OkHttp event listener that reports how long each network phase took. The shared factory
 * gives each call a sequential id and reads its seqId header. Each start event stores a timestamp
 * and reports the time elapsed since the call started. The matching end or failure event then
 * reports the time since that stored start. All reports carry the session id, the seqId and a
 * callId filter, so the events of one call can be grouped.
 */
package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIManager;
import com.tencent.taisdkinner.log.LogReporter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于统计网络各阶段耗时数据
 */
public class TimingEventListener extends EventListener
{
    private final String seqId;
    private final long callId;
    public static final Factory FACTORY = new Factory()
    {
        // Counts from 1 and is atomic because OkHttp may create listeners for concurrent calls on
        // different threads.
        final AtomicLong callCounter = new AtomicLong(1L);
        @Override
        public EventListener create(Call call)
        {
            long callId = callCounter.getAndIncrement();
            String seqId = call.request().header("seqId");
            return new TimingEventListener(seqId, callId, call.request().url());
        }
    };

    /**
     * Start timestamps in epoch milliseconds. Retries in RetryInterceptor run inside the same
     * call, so a repeated dns or connect phase overwrites these and the end event measures the
     * latest attempt.
     */
    private long dnsStartAt;
    private long connectStartAt;
    private long secureConnectStartAt;
    private long connectionAcquiredAt;
    private long callStartAt;
    private final long createdAt;

    public TimingEventListener(String seqId, long callId, HttpUrl url)
    {
        this.callId = callId;
        this.seqId = seqId;
        this.createdAt = System.currentTimeMillis();
        String tag = url.toString();

    }

    /**
     * costTime is the current time minus startAt; for example, callStart at 1000 and dnsStart at
     * 1040 reports 40, then dnsEnd at 1065 reports 25.
     */
    private void reportEvent(String eventMethod, long startAt)
    {
        long costTime = System.currentTimeMillis() - startAt;
        String sessionId = TAIManager.getInstance().getSessionId();
        String filter = "callId: " + callId;
        JSONObject extraInfo = new JSONObject();
        try
        {
            // org.json removes a key whose value is null, so a request without a seqId header
            // reports no seqId field.
            extraInfo.put("sessionId", sessionId);
            extraInfo.put("seqId", seqId);
            extraInfo.put("costTime", costTime);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        LogReporter.report("TAISDK", eventMethod, "", filter, extraInfo.toString());
    }

    @Override
    public void callEnd(Call call)
    {
        super.callEnd(call);
        // Measured from callStart, so this covers the whole call, including any retries done by
        // RetryInterceptor.
        reportEvent("callEnd", callStartAt);
    }

    @Override
    public void callFailed(Call call, IOException ioe)
    {
        super.callFailed(call, ioe);
        reportEvent("callFailed", callStartAt);
    }

    @Override
    public void callStart(Call call)
    {
        super.callStart(call);
        callStartAt = System.currentTimeMillis();
        // Measured from listener creation, so this reports the delay between the factory creating
        // the listener and the call starting.
        reportEvent("callStart", createdAt);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol)
    {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        reportEvent("connectEnd", connectStartAt);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe)
    {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        reportEvent("connectFailed", connectStartAt);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy)
    {
        super.connectStart(call, inetSocketAddress, proxy);
        connectStartAt = System.currentTimeMillis();
        reportEvent("connectStart", callStartAt);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection)
    {
        super.connectionAcquired(call, connection);
        connectionAcquiredAt = System.currentTimeMillis();
        reportEvent("connectionAcquired", callStartAt);
    }

    @Override
    public void connectionReleased(Call call, Connection connection)
    {
        super.connectionReleased(call, connection);
        // Reports how long the connection was held, from acquisition to release.
        reportEvent("connectionReleased", connectionAcquiredAt);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList)
    {
        super.dnsEnd(call, domainName, inetAddressList);
        reportEvent("dnsEnd", dnsStartAt);
    }

    @Override
    public void dnsStart(Call call, String domainName)
    {
        super.dnsStart(call, domainName);
        dnsStartAt = System.currentTimeMillis();
        reportEvent("dnsStart", callStartAt);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake)
    {
        super.secureConnectEnd(call, handshake);
        reportEvent("secureConnectEnd", secureConnectStartAt);
    }

    @Override
    public void secureConnectStart(Call call)
    {
        super.secureConnectStart(call);
        secureConnectStartAt = System.currentTimeMillis();
        reportEvent("secureConnectStart", callStartAt);
    }

}
