/*
 * Shows a growth-settings card whose three entries, for a logged-in VIP user, open the current
 * phase detail, the full level list or the tree settings page, each logging a click event. Non-VIP
 * users get the membership-expired prompt, and logged-out users get a toast plus the login flow.
 * The card hides itself in baby mode, and while attached it listens on the default EventBus for a
 * GrowthSettingModifyEvent of type phase, which also hides it. Every constructor funnels into
 * initView, which inflates, binds, wires listeners and then runs initData.
 */
package com.zalnenia.client.phone.widget.set;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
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
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.GrowthSettingModifyEvent;

public class MineGrowthSetView extends ConstraintLayout implements View.OnClickListener {
    public static final String CLASS_NAME = MineGrowthSetView.class.getName();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipLabel)
    ImageView vipLabel;
    @BindView(R.id.reviseVideo)
    MineItemView reviseVideo;
    @BindView(R.id.reviseLevel)
    MineItemView reviseLevel;
    @BindView(R.id.moreSet)
    MineItemView moreSet;

    public MineGrowthSetView(Context context) {
        super(context);
        initView();
    }

    public MineGrowthSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineGrowthSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children directly under this
        // ConstraintLayout, so the binding below finds them inside view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_growth_set_view, this);
        ButterKnife.bind(this, view);
        reviseVideo.setOnClickListener(this);
        reviseLevel.setOnClickListener(this);
        moreSet.setOnClickListener(this);
        reviseVideo.setViewInfo("修改当前级别动画");
        reviseLevel.setViewInfo("修改启蒙级别");
        moreSet.setViewInfo("更多设置");
        // Must follow binding, since setVipLabel touches vipLabel.
        initData();

    }


    /**
     * Public, and it only ever hides the card; nothing here sets it back to VISIBLE.
     */
    public void initData() {
        setVipLabel();
        if (ZalneNiaApplication.isBabyMode()) {
            this.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check keeps repeated attach cycles from registering twice, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: login, then VIP, then which entry. getContext() must be a
        // BaseActivity for the two fallback branches, else the cast throws.
        if (UserConfigHelper.isLoggedIn()) {
            if (UserConfigHelper.isVip()) {
                if (v.getId() == R.id.reviseVideo) {
                    // Phase number and mid are read from TreeConfigPrefs at click time, so the
                    // latest saved values are used.
                    ParentRouter.openPhaseDetail("set", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPhaseNo(), TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getMid(), 0);
                    EventLogReporter.getInstance().sendClickFields1("", "set", "button", "growth_cartoon");
                } else if (v.getId() == R.id.reviseLevel) {
                    // This entry also casts the context to Activity for the router call.
                    ParentRouter.openPhaseAllLevel(true, "set", false, TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getMid(), (Activity) getContext(), 0);
                    EventLogReporter.getInstance().sendClickFields1("", "set", "button", "growth_phase");

                } else if (v.getId() == R.id.moreSet) {
                    ARouter.getInstance().build("/activity/tree_setting").withString("mid", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getMid()).withString("fromPage", "set").navigation();
                    EventLogReporter.getInstance().sendClickFields1("", "set", "button", "set");
                }

            } else {
                ((BaseActivity) getContext()).showMemberExpired("set", false,null);
            }
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请先完成登录吧！");
            ((BaseActivity) getContext()).loginProAction("30");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthSettingModifyEvent(GrowthSettingModifyEvent event) {
        Log.i(CLASS_NAME, "------------->onGrowthSettingModifyEvent");
        //处理growth是否显示的逻辑
        if (event.getType().equals("phase")) {
            setVisibility(GONE);
        }

    }
    /**
     * The VIP badge is shown to non-VIP users and hidden from VIP users.
     */
    public  void  setVipLabel(){
        if (UserConfigHelper.isVip()) {
            vipLabel.setVisibility(GONE);
        } else {
            vipLabel.setVisibility(VISIBLE);
        }
    }
}
