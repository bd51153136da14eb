/*
 * Runs a screen for writing and publishing a guide made of a title plus a rich-text body that
 * mixes text, emoji, images and videos. initView creates the presenter, picker and loading view,
 * then initEditors attaches the layout, focus and text listeners. initData reads isEditState and
 * presenter set in initView, so it must run after it; in edit mode it refills the title and
 * replays parsed blocks into the body one at a time. The flags isTitleFocused, isEmojiVisible and
 * isSoftKeyboardVisible are shared by listeners, click handlers and panel methods to decide
 * between keyboard and emoji panel. Publishing validates both fields, converts the editor's blocks
 * through the presenter, and the presenter answers through View callbacks such as
 * onPublishSuccess.
 */
package com.zalnenia.client.phone.parent.strategy.publish;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.MessageDialog;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.EmojiUpdateManager;
import com.zalnenia.client.phone.parent.family.moment.utils.MediaUtils;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.utils.GalleryPickerHelper;
import com.zalnenia.client.phone.parent.strategy.publish.utils.ContextInputFilter;
import com.zalnenia.client.phone.parent.strategy.publish.utils.ImageOrientationUtil;
import com.zalnenia.client.phone.parent.strategy.publish.utils.WhitespaceInputFilter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.richeditor.RichEditText;
import com.zalnenia.client.phone.widget.richeditor.callback.OnImageClickListener;
import com.zalnenia.client.phone.widget.richeditor.callback.OnImageLoadCompleteListener;
import com.zalnenia.client.phone.widget.richeditor.model.BlockImageSpanVm;
import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject;
import com.zalnenia.client.phone.widget.richeditor.model.RichEditorBlock;
import com.zalnenia.client.phone.widget.richeditor.span.BlockImageSpan;
import com.zalnenia.client.phone.widget.richeditor.span.EmojiSpan;
import com.zalnenia.client.phone.widget.richeditor.utils.RichEditorGlobalHelper;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;
import com.zalnenia.library.bean.parent.strategy_publish.PublishResultEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.StrategyPublishLayoutBinding;
import richeditor.EmojiBlock;
import richeditor.ImageBlock;
import richeditor.VideoBlock;

/**
 * 发布攻略页
 */

@Route(path = "/activity/parent/strategy/publish")
public class StrategyPublishActivity extends BaseParentClientActivityV2<StrategyPublishLayoutBinding>
        implements StrategyPublishContract.View, View.OnClickListener {

    /**
     * 从哪个页面跳转进来
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * 攻略id
     */
    @Autowired(name = "id")
    String id;

    /**
     * 攻略标题
     */
    @Autowired(name = "title")
    String title;

    /**
     * 攻略列表
     */
    @Autowired(name = "list")
    List<PublishContentEntity> list;

    /**
     * 页码
     */
    private int pageIndex = 1;
    /**
     * 软键盘是否显示
     */
    private boolean isSoftKeyboardVisible = false;
    /**
     * 表情键盘发送是否显示
     */
    private boolean isEmojiVisible = false;
    // ================= Emoji 正则相关常量 =================
    private static final String EMOJI_REGEX = "\\[em:(\\d+)]";
    private static final String IMAGE_REGEX = "\\[image\\]";
    private static final String WHITESPACE_REGEX = "\\s+";
    /**
     * Group 1 captures the digits, so for "[em:12]" group(0) is the whole token and group(1) is
     * "12". The same pattern checks whole icon strings in insertEmojiFromIcon and scans typed text
     * in highlightEmojiCodes.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile(EMOJI_REGEX);
    /**
     * 满屏标示繁忙
     */
    private boolean isBusy = false;

    /**
     * 存放已上传的文件列表,
     */
    private List<UploadDTOS> uploadedFiles = new ArrayList<>();
    /**
     * 发布攻略presenter
     */
    private StrategyPublishPresenter presenter;

    /**
     * Created in initView; onActivityResult and onRequestPermissionsResult both forward to it, so
     * they rely on initView having run.
     */
    private GalleryPickerHelper mediaPicker;
    /**
     * 发布攻略页当前编辑框
     */
    private EditText currentEditText;
    /**
     * 当前插入数据的下标
     */
    private int currentBlockIndex;
    /**
     * 解析以后的富文本数据
     */
    private List<RichEditorBlock> richEditorBlocks;

    /**
     * Added over the content root in initView; showLoading and hideLoading do nothing while it is
     * still null.
     */
    private LoadingView loadingView;
    /**
     * Obtained in bindParentView and scoped to this activity.
     */
    private StrategyPublishViewModel viewModel;
    /**
     * Set by onPublishSuccess; the share and check buttons return early until it is non-null.
     */
    private PublishResultEntity publishResult;

    /**
     * Denominator of the title counter; a longer title turns the typed count orange, while
     * validateTitle enforces the 6 to 20 range on its own.
     */
    public int titleMaxCount = 20;
    /**
     * Upper bound on the normalized body count; afterTextChanged trims text beyond it and the
     * counter shows it as the denominator.
     */
    public int contentMaxCount = 1500;
    /**
     * Recorded only when the keyboard's visibility flips in onKeypadHeightChanged, and read here
     * only for logging.
     */
    private int keyboardHeight;
    /**
     * Starts true because setupTitleEditor focuses the title first; while true, emoji insertion,
     * the emoji toggle and the image picker all return early, so media can only enter the body.
     */
    private boolean isTitleFocused = true;
    /**
     * Recomputed on each onFinish call from the current title and body.
     */
    private boolean needShowExitDialog = false;
    /**
     * True when the router passed a non-empty list, meaning an existing guide is edited; it makes
     * initData replay that content and is handed to the presenter before publishing.
     */
    private boolean isEditState = false;
    /**
     * Reentrancy guard: highlightEmojiCodes edits the Editable, which fires afterTextChanged
     * again, and the flag keeps the nested call from rescanning mid-edit.
     */
    private boolean isUpdatingEmoji = false;
    /**
     * Together with hasContentData this only drives the button's opacity in updatePublishButton;
     * publish still runs and relies on its validators.
     */
    private boolean hasTitleData = false;
    private boolean hasContentData = false;

    /**
     * 当输入的内容超过最大长度时，精准切除文字
     *
     * @param s
     * @param mActualCount
     */
    private void trimExcessText(Editable s, int mActualCount) {
        // Cuts from the end of the raw text by the number of counted characters over the limit.
        // Example: limit 1500, counted 1503, raw length 1510 gives excess 3 and newEnd 1507, so
        // the last 3 chars go. The deletion fires afterTextChanged again, which recounts the
        // shortened text.
        saveLocalLog("---actualCountAction---actualCount: " + mActualCount);
        // 计算超出部分的长度
        int excess = mActualCount - contentMaxCount;
        // 计算新的末尾位置（保留的文本长度）
        int newEnd = s.length() - excess;
        // 确保范围有效
        if (newEnd > 0 && newEnd <= s.length()) {
            // 删除从newEnd到原末尾的所有内容
            s.delete(newEnd, s.length());
        }
        // Shows the capped value directly instead of recounting.
        updateContentCount(contentMaxCount);
    }

    // ================= 初始化 =================

    /**
     * 遍历解析完成的list，并拼接数据
     */
    private void insertNextBlock() {
        // Inserts blocks through recursion: a text block advances the index at once, while an
        // image or video block advances only from insertNetImage's load-complete callback, so
        // media is placed in list order after each one finishes loading.
        saveLocalLog("---coverDataSetInEditText---mCurrentIndex: " + currentBlockIndex);
        // Ends the chain once every block is placed; with three blocks it stops when the index
        // reaches 3.
        if (currentBlockIndex == richEditorBlocks.size()) {
            return;
        }
        RichEditorBlock editorBlock = richEditorBlocks.get(currentBlockIndex);
        // A block type not listed in the switch does not advance the index, so the replay stops at
        // that block.
        switch (editorBlock.getBlockType()) {
            case "block_normal_text":
                binding.richEditText.insertBlockText(editorBlock);
                currentBlockIndex++;
                insertNextBlock();
                break;
            case "image":
                ImageBlock imageBlock = (ImageBlock) editorBlock.getBlockImageSpanObtainObject();
                // A missing payload also stops the replay here, since the index is not advanced.
                if (imageBlock == null) {
                    return;
                }
                // The index moves on later, in onLoadComplete, not here.
                insertNetImage(imageBlock.getFilePath(), imageBlock, false);
                break;
            case "video":
                VideoBlock videoBlock = (VideoBlock) editorBlock.getBlockImageSpanObtainObject();
                if (videoBlock == null) {
                    return;
                }
                insertNetImage(videoBlock.getFilePath(), videoBlock, false);
                break;
        }
    }

    /**
     * Sizes the drawable to a square of the sw_22dp dimension; a drawable with unset bounds draws
     * at zero size, so the span would be invisible.
     */
    private void setEmojiBounds(Drawable emojiDrawable) {
        if (emojiDrawable == null) {
            return;
        }
        int size = getResources().getDimensionPixelSize(R.dimen.sw_22dp);
        saveLocalLog("--insertEmoji--drawable--");
        // 关键：设置边界
        emojiDrawable.setBounds(0, 0, size, size);
    }

    /**
     * Bitmap 转 Drawable
     */
    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        // Returns null for a missing or recycled bitmap, and callers then skip that emoji. System
        // Resources are used, but callers fix the size with setBounds anyway.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    /**
     * Called from onDestroy; skipped when the presenter was never created.
     */
    private void releasePresenter() {
        if (presenter != null) {
            presenter.dispose();
        }
    }

    /**
     * 动态设置发布按钮是否可点击
     */
    private void updatePublishButton() {
        // Only changes opacity: fully opaque when title and body both hold text, 0.4 otherwise;
        // the button stays clickable either way.
        saveLocalLog("---mTitleHasData: " + hasTitleData + "--mContentHasData: " + hasContentData);
        if (hasTitleData && hasContentData) {
            binding.tvPublish.setAlpha(1f);
        } else {
            binding.tvPublish.setAlpha(0.4f);
        }
    }

    /**
     * Emoji panel and keyboard close first; each validator returns true on failure after showing
     * its own message, and the first failure stops publishing.
     */
    private void publish() {
        hideEmojiPanel();
        hideKeyboard();
        if (validateTitle()) {
            return;
        }
        if (validateContent()) {
            return;
        }
        saveLocalLog("---richEditText.getText(): " + binding.richEditText.getText());
        // The editor's current blocks; this local shadows the replay field of the same name.
        List<RichEditorBlock> richEditorBlocks = binding.richEditText.getContent();
        if (richEditorBlocks == null || richEditorBlocks.isEmpty()) {
            return;
        }
        saveLocalLog("---richEditorBlocks: " + richEditorBlocks);
        // 遍历打印
        for (RichEditorBlock editorBlock : richEditorBlocks) {
            saveLocalLog("---editorBlock: " + GsonUtils.toJson(editorBlock));
        }
        // toEntities turns editor blocks into request entities, the reverse of toBlocks used in
        // loadBlocks.
        List<PublishContentEntity> publishContentEntities = presenter.toEntities(richEditorBlocks);
        saveLocalLog("---publishContentEntities: " + GsonUtils.toJson(publishContentEntities));
        saveLocalLog("---mIsEditState: " + isEditState);
        // Edit state and guide id go to the presenter before publish is called, since publish
        // takes neither.
        presenter.setEditState(isEditState, id);
        presenter.publish(this, getTitleText(), publishContentEntities, lifecycleOwner);

        binding.etTitle.clearFocus();
        binding.richEditText.clearFocus();
    }

    /**
     * Wraps the tapped media in a one-item UploadDTOS list, typed "img" or "vd" like the picker's
     * items, and opens the preview at index 0; any other span object yields an empty list.
     */
    private void openMediaPreview(IBlockImageSpanObtainObject spanObject) {
        List<UploadDTOS> result = new ArrayList<>();
        boolean isVideo = false;
        // 打开预览
        if (spanObject instanceof ImageBlock) {
            ImageBlock imageBlock = (ImageBlock) spanObject;
            result.add(new UploadDTOS("", "", "", imageBlock.getPlace(), "", "img", imageBlock.getFilePath(), ""));
        } else if (spanObject instanceof VideoBlock) {
            VideoBlock videoBlock = (VideoBlock) spanObject;
            isVideo = true;
            result.add(new UploadDTOS("", "", "", videoBlock.getPlace(), "", "vd", videoBlock.getFilePath(), ""));
        }
        hideEmojiPanel();
        hideKeyboard();
        // 打开预览页
        ParentRouter.openMomentPreview(this, "", result, 0, false, isVideo);
    }

    /**
     * Parses the routed list into editor blocks and starts the chain at currentBlockIndex, which
     * initData resets to 0 first.
     */
    private void loadBlocks() {
        // 解析数据
        richEditorBlocks = presenter.toBlocks(list);
        // 数据拼接
        if (richEditorBlocks == null || richEditorBlocks.isEmpty()) {
            return;
        }
        insertNextBlock();
    }

    /**
     * 模拟删除前一个字符
     */
    private void deleteCharBeforeCursor() {
        // Deletes one character before the cursor through an InputConnection, the same path a
        // keyboard backspace uses; when focus is outside the body, the body just gets focus and
        // nothing is deleted.
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof RichEditText) {
            EditText editText = (EditText) currentFocus;
            InputConnection inputConnection = editText.onCreateInputConnection(new EditorInfo());
            if (inputConnection != null) {
                inputConnection.deleteSurroundingText(1, 0);
            }
        } else {
            binding.richEditText.requestFocus();
        }
    }

    /**
     * 统一插入方法
     */
    private void insertLocalImage(String imagePath, IBlockImageSpanObtainObject object, Boolean isFromDraft) {
        // Width is the shorter screen side minus the sw_20dp margin on each side, so it matches
        // portrait width in either orientation; e.g. a 1080 px short side and a 30 px margin give
        // 1020. Height is fixed at sw_320dp.
        ResolutionUtil instance = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        int width = Math.min(instance.getWidth(), instance.getHeight()) - getDimenPX(R.dimen.sw_20dp) * 2;
        int height = getDimenPX(R.dimen.sw_320dp);
        @SuppressWarnings("unchecked")
        BlockImageSpanVm<IBlockImageSpanObtainObject> vm = new BlockImageSpanVm<>(object, width, height);
        // 标识本地图片从草稿存储还是从相册选择
        vm.setFromDraft(isFromDraft);
        // The video flag marks the span view model as holding a video rather than a picture.
        if (object instanceof VideoBlock) {
            vm.setVideo(true);
        } else {
            vm.setVideo(false);
        }
        // Local files use insertBlockImage, which takes no load-complete listener, unlike
        // insertNetImage.
        binding.richEditText.insertBlockImage(imagePath, vm, new OnImageClickListener() {
            @Override
            public void onClick(BlockImageSpan blockImageSpan, int type) {
                IBlockImageSpanObtainObject obtainObject = blockImageSpan.getBlockImageSpanVm().getSpanObject();
                saveLocalLog("---type--: " + type);
                // Type 1 is handled as a removal of the block; any other type opens the preview.
                if (type == 1) {
                    //删除图片自定义span
                    binding.richEditText.postDelayed(
                            new Runnable() {
                                // A synthetic DEL key-down goes through the editor's normal key
                                // handling instead of editing the text directly.
                                @Override
                                public void run() {
                                    // 模拟用户按下退格键
                                    binding.richEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                                }
                            },
                            50
                    );
                    // Runs after the 50 ms backspace has been dispatched, so it measures the
                    // editor's position after the deletion.
                    binding.richEditText.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    //滚动内容到发布攻略页当前编辑框
                                    scrollToCurrentEditText();
                                }
                            },
                            // 可调整延迟 根据实际删除效果调整延迟时间
                            300
                    );
                } else {
                    // 打开预览
                    openMediaPreview(obtainObject);
                    binding.richEditText.clearFocus();
                }
            }
        });
    }

    /**
     * 统一插入方法
     */
    private void insertNetImage(String imagePath, IBlockImageSpanObtainObject object, Boolean isFromDraft) {
        // Same sizing and flags as insertLocalImage; differs by loading from a remote path and by
        // reporting load completion, which drives the edit replay.
        ResolutionUtil instance = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        int width = Math.min(instance.getWidth(), instance.getHeight()) - getDimenPX(R.dimen.sw_20dp) * 2;
        int height = getDimenPX(R.dimen.sw_320dp);
        @SuppressWarnings("unchecked")
        BlockImageSpanVm<IBlockImageSpanObtainObject> vm = new BlockImageSpanVm<>(object, width, height);
        // 标识本地图片从草稿存储还是从相册选择
        vm.setFromDraft(isFromDraft);
        if (object instanceof VideoBlock) {
            vm.setVideo(true);
        } else {
            vm.setVideo(false);
        }
        binding.richEditText.insertBlockImageFromNet(imagePath, vm, new OnImageClickListener() {
            @Override
            public void onClick(BlockImageSpan blockImageSpan, int type) {
                IBlockImageSpanObtainObject spanObject = blockImageSpan.getBlockImageSpanVm().getSpanObject();
                if (spanObject instanceof ImageBlock) {
                    Toast.makeText(StrategyPublishActivity.this, "短按了图片-当前图片路径", Toast.LENGTH_SHORT).show();
                } else if (spanObject instanceof VideoBlock) {
                    Toast.makeText(StrategyPublishActivity.this, "短按了视频-当前视频路径", Toast.LENGTH_SHORT).show();
                }
                saveLocalLog("---type--: " + type);
                if (type == 1) {
                    //删除图片自定义span
                    binding.richEditText.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // 模拟用户按下退格键
                                    binding.richEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                                }
                            },
                            50
                    );
                    binding.richEditText.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    //滚动内容到发布攻略页当前编辑框
                                    scrollToCurrentEditText();
                                }
                            },
                            // 可调整延迟 根据实际删除效果调整延迟时间
                            300
                    );
                } else {
                    // 打开预览
                    openMediaPreview(spanObject);
                    binding.richEditText.clearFocus();
                }
            }
        }, new OnImageLoadCompleteListener() {
            // Each finished load advances the replay to the next block, keeping list order; if a
            // load never reports completion, later blocks are not inserted.
            @Override
            public void onLoadComplete(int i) {
                currentBlockIndex++;
                insertNextBlock();
            }
        });
    }

    /**
     * 动态插入 Emoji
     */
    private void insertEmojiFromIcon(String actIcon) {
        // Accepts only a string that is exactly one emoji token and inserts it as an emoji span
        // with a drawable from EmojiUpdateManager; a token with no bitmap is skipped without
        // notice.
        saveLocalLog("---actIcon: " + actIcon);
        saveLocalLog("---mIsTitleEditFocus: " + isTitleFocused);
        if (isTitleFocused) {
            return;
        }
        //  Pattern.matches(String regex, CharSequence input) 静态方法：直接判断整个字符串是否匹配正则。输入 CharSequence，自动编译正则
        if (Pattern.matches(EMOJI_PATTERN.toString(), actIcon)) {
            saveLocalLog("--Pattern.matches---EMOJI_PATTERN---");
            Matcher m = EMOJI_PATTERN.matcher(actIcon);
            while (m.find()) {
                String emoji = m.group(0);
                if (TextUtil.isEmpty(emoji)) {
                    continue;
                }
                // The block keeps the full icon string with type "4", the same type
                // highlightEmojiCodes gives emoji.
                EmojiBlock emojiBlock = new EmojiBlock(actIcon, "4");
                Bitmap bitmap = EmojiUpdateManager.getInstance().getBitmap(emoji);
                if (bitmap == null) {
                    continue;
                }
                Drawable emojiDrawable = bitmapToDrawable(bitmap);
                if (emojiDrawable == null) {
                    continue;
                }
                // 关键：设置 Drawable 尺寸和边界
                int size = getResources().getDimensionPixelSize(R.dimen.sw_22dp);
                saveLocalLog("--insertEmoji--drawable--");
                emojiDrawable.setBounds(0, 0, size, size);  // 关键！
                binding.richEditText.insertEmoji(emojiDrawable, emojiBlock);
            }
        }
    }

    // dp → px
    private int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to nearest; e.g. 50 dp at density 2.75 gives 137.5
        // + 0.5, truncated to 138 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取正文内容字符数
     *
     * @return int
     */
    private int getContentCount() {
        // Uses the same counting as the body's text watcher, so validation and the live counter
        // agree.
        return countContentChars(binding.richEditText.getText());
    }

    /**
     * 获取toolbar的高度
     */
    private int getToolbarHeight() {
        return getDimenPX(R.dimen.sw_44dp);
    }

    // ----------------- 工具方法 -----------------
    public static int countTextLength(Editable editable) {
        // Counts each ImageSpan as one character however much text it covers; e.g. a span over 7
        // chars in a 20-char editable gives 20 - 6 = 14. A null editable counts 0.
        if (editable == null) {
            return 0;
        }

        int totalLength = editable.length();
        // 遍历所有 ImageSpan
        ImageSpan[] imageSpans = editable.getSpans(0, editable.length(), ImageSpan.class);
        for (ImageSpan span : imageSpans) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            // ImageSpan 本身占 1 个字符，减去它的长度，保留替换字符
            totalLength -= (end - start - 1);
        }
        return totalLength;
    }

    /**
     * 获取标题文本
     *
     * @return str
     */
    private String getTitleText() {
        // Trimmed, whereas getTitleLength counts untrimmed text, so leading or trailing spaces
        // count toward the 6 to 20 check but are not published.
        return binding.etTitle.getText().toString().trim();
    }

    /**
     * 获取标题编辑框文字的长度
     *
     * @return int
     */
    private int getTitleLength() {
        return binding.etTitle.getText().length();
    }

    /**
     * 统计 Editable 中的内容字符数，换行、回车和制表符不计入。
     *
     * @param editable 待统计的编辑内容
     * @return 归一化后的字符总数
     */
    private int countContentChars(Editable editable) {
        // Counting runs on WhitespaceInputFilter.normalize's result, not the raw text, and an
        // empty result counts 0.
        if (editable == null) {
            return 0;
        }

        String rawText = editable.toString();
        String normalizedText = WhitespaceInputFilter.normalize(rawText);
        if (normalizedText.isEmpty()) {
            return 0;
        }

        int total = 0;
        for (int i = 0; i < normalizedText.length(); i++) {
            char ch = normalizedText.charAt(i);
            // Line breaks and tabs left after normalizing are skipped and every other char counts
            // 1, so a character stored as a surrogate pair counts 2.
            if (ch == '\n' || ch == '\r' || ch == '\t') {
                continue;
            }
            total += 1;
        }
        return total;
    }

    /**
     * Returns while the title has focus, so picked media can only land in the body.
     */
    private void openImagePicker() {
        saveLocalLog("---mIsTitleEditFocus: " + isTitleFocused);
        if (isTitleFocused) {
            return;
        }
        // Results come back through onActivityResult to onMediaSelected.
        mediaPicker.open();
    }

    /**
     * 设置 EmojiLayout 的点击回调
     */
    private void setEmojiListener() {
        // 设置 EmojiLayout 的点击回调
        binding.emotionContainer.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(MomentActGetVO emoji) {
                // Panel taps pass through the same single-token check as any other emoji insert,
                // so they are ignored while the title has focus.
                insertEmojiFromIcon(emoji.getActIcon());
            }

            @Override
            public void onDeleteClick() {
                // Backspace on the panel deletes from the body only when the body holds focus.
                deleteCharBeforeCursor();
            }
        });
    }

    /**
     * Every click below is routed to onClick, which switches on the view id.
     */
    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.etTitle.setOnClickListener(this);
        binding.richEditText.setOnClickListener(this);
        binding.viewInputSelectEmoji.setOnClickListener(this);
        binding.viewInputSelectImg.setOnClickListener(this);
        binding.tvPublish.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.shareBtn.setOnClickListener(this);
        binding.checkBtn.setOnClickListener(this);
    }

    /**
     * Setting the filter array replaces any filters already on the body, leaving only
     * WhitespaceInputFilter.
     */
    private void setupContentEditor() {
        // 过滤空白
        binding.richEditText.setFilters(new InputFilter[]{
                new WhitespaceInputFilter()
        });

        // 添加文本变化监听器
        binding.richEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 防止递归调用
                if (!isUpdatingEmoji) {
                    // Highlighting runs before counting, so each emoji token has already collapsed
                    // to one placeholder when the text is measured.
                    isUpdatingEmoji = true;
                    highlightEmojiCodes(s);
                    isUpdatingEmoji = false;
                }

                // E.g. reaching 1502 counted characters shows 1502/1500 first, then trimExcessText
                // cuts the text and sets the counter to 1500/1500.
                int actualCount = countContentChars(s);
                updateContentCount(actualCount);
                // 超出最大字数时切除多余文字
                if (actualCount > contentMaxCount) {
                    trimExcessText(s, actualCount);
                }
                updatePublishButton();
            }
        });

        // Focus changes decide which editor scrollToCurrentEditText targets and which count the
        // shared counter shows.
        binding.richEditText.setOnFocusChangeListener((v, hasFocus) -> onContentFocusChanged(v, hasFocus));
    }

    private void setupKeyboardListener() {
        // Keyboard visibility is inferred by re-measuring the visible frame on every global layout
        // pass.
        final View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onKeypadHeightChanged(rootView));
    }

    /**
     * The title is the initial focus target, matching isTitleFocused's starting value;
     * ContextInputFilter replaces any existing filters.
     */
    private void setupTitleEditor() {
        currentEditText = binding.etTitle;
        isTitleFocused = true;
        binding.etTitle.setFilters(new InputFilter[]{
                new ContextInputFilter(this)
        });
        binding.etTitle.setOnFocusChangeListener((v, hasFocus) -> onTitleFocusChanged(v, hasFocus));

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter view is shared with the body, so each title edit switches it back to
                // the title count.
                updateTitleCount();
                updatePublishButton();
            }
        });
        binding.etTitle.requestFocus();
        binding.etTitle.requestFocusFromTouch();
    }

    /**
     * Returns true on failure. An empty body gets a toast and fewer than 50 counted characters a
     * dialog; the 1500 ceiling is not checked here because the watcher trims above it.
     */
    private boolean validateContent() {
        int contentTextCount = getContentCount();
        saveLocalLog("---contentTextCount: " + contentTextCount);
        if (contentTextCount == 0) {
            showToast("还没有输入内容哦");
            return true;
        }
        if (contentTextCount < 50) {
            showPublishError("攻略需要50-1500字哦");
            return true;
        }
        // getContent runs before the media count is read from getRichUtils, and its result is
        // dropped.
        binding.richEditText.getContent();
        int imgVideoCount = binding.richEditText.getRichUtils().getImgAndVideoCount();
        saveLocalLog("---imgVideoCount: " + imgVideoCount);
        // Up to 18 images and videos pass; 19 fails.
        if (imgVideoCount > 18) {
            showPublishError("图片和视频不能超过18个哦");
            return true;
        }
        return false;
    }

    /**
     * Returns true on failure: 0 characters gives a toast, 1 to 5 or more than 20 gives a dialog,
     * so 6 to 20 passes. The length is measured untrimmed.
     */
    private boolean validateTitle() {
        int titleCount = getTitleLength();
        saveLocalLog("---titleCount: " + titleCount);
        if (titleCount == 0) {
            showToast("还没有输入标题哦");
            return true;
        }
        if (titleCount < 6 || titleCount > 20) {
            showPublishError("标题需要6-20个字哦");
            return true;
        }
        return false;
    }

    /**
     * Focus loss is ignored; gaining focus makes the body the scroll target and switches the
     * shared counter to the body count.
     */
    private void onContentFocusChanged(View v, boolean hasFocus) {
        saveLocalLog("--richEditText--hasFocus: " + hasFocus);
        if (hasFocus) {
            currentEditText = binding.richEditText;
            updateContentCount(getContentCount());
            saveLocalLog("--richEditText--isEmojiVisible: " + isEmojiVisible);
            // Unlike the title handler, this reopens the keyboard after closing the emoji panel.
            if (isEmojiVisible) {
                // 正文编辑框获取到焦点时，如果表情键盘已显示，点击输入框时，关闭表情键盘
                hideEmojiPanel();
                showKeyboard();
            } else if (!isSoftKeyboardVisible) {
                // 正常点击输入框时，显示键盘
                showKeyboard();
            }
        }
    }

    /**
     * Example: root height 2400, visible bottom 1500 and a 132 px toolbar give a keypad of 768;
     * the threshold is 15% of 2400, i.e. 360, so the keyboard counts as shown.
     */
    private void onKeypadHeightChanged(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // 根布局高度
        int screenHeight = rootView.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom - getToolbarHeight();
        saveLocalLog("---keypadHeight: " + keypadHeight);
        boolean isKeyboardShow = keypadHeight > screenHeight * 0.15;
        // Only transitions are handled, so repeated layout passes with the keyboard unchanged do
        // nothing.
        if (isKeyboardShow == isSoftKeyboardVisible) {
            return;
        }

        isSoftKeyboardVisible = isKeyboardShow;
        keyboardHeight = keypadHeight;
        if (isSoftKeyboardVisible) {
            saveLocalLog("----isSoftKeyboardVisible---visible---");
            binding.viewInputTopLayout.setVisibility(View.VISIBLE);
            scrollToCurrentEditText();
        } else {
            saveLocalLog("----isSoftKeyboardVisible---hide---");
            // When the keyboard hides because the emoji panel took its place, the input bar stays
            // visible above the panel.
            if (isEmojiVisible) {
                return;
            }
            binding.viewInputTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * isTitleFocused follows both gain and loss, which unblocks emoji and image actions once focus
     * leaves the title.
     */
    private void onTitleFocusChanged(View v, boolean hasFocus) {
        isTitleFocused = hasFocus;
        saveLocalLog("--etTitle--hasFocus: " + hasFocus);
        if (hasFocus) {
            currentEditText = binding.etTitle;
            updateTitleCount();
            saveLocalLog("--etTitle--isEmojiVisible: " + isEmojiVisible);
            // The keyboard is not reopened here, unlike the body handler.
            if (isEmojiVisible) {
                // 标题编辑框获取到焦点时，如果表情键盘已显示，关闭表情键盘
                hideEmojiPanel();
            } else if (!isSoftKeyboardVisible) {
                // 正常点击输入框时，显示键盘
                showKeyboard();
            }
        }
    }

    /**
     * Every picked item is added to uploadedFiles before insertion; an item with an empty path
     * stops the loop, so later items in that batch are not inserted yet stay in uploadedFiles.
     */
    private void onMediaSelected(List<UploadDTOS> uploadDTOS) {
        if (uploadDTOS.isEmpty()) {
            return;
        }
        uploadedFiles.addAll(uploadDTOS);
        for (int i = 0; i < uploadDTOS.size(); i++) {
            UploadDTOS uploadDto = uploadDTOS.get(i);
            String path = TextUtil.renderString(uploadDto.getUrl());
            String type = uploadDto.getType();
            saveLocalLog("----onActivityResult---type: " + type + "---path: " + path);
            if (TextUtil.isEmpty(path)) {
                saveLocalLog("----onActivityResult---path--isEmpty---");
                return;
            }
            // Types other than "img" and "vd" are passed over.
            switch (type) {
                case "img":
                    // Orientation sets the block's last argument: 1 for landscape, 2 otherwise.
                    boolean isHorImg = ImageOrientationUtil.isLandscape(path);
                    saveLocalLog("----onActivityResult--img--path--isHorImg: " + isHorImg);
                    insertLocalImage(path, new ImageBlock(path, "2", isHorImg ? 1 : 2), false);
                    break;
                case "vd":
                    String previewUrl = TextUtil.renderString(uploadDto.getPreviewUrl());
                    // 视频预览图为空时，取视频第一帧做预览图
                    if (TextUtil.isEmpty(previewUrl)) {
                        saveLocalLog("---previewUrl--isEmpty---create---");
                        // A video without a preview URL gets a thumbnail of its frame at time 0;
                        // requireNonNull throws if no thumbnail file is produced.
                        previewUrl = Objects.requireNonNull(MediaUtils.getVideoThumbnailFile(this, path, 0L)).getPath();
                    }
                    saveLocalLog("---previewUrl: " + previewUrl);
                    insertLocalImage(path, new VideoBlock(path, "3", uploadDto.getPlace(), TextUtil.renderString(previewUrl)), false);
                    break;
            }
        }
    }

    /**
     * Target of the exit dialog's negative button.
     */
    private void onExitConfirmed(View view) {
        finish();
    }

    /**
     * RESULT_OK tells the caller that the edit was published.
     */
    private void finishWithSuccess() {
        saveLocalLog("---onEditSuccessBack---");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    // ================= 高亮 Emoji 显示 =================
    private void highlightEmojiCodes(Editable editable) {
        // Replaces each raw [em:N] token in the body with one zero-width space carrying an
        // EmojiSpan. Matches are collected first and applied from last to first, since each
        // replacement shortens the text; e.g. in "[em:1][em:2]" the matches are 0 to 6 and 6 to
        // 12, and replacing 6 to 12 first leaves 0 to 6 valid.
        String text = editable.toString();
        // 查找所有 [em:xxx] 格式
        Matcher matcher = EMOJI_PATTERN.matcher(text);

        // 存储所有需要高亮的区域
        List<EmojiMatch> matches = new ArrayList<>();

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String emojiId = matcher.group(1);
            String emojiCode = matcher.group();

            matches.add(new EmojiMatch(start, end, emojiId, emojiCode));
        }

        // 从后往前处理，避免位置偏移
        for (int i = matches.size() - 1; i >= 0; i--) {
            EmojiMatch match = matches.get(i);

            // 检查是否已经应用了 Span
            EmojiSpan[] existingSpans = editable.getSpans(
                    match.start, match.end, EmojiSpan.class
            );

            // A token already covered by an EmojiSpan is left alone, and a token without a bitmap
            // stays as plain text.
            if (existingSpans == null || existingSpans.length <= 0) {
                // 加载 Emoji
                Bitmap bitmap = (EmojiUpdateManager.getInstance().getBitmap(match.emojiCode));
                if (bitmap == null) {
                    continue;
                }
                Drawable drawable = bitmapToDrawable(bitmap);
                if (drawable == null) {
                    continue;
                }

                setEmojiBounds(drawable);

                EmojiBlock emojiBlock = new EmojiBlock(match.emojiCode, "4");
                EmojiSpan span = new EmojiSpan(drawable, emojiBlock);

                // 关键：替换文本
                editable.delete(match.start, match.end);
                editable.insert(match.start, "\u200B"); // 零宽空格

                // 应用 span
                editable.setSpan(span, match.start, match.start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    // 辅助类：存储匹配信息
    private static class EmojiMatch {
        /**
         * Offsets refer to the text as it was before any replacement in the current pass.
         */
        int start, end;
        String emojiId, emojiCode;

        EmojiMatch(int start, int end, String emojiId, String emojiCode) {
            this.start = start;
            this.end = end;
            this.emojiId = emojiId;
            this.emojiCode = emojiCode;
        }
    }

    /**
     * 退出页面
     */
    private void onFinish() {
        // 判断是否要退出页面，判断标题和内容都为空，则不显示退出弹窗
        needShowExitDialog = getTitleLength() > 0 || getContentCount() > 0 ||
                !binding.richEditText.getContent().isEmpty();
        // At this point the flag is true if the title has any character, the body counts any
        // character, or the editor returns any block, such as media alone.
        saveLocalLog("---onFinish--needShowExitDialog: " + needShowExitDialog);
        // 不需要展示退出弹窗，直接退出
        if (!needShowExitDialog) {
            finish();
            return;
        }
        // Only the negative button has a listener, which finishes through onExitConfirmed.
        new ConfirmDialog.Builder()
                .setTitle("现在退出将无法保存内容哦，\n仍要退出吗？")
                .setPositiveText("再想想")
                .setNegativeText("仍要退出").setNegativeListener(this::onExitConfirmed)
                .showDialog(getSupportFragmentManager(), "退出提示框");
    }

    /**
     * The keyboard listener goes in first; setupTitleEditor then requests title focus, which
     * reaches onTitleFocusChanged.
     */
    private void initEditors() {
        setupKeyboardListener();
        setupTitleEditor();
        setupContentEditor();
        setEmojiListener();
        bindClickListeners();
    }

    /**
     * Length and media-count failures use this modal dialog, while empty fields get a toast.
     */
    private void showPublishError(String error) {
        saveLocalLog("---showPublishErrorHint---");
        new MessageDialog.Builder().setMessage(error)
                .showDialog(getSupportFragmentManager(), "图视频超数");
    }

    /**
     * Shown instead of finishing when a new guide is published.
     */
    private void showPublishHint() {
        binding.uploadHint.setVisibility(View.VISIBLE);
        binding.lottieHint.setAnimation("publish_hint.json");
        binding.lottieHint.playAnimation();
    }

    /**
     * Needs a successful publish with a non-empty share URL; a missing user falls back to an empty
     * avatar string.
     */
    private void showShareDialog() {
        if (publishResult == null) {
            return;
        }
        if (TextUtil.isEmpty(publishResult.getShareUrl())) {
            saveLocalLog("---shareUrl---isEmpty---");
            showToast("分享链接不能为空");
            return;
        }
        GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
        ShareDialog.newInstance(TextUtil.renderString(publishResult.getShareUrl()),
                        getTitleText(),
                        "加入星芽启蒙家庭，查看更多宝爸宝妈们的英文启蒙攻略！",
                        userInfo == null ? "" : TextUtil.renderString(userInfo.getAvatarUrl()))
                .show(getSupportFragmentManager(), "发布攻略页分享");
    }

    /**
     * Also sets hasContentData, so any counted body text raises the button to full opacity once
     * the title has text.
     */
    private void updateContentCount(int actualCount) {
        binding.viewInputCountText.setText(actualCount + "/" + contentMaxCount);
        hasContentData = actualCount > 0;
        updatePublishButton();
    }

    /**
     * Keeps the toggle icon in step with isEmojiVisible; hideEmojiPanel and showEmojiPanel set the
     * same icons themselves.
     */
    private void updateEmojiButtonIcon() {
        if (isEmojiVisible) {
            binding.viewInputSelectEmoji.setImageResource(R.mipmap.icon_gray_keyboard);
        } else {
            binding.viewInputSelectEmoji.setImageResource(R.mipmap.ic_emoji_show_btn);
        }
    }

    /**
     * Colours only the leading count digits; e.g. 23 characters shows "23/20" with "23" in
     * color_ff5000.
     */
    private void updateTitleCount() {
        int titleLength = getTitleLength();
        hasTitleData = titleLength > 0;
        String countStr = titleLength + "/" + titleMaxCount;
        SpannableString spannable = new SpannableString(countStr);
        if (titleLength > titleMaxCount) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff5000)), 0, String.valueOf(titleLength).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.viewInputCountText.setText(spannable);
    }

    /**
     * No-op when already hidden; it leaves the keyboard alone, so callers pair it with
     * showKeyboard when needed.
     */
    public void hideEmojiPanel() {
        if (!isEmojiVisible) {
            return;
        }
        // 隐藏表情键盘
        isEmojiVisible = false;
        // 更换发送的对应图标
        binding.viewInputSelectEmoji.setImageResource(R.mipmap.ic_emoji_show_btn);
        binding.emotionContainer.setVisibility(View.GONE);
    }

    /**
     * Acts only when the layout listener believes the keyboard is visible; that listener, not this
     * method, later clears the flag.
     */
    public void hideKeyboard() {
        if (!isSoftKeyboardVisible) {
            return;
        }
        // 隐藏键盘
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    @Override
    public void onPublishFailed(String msg) {

    }

    @Override
    public void onPublishStateChanged(int progress) {

    }

    /**
     * Posts an ActionFlags event built with flag D to EventBus subscribers and stores the result
     * for the share and check buttons; editing finishes with RESULT_OK, a new guide shows the
     * success hint.
     */
    @Override
    public void onPublishSuccess(PublishResultEntity result, boolean isEditState) {
        saveLocalLog("---showUpLoadSuccess---isEditState: " + isEditState);
        EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder()
                .setFlagD()
                .build());
        this.publishResult = result;
        if (isEditState) {
            ToastUtil.showCustomBlackToast(this, "发布成功");
            finishWithSuccess();
        } else {
            showPublishHint();
        }
    }

    @Override
    protected void initData() {
        // Existing uploads are registered with the presenter before the content is replayed.
        if (isEditState) {
            // 添加已有的文件列表到presenter
            presenter.buildUploadList(list, uploadedFiles);
            currentBlockIndex = 0;
            // 设置标题
            binding.etTitle.setText(title);
            // 设置内容
            loadBlocks();
        }
    }

    @Override
    protected void initView() {
        // Added as the last child of the content root, so it draws over the page.
        loadingView = new LoadingView(this);
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(loadingView);
        RichEditorGlobalHelper.setIsLogEnable(true);
        // 能否编辑
        isEditState = list != null && !list.isEmpty();
        saveLocalLog("---initData---mIsEditState: " + isEditState);
        presenter = new StrategyPublishPresenter(this);
        // Limited to 9 items per pick and to image MIME types.
        mediaPicker = GalleryPickerHelper.Builder.from(this).maxCount(9).mimeType(MimeType.ofImage()).build();
        // 默认发布按钮不可点击
        updatePublishButton();
        // Runs after the presenter and picker exist, since the listeners it installs use both.
        initEditors();
    }

    @Override
    protected StrategyPublishLayoutBinding bindParentView() {
        // The ViewModel is fetched during binding, before the rest of the setup.
        viewModel = new ViewModelProvider(this).get(StrategyPublishViewModel.class);
        return StrategyPublishLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("--onActivityResult----");
        // onMediaSelected receives the parsed picker items.
        mediaPicker.handleActivityResult(requestCode, resultCode, data, this::onMediaSelected);
    }

    @Override
    public void onClick(View v) {
        // Title and body share one branch: a tap closes an open emoji panel and reopens the
        // keyboard, or shows the keyboard if it is hidden.
        switch (v.getId()) {
            case R.id.ivBack:
                onFinish();
                break;
            case R.id.tvPublish:
                publish();
                break;
            case R.id.viewInputSelectEmoji:
                toggleEmojiPanel();
                break;
            case R.id.viewInputSelectImg:
                openImagePicker();
                break;
            case R.id.etTitle:
            case R.id.richEditText:
                // 先检测表情包面板是否是显示的，
                saveLocalLog("---isEmojiVisible: " + isEmojiVisible);
                if (isEmojiVisible) {
                    // 如果是显示的，关闭表情面板并弹出键盘
                    hideEmojiPanel();
                    showKeyboard();
                } else {
                    // 先尝试弹出键盘
                    if (!isSoftKeyboardVisible) {
                        showKeyboard();
                    }
                }
                break;
            // Close finishes at once, without the unsaved-content dialog that back and ivBack use.
            case R.id.ivClose:
                finish();
                break;
            case R.id.shareBtn:
                // 防止连续点击
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.checkBtn:
                if (publishResult == null) {
                    return;
                }
                // Opens the published guide's detail page with the inherited currentPage, then
                // closes this one.
                ParentRouter.openStrategyGuideDetail(this, TextUtil.renderString(currentPage), publishResult.getId(), false, "");
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        // The isRegistered check avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
        saveLocalLog("--onCreate--enter---StrategyPublishPage---");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the presenter after the base teardown.
        releasePresenter();
    }

    /**
     * Back and Escape key-downs are consumed here: the first closes an open emoji panel, otherwise
     * onFinish decides whether to confirm exit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键和ESC键
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
            // 如果表情键盘打开，先关闭它
            if (isEmojiVisible) {
                hideEmojiPanel();
                // 更新按钮图标
                updateEmojiButtonIcon();
                return true;
            } else {
                onFinish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread; it only logs, including the inherited isCanReceive flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog("----onLoginEvent-----");
        saveLocalLog("--onLoginEvent-----isCanReceive: " + isCanReceive);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the picker continue once the user answers the permission request.
        mediaPicker.handlePermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * 滚动到当前编辑框
     */
    public void scrollToCurrentEditText() {
        // Returns when no editor has been made current yet.
        if (currentEditText == null) {
            saveLocalLog("---mCurrentEditText==null---");
            return;
        }
        // 获取当前编辑框的位置
        int[] location = new int[2];
        currentEditText.getLocationOnScreen(location);
        int[] scrollLocation = new int[2];
        binding.nestedScrollView.getLocationOnScreen(scrollLocation);
        int yInWindow = location[1] - scrollLocation[1] + binding.nestedScrollView.getScrollY(); // 当前编辑框顶部在滚动内容中的位置
        // 计算需要滚动的距离，让编辑框显示在键盘上方
        int gap = dpToPx(50);
        // Example: editor top 900 on screen, scroll view top 200, scrollY 300 gives 1000; minus a
        // 138 px gap and a 121 px toolbar gives 741, then clamped to at most content height minus
        // viewport, e.g. 2000 - 1600 = 400.
        int desiredY = yInWindow - gap - getToolbarHeight();
        // 计算总内容高度
        int totalHeight = binding.nestedScrollView.getChildAt(0).getHeight();
        // 计算可见区域高度
        int visibleHeight = binding.nestedScrollView.getHeight();
        // 计算最大可滚动距离
        int maxScrollY = totalHeight - visibleHeight;
        // 确保滚动位置在有效范围内
        int scrollY = Math.min(Math.max(desiredY, 0), maxScrollY);
        // 平滑滚动
        binding.nestedScrollView.smoothScrollTo(0, scrollY);
    }

    /**
     * 显示表情面板
     */
    public void showEmojiPanel() {
        saveLocalLog("---isEmojiVisible: " + isEmojiVisible);
        saveLocalLog("---mKeyboardHeight: " + keyboardHeight);
        if (isEmojiVisible) {
            return;
        }
        // The flag is set before toggleEmojiPanel hides the keyboard, so onKeypadHeightChanged
        // keeps the input bar visible.
        isEmojiVisible = true;
        // 更换发送的对应图标
        binding.viewInputSelectEmoji.setImageResource(R.mipmap.icon_gray_keyboard);
        // 统一处理显示逻辑
        binding.emotionContainer.setVisibility(View.VISIBLE);
        scrollToCurrentEditText();
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.setClickable(true);
        loadingView.setFocusable(true);
        loadingView.start(false);
    }

    /**
     * Requests the keyboard for whatever view has focus; the visibility flag changes only once the
     * layout listener sees it.
     */
    public void showKeyboard() {
        if (isSoftKeyboardVisible) {
            return;
        }
        // 显示键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 切换表情面板显示状态
     */
    public void toggleEmojiPanel() {
        // Ignored while the title has focus. Showing sets the panel flag before hiding the
        // keyboard, and hiding clears it before showing the keyboard.
        saveLocalLog("---mIsTitleEditFocus: " + isTitleFocused);
        saveLocalLog("---isEmojiVisible: " + isEmojiVisible);
        if (isTitleFocused) {
            return;
        }
        if (isEmojiVisible) {
            hideEmojiPanel();
            showKeyboard();
        } else {
            showEmojiPanel();
            hideKeyboard();
        }
    }
}
