/*
 * Shows a bottom-anchored editor for a short moment text with a selectable icon. It is optionally
 * pre-filled from a MomentActGetVO passed in the arguments. A TextWatcher tracks length against
 * maxLength. Confirming rejects empty, filtered or over-long text, then passes a new
 * MomentActGetVO with the text and current icon to PublishListener and dismisses. The input area
 * switches between the soft keyboard and an emoji panel, tracked by emojiPanelOpen and
 * keyboardVisible. Loading callbacks from FamilyMomentViewModel are forwarded to the same
 * listener.
 */
package com.zalnenia.client.phone.parent.family.moment.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;

import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.model.FamilyMomentViewModel;
import com.zalnenia.client.phone.parent.family.moment.utils.MomentImageUtils;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.binding.DialogGrowthMomentCustomizeLayoutBinding;

/**
 * 发布成长瞬间
 */
public class MomentPublishDialog extends DialogFragment implements View.OnClickListener, FamilyMomentViewModel.LoadingView2 {
    private MomentActGetVO act;
    private DialogGrowthMomentCustomizeLayoutBinding binding;
    private String desc;
    /**
     * The icon sent on publish. It starts from the passed-in act and is replaced whenever an emoji
     * is picked.
     */
    private String actIcon = "";

    private PublishListener listener;

    public MomentPublishDialog() {
    }

    /**
     * Mixes the accent colour toward white: fraction 0 returns the accent unchanged, 1 returns
     * white, and 0.5 the midpoint.
     */
    private int blendAccentColor(float fraction) {
        int baseColor = getResources().getColor(R.color.color_627aef, null);
        int whiteColor = Color.WHITE;
        return ColorUtils.blendARGB(baseColor, whiteColor, fraction);
    }

    public static MomentPublishDialog newInstance(MomentActGetVO act, PublishListener listener) {
        MomentPublishDialog dialog = new MomentPublishDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putSerializable("momentAct", act);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Flipped only by toggleEmojiPanel, so it stays in step with the panel's visibility only if
     * the panel is shown and hidden through that method.
     */
    private boolean emojiPanelOpen = false;   // 表情面板当前是否展开
    /**
     * Updated on every global layout pass by checkKeyboardVisibility; read by onInputClick.
     */
    private boolean keyboardVisible = false;

    private void hideEmojiPanel() {
        binding.emojiLayout.setVisibility(View.GONE);
        // 箭头旋转回去
        rotateArrow(binding.arrowIcon, false);
    }

    private void focusInput() {
        binding.contentEdit.requestFocus();
        KeyboardUtil.showKeyboard(binding.contentEdit);
    }

    /**
     * The keyboard counts as shown when more than 15% of the root height lies below the visible
     * frame. Example: a 2000 px root with bottom 1300 hides 700 px, which exceeds 300, so visible.
     * A bottom of 1950 hides only 50 px, so not visible.
     */
    private void checkKeyboardVisibility(@NonNull View root) {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);                // r.bottom 即可视区域底部
        int screenHeight = root.getRootView().getHeight();
        boolean visible = screenHeight - r.bottom > screenHeight * 0.15; // 阈值: 15 %

        if (visible != keyboardVisible) {                    // 状态变化才记录
            keyboardVisible = visible;
        }
    }

    /**
     * If the emoji panel is open, the toggle closes it and raises the keyboard. If the keyboard is
     * already up, the tap changes nothing here.
     */
    private void onInputClick(View v) {
        if (emojiPanelOpen) {                 // 表情面板在展示 → 切键盘
            toggleEmojiPanel();               // 会收起面板并弹键盘
        } else if (!keyboardVisible) {
            // 直接弹键盘
            KeyboardUtil.showKeyboard(binding.contentEdit);
        }
    }


    private static void rotateArrow(ImageView arrow, boolean expand) {
        arrow.animate()
                .rotation(expand ? 180f : 0f)
                .setDuration(300)
                .start();
    }

    private void showEmojiPanel() {
        binding.emojiLayout.setVisibility(View.VISIBLE);
        // 箭头旋转到 “展开” ↑
        rotateArrow(binding.arrowIcon, true);
    }

    /**
     * The flag is flipped after the views change, so each branch reads the state from before the
     * tap.
     */
    private void toggleEmojiPanel() {
        if (emojiPanelOpen) {
            hideEmojiPanel();
            KeyboardUtil.showKeyboard(binding.contentEdit);
        } else {
            showEmojiPanel();
            KeyboardUtil.hideKeyboard(binding.contentEdit);
        }
        emojiPanelOpen = !emojiPanelOpen;     // 切换状态
    }


    /**
     * Handles the emoji panel's delete key. It does nothing when the selection start is 0 or
     * below, which includes -1 when the field has no selection. Example: "abc" with the cursor at
     * 3 deletes range 2..3, leaving "ab"; a selection of 1..3 deletes "bc".
     */
    public void deleteCharOrSelection() {
        EditText et = binding.contentEdit;

        int start = et.getSelectionStart();
        int end = et.getSelectionEnd();
        if (start <= 0) return;                        // 光标在最前

        Editable e = et.getText();
        if (start != end) {                            // 有选中区域
            e.delete(start, end);
        } else {                                       // 无选中区域 → 删除前一个字符
            e.delete(start - 1, start);
        }
    }

    @Override
    public void hideViewLoading() {
        if (listener != null) {
            listener.onHideLoading();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish_cancel:
                dismiss();
                break;
            case R.id.tv_publish_confirm:
                // The text is re-read here rather than taken from the prefilled value, so edits
                // since opening are what gets published.
                desc = binding.contentEdit.getText().toString();
                if (TextUtils.isEmpty(desc)) {
                    break;
                }
                // 关键词屏蔽
                List<String> keyWordList = Arrays.asList("", "", "");
                Stream<String> keyWordStream = keyWordList.stream().filter(s -> desc.contains(s));
                List<String> filterList = keyWordStream.collect(Collectors.toList());
                if (filterList.size() > 0) {
                    ToastUtil.showCustomBlackToast(getContext(), "请直接输入宝贝行为哦");
                    break;
                }

                // overLimit comes from the TextWatcher. Example: with maxLength 5, a six-character
                // text is rejected with a toast.
                if (overLimit) {
                    ToastUtil.showToast("最多可以输入"+maxLength+"");
                    break;
                }
                if (listener != null) {
                    // The published object carries only the typed text and the current icon; the
                    // third field is null.
                    listener.onPublish(new MomentActGetVO(desc.toString(),
                            actIcon, null));
                }
                dismiss();
                break;
            case R.id.cl_publish_icon:
                toggleEmojiPanel();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogGrowthMomentCustomizeLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 设置软键盘模式（显示键盘，窗口平移）
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation); // 底部动画
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度自适应内容，不占满全屏
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);

            // Focus and keyboard are requested 100 ms later so the window set up above is in place
            // first. This runs again each time onStart runs.
            binding.contentEdit.postDelayed(this::focusInput, 100);   // 延迟弹键盘，待动画渲染
        }
    }

    /**
     * textLength and overLimit are written only by the TextWatcher; overLimit gates publishing in
     * onClick.
     */
    private int textLength = 0;
    private int maxLength = 5;
    private boolean overLimit = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tipsText.setAlpha(0.4f); // 初始时设置为 40% 透明度
        if (getArguments() != null) {
            act = (MomentActGetVO) getArguments().getSerializable("momentAct");
            if (act != null) {
                actIcon = act.getActIcon();
                desc = act.getActDescp();
                // If the icon cannot be loaded, the image view keeps whatever the layout gave it.
                Bitmap bitmap = MomentImageUtils.loadBitmap(actIcon);
                if (bitmap != null) {
                    binding.icon.setImageBitmap(bitmap);
                }
                // The prefill happens before the TextWatcher is added, so textLength and overLimit
                // keep their initial values until the first edit.
                binding.contentEdit.setText(act.getActDescp());
                // Places the cursor at the end of the prefilled text.
                binding.contentEdit.setSelection(act.getActDescp().length());
                binding.tipsText.setTextColor(blendAccentColor(0f));
            }
        }
        binding.cancelText.setOnClickListener(this);
        binding.tipsText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        binding.iconContainer.setOnClickListener(this);
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with maxLength 5: six characters show the tip at 40% alpha; three
                // characters hide it and set full alpha; an empty field hides it at 40% alpha.
                textLength = s.length();
                overLimit = textLength > maxLength;
                binding.tipsText.setVisibility(overLimit ? View.VISIBLE : View.INVISIBLE);

// 超出最大长度或内容为空时 透明度为 40%
                boolean shouldApplyReducedOpacity = textLength > maxLength || textLength == 0;
// shouldApplyReducedOpacity 为 true 时，设置透明度为 40%；false 时恢复 100%
                float alpha = shouldApplyReducedOpacity ? 0.4f : 1.0f;
                binding.tipsText.setAlpha(alpha);
            }
        });
        // Runs on every layout pass, which includes the keyboard opening or closing, so
        // keyboardVisible follows the resized visible frame.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboardVisibility(view));
        binding.emojiLayout.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(MomentActGetVO act) {
                // Only the icon changes; the text is left as typed.
                actIcon = act.getActIcon();
                Bitmap bitmap = MomentImageUtils.loadBitmap(actIcon);
                if (bitmap != null) {
                    binding.icon.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onDeleteClick() {
                deleteCharOrSelection();
            }
        });
        binding.contentEdit.setOnClickListener(this::onInputClick);
    }

    @Override
    public void showViewLoading() {
        // The loading callbacks are forwarded only when a listener was set through newInstance.
        if (listener != null) {
            listener.onShowLoading();
        }
    }

    public interface PublishListener {
        void onHideLoading();

        void onShowLoading();

        void onPublish(MomentActGetVO content);
    }
}
