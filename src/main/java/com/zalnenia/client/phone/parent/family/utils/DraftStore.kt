package com.zalnenia.client.phone.parent.family.utils

import android.content.Context
import android.content.SharedPreferences
import com.zalnenia.client.phone.utils.AdvertShowUtils
import com.zalnenia.library.utils.GsonUtils

/**
 * 草稿存储工具类
 */
class DraftStore private constructor(context: Context) {

    companion object {
        // SharedPreferences 文件名
        private const val PREFS_NAME = "PUBLISH_TEMP_SAVE"

        // 草稿类型 Key 前缀
        const val KEY_MOMENT = "publish_moment"
        const val KEY_QUESTION = "publish_question"
        const val KEY_ANSWER = "publish_answer"

        // 单例实例
        @Volatile
        private var INSTANCE: DraftStore? = null

        /**
         * 获取或创建单例实例
         * @param context 上下文
         */
        @JvmStatic
        fun obtain(context: Context): DraftStore {
            // Double-checked locking: the volatile read skips the lock once created, and the
            // second check stops two threads building separate instances. Later context arguments
            // are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DraftStore(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * Application 级别的 SharedPreferences
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * 保存草稿（对象形式，自动 JSON 序列化）
     * @param key 草稿类型 key
     * @param id 草稿的唯一标识ID（可选）
     * @param value 草稿实体类对象
     */
    fun saveDraft(key: String, id: String? = null, value: Any?) {
        // A null value throws IllegalArgumentException before anything is logged or written.
        require(value != null) { "保存失败：发布内容为null，key=$key" }
        val json = GsonUtils.toJson(value)
        val fullKey = buildKey(key, id)
        AdvertShowUtils.saveFeedbackLog("保存草稿成功 - key: $fullKey, 内容: $json")
        // apply() writes to disk asynchronously, but an immediate getDraft already sees the new
        // value in memory.
        prefs.edit()
            .putString(fullKey, json)
            .apply()
    }

    /**
     * 保存草稿（直接传 JSON 字符串）
     * @param key 草稿类型 key
     * @param id 草稿的唯一标识ID（可选）
     * @param jsonContent JSON 格式的字符串
     */
    fun saveDraftJson(key: String, id: String? = null, jsonContent: String) {
        // Blank content throws, so a stored draft is never blank.
        require(jsonContent.isNotBlank()) { "保存失败：JSON内容为空，key=$key, id=$id" }
        val fullKey = buildKey(key, id)
        AdvertShowUtils.saveFeedbackLog("保存草稿JSON - key: $fullKey, 内容: $jsonContent")
        prefs.edit()
            .putString(fullKey, jsonContent)
            .apply()
    }

    /**
     * 获取草稿 JSON 字符串
     * @param key 草稿类型 key
     * @param id 草稿的唯一标识ID（可选）
     * @return JSON 字符串，无草稿返回空字符串
     */
    fun getDraft(key: String, id: String? = null): String {
        val fullKey = buildKey(key, id)
        // A missing draft returns an empty string; use hasDraft to tell absence apart.
        val content = prefs.getString(fullKey, "") ?: ""
        AdvertShowUtils.saveFeedbackLog("获取草稿JSON - key: $fullKey, 内容: $content")
        return content
    }

    /**
     * 删除指定草稿
     * @param key 草稿类型 key
     * @param id 草稿的唯一标识ID（可选，与保存时保持一致）
     */
    fun removeDraft(key: String, id: String? = null) {
        val fullKey = buildKey(key, id)
        AdvertShowUtils.saveFeedbackLog("删除草稿 - key: $fullKey")
        prefs.edit()
            .remove(fullKey)
            .apply()
    }

    /**
     * 判断草稿是否存在
     * @param key 草稿类型 key
     * @param id 草稿的唯一标识ID（可选，与保存时保持一致）
     * @return true=存在草稿，false=无草稿
     */
    fun hasDraft(key: String, id: String? = null): Boolean {
        val fullKey = buildKey(key, id)
        val exists = prefs.contains(fullKey)
        AdvertShowUtils.saveFeedbackLog("判断草稿是否存在 - key: $fullKey, 是否存在: $exists")
        return exists
    }

    /**
     * 清空所有草稿
     */
    fun clearAll() {
        AdvertShowUtils.saveFeedbackLog("清空所有草稿")
        // Removes every entry in this prefs file, for all draft types and ids.
        prefs.edit().clear().apply()
    }


    /**
     * 构建存储key，格式为 "key_id"
     */
    private fun buildKey(key: String, id: String?): String {
        // A null or blank id maps to the bare key, so ("publish_moment", null) and
        // ("publish_moment", " ") share one entry. ("publish_moment", "7") becomes
        // "publish_moment_7".
        return if (id.isNullOrBlank()) {
            key
        } else {
            "${key}_$id"
        }
    }

}
