/*
 * Caps an EditText's length, counting each ImageSpan as one character, and rebuilds the text
 * through EmojiTextUtils after user edits. attach installs a TextWatcher and a key listener in the
 * constructor. afterTextChanged trims overflow from the end or rebuilds the text, onKeyDelete
 * removes a whole image span on backspace, and insertText adds encoded content under the same
 * limit. All three share the isUpdating flag so their own edits do not re-enter afterTextChanged,
 * and after an edit the counted length goes to the optional listener.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;

public class EditTextLengthLimiter {
    private final EditText editText;
    private final int maxLength;
    /**
     * True while this class changes the text itself. afterTextChanged returns at once while it is
     * set, so the class's own delete, replace and setText calls do not cause another trim or
     * rebuild.
     */
    private boolean isUpdating = false;
    private final Context context;
    private String lastText = "";
    private LengthChangeListener listener;

    private EditTextLengthLimiter(EditText editText, Context context, int maxLength) {
        this.editText = editText;
        this.context = context;
        this.maxLength = maxLength;
        addTextWatcher();
        // Both hooks are installed here, so attach alone turns the limit on. setOnKeyListener
        // replaces any key listener already set on the EditText.
        bindKeyListener();
    }

    public static EditTextLengthLimiter attach(EditText editText, Context context, int maxLength) {
        return new EditTextLengthLimiter(editText, context, maxLength);
    }

    // 每个图片span只算一个字符
    public static int countChars(Editable s) {
        if (s == null) return 0;
        int total = s.length();
        for (ImageSpan span : s.getSpans(0, s.length(), ImageSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            // A span over n characters subtracts n - 1, so a span covering 6 characters counts as
            // 1. Plain characters, including each half of a surrogate pair, count 1 each.
            total -= (end - start - 1);
        }
        return total;
    }

    private void bindKeyListener() {
        editText.setOnKeyListener((v, keyCode, event) -> onKeyDelete(v, keyCode, event));
    }

    private void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) return;
                int validCount = countChars(s);

                // Over the limit, the tail is trimmed and the method returns without the rebuild
                // below. Example: maxLength 5 and "abcdefg" give overflow 2, so "fg" is deleted
                // and the cursor lands at 5.
                if (validCount > maxLength) {
                    isUpdating = true;
                    int overflow = validCount - maxLength;
                    int end = s.length();
                    int start = end;

                    // Walks back from the end, removing one counted unit per step. An image span
                    // moves start to the span's first character, a surrogate takes one extra step
                    // so two chars go as one unit, and any other char is one unit. start > 0 stops
                    // the walk at the beginning.
                    while (overflow > 0 && start > 0) {
                        start--;
                        char ch = s.charAt(start);
                        ImageSpan[] trailing = s.getSpans(start, start + 1, ImageSpan.class);
                        if (trailing.length > 0) {
                            for (ImageSpan t : trailing) {
                                start = Math.min(start, s.getSpanStart(t));
                            }
                            overflow -= 1;
                        } else if (Character.isHighSurrogate(ch) || Character.isLowSurrogate(ch)) {
                            overflow -= 1;
                            start--;
                        } else {
                            overflow -= 1;
                        }
                    }

                    s.delete(start, end);
                    // After the delete the text ends at start, so the clamp only keeps
                    // setSelection within bounds.
                    int safeCursorPos = Math.min(start, s.length());
                    editText.setSelection(safeCursorPos);
                    isUpdating = false;
                    notifyLengthChanged();
                    return;
                }

                // While the input method still has a composing region the text is left as is, so
                // the rebuild's setText does not replace text still being composed. Only the count
                // is reported.
                if (BaseInputConnection.getComposingSpanStart(s) != -1) {
                    notifyLengthChanged();
                    return;
                }

                // Under the limit and outside composition the whole text is rebuilt as spans;
                // the cursor is clamped because the rebuilt text can be shorter.
                lastText = s.toString();
                SpannableStringBuilder span = EmojiTextUtils.buildEmojiSpannable(context, lastText);
                int pos = editText.getSelectionStart();
                if (pos > span.length()) pos = span.length();
                // setText fires this watcher again, and the flag makes that call return early.
                isUpdating = true;
                editText.setText(span);
                editText.setSelection(pos);
                isUpdating = false;
                notifyLengthChanged();
            }
        });
    }

    // 退格时若光标紧跟在图片span之后，则整体删除该span
    private boolean onKeyDelete(View v, int keyCode, KeyEvent event) {
        // Only the key-down of backspace is handled, so the matching key-up is not processed a
        // second time.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            int pos = editText.getSelectionStart();
            // With a range selected, the event is left to the default deletion of that range.
            if (pos != editText.getSelectionEnd()) {
                return false;
            }
            Editable text = editText.getText();

            // --- 向后退格逻辑（光标前面是图片尾部，就删掉图片整个span） ---
            for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                // The first span whose end equals the cursor is deleted whole. Returning true
                // consumes the event, so the default backspace does not also remove a character.
                if (pos== end) {
                    isUpdating = true;
                    text.delete(start, end);
                    isUpdating = false;
                    notifyLengthChanged();
                    return true;
                }
            }

            // The count is reported here before the default deletion runs, and the watcher reports
            // again once the text changes.
            notifyLengthChanged();
        }
        return false;
    }

    /**
     * Sends the span-aware count from countChars. Nothing happens when no listener is set.
     */
    private void notifyLengthChanged() {
        if (editText.getText() == null) return;
        int count = countChars(editText.getText());
        if (listener != null) {
            listener.onLengthChanged(count);
        }
    }

    // 插入表情方法，插入内容按一个长度计算
    public void insertText(String encodedContent) {
        final int selectionStart = editText.getSelectionStart();
        final int selectionEnd = editText.getSelectionEnd();
        // Math.max turns a selection index of -1 into 0 for both ends.
        final int replaceStart = Math.max(0, selectionStart);
        final int replaceEnd = Math.max(0, selectionEnd);

        Editable editable = editText.getText();
        if (editable == null) return;

        // 计算替换区间的字符数
        int replaceLength = replaceEnd - replaceStart;

        int currentCount = countChars(editable);

        // 替换后的新总字符数 = 当前总字符数 - 被替换区间的字符数 + 1
        int totalAfterReplace = currentCount - replaceLength  + 1;
        // The selection is measured in raw characters and the inserted content counts as one.
        // Example: count 10, maxLength 10 and no selection give 11, so the insert is dropped
        // without notice; with two characters selected the total is 9 and the insert goes ahead.
        if (totalAfterReplace> maxLength) return;

        isUpdating = true;
        editable.replace(replaceStart, replaceEnd, encodedContent);

        // 重新处理表情字符串（保持正确格式）
        String combinedStr = editable.toString();
        SpannableStringBuilder sb = EmojiTextUtils.buildEmojiSpannable(context, combinedStr);
        // The cursor goes just past the inserted string, clamped in case the rebuilt text is
        // shorter.
        int afterCursor = Math.min(replaceStart + encodedContent.length(), sb.length());
        editText.setText(sb);
        editText.setSelection(afterCursor);
        isUpdating = false;

        notifyLengthChanged();
        lastText = sb.toString();
    }

    /**
     * Returns this so it can be chained after attach.
     */
    public EditTextLengthLimiter setListener(LengthChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface LengthChangeListener {
        void onLengthChanged(int newLength);
    }
}
