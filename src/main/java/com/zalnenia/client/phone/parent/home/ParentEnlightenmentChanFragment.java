/*
 * Shows the detail list of one enlightenment channel. initViews builds the loading spinner, wires
 * the no-content widget's refresh action and sets up a vertical list with its adapter, and
 * initData starts the spinner and asks the presenter for the channel detail. The presenter is
 * created in onCreate with this fragment as its view and answers through showHomeCards, which
 * stops the spinner and either fills the adapter or shows the refresh-style error widget. Tapping
 * refresh runs the same load again. The channel comes from newInstance, which stores both the
 * entity and its id.
 */
package com.zalnenia.client.phone.parent.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parent.ParentHomeView;
import app.binding.EnlightChildBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.adapter.ParentEnlightenmentChanListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.home.persenter.ParentHomePresenter;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ParentEnlightenmentChanFragment extends ParentBaseFragment<EnlightChildBinding>
        implements ParentHomeView {
    /**
     * Set only by newInstance; a fragment rebuilt by the framework through its no-argument
     * constructor has this null, so loadChanData then falls back to the id kept in the arguments.
     */
    private EnlightenmentChanEntity enlightenmentChan;
    private ParentHomePresenter presenter;
    public LoadingView loadingView;
    private ParentEnlightenmentChanListAdapter adapter;


    /**
     * Id sent with the most recent load request, taken from the entity or from the arguments.
     */
    private String chanId;

    /**
     * Hides the no-content widget; returns without effect when there is no view binding, so a late
     * presenter callback cannot touch absent views.
     */
    private void removeErrorView(){
        if(binding == null){
            return;
        }
        saveLocalLog("---removeErrorView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    /**
     * Shows the no-content widget in its refresh style, whose listener reloads the channel; like
     * removeErrorView it does nothing without a binding.
     */
    private void showErrorView(){
        if(binding == null){
            return;
        }
        saveLocalLog("---showErrorView---");
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.showParentRefreshStyle();
    }

    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            saveLocalLog("---showErrorView---");
            loadChanData();
        }
    };


    /**
     * Does nothing until onCreate has created the presenter. Uses enlightenmentChan when set, else
     * the channel id kept in the arguments by newInstance.
     */
    private void loadChanData(){
        if(presenter == null){
            return;
        }
        // Both sources give the same string, because newInstance stored the id after the same
        // TextUtil.renderString call; the entity is preferred while this instance still holds it.
        chanId = enlightenmentChan != null ? TextUtil.renderString(enlightenmentChan.getId())
                : getArguments().getString("chanId");
        saveLocalLog("---mChan: " + chanId);
        // The base fragment supplies the language filter, VIP type and VIP state; the result
        // arrives later in showHomeCards.
        presenter.loadEnlightenmentDetail(chanId,getFilterLang(),getVipType(),getVipState(),lifecycleOwner);
    }


    /**
     * 创建fragment
     */
    public static ParentEnlightenmentChanFragment newInstance(EnlightenmentChanEntity enlightenmentChan)
    {
        ParentEnlightenmentChanFragment fragment = new ParentEnlightenmentChanFragment();
        // Kept in a field; its id is also kept in the arguments Bundle so it survives recreation.
        fragment.enlightenmentChan = enlightenmentChan;
        Bundle args = new Bundle();
        // The key "chanId" must match the one loadChanData reads back.
        args.putString("chanId", TextUtil.renderString(enlightenmentChan.getId()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_fragment_enlight_child;
    }

    @Override
    protected void initData() {
        showLoading();
        loadChanData();

    }

    @Override
    protected void initViews() {
        // The spinner is added on top of contentLayout here; showLoading and hideLoading return
        // early until this has run.
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        binding.contentLayout.addView(loadingView);
        binding.notContentWidget.setRefreshListener(refreshListener);

        binding.commonList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // All three spacing values start from 20 and are scaled by resolutionUtil for the screen.
        binding.commonList.addItemDecoration(new CommonLineaManagerVerDecoration(resolutionUtil.px2dp2pxHeightNew(20),resolutionUtil.px2dp2pxHeightNew(20),resolutionUtil.px2dp2pxHeightNew(20)));
        adapter = new ParentEnlightenmentChanListAdapter(mContext,false);
        binding.commonList.setAdapter(adapter);
    }

    @Nullable
    @Override
    public EnlightChildBinding getViewBindingInflater() {
        return EnlightChildBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // loadChanData returns early until this point, since it needs the presenter.
        presenter = new ParentHomePresenter(this);
    }


    @Override
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    @Override
    public void showHomeCards(List<ParentHomeEntity> cards) {
        hideLoading();
        // A null or empty list counts as no content: the refresh widget is shown and the adapter
        // keeps whatever it held before.
        if(cards == null || cards.size() <=0 ){
            showErrorView();
        }else{
            removeErrorView();
            adapter.setData(cards);
        }

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showHomeList(List<ParentHomeEntity> cards, boolean isLoad) {

    }

    @Override
    public void onHomeItemAdded(ParentHomeEntity card, int position) {

    }

    @Override
    public void onHomeItemChanged(ParentHomeEntity card, int position) {

    }
}
