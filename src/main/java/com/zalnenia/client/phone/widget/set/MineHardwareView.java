/*
 * Shows a hardware card whose reading-pen entry appears only when the stored pen status is "1" and
 * the app is not in baby mode. Otherwise the whole card is hidden, and the machine entry is hidden
 * in every case. While attached, an observer on the shared PenOrBooksViewModel bind status sets
 * the pen entry's right-hand text to bound or unbound. A click first needs network, then login,
 * and opens the pen page with the current PenDataStateShare bind flag. setLogin resets the label
 * after logout.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenOrBooksViewModel;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

public class MineHardwareView extends ConstraintLayout implements View.OnClickListener {
    public static final String CLASS_NAME = MineHardwareView.class.getName();
    @BindView(R.id.readingPen)
    MineItemView readingPen;
    @BindView(R.id.machine)
    MineItemView machine;

    /**
     * Decided once in initView and never recomputed, so a later change of pen status or mode is
     * not picked up by this view.
     */
    private boolean isPenShow = false;
    private Observer<Boolean> bindStatusObserver;

    public MineHardwareView(Context context) {
        super(context);
        initView();
    }

    public MineHardwareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineHardwareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_hardware_view, this);
        ButterKnife.bind(this, view);
        readingPen.setViewInfo("点读笔");
        machine.setViewInfo("听力一体机");
        machine.setRightText("未绑定");
        String penstatus = SysConfigPrefs.getInstance(getContext()).getPenStatus();  //点读笔接口是否开通
        //点读笔入口只在接口开启家长模式展示
        isPenShow = penstatus.equals("1") && !ZalneNiaApplication.isBabyMode();
        // Observed only while the view is attached to a window.
        // The text changes only when isPenShow is true.
        bindStatusObserver = isBind -> {
            LogUtil.e("MineMoreSetView", "当前点读笔入口状态---isBind--" + isPenShow);
            if (isPenShow) {
                if (isBind) {
                    readingPen.setRightText("已绑定");
                } else {
                    readingPen.setRightText("未绑定");
                }
            }
        };
        readingPen.setOnClickListener(this);
        machine.setOnClickListener(this);
        if (isPenShow) {
            readingPen.setVisibility(VISIBLE);
        } else {
            // Hiding the card itself also hides machine, so with the pen off nothing of this view
            // shows.
            this.setVisibility(GONE);
        }
        machine.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the matching removeObserver in
        // onDetachedFromWindow is what stops updates to a detached view. LiveData hands the
        // observer its current value on registration, so the label refreshes on each attach.
        PenOrBooksViewModel.getInstance(ZalneNiaApplication.getAppContext()).getBindStatus().observeForever(bindStatusObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        PenOrBooksViewModel.getInstance(ZalneNiaApplication.getAppContext()).getBindStatus().removeObserver(bindStatusObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // Network is checked before login, so offline users get the toast even when logged out.
        // The context must be a BaseActivity for the string lookup.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ((BaseActivity) getContext()).getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (UserConfigHelper.isLoggedIn()) {
            if (v.getId() == R.id.readingPen) {
                ARouter
                        .getInstance()
                        .build("/activity/hardware/pen_main")
                        .withBoolean("isPenBind", PenDataStateShare.isPenBindState)
                        .navigation();
                EventLogReporter.getInstance().sendClickFields1("", "set", "button", "talking_pen");

            } else if (v.getId() == R.id.machine) {

            }
        } else {
            ((BaseActivity) getContext()).loginProAction("");
        }
    }


    public void setLogin(boolean isLogin) {
        LogUtil.e("MineMoreSetView", "登录状态-----" + isLogin);
        LogUtil.e("MineMoreSetView", "当前点读笔入口状态----" + isPenShow);
        // Only a logout changes the text here; a login leaves it for the observer to update.
        if (!isLogin) {
            if (isPenShow) {
                //未登录，点读笔入口状态显示为未绑定
                readingPen.setRightText("未绑定");
            }
        }
        if (ZalneNiaApplication.isBabyMode()) {
            this.setVisibility(GONE);
            return;
        }
    }


}
