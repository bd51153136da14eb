/*
 * Hobby-choice step of the multi-page setup flow hosted by CustomActivity, also reachable from
 * settings when the isFromSetting argument is true. lazyLoad binds views, scales the layout
 * through ResolutionUtil and asks CustomIpPresenter for hobbies matching the activity's course
 * age. The presenter then calls back showHobbyTypes, which pre-selects the locally stored hobbies
 * before filling a horizontal list paged by left and right arrows. On submit the selection is
 * stored locally. When a user id exists it is also sent through the presenter, and moving on waits
 * for onMsgInfo. goNextStep either advances to page 2 or, from settings, exits home, posting
 * MessageEvent(1) only when submitPending was set.
 */
package com.zalnenia.client.phone.activity.custom;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.custom.presenter.CustomIpPresenter;
import com.zalnenia.client.phone.activity.custom.view.CustomIpView;
import com.zalnenia.client.phone.adapter.CustomHobbyListAdapter;
import com.zalnenia.client.phone.common.BaseLazyLFragment;
import com.zalnenia.client.phone.entity.GreenCustomHobby;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CustomHobbyFragment extends BaseLazyLFragment implements CustomIpView {
    private final static String TAG = CustomHobbyFragment.class.getSimpleName();

    @BindView(R.id.custom_btn_back)
    TextView customBtnBack;
    @BindView(R.id.custom_btn_skip)
    TextView customBtnSkip;
    @BindView(R.id.custom_title_name)
    TextView customTitleName;
    @BindView(R.id.custom_step_name)
    TextView customStepName;
    @BindView(R.id.custom_ip_list)
    RecyclerView customIpList;
    @BindView(R.id.custom_to_left)
    ImageView customToLeft;
    @BindView(R.id.custom_to_right)
    ImageView customToRight;
    @BindView(R.id.custom_btn_submit)
    TextView customBtnSubmit;
    @BindView(R.id.custom_desc_name)
    TextView customDescName;
    @BindView(R.id.custom_top_view)
    RelativeLayout customTopView;
    @BindView(R.id.custom_center_view)
    RelativeLayout customCenterView;

    private FragmentActivity activity;
    private CustomHobbyListAdapter hobbyAdapter;
    private CustomIpPresenter presenter;
    private Resources resources;
    private ResolutionUtil resolutionUtil;
    /**
     * Set by scrollToItem when the target lies right of the attached children; the scroll listener
     * consumes it once scrolling goes idle, then aligns the item.
     */
    private boolean pendingScroll;
    private int pendingPosition;
    /**
     * Cleared at the start of every submit and set only in settings mode, when the choice is empty
     * or differs from the stored string; goNextStep posts the update event only when it is true.
     */
    private boolean submitPending;

    private boolean isFromSetting;//是否从设置进入的标志位

    @Override
    protected void lazyLoad() {
        // Views are bound here, not at creation, so every view access in this class needs lazyLoad
        // to have run.
        ButterKnife.bind(this, rootView);

        activity = getActivity();
        resources = activity.getResources();
        resolutionUtil = ResolutionUtil.getInstance(activity);
        // Must follow the resolutionUtil assignment, since every size in tryLazyLoad goes through
        // it.
        tryLazyLoad();

        // Without arguments isFromSetting stays false, which selects the first-run flow.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            isFromSetting = mBundle.getBoolean("isFromSetting");
        }

        // In settings mode the back step is hidden, and skip and submit are relabelled as close
        // and done.
        if(isFromSetting){
            customBtnBack.setVisibility(View.GONE);
            customBtnSkip.setText("关闭");
            customBtnSubmit.setText("完成");
        }

        ((RelativeLayout.LayoutParams) customIpList.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(1203.84f);
        customIpList.setPadding(resolutionUtil.px2dp2pxWidth(36f), 0, resolutionUtil.px2dp2pxWidth(36f), 0);
        // A horizontal, non-reversed layout is what the arrow handlers assume when they compare
        // positions left to right.
        customIpList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        hobbyAdapter = new CustomHobbyListAdapter(activity);
        customIpList.setAdapter(hobbyAdapter);
        // Only reaching the adapter's selection limit shows a toast; count changes are ignored.
        hobbyAdapter.setListener(new CustomHobbyListAdapter.OnHobbySelectListener() {

            @Override
            public void onSelectedCountChanged(int selectedCount) {
            }

            @Override
            public void onSelectionLimitReached() {
                ToastUtil.showShortToast(activity, getString(R.string.custom_tip_select_attr_more));
            }
        });
        // The same listener object both updates arrow states and finishes deferred scrolls.
        customIpList.addOnScrollListener(scrollListener);
        // The presenter reports back through this fragment's CustomIpView methods: loading state,
        // hobby list and submit result.
        presenter = new CustomIpPresenter(this);
        // The result arrives in showHobbyTypes, which restores locally stored choices before
        // filling the adapter.
        presenter.loadHobbyList(((CustomActivity) activity).getCourseApplyAge());
    }

    /**
     * Applies scaled margins, text sizes and arrow and button dimensions; it relies on the views
     * being bound and resolutionUtil being set.
     */
    private void tryLazyLoad() {
        ((RelativeLayout.LayoutParams) customTitleName.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        customBtnSkip.setTextSize(resolutionUtil.px2sp2px(34.56f));
        customBtnBack.setTextSize(resolutionUtil.px2sp2px(34.56f));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) customBtnBack.getLayoutParams();
        lp.leftMargin = lp.bottomMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        lp = (RelativeLayout.LayoutParams) customBtnSkip.getLayoutParams();
        lp.bottomMargin = lp.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        customTitleName.setTextSize(resolutionUtil.px2sp2px(86.4f));
        customStepName.setTextSize(resolutionUtil.px2sp2px(43.2f));
        customDescName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        customCenterView.setPadding(0, resolutionUtil.px2dp2pxHeight(65f), 0, resolutionUtil.px2dp2pxHeight(86.4f));

        lp = (RelativeLayout.LayoutParams) customToLeft.getLayoutParams();
        lp.width = resolutionUtil.px2dp2pxWidth(70.56f);
        lp.height = resolutionUtil.px2dp2pxHeight(95.04f);
        lp.leftMargin = resolutionUtil.px2dp2pxWidth(144f);

        lp = (RelativeLayout.LayoutParams) customToRight.getLayoutParams();
        lp.width = resolutionUtil.px2dp2pxWidth(70.56f);
        lp.height = resolutionUtil.px2dp2pxHeight(95.04f);
        lp.rightMargin = resolutionUtil.px2dp2pxWidth(144f);

        customBtnSubmit.setTextSize(resolutionUtil.px2sp2px(48.96f));
        lp = (RelativeLayout.LayoutParams) customBtnSubmit.getLayoutParams();
        lp.width = resolutionUtil.px2dp2pxWidth(432f);
        lp.height = resolutionUtil.px2dp2pxHeight(108f);
        lp.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
    }


    @Override
    protected void initView() {

    }

    /**
     * Back returns to page 0 of the host's pages.
     */
    @OnClick(R.id.custom_btn_back)
    public void onViewClicked() {
        ((CustomActivity) activity).setCurrentPage(0);
    }

    /**
     * Skip always exits home; the not-selected toast appears only in the first-run flow.
     */
    @OnClick(R.id.custom_btn_skip)
    public void onCustomBtnSkipClicked() {
        if(!isFromSetting){
            ToastUtil.showShortToast(activity, getString(R.string.custom_tip_not_select_attr));
        }
        ((CustomActivity) activity).exitToHome();
        UmengEventUtil.onEvent(activity, "U13_skip");
    }

    /**
     * Arrow enabling uses completely visible items: the left arrow turns off when item 0 is fully
     * shown, and the right arrow when the last item is. A result of -1, meaning no item is fully
     * visible, leaves both enabled.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
            int childCount = layoutManager.getItemCount();
            customToLeft.setEnabled(firstVisible != 0);
            customToRight.setEnabled(lastVisible != childCount - 1);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The flag is cleared before the call so that the alignment scroll triggered here does
            // not re-enter this branch.
            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingScroll = false;
                scrollToItem(customIpList, pendingPosition);
            }
        }
    };

    /**
     * Pages left only when two or three items are fully visible, meaning last − first is 1 or 2.
     * Example: first=6, last=8 gives target 3, and first=3, last=5 gives −2, clamped to 0.
     */
    @OnClick(R.id.custom_to_left)
    public void onCustomToLeftClicked() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) customIpList.getLayoutManager();
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        if (firstVisible == 0) {
            return;
        }
        int count = lastVisible - firstVisible;
        if (count == 1 || count == 2) {
            int position = lastVisible - 5;
            scrollToItem(customIpList, position < 0 ? 0 : position);
        }
    }

    /**
     * Same visibility rule as the left arrow. Example: first=0, last=2 with 10 items scrolls to
     * item 3, which leads to the deferred-alignment path.
     */
    @OnClick(R.id.custom_to_right)
    public void onCustomToRightClicked() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) customIpList.getLayoutManager();
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        int childCount = layoutManager.getItemCount();
        if (lastVisible == childCount - 1) {
            return;
        }
        int count = lastVisible - firstVisible;
        if (count == 1 || count == 2) {
            scrollToItem(customIpList, lastVisible + 1);
        }
    }

    // 目标项已在屏幕内时直接平移到它；在屏幕外右侧时先滚动，停下后再对齐
    private void scrollToItem(RecyclerView recyclerView, int pos) {
        // First and last come from attached children, which can be partly visible. A target left
        // of them only gets smoothScrollToPosition with no later alignment. For one inside them,
        // for example firstVPos=3 and pos=5, child index 2 is shifted by its left offset.
        int firstVPos = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVPos = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (pos < firstVPos) {
            recyclerView.smoothScrollToPosition(pos);
        } else if (pos <= lastVPos) {
            int i = pos - firstVPos;
            if (i >= 0 && i < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(recyclerView.getChildAt(i).getLeft(), 0);
            }
        } else {
            recyclerView.smoothScrollToPosition(pos);
            pendingPosition = pos;
            pendingScroll = true;
        }
    }

    /**
     * A position of −1 is ignored; otherwise the item is snapped without animation so it starts at
     * the list's leading edge.
     */
    private void jumpToPosition(RecyclerView recyclerView, int pos) {
        if (pos != -1) {
            recyclerView.scrollToPosition(pos);
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            llm.scrollToPositionWithOffset(pos, 0);
        }
    }

    /**
     * Each submit reruns the whole decision: clear pending, read the adapter's selection, then
     * choose the path.
     */
    @OnClick(R.id.custom_btn_submit)
    public void onCustomBtnSubmitClicked() {
        UmengEventUtil.onEvent(activity, "U13_category_next");
        // Reset here so a result from an earlier submit cannot make goNextStep post the update
        // event.
        submitPending = false;
        List<HobbyTypeEntity> hobbyEntities = hobbyAdapter.getSelectedHobbies();

        // An empty selection always clears the stored hobbies. From settings with a user id, an
        // empty value is submitted and the flow waits for onMsgInfo. Without a user id, or on
        // first run, it moves on at once.
        if (hobbyEntities.isEmpty()) {// 如果没有选中
            ((CustomActivity) activity).clearLocalHobbies(TokenPrefs.getInstance(activity).getUTagChdId());
            if (!isFromSetting) {
                ToastUtil.showShortToast(activity, getString(R.string.custom_tip_not_select_attr));
                goNextStep();
            } else {
                submitPending = true;
                if (!TextUtils.isEmpty(TokenPrefs.getInstance(activity).getUserId())) {
                    Map<String, String> attrMap = new HashMap<>();
                    attrMap.put("attrKey", "INITIATION_TYPE");
                    attrMap.put("attrVal", "");
                    presenter.updateCustomAttr(TokenPrefs.getInstance(activity).getToken(), attrMap);
                } else {
                    goNextStep();
                }
            }
            return;
        }
        // Joins the ids of selected entries with commas. Example: ids 3 and 7 give "3,7," and then
        // "3,7" after the trim below.
        StringBuilder builder = new StringBuilder();
        for (HobbyTypeEntity entity : hobbyEntities) {
            if (entity.isSelect()) {
                builder.append(entity.getInitiationNo());
                builder.append(",");
            }
        }
        String attrVal = builder.toString();
        // Drops the trailing comma; a list with no entry marked selected leaves an empty string.
        if (!TextUtils.isEmpty(attrVal) && attrVal.endsWith(",")) {
            attrVal = attrVal.substring(0, attrVal.length() - 1);
        }
        LogUtil.LogI(TAG, "attrVal: " + attrVal);

        // The comparison is plain string equality, so the same ids in another order, such as "7,3"
        // against "3,7", count as a change and set submitPending.
        if(isFromSetting) {
            String localHobbyStr = ((CustomActivity) activity).getLocalHobbyString(TokenPrefs.getInstance(activity).getUTagChdId());//获取本地爱好的字符串。逗号分割
            if(!localHobbyStr.equals(attrVal)) {//如果本地爱好标签发生了变化
                submitPending = true;
                // Each selected id not found in the stored string is reported once as a new
                // choice. Ids that were already stored, or that were removed, are not reported.
                String[] localHobbyStrArr = localHobbyStr.split(",");
                for(HobbyTypeEntity entity:hobbyEntities){
                    boolean checkContained=false;
                    for(String localHobby:localHobbyStrArr){//是否包含于本地
                        if(TextUtils.equals(localHobby,String.valueOf(entity.getInitiationNo()))){
                            checkContained=true;
                            break;
                        }
                    }
                    if(!checkContained){//如果发现有新的选择，就走这个逻辑
                        Map<String, String> params = new HashMap<>();
                        // Inside this block isFromSetting is always true, so the suffix is always
                        // "_U5".
                        params.put("category_page", String.valueOf(entity.getInitiationNo())+"_"+(isFromSetting?"U5":""));
                        UmengEventUtil.onEventWithParams(activity, "U13_category",params);//仅统计新选中
                    }
                }
            }
        }

        ((CustomActivity) activity).clearLocalHobbies(TokenPrefs.getInstance(activity).getUTagChdId());

        ((CustomActivity) activity).saveLocalHobbies(hobbyEntities);
        // With a user id, moving on waits for onMsgInfo. A null result leaves the user on
        // this page.
        if (!TextUtils.isEmpty(TokenPrefs.getInstance(activity).getUserId())) {
            // The server stores the selection as the comma-joined id string under the attribute
            // key "INITIATION_TYPE".
            Map<String, String> attrMap = new HashMap<>();
            attrMap.put("attrKey", "INITIATION_TYPE");
            attrMap.put("attrVal", attrVal);
            presenter.updateCustomAttr(TokenPrefs.getInstance(activity).getToken(), attrMap);
        } else {
            // Without a user id nothing is sent; the flow advances at once, with the done toast
            // only on first run.
            if (!isFromSetting) {
                ToastUtil.showShortToast(activity, getString(R.string.custom_tip_select_attr_done));
            }
            goNextStep();
        }
    }

    /**
     * Called from submit directly, or from onMsgInfo after the server replies; submitPending must
     * already reflect this submit.
     */
    private void goNextStep() {
        // Posts the update event only after a settings-mode change or clear, so other subscribers
        // can react to the new hobbies.
        if(submitPending) {
            EventBus.getDefault().post(new MessageEvent(1));
        }

        // First run advances to page 2; settings mode leaves the flow entirely.
        if(!isFromSetting) {
            ((CustomActivity) activity).setCurrentPage(2);
        }else{
            ((CustomActivity) activity).exitToHome();
        }
    }

    /**
     * The loading indicator belongs to the host activity, so this needs the fragment attached to a
     * CustomActivity.
     */
    @Override
    public void showLoading() {
        ((CustomActivity) activity).loadingView.start();
    }

    @Override
    public void hideLoading() {
        ((CustomActivity) activity).loadingView.stop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_custom_hobby;
    }

    /**
     * Child IP lists are not shown on this page, so this callback does nothing here.
     */
    @Override
    public void showChildIps(List<ChildIpEntity> childIpEntities) {

    }

    /**
     * Pre-selection compares every remote entry with every stored one by id. It only sets flags to
     * true and never clears them. A null or empty remote list is still passed to the adapter
     * unchanged.
     */
    @Override
    public void showHobbyTypes(List<HobbyTypeEntity> hobbyEntities) {
        List<GreenCustomHobby> localHobbyList = ((CustomActivity) activity).getLocalHobbies(TokenPrefs.getInstance(activity).getUTagChdId());//获取本地爱好（实体类）
        if(hobbyEntities!=null&&!hobbyEntities.isEmpty()&&localHobbyList!=null&&!localHobbyList.isEmpty()) {
            for (HobbyTypeEntity uEntity : hobbyEntities) {
                for (GreenCustomHobby lEntity : localHobbyList) {
                    if(uEntity.getInitiationNo()==lEntity.getInitiationNo()){
                        uEntity.setSelect(true);//远程列表与本地标签匹配则自动勾选
                    }
                }
            }
        }
        hobbyAdapter.setHobbies(hobbyEntities);
    }

    @Override
    public void onMsgInfo(MsgInfo msgInfo) {
        if (msgInfo != null) {
            String msg = msgInfo.getMsg();
            LogUtil.LogI(TAG, msg);
            if (!isFromSetting) {
                ToastUtil.showShortToast(activity, getString(R.string.custom_tip_select_attr_done));
            }
            goNextStep();
        }
    }

}
