/*
 * Lets the user pick favourite items from a horizontal list, then saves the pick locally through
 * the host CustomActivity and remotely as the LIKE_IPS attribute. lazyLoad binds and sizes the
 * views, wires the adapter and scroll listener, then asks CustomIpPresenter for items, which
 * return through showChildIps preselected from the stored list. Submit replaces the stored list
 * and calls updateCustomAttr; the presenter's onMsgInfo, or a missing token, leads to
 * finishWithResult. The isFromSetting argument picks a wizard flow that moves to page 3 or a
 * settings flow that exits to home.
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
import com.zalnenia.client.phone.adapter.CustomIpListAdapter;
import com.zalnenia.client.phone.common.BaseLazyLFragment;
import com.zalnenia.client.phone.entity.GreenCustomIp;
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

public class CustomIpFragment extends BaseLazyLFragment implements CustomIpView {
    private static final String TAG = CustomIpFragment.class.getSimpleName();

    @BindView(R.id.custom_btn_skip)
    TextView customBtnSkip;
    @BindView(R.id.custom_btn_back)
    TextView customBtnBack;
    @BindView(R.id.custom_bottom_img)
    ImageView customBottomImg;
    @BindView(R.id.custom_title_name)
    TextView customTitleName;
    @BindView(R.id.custom_step_name)
    TextView customStepName;
    @BindView(R.id.custom_top_view)
    RelativeLayout customTopView;
    @BindView(R.id.custom_ip_list)
    RecyclerView customIpList;
    @BindView(R.id.custom_to_left)
    ImageView customToLeft;
    @BindView(R.id.custom_to_right)
    ImageView customToRight;
    @BindView(R.id.custom_center_view)
    RelativeLayout customCenterView;
    @BindView(R.id.custom_btn_submit)
    TextView customBtnSubmit;
    @BindView(R.id.custom_desc_name)
    TextView customDescName;

    /**
     * Cached in lazyLoad; every handler casts it to CustomActivity, so the fragment only works
     * inside that host.
     */
    private FragmentActivity activity;
    private CustomIpPresenter presenter;
    private ResolutionUtil resolutionUtil;
    private Resources resources;

    private CustomIpListAdapter ipListAdapter;

    /**
     * Read from the "isFromSetting" argument and false when there are no arguments; true hides
     * back, relabels skip and submit, and makes finishing exit to home instead of moving to page
     * 3.
     */
    private boolean isFromSetting;

    // Set when a MessageEvent(1) should be posted once the selection is finished
    private boolean ipsChanged;

    // Target item lay beyond the visible range; scroll to it again once the list comes to rest
    private boolean pendingScroll;
    /**
     * Adapter position saved by scrollToItem when the target lies past the last laid-out child;
     * read only while pendingScroll is true.
     */
    private int pendingPosition;

    @Override
    protected void lazyLoad() {
        // The bound view fields are assigned by this call, so tryLazyLoad and everything below
        // must run after it.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        resources = activity.getResources();
        resolutionUtil = ResolutionUtil.getInstance(activity);

        // tryLazyLoad needs resolutionUtil, which is set just above.
        tryLazyLoad();

        Bundle bundle = getArguments();
        if(bundle != null){
            isFromSetting = bundle.getBoolean("isFromSetting");
        }

        // The cast requires the list's parent to be a RelativeLayout; the params object is edited
        // in place.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) customIpList.getLayoutParams();
        lp.width = resolutionUtil.px2dp2pxWidth(1203.84f);
        customIpList.setPadding(resolutionUtil.px2dp2pxWidth(36f),0,resolutionUtil.px2dp2pxWidth(36f),0);
        customBottomImg.setBackgroundResource(R.drawable.custom_bottom_sights_img3);
        customTitleName.setText("安心陪伴");
        customStepName.setText("只选有益成长的优质内容");
        customDescName.setText("※请选择1-2个最喜欢的动画明星");

        if (isFromSetting){
            customBtnBack.setVisibility(View.GONE);
            customBtnSkip.setText("关闭");
            customBtnSubmit.setText("完成");
        }

        customIpList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ipListAdapter = new CustomIpListAdapter(activity);
        customIpList.setAdapter(ipListAdapter);
        // Only the limit callback acts, showing a toast when the adapter reports that no more
        // items may be selected.
        ipListAdapter.setListener(new CustomIpListAdapter.SelectionListener() {
            @Override
            public void onSelectedCountChanged(int selectedCount) {
            }

            @Override
            public void onSelectionLimitReached() {
                ToastUtil.showShortToast(activity, getString(R.string.custom_tip_select_attr_more));
            }
        });

        // The listener enables the arrow buttons and finishes scrolls that scrollToItem left
        // pending.
        customIpList.addOnScrollListener(scrollListener);

        presenter = new CustomIpPresenter(this);
        // The presenter answers through the CustomIpView methods below: showLoading, hideLoading
        // and showChildIps.
        presenter.loadChildIps(((CustomActivity)activity).getCourseApplyAge());
    }

    @Override
    protected void initView() {

    }

    /**
     * Applies fixed design sizes to the title, buttons, arrows and margins through ResolutionUtil;
     * each cast requires the view's parent to be a RelativeLayout.
     */
    private void tryLazyLoad() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) customTitleName.getLayoutParams();
        lp.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);

        customBtnSkip.setTextSize(resolutionUtil.px2sp2px(34.56f));
        customBtnBack.setTextSize(resolutionUtil.px2sp2px(34.56f));
        lp = (RelativeLayout.LayoutParams) customBtnBack.getLayoutParams();
        lp.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        lp.bottomMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        lp = (RelativeLayout.LayoutParams) customBtnSkip.getLayoutParams();
        lp.bottomMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        lp.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        customTitleName.setTextSize(resolutionUtil.px2sp2px(86.4f));
        customStepName.setTextSize(resolutionUtil.px2sp2px(43.2f));
        customDescName.setTextSize(resolutionUtil.px2sp2px(34.56f));

        customCenterView.setPadding(0,resolutionUtil.px2dp2pxHeight(65f),0,resolutionUtil.px2dp2pxHeight(86.4f));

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
    public int getLayoutId() {
        return R.layout.module_fragment_custom_hobby;
    }

    /**
     * Returns the wizard to page 1; in settings mode this button is hidden.
     */
    @OnClick(R.id.custom_btn_back)
    public void onViewClicked() {
        ((CustomActivity)activity).setCurrentPage(1);
    }

    @OnClick(R.id.custom_btn_skip)
    public void onCustomBtnSkipClicked() {
        // The toast shows only in the wizard; in both modes the screen then exits to home without
        // saving anything.
        if (!isFromSetting) {
            ToastUtil.showShortToast(activity, getString(R.string.custom_tip_not_select_attr));
        }
        finishSelection();
        UmengEventUtil.onEvent(activity,"U13_skip");
    }

    @OnClick(R.id.custom_to_left)
    public void onCustomToLeftClicked() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) customIpList.getLayoutManager();
        int firstCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletePosition = layoutManager.findLastCompletelyVisibleItemPosition();

        // visibleItemCount is the difference of positions, not a count: fully visible items 4 to 6
        // give 2. Only differences of 1 or 2 scroll, and the target is five before the last,
        // clamped at 0, so 4..6 targets 1.
        if (firstCompletePosition == 0) return;
        int visibleItemCount = lastCompletePosition - firstCompletePosition;
        if (visibleItemCount == 1 || visibleItemCount == 2) {
            int position;
            if ((position = lastCompletePosition - 5) < 0) {
                position = 0;
            }
            scrollToItem(customIpList, position);
        }
    }


    @OnClick(R.id.custom_to_right)
    public void onCustomToRightClicked() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) customIpList.getLayoutManager();
        int firstCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletePosition = layoutManager.findLastCompletelyVisibleItemPosition();

        // Nothing to do when the last item is already fully visible; otherwise, for fully visible
        // items 3 to 5, the target is the next one, 6.
        if (lastCompletePosition == layoutManager.getItemCount() - 1) return;
        int visibleItemCount = lastCompletePosition - firstCompletePosition;
        if (visibleItemCount == 1 || visibleItemCount == 2) {
            int position = lastCompletePosition + 1;
            scrollToItem(customIpList, position);
        }
    }

    @OnClick(R.id.custom_btn_submit)
    public void onCustomBtnSubmitClicked() {
        UmengEventUtil.onEvent(activity,"U13_confirm");
        // Reset on every submit, so an event is posted only for a change found during this submit;
        // in the wizard nothing sets it again, so the wizard never posts it.
        ipsChanged = false;

        List<ChildIpEntity> ipEntities = ipListAdapter.getSelectedItems();
        // Nothing selected: the stored list is cleared. The wizard moves on to page 3 without a
        // server call, while settings counts this as a change and sends an empty LIKE_IPS value.
        if (ipEntities.isEmpty()) {

            ((CustomActivity)activity).deleteCustomIps(TokenPrefs.getInstance(activity).getUserId());

            if (!isFromSetting){
                ToastUtil.showShortToast(activity, getString(R.string.custom_tip_not_select_attr));
                ((CustomActivity)activity).setCurrentPage(3);
            } else {
                ipsChanged = true;
                String tokenId = TokenPrefs.getInstance(activity).getToken();
                // Without a token no request is made, so finishing happens now instead of waiting
                // for onMsgInfo.
                if (!TextUtils.isEmpty(tokenId)){
                    Map<String,String> objectMap = new HashMap<>();
                    objectMap.put("attrKey","LIKE_IPS");
                    objectMap.put("attrVal","");
                    presenter.updateCustomAttr(tokenId,objectMap);
                } else{
                    finishWithResult();
                }
            }

            return;
        }
        // Joins the ids of items still flagged selected with commas and strips the trailing one,
        // e.g. ids 12 and 40 give "12,40,", then "12,40"; no flagged item gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (ChildIpEntity ipEntity : ipEntities) {
            if (ipEntity.isSelect()) {
                builder.append(ipEntity.getId());
                builder.append(",");
            }
        }
        String attrVal = builder.toString();
        if (!TextUtils.isEmpty(attrVal) && attrVal.endsWith(",")) {
            attrVal = attrVal.substring(0, attrVal.length() - 1);
        }
        LogUtil.LogI(TAG, "attrVal: " + attrVal);

        // Each selected id is compared with the stored list. A differing count, an empty stored
        // list or an id not found there sets ipsChanged; such an id is tracked as U13_ip with
        // "id_U5". The suffix is always U5 here because this branch runs only from settings.
        if (isFromSetting){
            List<GreenCustomIp> ipList = ((CustomActivity)activity).getCustomIps(TokenPrefs.getInstance(activity).getUserId());
            if (ipList != null && ipList.size() > 0){
                String[] arr = attrVal.split(",");
                ipsChanged = arr.length != ipList.size();
                for (String ipId : arr) {
                    boolean isExist = false;
                    for (GreenCustomIp ip : ipList) {
                        if (TextUtils.equals(ipId, String.valueOf(ip.getIpId()))) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist){
                        ipsChanged = true;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ip_page",ipId+"_"+(isFromSetting?"U5":""));
                        UmengEventUtil.onEventWithParams(activity, "U13_ip",map);
                    }
                }
            } else {
                ipsChanged = true;
            }
        }

        ((CustomActivity)activity).deleteCustomIps(TokenPrefs.getInstance(activity).getUserId());

        ((CustomActivity)activity).saveCustomIps(ipEntities);

        // The stored list has already been replaced at this point whether or not a token exists;
        // with a token, finishing waits for the presenter's onMsgInfo.
        String tokenId = TokenPrefs.getInstance(activity).getToken();
        if (!TextUtils.isEmpty(tokenId)){
            Map<String,String> objectMap = new HashMap<>();
            objectMap.put("attrKey","LIKE_IPS");
            objectMap.put("attrVal",attrVal);
            presenter.updateCustomAttr(tokenId,objectMap);
        } else{
            finishWithResult();
        }
    }

    /**
     * Shared by skip and the settings-mode finish; leaves through CustomActivity.exitToHome.
     */
    private void finishSelection() {
        ((CustomActivity)activity).exitToHome();
    }

    /**
     * Called by the presenter around its loads; uses the host activity's loading view.
     */
    @Override
    public void showLoading() {
        ((CustomActivity)activity).loadingView.start();
    }

    @Override
    public void hideLoading() {
        ((CustomActivity)activity).loadingView.stop();
    }

    @Override
    public void showHobbyTypes(List<HobbyTypeEntity> hobbies) {

    }

    @Override
    public void showChildIps(List<ChildIpEntity> ipEntities) {
        // Items whose id equals a stored ipId are marked selected before the adapter gets them, so
        // the earlier choice shows as preselected; with a null or empty list on either side
        // nothing is marked, but the list still goes to setData.
        List<GreenCustomIp> ipList = ((CustomActivity)activity).getCustomIps(TokenPrefs.getInstance(activity).getUserId());
        if (ipEntities != null && !ipEntities.isEmpty() && ipList != null && !ipList.isEmpty()){
            for (ChildIpEntity ipEntity : ipEntities) {
                for (GreenCustomIp ip : ipList) {
                    if (ipEntity.getId() == ip.getIpId()){
                        ipEntity.setSelect(true);
                    }
                }
            }
        }
        ipListAdapter.setData(ipEntities);
    }

    @Override
    public void onMsgInfo(MsgInfo msgInfo) {
        // Any non-null MsgInfo, whatever it holds, finishes the screen and its message is only
        // logged; a null one leaves the screen where it is.
        if (msgInfo != null){
            String msg = msgInfo.getMsg();
            LogUtil.LogI(TAG,msg);
            finishWithResult();
        }
    }

    private void finishWithResult(){
        // MessageEvent(1) goes to the default EventBus only when the settings flow found a change.
        if (ipsChanged){
            EventBus.getDefault().post(new MessageEvent(1));
        }
        if (!isFromSetting) {
            ToastUtil.showShortToast(activity, getString(R.string.custom_tip_select_attr_done));
            ((CustomActivity)activity).setCurrentPage(3);
        } else {
            finishSelection();
        }
    }

    /**
     * Picks a scroll by comparing the target with the positions of the first and last laid-out
     * children; a target before them uses smoothScrollToPosition, a target past them does the same
     * and is recorded for a second pass.
     */
    private void scrollToItem(RecyclerView recyclerView, int position) {
        int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItemPosition){
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItemPosition){
            // Child index of the target, e.g. first child at position 4 and target 6 give index 2;
            // scrolling by that child's left edge brings it to the list's left edge.
            int movePosition = position - firstItemPosition;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()){
                int top = recyclerView.getChildAt(movePosition).getLeft();
                recyclerView.smoothScrollBy(top,0);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
            pendingPosition = position;
            pendingScroll = true;
        }
    }

    private void jumpToPosition(RecyclerView recyclerView, int position) {
        if (position != -1){
            recyclerView.scrollToPosition(position);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Keeps the arrows in step with the list and runs the second pass of a pending scroll.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastCompletePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            // Left is disabled while item 0 is fully visible and right while the last item is,
            // matching the early returns in the arrow handlers.
            customToLeft.setEnabled(firstCompletePosition != 0);
            customToRight.setEnabled(lastCompletePosition != itemCount - 1);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE){
                // Cleared before the call because scrollToItem may set it again if the target is
                // still beyond the laid-out children.
                pendingScroll = false;

                scrollToItem(customIpList,pendingPosition);
            }
        }
    };
}
