/*
 * Edits a child's nickname. In onCreate it reads the starting name, whether changes are still
 * allowed, the next allowed change time and an optional tip from the arguments, and these then
 * fill the input and tip views. A text watcher keeps the character counter current. Through
 * BabyPageCallback it enables the host's confirm button only when the trimmed text is non-empty
 * and differs from the starting name. On commit, onCommitClick returns the new name keyed for the
 * update, or shows a toast and returns null when changes are not allowed.
 */
package com.zalnenia.client.phone.parent.user.baby.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.util.Pair;

import androidx.annotation.Nullable;

import app.parent.callback.BabyPageCallback;

import app.binding.ParentContentFunctionEditorBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.utils.ChineseOnlyTextWatcher;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.TextInputUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 宝贝编辑——昵称
 */
public class ParentBabyEditorFragment extends ParentVipBaseFragment<ParentContentFunctionEditorBinding> {

    public static ParentBabyEditorFragment newInstance(Bundle args) {
        ParentBabyEditorFragment fragment = new ParentBabyEditorFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    private String childName = null;
    /**
     * Stays true only when no arguments are given. When arguments exist but lack this key, it
     * reads as false and blocks committing.
     */
    private boolean modifyFlag = true;

    private String nextMt;

    private String nicknameTip;

    @Override
    protected void initData() {
        binding.parentUserBabyInfoNameEdit.setText(childName);
        // Deferred to the message queue so the caret lands at the end of the text just set. The
        // counter shows the untrimmed length, so a four-character name gives 4/10.
        binding.parentUserBabyInfoNameEdit.post(() -> {
            Editable text = binding.parentUserBabyInfoNameEdit.getText();
            if (null != text) {
                int length = text.length();
                binding.parentUserBabyInfoNameEdit.setSelection(length);
                binding.parentUserBabyInfoNameEditCount.setText(length + "/10");
            }
        });
        TextInputUtils.applyInputFilter(binding.parentUserBabyInfoNameEdit);
        binding.parentUserBabyInfoNameEdit.requestFocus();
        // Showing the keyboard is also deferred and follows the focus request above, so the input
        // already has focus when the keyboard opens.
        binding.parentUserBabyInfoNameEditCount.post(() ->
                ScreenUtils.showSoftInput(activity, binding.parentUserBabyInfoNameEdit)
        );
    }

    @Override
    protected void initViews() {
        if (!TextUtil.isEmpty(nicknameTip)) binding.parentUserBabyTipsText.setText(nicknameTip);
        // Seeds the confirm button from modifyFlag before any typing. The watcher then overrides
        // it on each edit.
        if (null != userBabyUpdateCallback)
            userBabyUpdateCallback.setConfirmEnabled(modifyFlag);
        // only Latin letters and Chinese characters, at most 10
        binding.parentUserBabyInfoNameEdit.addTextChangedListener(new ChineseOnlyTextWatcher(binding.parentUserBabyInfoNameEdit, "[^a-zA-Z\u4e00-\u9fa5]",
                10, new ChineseOnlyTextWatcher.FilterListener() {

            @Override
            public void onTextChanged(boolean mismatch) {
            }

            @Override
            public void onMisMatch(int length) {
                // A mismatch of length 1 gets a hint about the allowed characters. Any other
                // length gets a hint about the length limit.
                if (length == 1) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请输入汉字或英文字母");
                } else
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "支持最多5个汉字或10个英文字母");
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                int length = str.length();
                binding.parentUserBabyInfoNameEditCount.setText(length + "/10");
                boolean enable = false;
                // Example: with a starting name of "Tom", typing " Tom " trims to "Tom" and keeps
                // confirm disabled, while "Tim" enables it and clearing the field disables it.
                if (length > 0 && !str.equals(childName)) {
                    enable = true;
                }
                if (null != userBabyUpdateCallback)
                    userBabyUpdateCallback.setConfirmEnabled(enable);
            }
        }));
    }

    @Override
    @Nullable
    public ParentContentFunctionEditorBinding getViewBindingInflater() {
        return ParentContentFunctionEditorBinding.inflate(getLayoutInflater());
    }

    public Pair<String, Object> onCommitClick() {
        String name = binding.parentUserBabyInfoNameEdit.getText().toString().trim();
        // The flag is checked again at commit time, so even an enabled confirm button yields null
        // here when changes are not allowed. Callers must handle the null.
        if (!modifyFlag) {
            showToast("一年内仅可修改5次\n" + nextMt + "后可再次修改");
            return null;
        }
        return new Pair<>("childName", name);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            childName = getArguments().getString("childName");
            modifyFlag = getArguments().getBoolean("modifyFlag");
            nextMt = getArguments().getString("nextMt");
            nicknameTip = getArguments().getString("nicknameTip");
        }
    }

    private BabyPageCallback userBabyUpdateCallback;

    public void setUserBabyUpdateCallback(BabyPageCallback userBabyUpdateCallback) {
        this.userBabyUpdateCallback = userBabyUpdateCallback;
    }
}
