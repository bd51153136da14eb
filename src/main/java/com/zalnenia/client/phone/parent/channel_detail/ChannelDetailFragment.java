/*
 * Shows one channel condition's animation cards in a grid, optionally led by a full-width hint
 * row. onCreate reads channelType and the Conditions entity from the arguments, initViews sizes
 * the grid from the shorter screen side, and every onResume calls loadData, which asks
 * ChannelRecommendPresenter for content for currentType. Results arrive through
 * onAnimationsLoaded, which checks ChannelPrefs to decide whether to prepend the hint item and
 * picks the matching item decoration. When the hint finishes, itemListener reports channelType to
 * the host's CountCallback and removes the hint row if the fragment is still resumed.
 */
package com.zalnenia.client.phone.parent.channel_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ChannelDetailTypeListBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.channel_detail.adapter.ChannelDetailAdapter;
import com.zalnenia.client.phone.parent.channel_detail.presenter.ChannelRecommendPresenter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.ChannelPrefs;
import com.zalnenia.client.phone.widget.ChanelDetailsRvItemDecoration;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import parent.AnimationCallback;
import parent.CountCallback;

public class ChannelDetailFragment extends ParentVipBaseFragment<ChannelDetailTypeListBinding> implements ChannelDetailContract.ChannelDetailView {
    private ChannelRecommendPresenter presenter;
    private ChannelDetailAdapter adapter;
    /**
     * screenWidth is the shorter display side in pixels and columnCount is how many itemWidth
     * cards fit across it; initViews sets both once and setItemDecoration reuses them.
     */
    private int screenWidth, itemWidth, marginWidth, columnCount;
    private LoadingView loadingView;
    /**
     * True only between onResume and onPause, so a hint that ends while the page is off screen is
     * not removed by itemListener.
     */
    private boolean isOnResume = false;
    private CountCallback callback;
    /**
     * Values above 1 take the level-based branch everywhere through isEnglishGrade; 0 and 1 take
     * the age-based branch.
     */
    private int channelType;
    /**
     * Type of the Conditions entity this page shows, or 0 when no entity was passed; it is the key
     * for ChannelPrefs lookups and presenter requests.
     */
    private int currentType;
    private Conditions entity;

    /**
     * Creates the presenter on first use, so loadData always has one whether it is called from
     * onResume or from the refresh button.
     */
    private void ensurePresenter() {
        if (presenter == null) {
            presenter = new ChannelRecommendPresenter(this);
        }
    }

    /**
     * Without network this shows a toast and the error view and never calls the presenter. With
     * network, level channels (channelType above 1) call loadCachedAgeConditions and all others
     * call loadCachedGradedConditions.
     */
    private void loadData() {
        if (isHasNet()) {
            ensurePresenter();
            if (isEnglishGrade()) {
                // 英文
                presenter.loadCachedAgeConditions(currentType, getFilterLang(), lifecycleOwner);
            } else {
                presenter.loadCachedGradedConditions(currentType, getFilterLang(), lifecycleOwner);
            }
        } else {
            showToast(getString(R.string.net_error_toast_tip_text));
            showErrorView();
        }
    }

    /**
     * Every row the adapter binds shares this listener. onAnimation opens the tapped IP's topic
     * page and passes currentType as the level only for channels above 1, otherwise 0.
     */
    private final AnimationCallback itemListener = new AnimationCallback() {
        @Override
        public void onAnimation(ParentAnimationEntity entity, int position) {
            saveLocalLog("--onItemClick---isEnglishGrade(): " + isEnglishGrade() + "---mCurrentType: " + currentType);
            ParentRouter.openIpTopicsWithLevelId(mCurrentPage, entity.getIpId(), isEnglishGrade() ? currentType : 0, 0);
        }

        // Runs when the hint row finishes: the host is told first, and the row is removed only if
        // the fragment is currently resumed.
        @Override
        public void onAnimationEnd() {
            saveLocalLog("---hintClose()--mIsOnResume: " + isOnResume);
            if (callback != null) {
                saveLocalLog("---hintClose()--notifyHideMsgHint---");
                callback.onCount(channelType);
            }

            if (isOnResume) {
                removeHintItem();
            }
        }

    };

    /**
     * True when the stored level (level channels) or age (other channels) for the current child
     * and currentType is 0. sendHideMsgHint writes to the same keys, so both methods must keep the
     * same branch and arguments.
     */
    private boolean canShowHint() {
        if (isEnglishGrade()) {
            saveLocalLog("---isCanShowCurrentTypeHint---getLevelType:" + ChannelPrefs.getInstance().getChannelLevel(UserConfigHelper.getCurrentChildId(), currentType));
            return ChannelPrefs.getInstance().getChannelLevel(UserConfigHelper.getCurrentChildId(), currentType) == 0;
        } else {
            saveLocalLog("---isCanShowCurrentTypeHint---getAgeType:" + ChannelPrefs.getInstance().getChannelAge(UserConfigHelper.getCurrentChildId(), currentType));
            return ChannelPrefs.getInstance().getChannelAge(UserConfigHelper.getCurrentChildId(), currentType) == 0;
        }
    }

    /**
     * E.g. channelType 2 gives true; 0 or 1 gives false.
     */
    private boolean isEnglishGrade() {
        return channelType > 1;
    }

    /**
     * These argument keys must match the ones onCreate reads. fromPage passes through
     * TextUtil.renderString before it is stored, and the entity is stored with putSerializable.
     */
    public static ChannelDetailFragment newInstance(int channelType, Conditions entity, String fromPage, int position) {
        ChannelDetailFragment fragment = new ChannelDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", TextUtil.renderString(fromPage));
        bundle.putInt("channelType", channelType);
        bundle.putInt("position", position);
        bundle.putSerializable("entity", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assumes the hint is the first row: it switches the decoration to type 0 and then removes
     * item 0. It does nothing on an empty adapter, so ChannelDetailAdapter.removeHintItem is never
     * reached with an empty list.
     */
    private void removeHintItem() {
        if (adapter != null && adapter.getItemCount() != 0) {
            saveLocalLog("---notifyRemoveHintItem---");
            setItemDecoration(0);
            adapter.removeHintItem();
        }
    }

    /**
     * Swaps decorations instead of stacking them: the decoration at index 0 is removed before the
     * new one is added, so repeated loads don't pile up spacing. Returns early once the binding is
     * gone.
     */
    private void setItemDecoration(int type) {
        if (binding == null) return;

        if (binding.rvContent.getItemDecorationCount() != 0) {
            binding.rvContent.removeItemDecorationAt(0);
        }

        marginWidth = getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
        saveLocalLog("---mMarginWidth: " + marginWidth);
        saveLocalLog("---mItemWidth: " + itemWidth);
        // Spare width after all columns and both outer margins, split into half gaps. E.g.
        // screenWidth 1080, itemWidth 480, columnCount 2 and marginWidth 40 give tempWidth 40,
        // widthMargin 40 / 1 / 2 = 20 and one 40 - 20 = 20.
        int tempWidth = screenWidth - itemWidth * columnCount - marginWidth * 2;
        int widthMargin = tempWidth / (columnCount - 1) / 2;
        int one = marginWidth - widthMargin;
        saveLocalLog("---tempWidth: " + tempWidth);
        saveLocalLog("---halfWidth: " + widthMargin);
        saveLocalLog("---widthMargin: " + one);
        // type is 1 when the hint row leads the list and 0 otherwise; the other arguments are
        // fixed dimension resources.
        ChanelDetailsRvItemDecoration rvItemDecoration = new ChanelDetailsRvItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.sw_20dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                type,
                getResources().getDimensionPixelOffset(R.dimen.sw_20dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_8dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_16dp)
        );
        binding.rvContent.addItemDecoration(rvItemDecoration);
    }

    @Nullable
    @Override
    public ChannelDetailTypeListBinding getViewBindingInflater() {
        return ChannelDetailTypeListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The loading view is added on top of the inflated root, which must therefore be a
        // ViewGroup.
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        ((ViewGroup) mRootView).addView(loadingView);

        int screenWidthPx = getResources().getDisplayMetrics().widthPixels;
        int screenHeightPx = getResources().getDisplayMetrics().heightPixels;
        // The shorter side keeps the column count the same in portrait and landscape. E.g. a
        // 1080x2340 screen with itemWidth 480 gives 1080 / 480 = 2 columns.
        int screen = Math.min(screenWidthPx, screenHeightPx);
        screenWidth = screen;
        itemWidth = getResources().getDimensionPixelOffset(R.dimen.sw_160dp);
        saveLocalLog("---screen1: " + screenWidthPx);
        saveLocalLog("---screen2: " + screenHeightPx);
        saveLocalLog("---screenWidth: " + screenWidth);
        int countTwo = screenWidth / itemWidth;
        columnCount = countTwo;
        saveLocalLog("---countTwo: " + countTwo);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, countTwo, GridLayoutManager.VERTICAL, false);

        // The layout manager is set before the adapter, so
        // ChannelDetailAdapter.onAttachedToRecyclerView finds the GridLayoutManager and installs
        // the full-width span rule for the hint.
        binding.rvContent.setLayoutManager(layoutManager);
        adapter = new ChannelDetailAdapter();
        binding.rvContent.setAdapter(adapter);
        adapter.setItemClickListener(itemListener);

        // The empty view's refresh button retries the same load that onResume runs.
        binding.empTyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                loadData();
            }
        });
    }

    /**
     * Stores currentType for the current child in ChannelPrefs, split into level and age the same
     * way as canShowHint, which reads it on later loads.
     */
    public void sendHideMsgHint() {
        saveLocalLog("---notifyHideMsgHint---mCurrentType:" + currentType + "--mChannelType: " + channelType);
        if (isEnglishGrade()) {
            ChannelPrefs.getInstance().setChannelLevel(UserConfigHelper.getCurrentChildId(), currentType);
        } else {
            ChannelPrefs.getInstance().setChannelAge(UserConfigHelper.getCurrentChildId(), currentType);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The host context must implement CountCallback; otherwise attaching throws a
     * RuntimeException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CountCallback) {
            callback = (CountCallback) context;
        } else {
            throw new RuntimeException(context + " must implement ParentHomeChildFragmentCallBack");
        }
    }

    /**
     * Without arguments, channelType and currentType keep their default 0; with arguments but no
     * entity, currentType is 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelType = getArguments().getInt("channelType", 0);
            entity = (Conditions) getArguments().getSerializable("entity");
            currentType = entity != null ? entity.getType() : 0;
        }
        saveLocalLog("---mChannelType: " + channelType + "---mCurrentLeve: " + currentType);
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
    }

    /**
     * Reloads on every resume, so returning to the page refreshes the list and re-checks whether
     * the hint should show.
     */
    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
        loadData();
    }

    @Override
    public void hideEmptyView() {
        binding.empTyDataView.hide();
    }

    @Override
    public void hideLoading() {
        // loadingView is created only in initViews, so calls made before that are ignored.
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    @Override
    public void showErrorView() {
        // Refresh is enabled so the empty view shows the button that initViews wires to loadData.
        EmptyDataView.EmptyConfig builder = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(true)
                .setTips("很抱歉，没有找到你需要的内容")
                .build();

        binding.empTyDataView.show(builder);
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void onConditionsLoaded(List<Conditions> conditions, int currentType) {
    }

    /**
     * Changes the received list in place by inserting the recommend item at index 0, then hands it
     * to the adapter, which copies it. The hint is added only when an entity was passed and
     * canShowHint holds, and the decoration type follows that choice. The local entity shadows the
     * field.
     */
    @Override
    public void onAnimationsLoaded(List<ParentAnimationEntity> entities) {
        saveLocalLog("---renderListData----");
        hideEmptyView();
        if (entity != null && canShowHint()) {
            saveLocalLog("---renderListData----addContentItem---");
            ParentAnimationEntity entity = presenter.buildRecommendItem(currentType, channelType);
            entities.add(0, entity);
            setItemDecoration(1);
        } else {
            setItemDecoration(0);
        }
        // channelType becomes the adapter's currentType, which the hint header receives when it is
        // bound.
        adapter.setData(channelType, entities);
    }

}
