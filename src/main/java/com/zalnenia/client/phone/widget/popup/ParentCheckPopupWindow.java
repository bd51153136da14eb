/*
 * Bottom sheet that lets the user pick one of two check methods, MATH or PASSWORD, and reports the
 * pick on commit. The type passed to the constructor sets the initial tick state. A click on
 * either label or check icon switches the held type and redraws both icons, and only the commit
 * button hands the type to the listener. Every close, including an outside tap, also calls the
 * listener's dismiss.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;

public class ParentCheckPopupWindow extends PopupWindow {
    public static final int MATH = 1;
    public static final int PASSWORD = 2;
    private final Context mContext;
    private final View mContentView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.math)
    TextView math;
    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    /**
     * Holds the current selection. It starts as the constructor argument, which is not
     * range-checked.
     */
    private int type;
    private onSelectListener listener;

    public ParentCheckPopupWindow(Context context, int type) {
        super(context);
        mContext = context;
        this.type = type;
        mContentView = LayoutInflater.from(context).inflate(
                R.layout.parent_check_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initData(type);
    }

    private void initData(int type) {
        // Each icon is drawn checked only when type equals its constant, so a type other than MATH
        // or PASSWORD leaves both icons unchecked.
        check1.setBackgroundResource(type == MATH ? R.drawable.app_model_checkbox_checked : R.drawable.app_model_checkbox_uncheck);
        check2.setBackgroundResource(type == PASSWORD ? R.drawable.app_model_checkbox_checked : R.drawable.app_model_checkbox_uncheck);

    }

    @Override
    public void dismiss() {
        // Overriding dismiss makes the listener hear about every close path. A commit therefore
        // produces onSelect followed by dismiss.
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    @OnClick({R.id.check1, R.id.check2, R.id.commitBtn, R.id.math, R.id.password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check1:
            case R.id.math:
                type = MATH;
                initData(type);
                break;
            case R.id.check2:
            case R.id.password:
                type = PASSWORD;
                initData(type);
                break;
            case R.id.commitBtn:
                // With no listener set, commit just closes the window.
                if (listener != null) {
                    listener.onSelect(type);
                }
                dismiss();
                break;
        }
    }

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface onSelectListener {
        void onSelect(int type);

        void dismiss();
    }
}
