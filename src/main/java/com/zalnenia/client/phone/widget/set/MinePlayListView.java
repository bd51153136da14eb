/*
 * Shows the playlists block of the parent settings screen: a favourited-playlists row and a
 * self-built-playlists row, under a title naming the active child. Taps check network, then login,
 * then VIP, before opening the playlist main page on the matching tab and logging the click. The
 * whole block hides in child mode. The VIP badge shows only for non-VIP users.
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

public class MinePlayListView extends ConstraintLayout implements View.OnClickListener {

    public static final String CLASS_NAME = MinePlayListView.class.getName();
    @BindView(R.id.title)
    TextView title;
    /**
     * Badge for non-VIP users, kept in sync by setVipLabel.
     */
    @BindView(R.id.vipLabel)
    ImageView vipLabel;
    @BindView(R.id.collectPlayList)
    MineItemView collectPlayList;
    @BindView(R.id.definePlayList)
    MineItemView definePlayList;

    public MinePlayListView(Context context) {
        super(context);
        initView();
    }

    public MinePlayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MinePlayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_play_list_view, this);
        ButterKnife.bind(this, view);
        collectPlayList.setOnClickListener(this);
        definePlayList.setOnClickListener(this);
        collectPlayList.setViewInfo("收藏播单");
        definePlayList.setViewInfo("自建播单");
        initData();
    }

    /**
     * Public so it can be rerun to refresh the badge, title and visibility.
     */
    public void initData() {
        setVipLabel();
        // Looks up the active child for the current user tag. With no match, the title uses the
        // default nickname label followed by the playlist suffix.
        GreenChildEntity cEntity = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        String name = cEntity!=null?cEntity.getNickName():"宝贝";
        title.setText(name+"的播单");
        // Hiding is one-way here: a later initData outside child mode does not make the block
        // visible again.
        if(ZalneNiaApplication.isChildMode()){
            setVisibility(GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Offline taps only show the network error toast, so no login or VIP prompt appears.
        if(!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Login comes from UserConfigHelper; logged-out users go to the login flow with source
        // "30".
        if (UserConfigHelper.isLoggedIn()) {
            if(UserConfigHelper.isVip()){
                if (v.getId() == R.id.collectPlayList) {
                    // Tab 0 opens favourited playlists and is logged as "collected"; tab 1 opens
                    // self-built ones and is logged as "created".
                    ParentRouter.openPlaylistMainPage(0);
                    EventLogReporter.getInstance().sendClickFields1("",
                            "set",
                            "button",
                            "collected");
                } else if (v.getId() == R.id.definePlayList) {
                    ParentRouter.openPlaylistMainPage(1);
                    EventLogReporter.getInstance().sendClickFields1("",
                            "set",
                            "button",
                            "created");
                }
            }else {
                ((BaseActivity) getContext()).showMemberExpired("set",false,null);
            }

        } else {
            ((BaseActivity) getContext()).loginProAction("30");
        }

    }

    /**
     * The badge is visible exactly when the user is not VIP.
     */
    public void setVipLabel() {
        if(UserConfigHelper.isVip()){
            vipLabel.setVisibility(GONE);
        }else {
            vipLabel.setVisibility(VISIBLE);
        }
    }


}
