/*
 * An EditText for composing text that mixes emoji codes of the form [em:N], drawn as images, with
 * at most one tracked topic tag built by EmojiTextUtils.buildTopicTag and coloured as a unit.
 * After each user edit, afterTextChanged re-applies the emoji ImageSpans and the tag colour. The
 * updatingContent flag marks programmatic edits so that this restyling is skipped. Backspace from
 * the hardware key, onDeleteKey, or a cut or paste that touches the tag works in two steps: the
 * first selects and highlights the tag and records tagStart/tagEnd, and the second removes the tag
 * and reports onTagRemoved. TagInputFilter blocks leading whitespace, a doubled trailing space,
 * optional system emoji and edits before or inside the tag. The listener gets a length in which
 * each drawn emoji code counts as one.
 */
package com.zalnenia.client.phone.parent.family.moment.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.model.EmojiUpdateManager;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichContentEditText extends AppCompatEditText {

    /**
     * True around programmatic edits so afterTextChanged returns at once and insertText refuses to
     * insert; each setter resets it right after its edit.
     */
    private boolean updatingContent = false;
    /**
     * tagStart and tagEnd hold the range of the tag currently selected for deletion, with -1
     * meaning none; hasTag needs both to be set.
     */
    private int tagStart = -1;
    private int tagEnd = -1;
    /**
     * The id passed with the tag; it is cleared together with tagText once no copy of the tag is
     * left in the text.
     */
    private String tagData = "";

    /**
     * Matches codes such as [em:12]. countContentLength uses the same regex as a literal string.
     */
    private static final Pattern EMOJI_TAG_PATTERN =
            Pattern.compile("\\[em:(\\d+)]");

    public interface OnRichContentEditTextListener {
        /**
         * content is the length with each drawn emoji code counted as one; value is the full raw
         * text, codes included.
         */
        default void onInputContentLength(int content, String value) {
        }

        /**
         * Called with the built tag text once the last copy of it has been deleted.
         */
        default void onTagRemoved(String tagText) {
        }
    }

    private OnRichContentEditTextListener contentListener;
    /**
     * When true, TagInputFilter drops any insertion that holds a code point in the ranges checked
     * by containsEmoji.
     */
    public boolean filterSystemEmoji = false;

    public RichContentEditText(Context context) {
        super(context);
        init();
    }

    public RichContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichContentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private boolean hasTag() {
        return tagStart != -1 && tagEnd != -1;
    }

    /**
     * Posted from init, so the keyboard request runs from the message queue after construction has
     * finished.
     */
    private void applyCaretPolicy() {
        // 显示键盘
        ScreenUtils.showSoftInput(getContext(),this);
    }

    /**
     * The caret is clamped to the text length in case the text became shorter before this posted
     * call runs.
     */
    private void moveCaretAfter(int start, String content, Editable text) {
        int newCursor = Math.min(start + content.length(), text.length());
        setSelection(newCursor);
    }

    private void moveCaretTo(int pos) {
        setSelection(pos);
    }

    /**
     * The tag exactly as it appears in the text, or empty for no tag. Every lookup uses the first
     * indexOf match.
     */
    private String tagText = "";

    /**
     * Raised while ensureCaretVisible resets the selection, so onSelectionChanged does not post
     * another scroll for that change.
     */
    private boolean suppressSelectionScroll = false;

    /**
     * An out-of-range selection end is snapped to the text end instead of scrolled to. Otherwise
     * the view scrolls to the caret, and any exception from scrolling is swallowed.
     */
    private void ensureCaretVisible() {
        Editable s = getText();
        if (s == null) return;
        final int len = s.length();
        int end = getSelectionEnd();
        if (end < 0 || end > len) {
            suppressSelectionScroll = true;
            setSelection(len);
            suppressSelectionScroll = false;
            return;
        }
        // 仅滚动到光标附近
        try {
            bringPointIntoView(end);
        } catch (Throwable ignore) {
            // 忽略滚动异常
        }
    }

    /**
     * 移除标签的背景高亮
     */
    private void clearTagHighlight() {
        // Only background spans in the tag-highlight colour are removed; other background spans
        // stay.
        Editable text = getText();
        if (text == null) return;

        int beforeLen = text.length();
        BackgroundColorSpan[] spans = text.getSpans(0, beforeLen, BackgroundColorSpan.class);
        for (BackgroundColorSpan s : spans) {
            // 1. 判断颜色是否匹配
            if (Color.parseColor("#FFECEC") == s.getBackgroundColor()) {
                text.removeSpan(s);
            }
        }
    }

    /**
     * Drops the selected-tag range and its highlight but keeps tagText, so the tag is still
     * tracked.
     */
    private void clearTagState() {
        tagStart = tagEnd = -1;
        clearTagHighlight();
    }

    private class TagInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // The filter checks its rules in order: system emoji, leading whitespace, doubled
            // trailing space, tag protection, then clearing a tag selection when typing after the
            // tag.
            CharSequence inserted = source.subSequence(start, end);

            // A single matching code point rejects the whole insertion.
            if (filterSystemEmoji && containsEmoji(inserted)) {
                return "";
            }

            // 1) 行首禁止空白或空格
            String spaceStr = source.toString();
            // Uses the whole source string. A pure deletion at position 0 has an empty source and
            // returns "", which leaves the deletion as it was.
            if (dstart == 0 && spaceStr.trim().isEmpty()) {
                return "";
            }

            // A lone space typed at the end of text that already ends in a space is dropped; for
            // example "hi " plus " " stays "hi ".
            if (spaceStr.equals(" ")
                    && dstart == dest.length()
                    && dest.length() > 0
                    && dest.charAt(dest.length() - 1) == ' ')
                return "";

            // 2) 防止标签内部插入/替换
            if (!TextUtils.isEmpty(tagText)) {
                // If the tag text is absent, si is -1 and the checks below that need si >= 0 are
                // skipped.
                int si = dest.toString().indexOf(tagText);
                int sj = si + tagText.length();
                // 禁止在标签前插入
                if (si >= 0 && dstart < si) {

                    // An edit that starts before the tag keeps the original slice when its range
                    // reaches into the tag, which cancels it. Otherwise it returns "", so
                    // deletions before the tag go through but insertions there are dropped.
                    return dend > si ? dest.subSequence(dstart, dend) : "";
                }
                // An edit starting inside the tag is cancelled. The tag's select-then-delete step
                // is posted so the text is not changed while filtering is still running.
                if (si >= 0 && dstart >= si && dstart < sj) {
                    post(this::deleteTagInFilter);
                    return dest.subSequence(dstart, dend);
                }
                if (dstart <= si && dend >= sj) {
                    post(this::deleteTagOnReplace);
                    return dest.subSequence(dstart, dend);
                }
            }
            // When the tag is selected and the edit lands at or after its end, the selection and
            // highlight are cleared after the filter returns.
            if (hasTag() && !TextUtils.isEmpty(tagText)) {
                int si = dest.toString().indexOf(tagText);
                int sj = si + tagText.length();
                if (si >= 0 && dstart >= sj) {
                    post(this::resetTagState);
                }
            }
            // null accepts the insertion unchanged.
            return null;
        }

        private void deleteTagInFilter() {
            deleteTagIfSelected();
        }

        private void deleteTagOnReplace() {
            deleteTagIfSelected();
        }

        private void resetTagState() {
            clearTagState();
            clearTagHighlight();
        }
    }

    /**
     * Handles both delete steps: the first call selects and highlights the tag, and a second call
     * while that selection still matches the tag's position deletes it.
     */
    private void deleteTagIfSelected() {

        if (TextUtils.isEmpty(tagText)) return;
        Editable text = getText();
        if (text == null) return;
        String all = text.toString();

        int tagTextStart = all.indexOf(tagText);
        if (tagTextStart == -1) return;
        int tagTextEnd = tagTextStart + tagText.length();

        // The stored range must equal the tag's current position; for example, a tag at 4..10 with
        // tagStart 4 and tagEnd 10 is deleted, but any shift after selection makes this call
        // re-select instead.
        if (tagStart == tagTextStart && tagEnd == tagTextEnd) {

            // The flag makes afterTextChanged skip this delete, so the length is reported
            // explicitly below.
            updatingContent = true;
            text.delete(tagTextStart, tagTextEnd);
            updatingContent = false;

            clearTagState();
            notifyContentLength();

            // tagText and tagData are kept while another copy, such as a pasted one, still exists,
            // and that copy becomes the tag.
            if (!text.toString().contains(tagText)) {
                if (contentListener != null) {
                    contentListener.onTagRemoved(tagText);
                }
                tagData = "";
                tagText = "";
            }
        } else {

            // First step: the caret moves to the tag end and the tag is highlighted. The flag
            // keeps the span change from triggering a restyle.
            tagStart = tagTextStart;
            tagEnd = tagTextEnd;
            updatingContent = true;
            setSelection(tagTextEnd);
            highlightTag(text, tagTextStart, tagTextEnd);
            updatingContent = false;

        }
    }


    private void notifyContentLength() {
        if (contentListener != null)
            contentListener.onInputContentLength(countContentLength(getText()), getText().toString());
    }

    private void init() {
        // Focus is requested at once, while the keyboard request is posted.
        requestFocus();

        post(this::applyCaretPolicy);
        setIncludeFontPadding(false);
        // setFilters replaces the whole filter array, leaving TagInputFilter as the only filter.
        setFilters(new InputFilter[]{new TagInputFilter()});

        // 开启长按能力
        setLongClickable(true);

        // The menu is limited to cut, copy, paste and select all. onActionItemClicked returns
        // false, so the items go through onTextContextMenuItem below.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.clear();
                menu.add(0, android.R.id.cut, 0, "剪切");
                menu.add(0, android.R.id.copy, 1, "复制");
                menu.add(0, android.R.id.paste, 2, "粘贴");
                menu.add(0, android.R.id.selectAll, 3, "全选");

                return true;
            }
            @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
            @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
            @Override public void onDestroyActionMode(ActionMode mode) {}
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-entry guard: the span work below and any programmatic edit must not trigger
                // another pass.
                if (updatingContent) return;
                updatingContent = true;
                // 记录当前状态
                int cursor = getSelectionStart();
                int scrollX = getScrollX();
                int scrollY = getScrollY();

                applyEmojiSpans(s);
                colorizeTag(s);

                // 恢复光标，并确保不越界
                post(() -> {
                    int newCursor = Math.min(cursor, s.length());
                    setSelection(newCursor);
                    // 恢复滚动位置
                    scrollTo(scrollX, scrollY);
                });
                // The flag is reset before the posted restore runs.
                updatingContent = false;

                notifyContentLength();
            }

            // count > 0 with before == 0 is a pure insertion; it drops any tag selection, so the
            // next backspace begins again with the select step.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 有新插入字符时清除标签选中状态
                if (hasTag() && count > 0 && before == 0)
                    {
                        clearTagState();
                        clearTagHighlight();
                }
            }

        });

    }

    /**
     * Removes every ImageSpan, including ones that are not emoji, and then adds one for each code
     * whose bitmap the manager returns. Codes with no bitmap stay as plain text.
     */
    private void applyEmojiSpans(Editable editable) {
        Matcher matcher = EMOJI_TAG_PATTERN.matcher(editable);
        ImageSpan[] oldSpans = editable.getSpans(0, editable.length(), ImageSpan.class);
        for (ImageSpan span : oldSpans) {
            editable.removeSpan(span);
        }

        while (matcher.find()) {
            String tag = matcher.group(0);
            Bitmap bmp = EmojiUpdateManager.getInstance().getBitmap(tag);
            if (bmp != null) {
                EmojiTextUtils.EmojiImageSpan span = new EmojiTextUtils.EmojiImageSpan(getContext(), bmp);
                // 确保范围有效
                int start = matcher.start();
                int end = matcher.end();
                // Spans are added only over a non-empty range that lies inside the text.
                if (start >= 0 && end <= editable.length() && start < end) {
                    editable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * Only background spans overlapping the range are removed before the highlight is added.
     */
    private void highlightTag(Editable s, int start, int end) {

        // 清除之前的高亮
        BackgroundColorSpan[] spans = s.getSpans(start, end, BackgroundColorSpan.class);
        for (BackgroundColorSpan span : spans) {
            s.removeSpan(span);
        }
        // 添加新的高亮
        s.setSpan(new BackgroundColorSpan(Color.parseColor("#FFECEC")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Only the first occurrence of the tag counts as valid; the loop keeps scanning but adds
     * nothing after the first. For example, with a 5-character tag at 2 and 10, valid is [[2,7]],
     * and a colour span at 10..15 is removed.
     */
    private void colorizeTag(Editable editable) {
        if (TextUtils.isEmpty(tagText)) return;

        // 计算本次应着色的区间
        String whole = editable.toString();
        List<int[]> valid = new ArrayList<>();
        for (int i = whole.indexOf(tagText);
             i >= 0;
             i = whole.indexOf(tagText, i + tagText.length())) {

            if (valid.isEmpty()) {
                valid.add(new int[]{i, i + tagText.length()});
            }
        }

        // 先移除与合法区不重合的旧 ForegroundColorSpan，避免被粘贴内容继承
        ForegroundColorSpan[] spans =
                editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        // A foreground span survives only if it covers exactly the valid range. This also strips
        // colour that pasted text carried in.
        for (ForegroundColorSpan s : spans) {
            int ss = editable.getSpanStart(s);
            int se = editable.getSpanEnd(s);
            boolean stillValid = false;
            for (int[] r : valid) {
                if (ss == r[0] && se == r[1]) {
                    stillValid = true;
                    break;
                }
            }
            if (!stillValid) {
                editable.removeSpan(s);
            }
        }

        // 只给第一个合法区间上色
        if (!valid.isEmpty()) {
            // A new colour span is added on every pass, even when a matching one survived above.
            int first = valid.get(0)[0];
            int last = valid.get(0)[1];
            editable.setSpan(
                    new ForegroundColorSpan(
                            androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_587cb1)),
                    first,
                    last,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    /**
     * Walks the text by code point, so a surrogate pair is tested as one character. It returns on
     * the first match.
     */
    private static boolean containsEmoji(CharSequence text) {
        for (int i = 0; i < text.length(); ) {
            int cp = Character.codePointAt(text, i);
            if ((cp >= 0x1F600 && cp <= 0x1F64F) || // 表情
                    (cp >= 0x1F300 && cp <= 0x1F5FF) || // 杂项符号
                    (cp >= 0x1F680 && cp <= 0x1F6FF) || // 交通工具
                    (cp >= 0x2600 && cp <= 0x26FF) ||   // 杂符号
                    (cp >= 0x2700 && cp <= 0x27BF) ||   // 装饰符号
                    (cp >= 0xFE00 && cp <= 0xFE0F) ||   // 变体选择符
                    (cp >= 0x1F900 && cp <= 0x1F9FF) || // 补充符号
                    (cp >= 0x1FA70 && cp <= 0x1FAFF)) { // symbols and pictographs extended-A
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;

    }

    /**
     * Each ImageSpan that covers exactly a [em:N] code counts as one character. For example,
     * "ab[em:12]" has length 9, and the 7-character code subtracts 6, giving 3. Spans on a range
     * already seen are skipped, and codes without a span count at full length.
     */
    public static int countContentLength(Editable text) {
        if (text == null) return 0;
        int total = text.length();

        // 获取所有 ImageSpan
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        Set<String> seen = new HashSet<>();

        for (ImageSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (start < 0 || end <= start) continue;

            String key = start + "-" + end;
            if (seen.contains(key)) continue;

            seen.add(key);

            CharSequence source = text.subSequence(start, end);
            // 判断是否是表情标签
            if (source.toString().matches("\\[em:(\\d+)]")) {
                // 整个标签按一个字符计算，减去差值
                total -= (end - start) - 1;
            }
        }

        return Math.max(total, 0);
    }

    /**
     * 光标位于表情标签内或其末尾时整段删除该标签，删除后返回 true
     */
    private boolean deleteEmojiAt(Editable s, int pos) {
        String content = s.toString();
        Matcher matcher = EMOJI_TAG_PATTERN.matcher(content);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (pos > start && pos <= end) {
                // 删除该表情标签
                s.delete(start, end);
                return true;
            }
        }
        return false;
    }

    /**
     * 处理标签段删除（选择 → 再删）
     */
    private boolean handleTagAt(Editable s, int pos) {
        if (TextUtils.isEmpty(tagText)) return false;

        String all = s.toString();
        int tagTextStart = all.indexOf(tagText);
        if (tagTextStart == -1) return false;
        int tagTextEnd = tagTextStart + tagText.length();

        // 光标落在本段
        if (pos > tagTextStart && pos <= tagTextEnd) {
            // 已经在选中本段，则真正删除
            if (tagStart == tagTextStart && tagEnd == tagTextEnd) {

                updatingContent = true;
                s.delete(tagTextStart, tagTextEnd);
                updatingContent = false;

                clearTagState();
                notifyContentLength();
                if (!s.toString().contains(tagText)) {
                    if (contentListener != null) {
                        contentListener.onTagRemoved(tagText);
                    }
                    tagData = "";
                    tagText = "";
                }
                return true;
            }

            // 第一次触达：只选中本段
            tagStart = tagTextStart;
            tagEnd = tagTextEnd;

            updatingContent = true;
            setSelection(tagTextEnd);
            highlightTag(s, tagTextStart, tagTextEnd);
            updatingContent = false;

            return true;
        }
        return false;
    }

    /**
     * Posted so the caret moves after pending text and layout work.
     */
    public void moveCaretToEnd() {
        final Editable etext = getText();
        if (etext == null) return;
        final int len = etext.length();
        if (len < 0) return;
        post(() -> moveCaretTo(len));
    }

    /**
     * Programmatic backspace that follows the same rules as onKeyDown but performs plain deletions
     * itself, then clears the tag selection and reports the length.
     */
    public void onDeleteKey() {
        Editable s = getText();
        if (s == null) return;

        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();

        // Case 1：有选择区
        if (selStart != selEnd) {
            // 若本次选择触及标签段，处理标签；否则删选择文本
            if (!TextUtils.isEmpty(tagText)) {
                int ts = s.toString().indexOf(tagText);
                int te = ts + tagText.length();
                // The selection touches the tag if it starts inside it, ends inside it, or covers
                // it.
                boolean touchesTag = ts >= 0 && ((selStart >= ts && selStart < te)
                        || (selEnd > ts && selEnd <= te)
                        || (selStart <= ts && selEnd >= te));
                if (touchesTag) {
                    deleteTagIfSelected(); // 选中或删除整段标签
                    return;
                }
            }
            s.delete(selStart, selEnd);
            clearTagState();
            notifyContentLength();
            return;
        }

        // Case 2：无选择（单光标）
        // 先尝试按整段话题标签处理（先选中，再删除）
        if (handleTagAt(s, selStart)) return;
        // 再尝试按表情标签处理：命中就整段删
        if (deleteEmojiAt(s, selStart)) return;
        // 兜底：普通字符退格
        if (selStart > 0) s.delete(selStart - 1, selStart);
        // Reached after a plain backspace, or when the caret is at 0 and nothing was deleted.
        clearTagState();
        notifyContentLength();
    }

    /**
     * Records the tag without inserting it, and colours it if the built text is already present.
     */
    public void setTag(String tagText, String id) {
        this.tagText = EmojiTextUtils.buildTopicTag(tagText);
        this.tagData = id;
        colorizeTag(getText());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delete is intercepted. Returning true consumes the key, and falling through lets
        // the system delete one character or the selection.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            Editable s = getText();
            if (s == null) return super.onKeyDown(keyCode, event);
            int selStart = getSelectionStart();
            int selEnd = getSelectionEnd();
            // Case 1：有选择区
            if (selStart != selEnd) {
                if (!TextUtils.isEmpty(tagText)) {
                    int ts = s.toString().indexOf(tagText);
                    int te = ts + tagText.length();
                    boolean touchesTag =
                            ts >= 0 && (
                                    (selStart >= ts && selStart < te) ||
                                            (selEnd > ts && selEnd <= te) ||
                                            (selStart <= ts && selEnd >= te)
                            );

                    if (touchesTag) {
                        deleteTagIfSelected(); // 选中或删除整段标签
                        return true;        // 拦截系统默认删除
                    }
                }
                // 其它情况：让系统按常规做默认删除
                clearTagState();
                return super.onKeyDown(keyCode, event);
            }

            // Case 2：无选择（单光标）
            if (handleTagAt(s, selStart)) {
                // handleTagAt 内部已处理：第一次选中标签；第二次删除标签
                return true;        // 拦截系统默认删除
            }

            // 判断是否在表情标签内部删除
            if (deleteEmojiAt(s, selStart)) {
                return true;
            }
            // 普通字符：交给系统默认删除
            clearTagState();
            // Reported before the system deletion; afterTextChanged reports again once the text
            // has changed.
            notifyContentLength();
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * While focused, a scroll to the caret is posted after each selection change, unless
     * ensureCaretVisible itself caused the change.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // 仅在拥有焦点时确保光标可见
        if (hasFocus() && !suppressSelectionScroll) {
            post(this::ensureCaretVisible);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // A cut or paste whose selection touches the tag is consumed and acts like a delete
        // on the tag: select first, delete once selected.
        if (id == android.R.id.cut || id == android.R.id.paste) {
            Editable s = getText();
            if (s == null) return super.onTextContextMenuItem(id);
            String content = s.toString();
            if (!TextUtils.isEmpty(tagText)) {
                int ts = content.indexOf(tagText);
                int te = ts + tagText.length();
                if (ts >= 0) {
                    int selStart = getSelectionStart(), selEnd = getSelectionEnd();
                    boolean touches;
                    if (id == android.R.id.cut || id == android.R.id.copy) {
                        touches = (selStart >= ts && selStart < te)
                                || (selEnd > ts && selEnd <= te)
                                || (selStart <= ts && selEnd >= te);
                    } else { // paste
                        touches = (selStart >= ts && selStart < te)
                                || (selEnd > ts && selEnd <= te)
                                || (selStart <= ts && selEnd >= te);
                    }
                    if (touches) {
                        deleteTagIfSelected(); // 选中或删除整段标签
                        return true;
                    }
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch down drops the tag selection, so the next backspace has to select the tag
        // again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clearTagHighlight();
            clearTagState();
        }
        return super.onTouchEvent(event);
    }

    public void setFilterSystemEmoji(boolean filter) {
        this.filterSystemEmoji = filter;
    }

    public void setOnRichContentEditTextListener(OnRichContentEditTextListener listener) {
        contentListener = listener;
    }

    /**
     * 在光标处插入文本
     */
    public void insertText(String content) {
        // Ignored while another programmatic edit is in progress.
        if (updatingContent) return;
        Editable text = getText();
        if (text == null) return;

        int selStart = Math.max(0, getSelectionStart());
        int selEnd = Math.max(0, getSelectionEnd());

        // 有标签时，禁止在标签前或标签内部插入
        if (!TextUtils.isEmpty(tagText)) {
            int ss = text.toString().indexOf(tagText);
            if (ss != -1) {
                int se = ss + tagText.length();
                // A caret before the tag drops the insertion silently; a caret strictly inside the
                // tag runs the select-then-delete step instead of inserting.
                if (selStart < ss) {
                    return; // 禁止在标签前输入
                }
                if (selStart > ss && selStart < se) {
                    deleteTagIfSelected();
                    return; // 禁止在标签中输入
                }
            }
        }

        if(hasTag()){
            clearTagState();
        }

        // 执行插入
        updatingContent = true;
        // Under the flag, afterTextChanged skips this edit, so the spans and tag colour are
        // applied explicitly here.
        text.replace(selStart, selEnd, content);
        applyEmojiSpans(text);
        colorizeTag(text);
        // The caret is placed right after the inserted text on the next pass, clamped by
        // moveCaretAfter.
        post(() -> moveCaretAfter(selStart, content, text));
        updatingContent = false;

        notifyContentLength();
    }


    /**
     * 在光标处插入标签
     *
     * @param tagText 标签文本
     */
    public void insertTag(String tagText, String id) {
        // Only one tag is tracked, so inserting a tag replaces the previous tagText; the old tag's
        // colour is removed on the next restyle pass.
        if (tagText == null || tagText.isEmpty()) return;

        String content = EmojiTextUtils.buildTopicTag(tagText);

        Editable text = getText();
        if (text == null) return;

        int selStart = Math.max(0, getSelectionStart());
        int selEnd = Math.max(0, getSelectionEnd());

        updatingContent = true;

        // tagText is cleared before the replace so the filter's tag checks, which need a non-empty
        // tagText, cannot block the new tag.
        this.tagText = "";
        text.replace(selStart, selEnd, content);

        this.tagText = content;
        this.tagData = id;

        // The span is set by hand because the flag makes afterTextChanged skip this insertion.
        text.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_587cb1)), selStart, selStart + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setSelection(selStart + content.length());

        updatingContent = false;

        // Posted, so the length is reported after the current pass has finished.
        post(this::notifyContentLength);
    }


    public boolean isFilterSystemEmoji() {
        return filterSystemEmoji;
    }

}
