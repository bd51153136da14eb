/*
 * Shows a vertical menu of history, collect, download, dub and purchased entries. Every click
 * first requires login through the BaseActivity context. The first four entries then open the baby
 * center in baby mode or the parent center otherwise, passing an entrance value from 1 to 4 by
 * entry. The purchased entry opens the purchased list through ParentRouter. Each entry also sends
 * a click event tagged set and button.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.library.utils.ToastUtil;

public class MineHisMenuView extends LinearLayout implements View.OnClickListener {
    public static final String CLASS_NAME = MineHisMenuView.class.getName();
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;
    @BindView(R.id.download_layout)
    LinearLayout downloadLayout;
    @BindView(R.id.dub_layout)
    RelativeLayout dubLayout;
    @BindView(R.id.dot)
    View dot;
    @BindView(R.id.purchased_layout)
    LinearLayout purchasedLayout;

    public MineHisMenuView(Context context) {
        super(context);
        initView();
    }



    public MineHisMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineHisMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Set before inflating so the inflated children stack vertically.
        this.setOrientation(LinearLayout.VERTICAL);
        // Inflating into this attaches the rows directly under this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_set_history_view, this);
        ButterKnife.bind(this, view);

        historyLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        dubLayout.setOnClickListener(this);
        purchasedLayout.setOnClickListener(this);

        // The dot starts hidden and nothing in this view shows it again. The dub click hides it
        // and records the report tip as seen.
        dot.setVisibility(GONE);

        // In baby mode the purchased row is removed; the other four stay and route to the baby
        // center.
        if (ZalneNiaApplication.isBabyMode()) {
            purchasedLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Login is checked before anything else, so a logged-out user is sent to the login flow
        // with no network check and no event logged.
        if (!((BaseActivity) getContext()).isLogin()) {
            ((BaseActivity) getContext()).loginProAction("13", "");
            return;
        }
        if (v.getId() == R.id.history_layout) {
            // History, collect and dub need network and return early with a toast when offline;
            // download skips the check.
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (ZalneNiaApplication.isBabyMode()) {
                // entrance carries 1 for history, 2 for collect, 3 for download and 4 for dub,
                // with the same value for either center.
                ARouter.getInstance().build("/activity/baby_center").withInt("entrance", 1).navigation();
            } else {
                ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 1).navigation();

            }
            EventLogReporter.getInstance().sendClickFields1("", "set", "button", "history");
        } else if (v.getId() == R.id.collect_layout) {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (ZalneNiaApplication.isBabyMode()) {
                ARouter.getInstance().build("/activity/baby_center").withInt("entrance", 2).navigation();
            } else {
                ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 2).navigation();
            }
            EventLogReporter.getInstance().sendClickFields1("", "set", "button", "collect");
        } else if (v.getId() == R.id.download_layout) {
            // Unlike the other center-bound branches, this one has no network check.
            if (ZalneNiaApplication.isBabyMode()) {
                ARouter.getInstance().build("/activity/baby_center").withInt("entrance", 3).navigation();
            } else {
                ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 3).navigation();
            }
            EventLogReporter.getInstance().sendClickFields1("", "set", "button", "download");
        } else if (v.getId() == R.id.dub_layout) {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
                return;
            }
            // Hiding the dot and setting the report tip flag happen after the network check, so an
            // offline tap leaves both unchanged. Here the event is logged before navigation,
            // unlike the other branches.
            dot.setVisibility(GONE);
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setReportTip(true);
            EventLogReporter.getInstance().sendClickFields1("", "set", "button", "bc");
            if (ZalneNiaApplication.isBabyMode()) {
                ARouter.getInstance().build("/activity/baby_center").withInt("entrance", 4).navigation();
            } else {
                ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 4).navigation();
            }
        } else if (v.getId() == R.id.purchased_layout) {
            // Not gated on baby mode here; in baby mode the row is already gone.
            ParentRouter.openPurchasedList();
            EventLogReporter.getInstance().sendClickFields1("", "set", "button", "class");
        }
    }
}
