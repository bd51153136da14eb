/*
 * Shows animation, movie and children's-song filter pages as three tabs over a ViewPager2,
 * configured from the routing arguments fromPage, conType, type and pageType. pageType picks the
 * starting tab and decides which page gets the incoming conType/type; the other pages get fixed
 * defaults. onNewIntent reloads the arguments and reruns initTabs, which first detaches the
 * previous mediator and removes the previous listener so they don't pile up. The animation page
 * can ask this activity to show a custom toast through ToastHintListener.
 */
package com.zalnenia.client.phone.parent.screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.adapter.TabFragmentAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/parent/videoScreenType")
public class VideoScreenTypeActivity extends BaseParentMusicActivity implements VideoScreenAnimationFragment.ToastHintListener{
    @BindView(R.id.view_Pager)
    ViewPager2 mViewPage;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    private TabLayoutMediator tabLayoutMediator;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Autowired(name = "fromPage")
    String fromPage;

    @Autowired(name = "conType")
    String conType;

    @Autowired(name = "type")
    String type;

    @Autowired(name = "pageType")
    int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_client_video_screen;
    }

    @Override
    protected void initView() {
        // A limit of 3 covers all three pages, so switching tabs keeps fragments alive instead of
        // recreating them.
        mViewPage.setOffscreenPageLimit(3);
        mViewPage.setUserInputEnabled(true);
        initTabs();
    }

    private void initTabs() {
        // Titles are indexed by tab position, so the array needs at least three entries in the
        // same order as fragmentList.
        String[] titles = getResources().getStringArray(R.array.parent_video_screen_type);
        //添加页面
        List<Fragment> fragmentList = new ArrayList<>();
        // List order fixes the tab positions: 0 is animation, 1 is movie, 2 is song. This is the
        // range pageType is read in.
        fragmentList.add(VideoScreenAnimationFragment.newInstance(fromPage, getVideoConType(), getVideoType()));
        // The movie page gets the incoming values only for pageType 1 with conType "12". For
        // example, pageType 1, conType "12", type "7" passes "12","7"; any other case passes
        // "0","0".
        fragmentList.add(ParentMovieScreenFragment.newInstance(fromPage,(pageType == 1 && conType.equals(String.valueOf(12))) ? conType : "0",(pageType == 1 && conType.equals(String.valueOf(12))) ? type :"0"));
        fragmentList.add(VideoScreenChildSongFragment.newInstance(fromPage, getSongConType(), getSongType()));
        mViewPage.setAdapter(new TabFragmentAdapter(this, fragmentList));
        // initTabs can run again from onNewIntent, so the old mediator is detached before a new
        // one binds the same TabLayout and pager.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPage, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Both branches apply the same size, text size and title. The else branch
                        // handles a tab that already has a custom view when the mediator
                        // configures it again.
                        if (tab.getCustomView() == null) {
                            View view = LayoutInflater.from(VideoScreenTypeActivity.this).inflate(R.layout.parent_screen_tab_item, mTabLayout, false);
                            tab.setCustomView(view);
                            TextView tabName = view.findViewById(R.id.tab_item_name);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabName.getLayoutParams();
                            layoutParams.width = getDimenPX(R.dimen.nor_72dp);
                            layoutParams.height = getDimenPX(R.dimen.nor_56dp);
                            tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_16sp));
                            tabName.setText(titles[position]);
                        } else {
                            TextView tabName = tab.getCustomView().findViewById(R.id.tab_item_name);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabName.getLayoutParams();
                            layoutParams.width = getDimenPX(R.dimen.nor_72dp);
                            layoutParams.height = getDimenPX(R.dimen.nor_56dp);
                            tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_16sp));
                            tabName.setText(titles[position]);
                        }
                    }
                });
        tabLayoutMediator.attach();
        // This runs after attach so the tabs exist to select.
        mViewPage.setCurrentItem(pageType);
        // The selected style is applied by hand here because the listener is only added below and
        // would not fire for the starting tab.
        updateTabStyle(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), true, R.color.color_231815, R.color.color_999999_70);
        // Removing the old listener stops a rerun from giving each selection duplicate callbacks.
        if (tabSelectedListener != null) {
            mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true, R.color.color_231815, R.color.color_999999_70);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false, R.color.color_231815, R.color.color_999999_70);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private String getSongConType() {
        saveLocalLog("---getSongConType---conType: " + conType + "--pageType: " + pageType);
        // The song page gets the incoming values only for pageType 2 with conType "4" or "5". For
        // example, pageType 2, conType "5" passes "5"; pageType 2, conType "12" passes "0".
        return (pageType == 2 && (conType.equals(String.valueOf(4)) || conType.equals(String.valueOf(5)))) ? conType : "0";
    }

    private String getSongType() {
        saveLocalLog("---getSongType---type: " + type + "--pageType: " + pageType);
        // Uses the same condition as getSongConType, so conType and type are passed or replaced
        // together.
        return (pageType == 2 && (conType.equals(String.valueOf(4)) || conType.equals(String.valueOf(5)))) ? type : "0";
    }

    private String getVideoConType() {
        saveLocalLog("---getVideoConType---conType: " + conType + "--pageType: " + pageType);
        // On pageType 0, or when conType is "6" or "15", the incoming conType passes through.
        // Otherwise it is forced to "6". For example, pageType 1, conType "12" gives the animation
        // page "6" while the movie page gets "12".
        return (pageType != 0 && !conType.equals(String.valueOf(6)) && !conType.equals(String.valueOf(15))) ? "6" : conType;
    }

    private String getVideoType() {
        saveLocalLog("---getVideoType---type: " + type + "--pageType: " + pageType);
        // Uses the same condition as getVideoConType. Whenever conType is forced to "6", type is
        // forced to "2".
        return (pageType != 0 && !conType.equals(String.valueOf(6)) && !conType.equals(String.valueOf(15))) ? "2" : type;
    }

    /**
     * Selected and unselected tabs differ only in colour; the text size is the same for both. A
     * tab without a custom view is left alone.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelect, int selectColor, int unselectColor) {
        if (isSelect) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_name);
            tabTextView.setTextColor(ContextCompat.getColor(this, selectColor));
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_16sp));
        } else {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_name);
            tabTextView.setTextColor(ContextCompat.getColor(this, unselectColor));
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_16sp));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onToastHint(int type) {
        // This is the callback the animation page uses to request a hint toast.
        saveLocalLog("---onToastHint---type: " + type);
        showToast3(type);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveLocalLog("---enter--videoScreenPage--fromPage: " + fromPage + "--conType: " + conType + "--type: " + type + "--pageType: " + pageType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tabLayoutMediator.detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Unlike injection, a missing extra here becomes null (or 0 for pageType) instead of
            // keeping the previous value.
            fromPage = intent.getStringExtra("fromPage");
            conType = intent.getStringExtra("conType");
            type = intent.getStringExtra("type");
            pageType = intent.getIntExtra("pageType", 0);
            saveLocalLog("---enter--videoScreenPage--fromPage: " + fromPage + "--conType: " + conType + "--type: " + type + "--pageType: " + pageType);
            // Rebuilds every page so the fragments receive the new arguments.
            initTabs();
        }
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Builds a custom toast view. The second text line is shown only for type 1, and the main text
     * comes from getToastMessage.
     */
    protected void showToast3(int type) {
        saveLocalLog("---toastHintOpen---type: " + type);
        View localToastView = android.view.View.inflate(this, R.layout.toast_video_screen_layout, null);
        TextView messageTextView = localToastView.findViewById(android.R.id.message);
        TextView messageTextView2 = localToastView.findViewById(R.id.tvToast1);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageTextView2.getLayoutParams();
        layoutParams.topMargin = getDimenPX(R.dimen.nor_5dp);
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.nor_14sp));
        messageTextView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.nor_12sp));
        // The second line's margin and size are set above even when it stays hidden.
        messageTextView2.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ToastUtil.showVideoScreenToast(localToastView, getToastMessage(type));
    }

    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    private int swapType (int type) {
        if (type == 1) {
            return 2;
        } else if (type == 2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Types 1 to 4 each map to a fixed message, and any other type gives an empty string.
     */
    private String getToastMessage (int type) {
        if (type == 1) {
            return "仅英文模式下，不支持浏览中文内容";
        } else if (type == 2) {
            return "语言筛选为英文时，可切换级别";
        } else if (type == 3) {
            return "动画原声暂不可选主题哦～";
        } else if (type == 4) {
            return "电影原声暂不可选主题哦～";
        } else {
            return "";
        }
    }
}
