/*
 * Shows a bottom popup with four checkbox rows for a subtitle setting, preselected from the type
 * stored in SubtitlePrefs. The constructor maps the stored type to a row index, and initData
 * checks that row's box and unchecks the rest. Tapping a row label or its box moves the check.
 * Confirm reports the chosen row index through onSelectListener and closes, cancel only closes,
 * and every close also calls the listener's dismiss.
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;

public class ParentSubtitlePopupWindow extends PopupWindow {


    private final Context mContext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.check3)
    ImageView check3;
    @BindView(R.id.check4)
    ImageView check4;
    /**
     * Row index 0 to 3 of the checked box, matching check1 to check4; this index, not the stored
     * preference type, is what onSelect receives.
     */
    private int index;
    private onSelectListener listener;

    public interface onSelectListener {
        void onSelect(int type);
        void dismiss();
    }
    private final View mContentView;

    public ParentSubtitlePopupWindow(final Context context) {
        super(context);
        this.mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.parent_subtitle_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);//点击外部popupwindow消失
        setBackgroundDrawable(new BitmapDrawable());
        // Maps the stored type to a row: 2 to row 0, 1 to row 1, 3 to row 2, 4 to row 3, and any
        // other value to row 2. With type 2 saved, check1 starts checked and confirming unchanged
        // sends 0.
        int type = SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getSubtitleType();
        int flag;
        switch (type) {
            case 1:
                flag = 1;
                break;
            case 2:
                flag = 0;
                break;
            case 3:
                flag = 2;
                break;
            case 4:
                flag = 3;
                break;
            default:
                flag = 2;
        }
        initData(flag);
    }

    /**
     * Sets index and gives exactly one of the four boxes the checked drawable; a flag outside 0 to
     * 3 leaves all four unchecked.
     */
    private void initData(int flag) {
        index = flag;
        check1.setBackgroundResource(flag == 0? R.drawable.app_model_checkbox_checked : R.drawable.app_model_checkbox_uncheck);
        check2.setBackgroundResource(flag == 1? R.drawable.app_model_checkbox_checked : R.drawable.app_model_checkbox_uncheck);
        check3.setBackgroundResource(flag == 2? R.drawable.app_model_checkbox_checked : R.drawable.app_model_checkbox_uncheck);
        check4.setBackgroundResource(flag == 3? R.drawable.app_model_checkbox_checked : R.drawable.app_model_checkbox_uncheck);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    @OnClick({R.id.check1, R.id.check2, R.id.check3, R.id.check4, R.id.confirm_btn, R.id.cancel_btn,
            R.id.enLang, R.id.cnLang, R.id.noLang, R.id.twoLang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each label id shares a case with one checkbox, so tapping cnLang, enLang, twoLang or
            // noLang has the same effect as check1, check2, check3 or check4.
            case R.id.cnLang:
            case R.id.check1:
                index = 0;
                initData(0);
                break;
            case R.id.enLang:
            case R.id.check2:
                index = 1;
                initData(1);
                break;
            case R.id.twoLang:
            case R.id.check3:
                index = 2;
                initData(2);
                break;
            case R.id.noLang:
            case R.id.check4:
                index = 3;
                initData(3);
                break;
            case R.id.confirm_btn:
                if (listener != null) {
                    listener.onSelect(index);
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
