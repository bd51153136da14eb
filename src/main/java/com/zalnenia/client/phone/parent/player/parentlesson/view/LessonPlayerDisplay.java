/*
 * Adds a try-see prompt view to the shared player display and turns the prompt's callbacks into
 * EventBus LessonActionEvent posts. Each constructor builds the prompt in initView, anchors it to
 * the bottom-end corner and hides it. showTreSeeToastStyleView then shows it with a price,
 * cancelTreSeeToastStyleView stops its timer while it is showing, and release stops its
 * auto-dismiss after the superclass release.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.LessonActionEvent;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 播放器展示view
 */
public class LessonPlayerDisplay extends ParentPlayerDisplay {

    //试看toast 提示
    private LessonTreSeeToastStyleView mLessonTreSeeToastStyleView;

    public LessonPlayerDisplay(@NonNull Context context) {
        super(context);
        initView();
    }

    public LessonPlayerDisplay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LessonPlayerDisplay(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView(){
        // The prompt is created in every constructor, so it exists before any of the public
        // methods below can be called.
        mLessonTreSeeToastStyleView = new LessonTreSeeToastStyleView(getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // Pinned to the parent's bottom and end edges and raised by the sw_53dp dimension.
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.sw_53dp);
        addView(mLessonTreSeeToastStyleView,layoutParams);

        mLessonTreSeeToastStyleView.hide();
        mLessonTreSeeToastStyleView.setOnLessonTreSeeClickListener(new LessonTreSeeToastStyleView.OnLessonTreSeeListener() {
            @Override
            public void onBuyLessonClick() {
                // Buying checks the network first and posts code 1 only when online. Dismissal and
                // cancel both post code 2 without any network check.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                EventBus.getDefault().post(new LessonActionEvent(1));
            }

            @Override
            public void onTrySeeDismiss() {
                EventBus.getDefault().post(new LessonActionEvent(2));
            }

            @Override
            public void onCancel() {
                EventBus.getDefault().post(new LessonActionEvent(2));
            }
        });
    }

    /**
     * 显示试看Toast 样式的view
     */
    public void showTreSeeToastStyleView(String price){
        mLessonTreSeeToastStyleView.showTips(price);

    }

    /**
     * 取消试看Toast 样式的view 的计时
     */
    public void cancelTreSeeToastStyleView(){
        // Skipped unless the prompt is showing, so a hidden prompt's timer is left untouched.
        if(mLessonTreSeeToastStyleView!=null&&mLessonTreSeeToastStyleView.isShowing()){
            mLessonTreSeeToastStyleView.cancelTimmer();
        }
    }

    @Override
    public void release() {
        // The superclass release runs first, then the prompt's auto-dismiss is stopped.
        super.release();
        mLessonTreSeeToastStyleView.cancelAutoDismiss();
    }
}
