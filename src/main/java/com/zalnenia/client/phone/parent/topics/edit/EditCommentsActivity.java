/*
 * Screen for writing a new comment or editing an existing one, opened through the route path
 * shown. An empty commentId means a new comment. A non-empty commentId, usually with
 * commentContent prefilled, means an edit; it is sent with the publish request and selects which
 * toast texts appear. The text watcher keeps the post button enabled only for 1 to 200 characters.
 * A successful publish posts a RefreshEvent and closes the screen with a slide-out animation.
 */
package com.zalnenia.client.phone.parent.topics.edit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.event.RefreshEvent;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentPublishReq;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import app.binding.EditCommentsBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/parent/edit_comment")
public class EditCommentsActivity extends BaseParentClientActivityV2<EditCommentsBinding> {
    @Autowired(name = "mediaName")
    String mediaName;
    @Autowired(name = "contentId")
    String contentId;
    @Autowired(name = "scn")
    String scene;
    /**
     * The empty default marks a new comment when no commentId extra arrives.
     */
    @Autowired(name = "commentId")
    String commentId = "";
    @Autowired(name = "commentContent")
    String commentContent;

    private void initListeners() {
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.postText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable editable = binding.editComment.getText();
                if(editable != null) {
                    // The text is trimmed here but not in the watcher. Whitespace-only text
                    // therefore enables the button but is rejected here with a toast: three spaces
                    // show 3/200 yet trim to empty.
                    String content = editable.toString().trim();
                    if(TextUtils.isEmpty(content)) {
                        showToast("请发布符合字数限制的评论哦！");
                        return;
                    }
                    submitComment(content);
                }
            }
        });

        // Handles taps while the button is disabled, that is, when the field is empty or holds
        // more than 200 characters.
        binding.postText.setUnEnableOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请发布符合字数限制的评论哦！");
            }
        });

        binding.editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                int len = content.length();
                if(TextUtils.isEmpty(content)) {
                    binding.postText.setEnabled(false);
                    binding.wordCount.setText("0/200");
                } else {
                    // Example: 201 characters show 201/200 and disable posting, while 200
                    // characters show 200/200 and enable it.
                    binding.postText.setEnabled(len <= 200);
                    binding.wordCount.setText(len + "/200");
                }

            }
        });
    }

    private void submitComment(String content) {
        showBaseLoadingView();
        // New comments and edits use the same request, and only commentId differs between them.
        AppCommentPublishReq commentPublishReq = new AppCommentPublishReq(content, contentId, commentId, scene);
        RetrofitManager.getInstance().publishComment(commentPublishReq, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideBaseLoadingView();
                if(TextUtils.isEmpty(commentId)) {
                    showToast("评论发布失败，请重试");
                } else {
                    showToast("评论修改失败，请重试");
                }
            }

            @Override
            public void onNext(MsgInfo o) {
                super.onNext(o);
                hideBaseLoadingView();
                // Success requires msg to be exactly "success". Any other reply shows the same
                // failure toast as a network error.
                if(o.msg.equals("success")) {
                    if(TextUtils.isEmpty(commentId)) {
                        showToast("发布成功");
                    } else {
                        showToast("修改成功");
                    }
                    // Posted before finish so any RefreshEvent subscriber can reload what it
                    // shows.
                    EventBus.getDefault().post(new RefreshEvent()); //发送刷新事件
                    finish();
                } else {
                    if(TextUtils.isEmpty(commentId)) {
                        showToast("评论发布失败，请重试");
                    } else {
                        showToast("评论修改失败，请重试");
                    }
                }
            }
        }, this);
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that closing uses these transition animations instead of
        // the default ones.
        overridePendingTransition(R.anim.anim_page_keep, R.anim.anim_bottom_out);
    }

    @Override
    protected EditCommentsBinding bindParentView() {
        return EditCommentsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
        if(userInfo != null) {
            binding.headImage.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so the avatar is sized from the measured width rather than 0.
                    binding.headImage.setHeadImg(EditCommentsActivity.this, userInfo.getAvatarUrl(), binding.headImage.getWidth(), new CircleCropTransformation());
                }
            });
            binding.nickname.setText(userInfo.getNickName());
        }
        if(!TextUtils.isEmpty(commentContent)) {
            binding.editComment.setText(commentContent);
            // Moves the cursor to the end of the prefilled text, so editing continues from there.
            binding.editComment.setSelection(commentContent.length());
        }
    }

    @Override
    protected void initView() {
        initListeners();

        binding.editComment.setHint("点评一下《" + mediaName + "》吧！");
        // The focus request is posted so it runs once the edit field has been laid out.
        binding.editComment.post(new Runnable() {
            @Override
            public void run() {
                binding.editComment.requestFocus();
            }
        });
    }
}
