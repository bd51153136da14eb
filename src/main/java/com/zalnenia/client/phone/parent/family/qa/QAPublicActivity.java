/*
 * Hosts the flow for publishing a question or an answer inside one fragment container. It first
 * shows the publishing form fragment, then switches to the success fragment when the form reports
 * a published question or answer through updateDisplayPage. The mode comes from the routed fields:
 * a questionId alone means answering that question, and a questionId plus an answerId means
 * editing an existing answer. Back presses from the hardware key and from the form both go through
 * handleExitRequest, which offers to keep a draft when creating and asks for confirmation when
 * editing.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyActivity;
import com.zalnenia.client.phone.parent.family.qa.fragment.QAPublicFunctionFragment;
import com.zalnenia.client.phone.parent.family.qa.fragment.QAPublicSuccessFragment;
import com.zalnenia.client.phone.parent.family.utils.DraftStore;
import com.zalnenia.library.bean.family.PubAnswerVO;
import com.zalnenia.library.bean.family.PubQuestionVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.QaPublicLayoutBinding;

/**
 * 发布提问或回答的页面
 */
@Route(path = "/activity/parent/qa/public/main")
public class QAPublicActivity extends BaseUserFamilyActivity<QaPublicLayoutBinding> implements QAPublicFunctionFragment.OnQaPageListener {

    @Autowired(name = "questionId")
    public String questionId;

    @Autowired(name = "question")
    public String question;

    @Autowired(name = "answerId")
    public String answerId;

    @Autowired(name = "fromMain")
    public boolean fromMain;
    
    @Autowired(name = "themeKey")
    public int themeKey;

    /**
     * True when asking a new question; initView sets it to false as soon as questionId is present,
     * meaning an answer is being written.
     */
    public boolean isQA = true;
    /**
     * 新建、编辑标记状态
     */
    private boolean isEdit = false;
    /**
     * Chooses the draft dialog over the plain exit prompt when leaving; initData clears it only in
     * edit mode.
     */
    private boolean isCreating = true;

    private Fragment currentFragment = null;

    public QAPublicFunctionFragment functionFragment;
    public QAPublicSuccessFragment successFragment;

    private PubQuestionVO pubQuestion;
    private PubAnswerVO pubAnswer;

    @Override
    protected QaPublicLayoutBinding bindParentView() {
        return QaPublicLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // hasNet comes from the base activity; without a network the page closes with a toast
        // before the mode is set.
        if (!hasNet) {
            ToastUtil.showLongToast(this, this.getString(R.string.net_error_not_data_tip));
            finish();
            return;
        }
        if (!TextUtil.isEmpty(questionId)) isQA = false;
    }

    @Override
    protected void initData() {
        // Example: questionId q1 with answerId a1 gives isEdit true and isCreating false, while q1
        // alone keeps isCreating true for a new answer.
        if (!TextUtil.isEmpty(questionId) && !TextUtil.isEmpty(answerId)) {
            isEdit = true;
            isCreating = false;  // 编辑模式不视为新建
        }
        showFragment(QAPublicFunctionFragment.class.getSimpleName());
    }

    @Override
    public void updateDisplayPage(String page, Object obj) {
        // Stores the published object so the success page can receive it; an object of any other
        // type leaves both fields unchanged and only switches the page.
        if (obj instanceof PubQuestionVO) this.pubQuestion = (PubQuestionVO) obj;
        else if (obj instanceof PubAnswerVO) this.pubAnswer = (PubAnswerVO) obj;
        showFragment(page);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden right after finish so that the exit uses this animation
        // pair instead of the default one.
        overridePendingTransition(R.anim.anim_page_keep, R.anim.anim_bottom_out);
    }
    private void handleExitRequest() {
        if (isCreating) {
            showSaveDraftDialog();
        } else {
            showExitConfirm();
        }
    }
    private void showExitConfirm() {
        new ConfirmDialog.Builder()
                .setTitle("现在退出将无法保存内容哦，\n仍要退出吗？")
                .setPositiveText("再想想")
                .setNegativeText("仍要退出")
                .setNegativeListener(this::exitWithoutSaving)
                .showDialog(getSupportFragmentManager(), "退出提示框");
    }

    private void showSaveDraftDialog() {
        // With no form fragment, or nothing entered in it, there is nothing to keep, so the page
        // closes without showing a dialog.
        boolean hasDraftContent = functionFragment != null && functionFragment.hasDraftContent();
        if (!hasDraftContent) {
            finish();
            return;
        }
        new ConfirmDialog.Builder()
                .setTitle("将本次编辑保留？")
                .setPositiveText("不保留")
                .setNegativeText("保留")
                .setPositiveListener(this::discardDraftAndExit)
                .setNegativeListener(this::saveDraftAndExit)
                .showDialog(getSupportFragmentManager(), "退出提示框");
    }

    private void exitWithoutSaving(View view) {
        finish();
    }

    private void discardDraftAndExit(View view) {
        // Question drafts are stored under one key with no question id, while answer drafts are
        // keyed by questionId, so discarding an answer leaves the drafts for other questions
        // intact.
        DraftStore.obtain(this).removeDraft(isQA ? "publish_question" : "publish_answer", isQA ? null : questionId);
        finish();
    }

    private void saveDraftAndExit(View view) {
        if (functionFragment != null) {
            // The form fragment decides what to save; if the fragment was never created, the page
            // simply closes.
            functionFragment.saveDraftIfNeeded();
        }
        finish();
    }

    private void showFragment(String showPage) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏当前正在显示的页面
        for (Fragment freeFragment : fragmentManager.getFragments()) {
            if (freeFragment != null && freeFragment.isVisible()) transaction.hide(freeFragment);
        }
        // Each call builds a fresh fragment and adds it, hiding the earlier one rather than
        // removing it. A page name matching neither fragment re-shows the previous
        // currentFragment.
        if (showPage != null) {
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("isQA", this.isQA);
            mBundle.putBoolean("isEdit", this.isEdit);
            mBundle.putInt("themeKey", this.themeKey);
            // Only answer mode passes the ids; for a new question both are left out of the bundle.
            if (!this.isQA) {
                mBundle.putString("questionId", this.questionId);
                mBundle.putString("answerId", this.answerId);
            }
            if (showPage.equals(QAPublicFunctionFragment.class.getSimpleName())) {
                functionFragment = QAPublicFunctionFragment.newInstance(mBundle);
                functionFragment.setOnUpdateQaPageFragment(this);
                transaction.add(R.id.qAFragmentContainerView, functionFragment);
                currentFragment = functionFragment;
            }
            if (showPage.equals(QAPublicSuccessFragment.class.getSimpleName())) {
                // pubData follows isQA: it is the question object for a new question and the
                // answer object otherwise, and it is null if updateDisplayPage never supplied that
                // object.
                mBundle.putSerializable("pubData", this.isQA ? this.pubQuestion : this.pubAnswer);
                mBundle.putString("question", this.question);
                mBundle.putBoolean("fromMain", this.fromMain);
                successFragment = QAPublicSuccessFragment.newInstance(mBundle);
                transaction.add(R.id.qAFragmentContainerView, successFragment);
                currentFragment = successFragment;
            }
        }
        // 显示需要切换的页面
        if (currentFragment != null) transaction.show(currentFragment);
        // Allowing state loss lets the switch run even after the activity has saved its state, at
        // the cost of the change being dropped if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理删除条目后的列表更新
        if (requestCode == 100
                && resultCode == RESULT_OK
                && data != null) {
            // Request 100 returns the index of a removed item; -1 means the extra is absent, and
            // nothing is updated.
            int deletedIndex = data.getIntExtra("deletedIndex", -1);
            if (deletedIndex != -1 && functionFragment != null) {
                functionFragment.updateRemovedItem(deletedIndex);
            }
        }
    }

    @Override
    public void onFragmentBack() {
        handleExitRequest();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key skips the default handling, so leaving by the back key always
            // passes through handleExitRequest.
            handleExitRequest();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
