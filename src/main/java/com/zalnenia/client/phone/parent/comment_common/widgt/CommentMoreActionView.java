/*
 * A bottom panel that lists actions for a comment in a RecyclerView and passes the tapped action's
 * type to a listener. show fills the list and slides the panel up from one full height below.
 * dismiss slides it down and sets it GONE once that slide ends, while hide sets it GONE at once. A
 * separate ActionCallback hears onShown and onHidden. The host sets both listeners, and either may
 * be null, in which case its events are skipped.
 */
package com.zalnenia.client.phone.parent.comment_common.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.comment_common.adapter.CommentMoreActionAdapter;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class CommentMoreActionView extends ConstraintLayout {

    private RecyclerView recyclerView;
    private CommentMoreActionAdapter adapter;
    /**
     * Told about onShown and onHidden; while null, those events are dropped.
     */
    private ActionCallback actionCallback;
    /**
     * Receives only the type string of a tapped item.
     */
    private ActionTypeListener actionTypeCallback;

    public CommentMoreActionView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CommentMoreActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommentMoreActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Being clickable, the panel takes touches on its own area, so they do not fall through to
        // the views beneath it.
        setClickable(true);
        setFocusable(true);

        // Inflating with this as root attaches the layout's views to this ConstraintLayout, so the
        // layout must hold rvMoreList for the next lines to work.
        inflate(getContext(), R.layout.view_comment_more_action, this);
        recyclerView = findViewById(R.id.rvMoreList);

        recyclerView.setHasFixedSize(true);
        adapter = new CommentMoreActionAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<CommentMoreActionEntity>() {
            @Override
            public void onItemClickListener(CommentMoreActionEntity commentMoreActionEntity, int position) {
                // Taps are ignored while no ActionTypeListener is set; the item position is not
                // passed on.
                if (null != actionTypeCallback) {
                    saveLocalLog("---Click----onActionType---");
                    actionTypeCallback.onActionType(commentMoreActionEntity.getType());
                }
            }
        });
    }

    public void dismiss() {

        // Y moves from 0 to 1 times the view's own height, so the panel slides down by its full
        // height over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        );
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                saveLocalLog("---dismiss----onHideAnimationEnd---");
                if (null != actionCallback) {
                    actionCallback.onHidden();
                }

                // Visibility turns GONE only after the slide ends, so isShowing stays true during
                // the dismiss animation.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        startAnimation(animation);

    }

    public void show(List<CommentMoreActionEntity> list) {

        // updateData already makes the view visible and calls onShown, so a full show reports
        // onShown twice: here, and again when the slide-up ends.
        updateData(list);

        // Starts one full height below its resting place and moves to 0, the reverse of dismiss.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        );
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (null != actionCallback) {
                    saveLocalLog("---show----onShowAnimationEnd---");
                    actionCallback.onShown();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        startAnimation(animation);
    }

    public void updateData(List<CommentMoreActionEntity> list) {


        saveLocalLog("---updateMore----");
        // Calling this alone refreshes and shows the panel with no slide, and onShown fires at
        // once.
        setVisibility(VISIBLE);

        adapter.setData(list);

        if (null != actionCallback) {
            saveLocalLog("---updateMore----onShowAnimationEnd---");
            actionCallback.onShown();
        }
    }

    public void hide() {
        // Unlike dismiss, nothing is animated and onHidden is not called.
        setVisibility(GONE);
    }

    public boolean isShowing() {
        // Only VISIBLE counts, so an INVISIBLE panel reports false.
        return getVisibility() == VISIBLE;
    }

    /**
     * 保存本地日志
     */
    protected void saveLocalLog(String saveMsg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(saveMsg);
    }

    public void setActionCallBack(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public interface ActionCallback {
        void onShown();

        void onHidden();
    }


    public interface ActionTypeListener {
        void onActionType(String actionType);
    }

    public void setActionTypeCallBack(ActionTypeListener actionTypeCallback) {
        this.actionTypeCallback = actionTypeCallback;
    }

}
