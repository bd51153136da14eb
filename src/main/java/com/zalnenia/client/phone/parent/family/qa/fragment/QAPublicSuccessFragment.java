/*
 * Shows the confirmation screen after a question or an answer is published, with a share button
 * and a button to view the content. onCreate reads the arguments and fills the content id, share
 * title and share URL, choosing the branch by the runtime type of pubData. initViews posts a
 * QA_UPDATE event and wires the buttons to those fields. When fromMain is set, leaving returns the
 * question id to the caller as a RESULT_OK result; otherwise the check button opens the Q&A home
 * for that id.
 */
package com.zalnenia.client.phone.parent.family.qa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.family.PubAnswerVO;
import com.zalnenia.library.bean.family.PubQuestionVO;
import com.zalnenia.library.bean.user.BindUserInfo;

import org.greenrobot.eventbus.EventBus;

import app.binding.QaPublicSuccessBinding;

public class QAPublicSuccessFragment extends ParentVipBaseFragment<QaPublicSuccessBinding> {
    public boolean isQA;
    public Object pubData;
    public PubQuestionVO pubQuestionVO;
    public PubAnswerVO pubAnswerVO;
    private String shareTitle, shareSubTitle, shareUrl, contentId;
    private boolean fromMain;

    public static QAPublicSuccessFragment newInstance(Bundle bundle) {
        QAPublicSuccessFragment fragment = new QAPublicSuccessFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initData() {
        // isQA is read from the arguments in onCreate: true selects the wording for a received
        // question, false the wording for a published answer.
        binding.qaPublicSuccessTitle.setText(isQA ? "收到提问" : "发布完成");
        binding.qaPublicSuccessDesc.setText(isQA ? "分享给更多朋友们，期待得到他们的快速解答" : "相信你的回答将帮助家长们找到更好的启蒙方法！");
    }

    @Override
    protected void initViews() {
        // Subscribers such as QaAllFragment only mark themselves for a reload on this event; the
        // list is fetched again on their next onResume.
        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.QA_UPDATE));
        binding.qaPublicSuccessBack.setOnClickListener(v -> onBackPressed());
        binding.qaPublicSuccessShareBtn.setOnClickListener(v -> {
            BindUserInfo info = VipManager.getInstance().getBindUserInfo();
            // Share URL and title come from onCreate; if pubData matched neither type, they stay
            // null here.
            ShareDialog.newInstance(shareUrl, shareTitle, shareSubTitle, info.getAvatar()).show(getChildFragmentManager(), "问答分享");
        });
        binding.qaPublicSuccessCheckBtn.setOnClickListener(v -> {
            // The caller opened this screen expecting a result, so the question id is handed back
            // instead of opening a new page.
            if (fromMain) {
                Intent intent = new Intent();
                intent.putExtra("questionId", contentId);
                activity.setResult(Activity.RESULT_OK, intent);
            } else {
                // Index 0 is passed because there is no list position to restore from this screen.
                ParentRouter.openUserFamilyQaHome(activity.fromPage, contentId, 0);
            }
            // The activity finishes in both branches, so this screen never stays on the stack
            // after checking.
            activity.finish();
        });
    }

    /**
     * Uses the same result contract as the check button, but never opens the Q&A home.
     */
    public void onBackPressed() {
        if (fromMain) {
            Intent intent = new Intent();
            intent.putExtra("questionId", contentId);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isQA = getArguments().getBoolean("isQA");
            pubData = getArguments().getSerializable("pubData");
            fromMain = getArguments().getBoolean("fromMain");
            shareSubTitle = "加入星芽启蒙家庭，查看更多英文启蒙问答内容";
            // The runtime type of pubData decides which branch fills contentId and the share
            // fields.
            if (pubData instanceof PubQuestionVO) {
                pubQuestionVO = (PubQuestionVO) pubData;
                contentId = pubQuestionVO.getId();
                shareTitle = pubQuestionVO.getQuestionName();
                shareUrl = pubQuestionVO.getShareUrl();
            } else if (pubData instanceof PubAnswerVO) {
                pubAnswerVO = (PubAnswerVO) pubData;
                // For an answer, contentId holds the id of the answered question, so "questionId"
                // always refers to a question in either case.
                contentId = pubAnswerVO.getQuestionId();
                // The question text comes from a separate "question" argument because the answer
                // object only supplies its question id here.
                shareTitle = "来看看我的回答：" + getArguments().getString("question");
                shareUrl = pubAnswerVO.getShareUrl();
            }
        }
    }

    @Nullable
    @Override
    public QaPublicSuccessBinding getViewBindingInflater() {
        return QaPublicSuccessBinding.inflate(getLayoutInflater());
    }
}
