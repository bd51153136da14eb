/*
 * Edits either the nickname (isType true) or the signature, configured by arguments read in
 * onCreate. initViews sets the tip, hint and counter and attaches a filtering text watcher. The
 * watcher enables the host's confirm button only for non-empty trimmed text that differs from the
 * starting content. The host calls onCommitClick, which returns a key and the trimmed text, or
 * null plus a toast when modifyFlag says the yearly change quota is used up.
 */
package com.zalnenia.client.phone.parent.user.parent.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;

import app.parent.callback.BabyPageCallback;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.utils.ChineseOnlyTextWatcher;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.TextInputUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ParentContentFunctionEditorBinding;

public class ParentUserEditorFragment extends ParentVipBaseFragment<ParentContentFunctionEditorBinding> {

    /**
     * True means nickname mode; these defaults hold only when no arguments were supplied.
     */
    private boolean isType = true;
    private String content;
    private String nextMt;
    private String nicknameTip;
    private String signTip;
    /**
     * Read with getBoolean, so a bundle lacking "modifyFlag" yields false and blocks commits.
     */
    private boolean modifyFlag = true;
    private BabyPageCallback userBabyUpdateCallback;

    public static ParentUserEditorFragment newInstance(Bundle bundle) {
        ParentUserEditorFragment fragment = new ParentUserEditorFragment();
        // A null bundle leaves the field defaults in place.
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public ParentContentFunctionEditorBinding getViewBindingInflater() {
        return ParentContentFunctionEditorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        binding.parentUserBabyTipsText.setText(isType ? (!TextUtil.isEmpty(nicknameTip) ? nicknameTip : "")
                : (!TextUtil.isEmpty(signTip) ? signTip : ""));
        binding.parentUserBabyInfoNameEdit.setHint(isType ? "请输入昵称" : "立个flag~");
        binding.parentUserBabyInfoNameEditCount.setVisibility(isType ? View.GONE : View.VISIBLE);
        //改变按钮颜色
        if (null != userBabyUpdateCallback) {
            // Before any typing, the confirm state reflects only whether changes are still
            // allowed.
            userBabyUpdateCallback.setConfirmEnabled(modifyFlag);
        }
        // Nickname mode passes a character class for everything except Latin letters and CJK
        // ideographs, with limit 10; signature mode passes an empty pattern and limit 15.
        TextWatcher textWatcher = new ChineseOnlyTextWatcher(binding.parentUserBabyInfoNameEdit,
                isType ? "[^a-zA-Z\u4e00-\u9fa5]" : "", isType ? 10 : 15, new ChineseOnlyTextWatcher.FilterListener() {
            @Override
            public void onTextChanged(boolean validInput) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentText = s.toString().trim();
                int count = currentText.length();

                // The counter always reads "/15"; it is only visible in signature mode.
                binding.parentUserBabyInfoNameEditCount.setText(count + "/15");
                // 如果输入框为空 或者输入框的值相同，禁用按钮
                boolean enable = count > 0 && !currentText.equals(content);
                userBabyUpdateCallback.setConfirmEnabled(enable);
            }

            @Override
            public void onMisMatch(final int matchType) {
                // matchType 1 reports disallowed characters; any other value reports the length
                // limit for the current mode.
                if (matchType == 1) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请输入汉字或英文字母");
                } else {
                    if (isType) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "支持最多5个汉字或10个英文字母");
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "最多可输入15个字");
                    }
                }
            }
        });
        binding.parentUserBabyInfoNameEdit.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        binding.parentUserBabyInfoNameEdit.setText(content);
        // Posted so the cursor moves to the end and the counter is set once the text has been
        // applied.
        binding.parentUserBabyInfoNameEdit.post(() -> {
            Editable editable = binding.parentUserBabyInfoNameEdit.getText();
            if (null != editable) {
                int length = editable.length();
                binding.parentUserBabyInfoNameEdit.setSelection(length);
                binding.parentUserBabyInfoNameEditCount.setText(length + "/15");
            }
        });
        binding.parentUserBabyInfoNameEdit.requestFocus();
        // Posted so the keyboard is requested after focus and attachment have taken effect.
        binding.parentUserBabyInfoNameEdit.post(() -> ScreenUtils.showSoftInput(activity, binding.parentUserBabyInfoNameEdit));
        if (isType) {
            // The extra input filter applies to nicknames only.
            TextInputUtils.applyInputFilter(binding.parentUserBabyInfoNameEdit);
        }
    }

    public Pair<String, Object> onCommitClick() {
        String currentText = binding.parentUserBabyInfoNameEdit.getText().toString().trim();
        if (!modifyFlag) {
            // The quota in the message is 5 for nicknames and 10 for signatures, followed by the
            // next allowed time.
            showToast("一年内仅可修改" + (isType ? 5 : 10) + "次" + "\n" + nextMt + "后可再次修改");
            return null;
        }
        // The key is informational only: the host decides nickname versus signature from its own
        // flag.
        return new Pair<>(isType ? "Name" : "Sign", currentText);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isType = getArguments().getBoolean("isType");
            content = getArguments().getString("content");
            nextMt = getArguments().getString("nextMt");
            nicknameTip = getArguments().getString("nicknameTip");
            signTip = getArguments().getString("signTip");
            modifyFlag = getArguments().getBoolean("modifyFlag");
        }
    }

    public void setUserBabyUpdateCallback(BabyPageCallback babyPageCallback) {
        this.userBabyUpdateCallback = babyPageCallback;
    }
}
