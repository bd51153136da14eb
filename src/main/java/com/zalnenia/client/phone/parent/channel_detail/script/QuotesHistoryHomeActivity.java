/*
 * Shows the user's subtitle history as two linked lists: a horizontal list of IPs and a grid of
 * the selected IP's episodes. SubtitleHistoryViewModel loads the history; its observer fills the
 * IP list with the first entry selected and shows that entry's episodes. Tapping an IP swaps in
 * its episodes and records its index. Tapping an episode then opens the player with the whole
 * history list, that index and the episode position. Missing data and network errors show an empty
 * view without a refresh button.
 */
package com.zalnenia.client.phone.parent.channel_detail.script;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.channel_detail.adapter.EpisodeAdapter2;
import com.zalnenia.client.phone.parent.channel_detail.adapter.SubtitleHistoryAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.HttpUtils;

import java.util.List;

import app.binding.QuotesHistoryListBinding;
import parent.EpisodeCallback;

@Route(path = "/activity/parent/quotes_history")
public class QuotesHistoryHomeActivity extends BaseParentClientActivityV2<QuotesHistoryListBinding> {

    private SubtitleHistoryViewModel viewModel;
    private final SubtitleHistoryAdapter ipAdapter = new SubtitleHistoryAdapter();
    private final EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2();
    /**
     * Index of the IP last tapped; it is sent to the player so playback starts in the matching IP.
     */
    private int selectedIpIndex = 0;

    private void clearEpisodeList() {
        if (episodeAdapter != null) episodeAdapter.clearEpisodes();
    }
    private void loadData() {
        if (isHasNet()) {
            // Results arrive through the historyItems and page-state observers registered in
            // observeViewModel.
            viewModel.loadHistory(lifecycleOwner);
        } else {
            showToast(getString(R.string.net_error_toast_tip_text));
            // This error view has no refresh button, so an offline start cannot be retried from
            // this screen.
            showErrorView();
        }
    }

    private final SubtitleHistoryAdapter.OnItemClickListener ipClickListener = new SubtitleHistoryAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(SubtitleHistoryVO info, int position) {
            // The index is recorded before the entry is checked, so it stays selected even when
            // its episodes are missing.
            selectedIpIndex = position;
            binding.rvIpList.smoothScrollToPosition(position);
            if (info != null) {
                List<EpisodeEntity> dramaVOS = info.getDramaVOList();
                // Only a list accepted by HttpUtils.isCheckListOk replaces the episodes; otherwise
                // the grid is cleared and the empty view is shown.
                if (HttpUtils.isCheckListOk(dramaVOS)) {
                    saveLocalLog("---onItemClick---changeData---");
                    episodeAdapter.setData(dramaVOS);
                } else {
                    clearEpisodeList();
                    showErrorView();
                }
            } else {
                clearEpisodeList();
                showErrorView();
            }
        }
    };

    private void initAdapters() {
        binding.rvContent.setAdapter(episodeAdapter);

        binding.rvIpList.setAdapter(ipAdapter);
        ipAdapter.setOnItemClickListener(ipClickListener);
        episodeAdapter.setListener(new EpisodeCallback() {
            @Override
            public void onEpisode(EpisodeEntity episode, int position) {
                // Reads the current history list from the view model at tap time, together with
                // the recorded IP index and the tapped episode's position.
                ParentRouter.openAnimationPlayerHistory(fromPage, viewModel.historyItems.getValue(), selectedIpIndex, position);
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void observeViewModel() {
        // Guards against observers being registered before onCreate has obtained the view model.
        if (viewModel == null) {
            saveLocalLog("---onChanged---mQuotesBookModel == null--");
            return;
        }
        int currentIpIndex = viewModel.historyCount.getValue() != null ? viewModel.historyCount.getValue() : 0;
        saveLocalLog("---onChanged---currentIpIndex: " + currentIpIndex);
        // 观察IP列表
        viewModel.historyItems.observe(this, ips -> {
            saveLocalLog("---onChanged---currentIpIndex: " + currentIpIndex);
            // The list must contain an element at index 0, or get throws
            // IndexOutOfBoundsException.
            List<EpisodeEntity> episodes = ips.get(0).getDramaVOList();
            if (HttpUtils.isCheckListOk(episodes)) {
                // Old episodes are cleared, then the IP list is set with entry 0 selected and the
                // grid shows entry 0's episodes.
                clearEpisodeList();
                ipAdapter.setData(ips, 0);
                episodeAdapter.setData(ips.get(0).getDramaVOList());
            } else {
                // When the first entry has no usable episodes, the IP list keeps its previous
                // contents and only the empty view is shown.
                showErrorView();
            }
        });

        viewModel.getPageState().observe(this, pageState -> {
            // 0 is idle, 1 is loading and 2 is error; any other value leaves the views unchanged.
            switch (pageState) {
                case 0:
                    saveLocalLog("---PAGE_STATE_DEFAULT---");
                    hideBaseLoadingView();
                    hideEmptyView();
                    break;
                case 1:
                    saveLocalLog("---PAGE_STATE_LOADING---");
                    showBaseLoadingView();
                    hideEmptyView();
                    break;
                case 2:
                    saveLocalLog("---PAGE_STATE_ERROR---");
                    hideBaseLoadingView();
                    showErrorView();
                    break;
            }
        });
    }

    public void hideEmptyView() {
        binding.emptyDataView.hide();
    }

    @Override
    protected void initData() {
        // 请求数据
        loadData();
    }

    @Override
    protected void initView() {
        binding.title.setText(getString(R.string.all_quotes_history));
        // IP 列表的 itemDecoration 空白装饰
        binding.rvIpList.addItemDecoration(new CommonLineaManagerJustLeftDecoration(
                getResources().getDimensionPixelOffset(R.dimen.sw_10dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_5dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_10dp)
        ));
        // 内容列表的 itemDecoration 空白装饰
        binding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each cell gets 6 dp on both sides; the top gap depends on the row.
                outRect.left = outRect.right = getDimenPX(R.dimen.sw_6dp);
                //获取当前item的位置
                int itemPosition = parent.getChildAdapterPosition(view);
                //获取每列的数目
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    // Positions below the span count form the first row and get 16 dp on top; for
                    // example, with 3 columns, positions 0 to 2 get 16 dp and position 3 gets 12
                    // dp. Non-grid layout managers leave the top offset unchanged.
                    if (itemPosition < spanCount) {
                        outRect.top = getDimenPX(R.dimen.sw_16dp);
                    } else {
                        outRect.top = getDimenPX(R.dimen.sw_12dp);
                    }
                }
            }

        });
        // 适配器
        initAdapters();
        // 返回按钮
        binding.backBtn.setOnClickListener(this::onBackClick);
        // Registered last, because the observer writes into both adapters, which initAdapters has
        // just attached.
        observeViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        // Obtained before super.onCreate so it is already set when initView and initData read it.
        viewModel = new ViewModelProvider(this).get(SubtitleHistoryViewModel.class);
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setLightStatusBar(this, true);
        currentPage = "level_map";
    }

    @Override
    protected QuotesHistoryListBinding bindParentView() {
        return QuotesHistoryListBinding.inflate(getLayoutInflater());
    }

    public void showErrorView() {
        // Type 0 with an empty-data image and a fixed tip, and no refresh button.
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips("暂无数据")
                .build();
        binding.emptyDataView.show(config);
    }
}
