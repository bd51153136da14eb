package com.zalnenia.client.phone.widget.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnenia.client.phone.widget.richeditor.callback.OnImageClickListener;
import com.zalnenia.client.phone.widget.richeditor.callback.OnImageLoadCompleteListener;
import com.zalnenia.client.phone.widget.richeditor.model.BlockImageSpanVm;
import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject;
import com.zalnenia.client.phone.widget.richeditor.model.RichEditorBlock;
import com.zalnenia.client.phone.widget.richeditor.span.BlockImageSpan;
import com.zalnenia.client.phone.widget.richeditor.span.EmojiSpan;
import com.zalnenia.client.phone.widget.richeditor.utils.RichEditorGlobalHelper;
import com.zalnenia.client.phone.widget.richeditor.utils.RichUtils;
import com.zalnenia.client.phone.widget.strategy.DeletableEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import richeditor.EmojiBlock;

/**
 * 图文混排编辑框：文字按段落成块，图片/视频各占一行(一个占位字符上的 BlockImageSpan)，表情是零宽空格上的 EmojiSpan。
 * getContent 把内容拆回 RichEditorBlock 列表
 */
public class RichEditText extends DeletableEditText {
    public static final String BLOCK_TEXT = "block_normal_text";
    public static final String BLOCK_IMAGE = "image";
    public static final String BLOCK_VIDEO = "video";

    private static final String PLACEHOLDER = "\uFFFC";

    private final RichUtils richUtils = new RichUtils(this);

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RichUtils getRichUtils() {
        return richUtils;
    }

    /**
     * 在光标处插入一段文字(另起一段)
     */
    public void insertBlockText(RichEditorBlock block) {
        Editable editable = getEditableText();
        int start = cursor(editable);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (start > 0 && editable.charAt(start - 1) != '\n') {
            builder.append('\n');
        }
        builder.append(block.getText() == null ? "" : block.getText());
        editable.insert(start, builder);
        setSelection(start + builder.length());
    }

    /**
     * 在光标处插入本地图片或视频(取首帧)块
     */
    public void insertBlockImage(String imagePath, BlockImageSpanVm<IBlockImageSpanObtainObject> vm, OnImageClickListener listener) {
        Bitmap bitmap = vm.isVideo() ? videoFrame(imagePath) : decodeFile(imagePath, vm.getWidth());
        insertBlockSpan(new BlockImageSpan(getContext(), bitmap, vm, listener));
    }

    /**
     * 加载网络图片后在光标处插入；加载失败时插入空白图片块，都会回调 onLoadComplete
     */
    public void insertBlockImageFromNet(String imagePath, BlockImageSpanVm<IBlockImageSpanObtainObject> vm,
                                        OnImageClickListener listener, OnImageLoadCompleteListener loadCompleteListener) {
        Glide.with(getContext()).asBitmap().load(imagePath).into(new CustomTarget<Bitmap>(vm.getWidth(), vm.getHeight()) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int position = insertBlockSpan(new BlockImageSpan(getContext(), resource, vm, listener));
                loadCompleteListener.onLoadComplete(position);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                RichEditorGlobalHelper.log("insertBlockImageFromNet failed: " + imagePath);
                int position = insertBlockSpan(new BlockImageSpan(getContext(), null, vm, listener));
                loadCompleteListener.onLoadComplete(position);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 在光标处插入表情(替换选中内容)
     */
    public void insertEmoji(Drawable drawable, EmojiBlock emojiBlock) {
        Editable editable = getEditableText();
        int start = cursor(editable);
        int end = Math.max(start, getSelectionEnd());
        SpannableStringBuilder builder = new SpannableStringBuilder("\u200B");
        builder.setSpan(new EmojiSpan(drawable, emojiBlock), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.replace(start, end, builder);
        setSelection(start + 1);
    }

    /**
     * 按行拆成内容块：含图片块的行按位置拆成 image/video 块和同行文字块，其余非空行是文字块(表情还原成表情代码)
     */
    public List<RichEditorBlock> getContent() {
        List<RichEditorBlock> blocks = new ArrayList<>();
        Editable editable = getEditableText();
        int lineStart = 0;
        while (lineStart <= editable.length()) {
            int lineEnd = indexOf(editable, '\n', lineStart);
            BlockImageSpan[] imageSpans = editable.getSpans(lineStart, lineEnd, BlockImageSpan.class);
            if (imageSpans.length > 0) {
                Arrays.sort(imageSpans, (a, b) -> editable.getSpanStart(a) - editable.getSpanStart(b));
                int textStart = lineStart;
                for (BlockImageSpan span : imageSpans) {
                    addTextBlock(blocks, editable, textStart, editable.getSpanStart(span));
                    RichEditorBlock block = new RichEditorBlock();
                    block.setBlockType(span.getBlockImageSpanVm().isVideo() ? BLOCK_VIDEO : BLOCK_IMAGE);
                    block.setBlockImageSpanObtainObject(span.getBlockImageSpanVm().getSpanObject());
                    blocks.add(block);
                    textStart = Math.max(textStart, editable.getSpanEnd(span));
                }
                addTextBlock(blocks, editable, textStart, lineEnd);
            } else {
                String text = lineText(editable, lineStart, lineEnd);
                if (!text.isEmpty()) {
                    RichEditorBlock block = new RichEditorBlock();
                    block.setBlockType(BLOCK_TEXT);
                    block.setText(text);
                    blocks.add(block);
                }
            }
            lineStart = lineEnd + 1;
        }
        RichEditorGlobalHelper.log("getContent: " + blocks.size() + " blocks");
        return blocks;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 转成内容坐标后交给各图片块判断
            float x = event.getX() - getTotalPaddingLeft() + getScrollX();
            float y = event.getY() - getTotalPaddingTop() + getScrollY();
            Editable editable = getEditableText();
            for (BlockImageSpan span : editable.getSpans(0, editable.length(), BlockImageSpan.class)) {
                if (span.performClick(x, y)) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 图片块独占一行：必要时在前面补换行，后面跟一个换行；返回占位字符的位置
     */
    private int insertBlockSpan(BlockImageSpan span) {
        Editable editable = getEditableText();
        int start = cursor(editable);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (start > 0 && editable.charAt(start - 1) != '\n') {
            builder.append('\n');
        }
        int spanStart = builder.length();
        builder.append(PLACEHOLDER);
        builder.setSpan(span, spanStart, spanStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append('\n');
        editable.insert(start, builder);
        setSelection(start + builder.length());
        return start + spanStart;
    }

    private int cursor(Editable editable) {
        int start = getSelectionStart();
        return start < 0 ? editable.length() : start;
    }

    private static int indexOf(CharSequence text, char c, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return text.length();
    }

    private static void addTextBlock(List<RichEditorBlock> blocks, Editable editable, int start, int end) {
        String text = lineText(editable, start, end);
        if (!text.isEmpty()) {
            RichEditorBlock block = new RichEditorBlock();
            block.setBlockType(BLOCK_TEXT);
            block.setText(text);
            blocks.add(block);
        }
    }

    private static String lineText(Editable editable, int start, int end) {
        StringBuilder builder = new StringBuilder();
        int i = start;
        while (i < end) {
            EmojiSpan[] emojiSpans = editable.getSpans(i, i + 1, EmojiSpan.class);
            if (emojiSpans.length > 0 && editable.getSpanStart(emojiSpans[0]) == i) {
                builder.append(emojiSpans[0].getEmojiBlock().getEmojiCode());
                i = Math.max(i + 1, editable.getSpanEnd(emojiSpans[0]));
            } else {
                builder.append(editable.charAt(i));
                i++;
            }
        }
        return builder.toString();
    }

    private static Bitmap decodeFile(String path, int targetWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (targetWidth > 0 && options.outWidth / (options.inSampleSize * 2) >= targetWidth) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
