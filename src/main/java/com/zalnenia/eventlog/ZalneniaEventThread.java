/*
 * Worker that moves queued events into storage and uploads them in batches. Its first loop pass
 * sends whatever click, expose and exception data EventIOOperator already holds. After that it
 * blocks on the queue, strips the two-character tag and hands each event to the matching handler.
 * Each handler appends to the store and posts the whole stored batch once the count reaches the
 * packet amount. It clears the store when the post succeeds or when the count reaches the maximum.
 * The thread must be started through start(), which sets the flag the loop checks.
 */
package com.zalnenia.eventlog;

import android.text.TextUtils;

import com.zalnenia.eventlog.config.EventConfig;
import com.zalnenia.eventlog.http.EventHttp;
import com.zalnenia.eventlog.io.EventIOOperator;
import com.zalnenia.eventlog.utils.ELog;

import java.util.concurrent.LinkedBlockingQueue;

class ZalneniaEventThread extends Thread {
    private final EventConfig eventConfig;
    private final EventHttp eventHttp;
    /**
     * Set by start() before the thread runs; the loop exits once it becomes false.
     */
    private boolean isStart = false;
    /**
     * True for each new thread, so every restart from the manager first resends stored data.
     */
    private boolean isInitStart;
    private final EventIOOperator ioOperator;
    private final LinkedBlockingQueue<String> queue;

    public ZalneniaEventThread(LinkedBlockingQueue<String> linkedBlockingQueue, EventHttp eventHttp, EventIOOperator eventIOOperator, EventConfig eventConfig) {
        this.queue = linkedBlockingQueue;
        this.eventHttp = eventHttp;
        this.ioOperator = eventIOOperator;
        this.eventConfig = eventConfig;
        this.isInitStart = true;
    }

    public void eventStart() {
        this.isStart = true;
    }

    /**
     * The flag is checked only between iterations, so a thread blocked in take() stops only after
     * the next item is taken.
     */
    public void eventEnd() {
        this.isStart = false;
    }

    @Override
    public void run() {
        String event;
        while (this.isStart) {
            if (this.isInitStart) {
                handleInitStart();
                this.isInitStart = false;
            } else {
                try {
                    // take() blocks until an event arrives. An interrupt is printed and the loop
                    // carries on while isStart holds.
                    event = this.queue.take();
                    // An empty string is logged and dropped. A string without a known tag is also
                    // dropped, since only ZalneniaEventManager adds the tags.
                    if (TextUtils.isEmpty(event)) {
                        ELog.i("缓存池中取出一条空数据");
                    } else if (event.startsWith("^C")) {
                        handleClickEvent(event);
                    } else if (event.startsWith("^E")) {
                        handleExposeEvent(event);
                    } else if (event.startsWith("^X")) {
                        handleExceptionEvent(event);
                    } else {
                        ELog.i("缓存池中取出一条不支持的格式日志，不做处理");
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        ELog.i("线程结束");
    }

    private void handleExceptionEvent(String event) {
        StringBuilder sb = new StringBuilder(event);
        // Drops the ^X tag that ZalneniaEventManager added, keeping only the caller's text.
        sb.delete(0, 2);
        ELog.i("缓存池中取出一条异常日志，写入到文件-->" + sb);
        int exceptionCount = this.ioOperator.addExceptionEvent(sb.toString());
        // Example with a packet amount of 10 and a max of 50: the 10th stored event posts all 10
        // and clears them on success. If posts keep failing, each later event retries the post,
        // and at 50 the store is cleared even if that post fails.
        if (exceptionCount >= this.eventConfig.getPacketExceptionAmount()) {
            ELog.i("已缓存" + exceptionCount + "条异常数据，准备post");
            if (this.eventHttp.postExceptionInfo(this.ioOperator.getAllExceptionEvent())) {
                this.ioOperator.deleteExceptionEvent();
            }
        }
        if (exceptionCount >= this.eventConfig.getMaxExceptionAmount()) {
            ELog.i("储存异常数量大于最大值" + this.eventConfig.getMaxExceptionAmount() + " 执行删除");
            this.ioOperator.deleteExceptionEvent();
        }
    }

    /**
     * Same batching as handleExceptionEvent, using the expose packet and max amounts and the
     * expose store.
     */
    private void handleExposeEvent(String event) {
        StringBuilder sb = new StringBuilder(event);
        sb.delete(0, 2);
        ELog.i("缓存池中取出一条曝光日志，写入到文件-->" + sb);
        int exposeCount = this.ioOperator.addExposeEvent(sb.toString());
        if (exposeCount >= this.eventConfig.getPacketExposeAmount()) {
            ELog.i("已缓存" + exposeCount + "条曝光数据，准备post");
            if (this.eventHttp.postExposeInfo(this.ioOperator.getAllExposeEvent())) {
                this.ioOperator.deleteExposeEvent();
            }
        }
        if (exposeCount >= this.eventConfig.getMaxExposeAmount()) {
            ELog.i("储存曝光数量大于最大值" + this.eventConfig.getMaxExposeAmount() + " 执行删除");
            this.ioOperator.deleteExposeEvent();
        }
    }

    /**
     * Same batching as handleExceptionEvent, using the click packet and max amounts and the click
     * store.
     */
    private void handleClickEvent(String event) {
        StringBuilder sb = new StringBuilder(event);
        sb.delete(0, 2);
        ELog.i("缓存池中取出一条点击日志，写入到文件-->" + sb);
        int clickCount = this.ioOperator.addClickEvent(sb.toString());
        if (clickCount >= this.eventConfig.getPacketClickAmount()) {
            ELog.i("已缓存" + clickCount + "条点击数据，准备post");
            if (this.eventHttp.postClickInfo(this.ioOperator.getAllClickEvent())) {
                this.ioOperator.deleteClickEvent();
            }
        }
        if (clickCount >= this.eventConfig.getMaxClickAmount()) {
            ELog.i("储存点击数量大于最大值" + this.eventConfig.getMaxClickAmount() + " 执行删除");
            this.ioOperator.deleteClickEvent();
        }
    }

    /**
     * Runs once per thread before any queued event is taken. Each type is posted only when its
     * stored text is non-empty, and a failed post leaves that type's data stored for the next
     * attempt.
     */
    private void handleInitStart() {
        ELog.i("Init 先发送本地数据。");
        String allClickEvent = this.ioOperator.getAllClickEvent();
        if (!TextUtils.isEmpty(allClickEvent)) {
            ELog.i("Init 点击事件非空，启动时发送");
            boolean clickPosted = this.eventHttp.postClickInfo(allClickEvent);
            ELog.i("Init 点击事件非空，发送状态" + clickPosted);
            if (clickPosted) {
                ELog.i("Init 删除点击事件缓存");
                this.ioOperator.deleteClickEvent();
            }
        }
        String allExposeEvent = this.ioOperator.getAllExposeEvent();
        if (!TextUtils.isEmpty(allExposeEvent)) {
            ELog.i("Init 曝光事件非空，启动时发送");
            boolean exposePosted = this.eventHttp.postExposeInfo(allExposeEvent);
            ELog.i("Init 曝光事件非空，发送状态" + exposePosted);
            if (exposePosted) {
                ELog.i("Init 删除曝光事件缓存");
                this.ioOperator.deleteExposeEvent();
            }
        }
        String allExceptionEvent = this.ioOperator.getAllExceptionEvent();
        if (!TextUtils.isEmpty(allExceptionEvent)) {
            ELog.i("Init 异常事件非空，启动时发送");
            boolean exceptionPosted = this.eventHttp.postExceptionInfo(allExceptionEvent);
            ELog.i("Init 异常事件非空，发送状态" + exceptionPosted);
            if (exceptionPosted) {
                ELog.i("Init 删除异常事件缓存");
                this.ioOperator.deleteExceptionEvent();
            }
        }
    }

    /**
     * eventStart must run before super.start so that run() sees isStart as true; calling run()
     * directly would exit at once.
     */
    @Override
    public synchronized void start() {
        eventStart();
        super.start();
    }
}
