/*
 * Collects an event id, a page name and a parameter map through chained calls, then hands all
 * three to the EventLogReporter singleton when report() runs. The constructor is private, so
 * builders come only from immediateWithId or deferredWithId. The factory fixes the immediate flag,
 * and report() reads that flag to choose sendExposeWithMap or sendClickWithMap. Every public
 * setter mutates this same instance and returns it, so the fields build up until report is called.
 */
package com.zalnenia.client.phone.utils.log

import com.zalnenia.client.phone.utils.EventLogReporter
import java.util.HashMap

/**
 * 埋点事件构建器
 *
 * 方法说明：
 * - immediateWithId(eventId): 上报时调用 sendExposeWithMap
 * - deferredWithId(eventId): 上报时调用 sendClickWithMap
 */
class TrackingEventBuilder private constructor() {

    // ==================== 成员变量 ====================
    /** 埋点事件ID */
    private var eventId: String? = null

    /**
     * Values are keyed by name, so a later write to the same key replaces an earlier one; for
     * example, setButton("a") followed by put("button", "b") leaves "b". The map is passed as it
     * is to the reporter.
     */
    private val params: HashMap<String, Any> = HashMap()

    /** 当前模式：true=即时上报, false=延迟上报 */
    private var immediate: Boolean = false

    /** 当前所在页面 */
    private var currentPage: String? = null

    // ==================== 设置参数 ====================
    /** 设置埋点事件ID */
    private fun setEventId(eventId: String? = null): TrackingEventBuilder {
        // Private, so only the factories set the id; when they skip this call, the id stays null.
        this.eventId = eventId
        return this
    }

    /** 设置按钮参数 "button" */
    fun setButton(eventValue: String): TrackingEventBuilder {
        params["button"] = eventValue
        return this
    }

    /** 设置当前所在页面 */
    fun setCurrentPage(pageName: String): TrackingEventBuilder {
        this.currentPage = pageName
        return this
    }

    /** 添加单个参数 */
    fun put(key: String, value: Any): TrackingEventBuilder {
        params[key] = value
        return this
    }

    /** 条件参数设置 */
    fun putIf(
        key: String,
        value: Any,
        condition: Boolean = false
    ): TrackingEventBuilder {
        // The condition defaults to false, so putIf(key, value) called without a condition adds
        // nothing.
        if (condition) {
            params[key] = value
        }
        return this
    }

    /** 上报事件 */
    fun report() {
        // Sends whatever the fields hold at the moment of the call, so setters must run before
        // report; nothing here resets the fields afterwards.
        if (immediate) {
            sendImmediate()
        } else {
            sendDeferred()
        }
    }

    // ==================== 私有发送方法 ====================
    /**
     * 即时上报
     * 内部调用：EventLogReporter.sendExposeWithMap(eventId, currentPage, params)
     */
    private fun sendImmediate() {
        EventLogReporter.getInstance()
            .sendExposeWithMap(eventId, currentPage, params)
    }

    /**
     * 延迟上报
     * 内部调用：EventLogReporter.sendClickWithMap(eventId, currentPage, params)
     */
    private fun sendDeferred() {
        EventLogReporter.getInstance()
            .sendClickWithMap(eventId, currentPage, params)
    }

    // ==================== 预设参数 ====================
    /** 设置page_type参数 */
    fun setPageType(pageType: String): TrackingEventBuilder {
        params["page_type"] = pageType
        return this
    }

    /** 伴侣类 */
    companion object {

        /**
         * 创建即时上报的构建器（带事件ID）
         */
        @JvmStatic
        @JvmOverloads
        fun immediateWithId(eventId: String? = null):
                TrackingEventBuilder {
            return TrackingEventBuilder().apply {
                this.immediate = true
                // 事件ID非空时设置
                if (!eventId.isNullOrEmpty()) {
                    this.setEventId(eventId)
                }
            }
        }

        /**
         * 创建延迟上报的构建器（带事件ID）
         */
        @JvmStatic
        @JvmOverloads
        fun deferredWithId(eventId: String? = null):
                TrackingEventBuilder {
            return TrackingEventBuilder().apply {
                // This matches the field's default, so deferred builders and freshly constructed
                // ones behave the same.
                this.immediate = false
                // 事件ID非空时设置
                if (!eventId.isNullOrEmpty()) {
                    this.setEventId(eventId)
                }
            }
        }
    }
}
