/*
 * Shows a full-width popup with a delete option at the bottom of the screen. The listener passed
 * at construction gets delete when that option is tapped. It gets onDismiss whenever the popup
 * closes, whether by that tap, an outside touch or any other dismiss call.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.ScreenUtils;

public class DeleteQuestionPopWindow extends PopupWindow {


    private final Context mContext;
    private final View mContentView;
    /**
     * May be null; every callback checks for this first.
     */
    private final onDeleteListener listener;


    public DeleteQuestionPopWindow(Context context, onDeleteListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.parent_delete_question_pop_view, null);
        setContentView(mContentView);
        // Binding here only hooks the deleteLayout click, because this class has no bound fields.
        ButterKnife.bind(this, mContentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.sw_147dp));
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // Runs on every dismissal, so after a delete tap the listener sees delete first and then
        // onDismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

    }


    @OnClick(R.id.deleteLayout)
    public void onBtnClick() {
        if (listener != null) {
            listener.delete();
        }
        dismiss();
    }

    public void show(View anchor) {
        // Shown at the bottom of the anchor's window with no offset, using the animation style set
        // in the constructor.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());

    }

    public interface onDeleteListener {

        /**
         * Description: 点击删除按钮
         *
         */
        void delete();


        /**
         * Description: 弹窗Dismiss
         *
         */
        void onDismiss();
    }
}
