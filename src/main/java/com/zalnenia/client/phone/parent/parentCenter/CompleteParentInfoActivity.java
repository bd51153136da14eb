/*
 * Shows and edits a parent's profile: nickname, role and avatar, filled in from the routed extras.
 * The screen has two modes, the info list and a nickname edit panel opened from the nickname row.
 * The back arrow and the back key both call exitEditMode, which closes the panel if it is showing
 * and otherwise finishes the activity. The nickname commit and the role picker both go through
 * saveParentInfo, which sends one field to the server and updates local fields and views only when
 * the call succeeds. nicknameMt holds the day of the last nickname change and decides whether
 * another change is allowed.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.event.PauseEvent;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ParentRolePopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import app.binding.CompleteParentInfoBinding;

@Route(path = "/activity/parent/complete_parent_info")
public class CompleteParentInfoActivity extends BaseParentClientActivity<CompleteParentInfoBinding> {

    @Autowired(name = "role")
    String role;
    @Autowired(name = "sign")
    String sign;
    @Autowired(name = "avatar")
    String avatar;
    @Autowired(name = "nickname")
    String nickname;
    @Autowired(name = "nicknameMt")
    String nicknameMt;
    private LoadingView loadingView;
    /**
     * Role code picked in the popup (mom, dad, sec or other), copied into role only after the
     * server accepts it.
     */
    private String selectedRole;

    @Override
    protected void initData() {
    }

    /**
     * With isBind true only the role is sent and the nickname goes as an empty string; with false
     * only the trimmed nickname is sent and the role goes empty; sign and a null fourth argument
     * go in both cases.
     */
    private void saveParentInfo(final boolean isBind) {
        // A nickname change is refused while nicknameMt is set and DateUtils.isNextYearToday
        // returns false for it; role saves skip both this limit and the empty-name check.
        if (!TextUtil.isEmpty(nicknameMt) && !isBind && !DateUtils.isNextYearToday(nicknameMt)) {
            ToastUtil.showLongToast(this, "家长昵称一年仅限修改一次哦～");
            return;
        } else if (TextUtil.isEmpty(binding.editText.getText().toString().trim()) && !isBind) {
            ToastUtil.showLongToast(this, "请输入家长昵称");
            return;
        }
        // The overlay is stopped in both onError and onNext, so every started request must end in
        // one of them.
        loadingView.start();
        RetrofitManager.getInstance().modifyParentInfo(isBind ? "" : binding.editText.getText().toString().trim(),
                isBind ? selectedRole : "", sign, null, new ZalneniaObserver<MsgInfo>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingView.stop();
                        if (isBind) {
                            // The row already shows the label just picked, so on failure it is
                            // reset to the label of the last saved role: empty gives the prompt,
                            // mom, dad and sec give their labels, and any other code gives the
                            // other label.
                            binding.parentId.setRightText(TextUtil.isEmpty(role) ? "去选择" : role.equals("mom") ? "妈妈" : role.equals("dad") ? "爸爸" : role.equals("sec") ? "保密" : "其他");
                        }
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        super.onNext(msgInfo);
                        loadingView.stop();
                        if (!isBind) {
                            // Recording today as the change day makes the one-year check refuse a
                            // second edit in the same session, and the commit button is dimmed to
                            // match.
                            nicknameMt = DateUtils.getCurrentDay();
                            nickname = binding.editText.getText().toString().trim();
                            binding.nickName.setRightText(binding.editText.getText().toString().trim());
                            binding.commitBtn.setTextColor(ContextCompat.getColor(CompleteParentInfoActivity.this,R.color.color_231815_40));
                            exitEditMode();
                        } else {
                            role = selectedRole;
                        }
                        // Posted after every successful save, whether nickname or role.
                        EventBus.getDefault().post(new PauseEvent());
                    }
                },lifecycleOwner);
    }

    /**
     * The edit panel's visibility serves as the mode flag: when it shows, the white background,
     * title and info list are restored and the keyboard hidden; when it is already gone there is
     * nothing to close, so the activity finishes.
     */
    private void exitEditMode() {
        if (binding.nameLayout.getVisibility() == View.VISIBLE) {
            binding.containerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.title.setText("编辑资料");
            binding.editText.clearFocus();
            ScreenUtils.hideSoftInput(this);
            ViewAnimHelper.showFromLeft(this, binding.info);
            binding.nameLayout.setVisibility(View.GONE);
            binding.tipTitle.setVisibility(View.GONE);
            binding.commitBtn.setVisibility(View.GONE);
        } else {
            this.finish();
        }
    }

    /**
     * 弹出家长身份选择
     */
    private void showRolePicker() {
        // The popup is preselected with the current role's label; unlike the row text, an empty
        // role preselects the mom label here.
        ParentRolePopupWindow parentRolePopupWindow = new ParentRolePopupWindow(this, TextUtil.isEmpty(role) || role.equals("mom") ? "妈妈" : role.equals("dad") ? "爸爸" : role.equals("sec") ? "保密" : "其他", new ParentRolePopupWindow.OnDialogListener() {
            @Override
            public void dismiss() {
                setPublicBackgroundNormal();
            }

            @Override
            public void onPicked(String text) {
                binding.parentId.setRightText(text);
                // Maps the label back to a code, with any unknown label becoming other; picking 爸爸
                // sets selectedRole to dad, then saves with isBind true.
                selectedRole = text.equals("妈妈") ? "mom" : text.equals("爸爸") ? "dad" : text.equals("保密") ? "sec" : "other";
                saveParentInfo(true);
            }
        });
        // The dimmed background set here is restored by the popup's dismiss callback.
        setPublicBackgroundAlpha();
        parentRolePopupWindow.show(binding.containerLayout);
    }

    @OnClick({R.id.iv_back, R.id.nickName, R.id.parentID, R.id.nameLayout,R.id.commitBtn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                exitEditMode();
                break;
            case R.id.parentID:
                showRolePicker();
                break;
            case R.id.nameLayout:
                binding.editText.requestFocus();
                ScreenUtils.showSoftInput(this, binding.editText);
                break;
            case R.id.commitBtn:
                // Text over 10 by judgeTextLength is rejected, which the message states as five
                // Chinese characters or ten Latin letters.
                if (TextUtil.judgeTextLength(binding.editText.getText().toString().trim()) > 10) {
                    ToastUtil.showShortToast(application, "支持最多5个汉字或10个英文字母");
                } else {
                    saveParentInfo(false);
                }
                break;
            case R.id.nickName:
                binding.containerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f5));
                binding.title.setText("家长昵称");
                binding.info.setVisibility(View.GONE);
                ViewAnimHelper.showFromRight(this, binding.nameLayout);
                binding.commitBtn.setVisibility(View.VISIBLE);
                // An empty nickname opens the editor with the same default name shown on the row.
                binding.editText.setText(TextUtil.isEmpty(nickname) ? "宝贝家长" : nickname);
                binding.editText.setSelection(binding.editText.getText().toString().length());
                // The keyboard opens only when a change is allowed, meaning no change day is
                // recorded or isNextYearToday is true; otherwise the text shows without focus, and
                // a commit is still refused in saveParentInfo.
                if (TextUtil.isEmpty(nicknameMt)) {
                    binding.editText.requestFocus();
                    ScreenUtils.showSoftInput(this, binding.editText);
                } else if (DateUtils.isNextYearToday(nicknameMt)) {
                    binding.editText.requestFocus();
                    ScreenUtils.showSoftInput(this, binding.editText);
                }
                // The hint title appears 650 ms after the panel starts sliding in.
                binding.tipTitle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tipTitle.setVisibility(View.VISIBLE);
                    }
                },650l);
                break;
        }
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        // The commit button starts dimmed whenever a change day is already recorded.
        binding.commitBtn.setTextColor(ContextCompat.getColor(this, TextUtil.isEmpty(nicknameMt) ? R.color.color_231815 : R.color.color_231815_40));
        binding.nickName.setViewInfo("昵称", "宝贝家长");
        binding.parentId.setViewInfo("家长身份", "去选择");
        binding.nickName.setRightText(TextUtil.isEmpty(nickname) ? "宝贝家长" : nickname);
        binding.parentId.setRightText(TextUtil.isEmpty(role) ? "去选择" : role.equals("mom") ? "妈妈" : role.equals("dad") ? "爸爸" : role.equals("sec") ? "保密" : "其他");
        // Posted so the image has been laid out and its width and height are known before the
        // circular avatar is loaded.
        binding.headerImg.post(new Runnable() {
            @Override
            public void run() {
                binding.headerImg.setCommonCircleImg(CompleteParentInfoActivity.this,avatar,binding.headerImg.getWidth(),binding.headerImg.getHeight());
            }
        });
        binding.editText.setOnEditorActionListener(editorActionListener);
    }

    @Override
    protected CompleteParentInfoBinding bindParentView() {
        return CompleteParentInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds btnClick to the five views listed in its OnClick annotation.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through exitEditMode, so it closes the edit panel
        // before it can finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitEditMode();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Key events with ACTION_DOWN or ACTION_UP are consumed here. For actions without an
            // event, the cursor moves to the trimmed text's length, and false lets the default
            // handling run.
            if (null != event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
            }
            String mLastText;
            if (binding.editText.getText() != null) {
                mLastText = binding.editText.getText().toString().trim();
                binding.editText.setSelection(mLastText.length());
            }
            return false;
        }
    };
}
