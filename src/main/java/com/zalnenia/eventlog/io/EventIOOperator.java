/*
 * Acts as the front end of the local event cache. For each of the click, expose and exception
 * types, it pairs a one-line-per-event file in the app's files directory with a stored counter in
 * EventSP. Adding an event appends to the file, increments the counter and returns the new total.
 * Deleting removes the file and resets its counter, and reading returns every cached line as one
 * bracketed list.
 */
package com.zalnenia.eventlog.io;

import static com.zalnenia.eventlog.constant.EventConstant.FILE_EVENT_CLICK_NAME;
import static com.zalnenia.eventlog.constant.EventConstant.FILE_EVENT_EXCEPTION_NAME;
import static com.zalnenia.eventlog.constant.EventConstant.FILE_EVENT_EXPOSE_NAME;

import android.content.Context;

import com.zalnenia.eventlog.utils.ELog;

import java.io.File;

public class EventIOOperator {

    private final EventFile clickFile;
    private final EventFile exceptionFile;
    private final EventFile exposeFile;
    private final EventSP eventSP;

    public EventIOOperator(Context context) {
        clickFile = new EventFile(new File(context.getFilesDir().getAbsolutePath(), FILE_EVENT_CLICK_NAME));
        exposeFile = new EventFile(new File(context.getFilesDir().getAbsolutePath(), FILE_EVENT_EXPOSE_NAME));
        exceptionFile = new EventFile(new File(context.getFilesDir().getAbsolutePath(), FILE_EVENT_EXCEPTION_NAME));
        eventSP = new EventSP(context);
    }

    /**
     * Returns the count that includes this event; for example, it returns 3 when the counter held
     * 2 before the call.
     */
    public int addClickEvent(String eventString) {
        clickFile.addln(eventString);
        eventSP.addClickEventCount();
        return eventSP.getClickEventCount();
    }

    public int addExceptionEvent(String eventString) {
        exceptionFile.addln(eventString);
        eventSP.addExceptionEventCount();
        return eventSP.getExceptionEventCount();
    }

    public int addExposeEvent(String eventString) {
        exposeFile.addln(eventString);
        eventSP.addExposeEventCount();
        return eventSP.getExposeEventCount();
    }

    public void deleteClickEvent() {
        // The counter is reset even when delete reports false, as it does when no file exists.
        ELog.i("删除点击数据缓存文件" + clickFile.delete());
        eventSP.resetClickEventCount();
    }

    public void deleteExceptionEvent() {
        ELog.i("删除异常数据缓存文件" + exceptionFile.delete());
        eventSP.resetExceptionEventCount();
    }

    public void deleteExposeEvent() {
        ELog.i("删除曝光数据缓存文件" + exposeFile.delete());
        eventSP.resetExposeEventCount();
    }

    /**
     * Returns null when no click events are cached.
     */
    public String getAllClickEvent() {
        return clickFile.readToListStr();
    }

    public String getAllExceptionEvent() {
        return exceptionFile.readToListStr();
    }

    public String getAllExposeEvent() {
        return exposeFile.readToListStr();
    }

}
