/*
 * Builds a settings card with one row that opens the child's listen list. Its title is the active
 * child's nickname, or a default word when there is no active child, followed by a fixed suffix. A
 * click requires network, then login, then VIP, and routes differently in child mode and parent
 * mode.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.ToastUtil;

public class MineListenListView extends ConstraintLayout implements View.OnClickListener {
    public static final String CLASS_NAME = MineListenListView.class.getName();

    /**
     * Each constructor ends in initView, so binding and the first data fill happen whichever way
     * the card is created.
     */
    public MineListenListView(Context context) {
        super(context);
        initView();
    }

    public MineListenListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineListenListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipLabel)
    ImageView vipLabel;
    @BindView(R.id.listenList)
    MineItemView listenList;

    /**
     * initData runs during construction, so the title and badge reflect state at inflate time;
     * callers can run it again to refresh.
     */
    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.mine_listen_list_view, this));
        listenList.setOnClickListener(this);
        listenList.setViewInfo("听单");

        initData();
    }

    public void initData() {
        setVipLabel();
        // The active child is looked up by the stored user token; a null result falls back to the
        // default name.
        String token = TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag();
        GreenChildEntity Child = null;
        Child = ChildInfoDbManager.getInstance().findActiveChild(token);
        title.setText((Child != null ? Child.getNickName() : "宝贝") + "的听单");
    }

    @Override
    public void onClick(View v) {
        // Network is checked first, so an offline user sees the toast even when not signed in.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.net_error_toast_tip_text));
            return;
        }
        // A signed-out user goes to the login flow with source "30" and no click event is logged.
        if (UserConfigHelper.isLoggedIn()) {
            switch (v.getId()) {
                case R.id.listenList://听单
                    if (!UserConfigHelper.isVip()) {
                        ((BaseActivity) getContext()).showMemberExpired("set", false, null);
                    } else {
                        // Child mode opens the ARouter path with viewSource 23 and fromPage "set";
                        // parent mode uses ParentRouter with "set" and 2.
                        if (ZalneNiaApplication.isChildMode()) {
                            ARouter.getInstance().build("/activity/child/valnedor_type").withInt("viewSource", 23).withString("fromPage", "set").navigation();
                        } else {
                            ParentRouter.openValnedorTypeList("set", 2);
                        }
                    }
                    // The click is logged for every signed-in user, VIP or not.
                    EventLogReporter.getInstance().sendClickFields1("", "set", "button", "listen_list");
                    break;
            }
        } else {
            ((BaseActivity) getContext()).loginProAction("30");
        }
    }

    /**
     * Hides the badge for VIP users and shows it otherwise, the same rule as the language card.
     */
    public void setVipLabel() {
        if (UserConfigHelper.isVip()) {
            vipLabel.setVisibility(GONE);
        } else {
            vipLabel.setVisibility(VISIBLE);
        }
    }
}
