/*
 * Filters what is typed into one EditText and reports rejected input to an optional
 * FilterListener. After each change it strips characters matched by a regex, caps the length,
 * trims surrounding spaces and writes the result back. The one-argument constructor uses the
 * built-in pattern, a limit of 10 and no listener; the four-argument one takes all three.
 */
package com.zalnenia.client.phone.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * 输入过滤监听类，默认只允许输入汉字，长度上限为10
 * 也可以通过构造参数自定义过滤规则和长度上限
 */
public class ChineseOnlyTextWatcher implements TextWatcher {
    private final EditText editText;
    private String pattern;
    /**
     * Matches any single character outside U+4E00 to U+9FA5, so deleting the matches leaves only
     * characters in that range.
     */
    private String defaultPattern = "[^\u4e00-\u9fa5]";
    private FilterListener listener;
    private int maxLength = 10;
    private boolean reported = false;

    public ChineseOnlyTextWatcher(EditText editText) {
        this.editText = editText;
        pattern = defaultPattern;
    }

    public ChineseOnlyTextWatcher(EditText editText, String pattern, int maxLength, FilterListener listener) {
        this.editText = editText;
        this.pattern = pattern;
        this.maxLength = maxLength;
        this.listener = listener;
    }

    public interface FilterListener {
        void onMisMatch(int errorCode);

        void onTextChanged(boolean hasText);

        void afterTextChanged(Editable editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (listener != null) {
            // Passes TextUtils.isEmpty of the text, so the flag is true when the field is empty.
            listener.onTextChanged(TextUtils.isEmpty(charSequence.toString()));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The watcher is detached while editing because editable.replace below would fire it
        // again; it is reattached after the write.
        editText.removeTextChangedListener(this);

        String inputStr = editable.toString();
        // 首先过滤不符合规范的内容
        if (!TextUtils.isEmpty(pattern)) {
            // Order matters: mismatches are removed first, then the length is checked, then trim
            // runs. Trimming can therefore leave the text shorter than maxLength.
            inputStr = removeMismatches(pattern, inputStr);
            int length = TextUtil.judgeTextLength(inputStr);
            saveDebugLog("---afterTextChanged---" + "length: " + length);
            // 控制输入的限制
            if (length > maxLength) {
                inputStr = TextUtil.getStringLength(inputStr, maxLength);
                if (listener != null){
                    listener.onMisMatch(2); // 1 不符合规范的文本；2 超过最大范围的文本
                }
            }
        }else{
            // With a null or empty pattern nothing is filtered and the length is a plain char
            // count. For example, maxLength 10 and a 12-char input keeps the first 10 chars.
            if (inputStr.length()>maxLength){
                inputStr = inputStr.substring(0, maxLength);
                if (listener != null){
                    listener.onMisMatch(2); // 1 不符合规范的文本；2 超过最大范围的文本
                }
            }
        }
        saveDebugLog("---afterTextChanged---" + "inputStr: " + inputStr);
        // 去除前后空格后写回
        editable.replace(0, editable.length(), inputStr.trim());

        editText.addTextChangedListener(this);

        if (listener != null) {
            listener.afterTextChanged(editable);
        }
    }

    private String removeMismatches(String pattern, String charSequence) {
        // 移除与输入要求不相符合的内容
        String inputAfter = charSequence.replaceAll(pattern, "");
        if (!TextUtils.equals(charSequence, inputAfter)) {
            if (listener != null) {
                listener.onMisMatch(1); // 1 不符合规范的文本；2 超过最大范围的文本
            }
        }

        return inputAfter;
    }

    /**
     * 记录日志
     */
    protected void saveDebugLog(String dataStr){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(dataStr);
    }


    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

}
