/*
 * Static entry point of the event log library. init stores the config, builds the shared queue,
 * HTTP client and file operator, and starts a worker thread. The add methods prefix each event
 * string with a two-character tag (^C, ^E or ^X), which ZalneniaEventThread uses to route it. They
 * then queue the event and restart the worker if it has stopped. init must run first, since the
 * add methods throw otherwise.
 */
package com.zalnenia.eventlog;

import com.zalnenia.eventlog.config.EventConfig;
import com.zalnenia.eventlog.http.EventHttp;
import com.zalnenia.eventlog.io.EventIOOperator;
import com.zalnenia.eventlog.utils.ELog;

import java.util.concurrent.LinkedBlockingQueue;

public final class ZalneniaEventManager {
    /**
     * Null until init runs, so it also serves as the initialized flag; a second init call is
     * ignored.
     */
    private static LinkedBlockingQueue<String> eventCachePool;
    private static EventConfig eventConfig;
    private static EventHttp eventHttp;
    private static ZalneniaEventThread eventThread;
    private static EventIOOperator ioOperator;

    public static void addClickEvent(String event) {
        if (eventCachePool == null) {
            throw new RuntimeException("addClickEvent error 请先在Application中调用init进行初始化操作");
        }
        eventCachePool.add("^C" + event);
        ZalneniaEventThread zalneniaEventThread = eventThread;
        // Read into a local so the null and alive checks see one reference. startEventThread
        // checks again under its lock, so concurrent callers start at most one new thread.
        if (zalneniaEventThread == null || !zalneniaEventThread.isAlive()) {
            startEventThread();
        }
    }

    public static void addExposeEvent(String event) {
        if (eventCachePool == null) {
            throw new RuntimeException("addExposeEvent error 请先在Application中调用init进行初始化操作");
        }
        eventCachePool.add("^E" + event);
        ZalneniaEventThread zalneniaEventThread = eventThread;
        if (zalneniaEventThread == null || !zalneniaEventThread.isAlive()) {
            startEventThread();
        }
    }

    public static void addExceptionEvent(String event) {
        if (eventCachePool == null) {
            throw new RuntimeException("addExceptionEvent error 请先在Application中调用init进行初始化操作");
        }
        eventCachePool.add("^X" + event);
        ZalneniaEventThread zalneniaEventThread = eventThread;
        if (zalneniaEventThread == null || !zalneniaEventThread.isAlive()) {
            startEventThread();
        }
    }

    /**
     * Needs init first, since eventConfig is only set there. The header map is changed in place,
     * and updates are skipped while it is null.
     */
    public static void upDateHeader(String key, String value) {
        if (eventConfig.getCommonHeader() != null) {
            eventConfig.getCommonHeader().put(key, value);
        }
    }

    /**
     * Synchronized with a recheck, so a caller that lost the race returns without replacing a
     * running thread.
     */
    private static synchronized void startEventThread() {
        if (eventThread != null && eventThread.isAlive()) {
            return;
        }
        eventThread = new ZalneniaEventThread(eventCachePool, eventHttp, ioOperator, eventConfig);
        eventThread.start();
    }

    private static void createHttp(EventConfig config) {
        eventHttp = new EventHttp(config);
    }

    private static void createIOOperator(EventConfig config) {
        ioOperator = new EventIOOperator(config.getContext());
    }

    public static void init(EventConfig config) {
        if (eventCachePool == null) {
            ELog.i("初始化，并启动线程。");
            eventConfig = config;
            // ELog.debug is set before the first worker starts, so the worker's logging follows
            // config.isDebug from the start.
            ELog.debug = config.isDebug();
            eventCachePool = new LinkedBlockingQueue<>();
            createHttp(eventConfig);
            createIOOperator(eventConfig);
            startEventThread();
        }
    }
}
