/*
 * Lets the user search for IP titles in the growth plan. While the box is empty it shows a grid of
 * default IPs, and while the box has text it shows a list of matching results. Each edit runs
 * searchIp through the text watcher. An empty box falls back to the cached grid or to
 * loadSearchBefore. Text in the box sends a request, and the reply is dropped if the text has
 * changed since. A tap in either list hands an id and a name to the listener. Errors and empty
 * replies go to showEmpty, whose refresh button repeats the request that matches the visible list.
 * All reports go through trackEvent and carry the shared pageType.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.level;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.growth.phase.adapter.GrowthPhaseIpAdapter;
import com.zalnenia.client.phone.parent.growth.phase.adapter.GrowthPhaseIpListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.phase.PhaseBeforeIpVOS;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchBeforeEntity;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchIpEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.FragmentPhaseGrowthSearchLayoutBinding;

public class PhaseSearchFragment extends ParentBaseFragment<FragmentPhaseGrowthSearchLayoutBinding> implements View.OnClickListener {

    /**
     * While this is null, IP taps are only reported and the cancel button does nothing.
     */
    private PhaseLevelListener listener;

    private GrowthPhaseIpAdapter beforeAdapter;
    private GrowthPhaseIpListAdapter ipAdapter;
    /**
     * Records whether the last default-grid load returned items, so an emptied box can show the
     * grid again without another request.
     */
    private boolean hasBeforeData = false;
    /**
     * Being static, this value is shared by every instance. loadSearchBefore sets it to default,
     * and each edit sets it to default or query.
     */
    private static String pageType;

    public static PhaseSearchFragment newInstance() {
        return new PhaseSearchFragment();
    }

    /**
     * Reads the box once into content and checks it against the box when the reply arrives. For
     * empty text it hides the clear button and the results, then either shows the grid again or
     * reloads it when no grid data is held, and returns without a search request.
     */
    private void searchIp() {
        loadingDialogShow();
        binding.emptyDataView.setVisibility(View.GONE);
        String content = binding.searchInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            loadingDialogHide();
            binding.clearButton.setVisibility(View.GONE);
            binding.resultRecyclerView.setVisibility(View.GONE);
            if (hasBeforeData) {
                binding.defaultRecyclerView.setVisibility(View.VISIBLE);
            } else {
                loadSearchBefore();
            }
            return;
        }
        // Only searches with text are reported, and the search text is sent as content_query.
        trackEvent(EventLogReporter.getInstance().buildSingleMap("content_query", content));
        binding.clearButton.setVisibility(View.VISIBLE);
        binding.defaultRecyclerView.setVisibility(View.GONE);
        RetrofitManager.getInstance().getGrowthPhaseSearchIp(content, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<PhaseGrowthSearchIpEntity>>() {
            @Override
            public void onError(Throwable e) {
                loadingDialogHide();
                showEmpty(false);
            }

            @Override
            public void onNext(HttpListResult<PhaseGrowthSearchIpEntity> searchResult) {
                super.onNext(searchResult);
                loadingDialogHide();
                saveLocalLog("querySearchResult: " + searchResult);
                // Replies for text no longer in the box are discarded. For example, a reply for ab
                // that arrives after the box reads abc is ignored, so a slow earlier request
                // cannot overwrite newer results.
                if (!content.equals(binding.searchInput.getText().toString())) {
                    return;
                }
                List<PhaseGrowthSearchIpEntity> list = searchResult.getData();
                // A null or empty list clears the old results and shows the no-result message.
                boolean hasIp = list != null && !list.isEmpty();
                if (hasIp) {
                    binding.resultRecyclerView.setVisibility(View.VISIBLE);
                    ipAdapter.setDataList(list);
                } else {
                    ipAdapter.clearData();
                    showEmpty(true);
                }
            }
        }, this);

    }

    private void loadSearchBefore() {
        // pageType is set before the exposure is sent, so the exposure carries default.
        pageType = "default";
        trackEvent(null);
        loadingDialogShow();
        binding.emptyDataView.setVisibility(View.GONE);
        RetrofitManager.getInstance().getGrowthPhaseSearchBefore(new ZalneniaObserver<HttpListResult<PhaseGrowthSearchBeforeEntity>>() {
            @Override
            public void onError(Throwable e) {
                loadingDialogHide();
                hasBeforeData = false;
                showEmpty(false);
            }

            @Override
            public void onNext(HttpListResult<PhaseGrowthSearchBeforeEntity> searchBeforeResult) {
                super.onNext(searchBeforeResult);
                loadingDialogHide();
                saveLocalLog("initSearchBeforeData: " + searchBeforeResult);
                List<PhaseGrowthSearchBeforeEntity> list = searchBeforeResult.getData();
                // Success sets this from the reply and an error clears it, so searchIp knows
                // whether the grid can be shown again without reloading.
                hasBeforeData = list != null && !list.isEmpty();
                if (hasBeforeData) {
                    binding.defaultRecyclerView.setVisibility(View.VISIBLE);
                    beforeAdapter.setDataList(list);
                } else {
                    showEmpty(false);
                }
            }
        }, this);
    }

    /**
     * Drops the tap when the network check returns true. Otherwise it hands the IP's id and name
     * to the listener and reports the name as the button value.
     */
    private void onBeforeIpClick(PhaseBeforeIpVOS ipVOS) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        if (listener != null) {
            listener.onIpSelected(ipVOS.getId(),ipVOS.getName());
        }
        trackEvent(EventLogReporter.getInstance().buildSingleMap("button", ipVOS.getName()));
    }

    /**
     * Same flow as onBeforeIpClick, but it takes the name from the search entity's title.
     */
    private void onSearchIpClick(PhaseGrowthSearchIpEntity ipEntity) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        if (listener != null) {
            listener.onIpSelected(ipEntity.getId(),ipEntity.getTitle());
        }
        trackEvent(EventLogReporter.getInstance().buildSingleMap("button",ipEntity.getTitle()));
    }

    /**
     * Every report carries page_type. A null event sends an exposure for growth_search. A non-null
     * event is merged in, with its keys replacing page_type if present, and sent as a click. The
     * source page is read from the hosting activity's fromPage field.
     */
    public void trackEvent(@Nullable Map<String, String> event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_type", pageType);
        if (event == null) {
            EventLogReporter.getInstance().sendExposeWithMap(activity.fromPage, "growth_search", map);
        } else {
            map.putAll(event);
            EventLogReporter.getInstance().sendClickWithMap(activity.fromPage, "growth_search", map);
        }
    }

    public void setListener(PhaseLevelListener listener) {
        this.listener = listener;
    }

    /**
     * true selects the no-result image and message with no refresh button; false selects type 1
     * with a refresh button. In both cases the refresh listener is set to refreshSearch.
     */
    public void showEmpty(boolean noSearchResult) {
        EmptyDataView.EmptyConfig config;
        if (noSearchResult) {
            config = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.group_phase_empty_img)
                    .setImgResWidth(R.dimen.nor_108dp)
                    .setImgResHeight(R.dimen.nor_108dp)
                    .setTips("当前动画不支持在成长计划内播放")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyDataView.show(config);
        } else {
            config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setNeedRefresh(true)
                    .build();
        }
        binding.emptyDataView.show(config);
        binding.emptyDataView.setRefreshClickListener(() -> refreshSearch());
    }

    /**
     * Picks the request from what is on screen. A visible default grid is reloaded. Otherwise the
     * current text is searched again, and for an empty box with no grid data held that search also
     * ends in loadSearchBefore.
     */
    private void refreshSearch() {
        if (binding.defaultRecyclerView.getVisibility() == View.VISIBLE) {
            loadSearchBefore();
        } else {
            searchIp();
        }
    }

    @Override
    protected void initData() {
        // The first load fills the default grid and sends the page's first exposure.
        loadSearchBefore();
    }

    @Override
    protected void initViews() {
        binding.cancelButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        beforeAdapter = new GrowthPhaseIpAdapter(getContext());
        binding.defaultRecyclerView.setAdapter(beforeAdapter);
        // The grid lays cells out in three columns, and the layout manager is given the adapter it
        // lays out.
        GroupedGridLayoutManager beforeLayoutManager = new GroupedGridLayoutManager(getContext(), 3, beforeAdapter);
        binding.defaultRecyclerView.setLayoutManager(beforeLayoutManager);
        binding.defaultRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Resources resources = view.getResources();
                int horizontalSpace = resources.getDimensionPixelSize(R.dimen.sw_6dp);
                int verticalSpace = resources.getDimensionPixelSize(R.dimen.sw_2dp);
                // getChildAdapterPosition returns -1 for a view no longer in the adapter, and such
                // a view falls to the else branch.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.sw_10dp);
                } else {
                    outRect.top = verticalSpace;
                    outRect.bottom = verticalSpace;
                }
                outRect.right = horizontalSpace;
                outRect.left = horizontalSpace;
            }
        });
        ipAdapter = new GrowthPhaseIpListAdapter(getContext());
        binding.resultRecyclerView.setAdapter(ipAdapter);
        binding.resultRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Resources resources = view.getResources();
                int horizontalSpace = resources.getDimensionPixelSize(R.dimen.sw_20dp);
                int verticalSpace = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                // The first item gets the large top offset and the last item gets the large bottom
                // offset. With a single item only the first branch applies, so that item gets a
                // small bottom offset.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.sw_22dp);
                    outRect.bottom = verticalSpace;
                } else if (pos == parent.getAdapter().getItemCount() - 1) {
                    outRect.top = verticalSpace;
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.sw_22dp);
                } else {
                    outRect.top = verticalSpace;
                    outRect.bottom = verticalSpace;
                }
                outRect.right = horizontalSpace;
                outRect.left = horizontalSpace;
            }
        });
        // Only afterTextChanged does any work; the interface requires the other two callbacks.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the clear button's setText(""), sets pageType from the
                // input, runs searchIp and then sends an exposure.
                pageType = TextUtils.isEmpty(s) ? "default" : "query";
                // When the box becomes empty and no grid data is held, searchIp calls
                // loadSearchBefore, which sends its own exposure before the one below.
                searchIp();
                trackEvent(null);
            }
        });
        beforeAdapter.setOnItemClickListener((ipVOS) -> {
            onBeforeIpClick(ipVOS);
        });
        ipAdapter.setOnItemClickListener((ipEntity) -> {
            onSearchIpClick(ipEntity);
        });
        // Each scroll-state change in either list hides the keyboard, including the start of a
        // drag.
        binding.resultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtil.hideKeyboard(binding.searchInput);
            }
        });
        binding.defaultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtil.hideKeyboard(binding.searchInput);
            }
        });

    }

    @Nullable
    @Override
    public FragmentPhaseGrowthSearchLayoutBinding getViewBindingInflater() {
        return FragmentPhaseGrowthSearchLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only notifies the listener; the fragment does not close itself.
            case R.id.phaseCancelBtn:
                if (listener != null) {
                    listener.onBackClick();
                }
                break;

            case R.id.phaseSearchClearBtn:
                // Clearing the box goes through the text watcher, so the clear button does not
                // have to restore the grid or hide the results itself.
                binding.searchInput.setText("");
                break;

            default:
                break;
        }
    }
}
