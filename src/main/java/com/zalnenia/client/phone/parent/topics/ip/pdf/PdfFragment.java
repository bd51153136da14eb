/*
 * Shows a grid for one IP's line-script PDFs: a header row, then one cell per episode of the
 * selected season. The grid is driven by an IpDetailViewModel scoped to the activity. initViews
 * builds the adapter and observes the view model's status and selected season. initData then
 * either asks the view model to load or shows the no-subtitle view. EventBus events posted by the
 * row holders open the season popup (ViewChangedEvent), open the player (DramaClickEvent), or
 * start a download through PdfDownloadPresenter (NameEvent). Most view callbacks only take effect
 * when the host is an IPTopicsActivity.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IpPdfBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.event.DramaClickEvent;
import com.zalnenia.client.phone.parent.event.NameEvent;
import com.zalnenia.client.phone.parent.event.ViewChangedEvent;
import com.zalnenia.client.phone.parent.topics.ip.IPTopicsActivity;
import com.zalnenia.client.phone.parent.topics.ip.pdf.adapter.PdfAdapter;
import com.zalnenia.client.phone.parent.topics.ip.pdf.popup.SeasonPopup;
import com.zalnenia.client.phone.parent.topics.ip.pdf.presenter.PdfDownloadPresenter;
import com.zalnenia.client.phone.parent.topics.ip.presenter.IpDetailViewModel;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.DataExceptionView;
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfSeasonVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdfFragment extends ParentVipBaseFragment<IpPdfBinding> implements PdfContract.PdfView {

    private static final String ARG_IP_ID = "ipId";
    /**
     * Kept as the argument string; it is parsed to an int only after
     * UserConfigHelper.isIntegerString accepts it.
     */
    private String ipId;
    private PdfAdapter adapter;
    private IpDetailViewModel viewModel;
    /**
     * Stays false when the fragment has no arguments, so such an instance always shows the
     * no-subtitle view.
     */
    private boolean hasSubtitle;
    /**
     * Created in initViews; until then requestDownload does nothing.
     */
    private PdfContract.DownloadCallback presenter;
    public static PdfFragment newInstance(Bundle bundle) {

        PdfFragment fragment = new PdfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used both when the arguments say there are no subtitles and for status 3. It also asks the
     * host activity to hide the season info that the selected-season observer shows.
     */
    private void showEmptyView() {
        DataExceptionView.ExceptionConfig config = new DataExceptionView.ExceptionConfig.Builder()
                .setImgRes(R.drawable.subtitle_not_support)
                .setNeedRefresh(false)
                .setTips1(null)
                .setTips2("该动画没有字幕文件暂不支持显示台词哦")
                .build();
        binding.emptyView.show(config);
        if(getActivity() instanceof IPTopicsActivity) {
            ((IPTopicsActivity)getActivity()).hideSeasonInfo();
        }
    }

    @Override
    protected void initData() {
        // viewModel is only assigned in initViews, so this needs initViews to have run first. The
        // empty view's refresh button also calls this again. Without subtitles no load is
        // requested.
        if (hasSubtitle) {
            binding.emptyView.hide();
            viewModel.loadIpPdf(ipId, this);
        } else {
            showEmptyView();
        }

    }

    /**
     * The loading indicator belongs to the host activity; under any other activity these calls
     * have no effect.
     */
    @Override
    public void showLoading() {
        if (getActivity() instanceof IPTopicsActivity) {
            ((IPTopicsActivity) getActivity()).showLoading();
        }

    }


    /**
     * The downloading dialog is dismissed before the message is shown, and the toast is skipped
     * entirely outside IPTopicsActivity.
     */
    @Override
    public void showError(String message) {
        if (getActivity() instanceof IPTopicsActivity) {
            ((IPTopicsActivity) getActivity()).dismissPdfDownloadingDialog();
            showToast(message);
        }
    }

    /**
     * The progress dialog is closed before the host activity shares the downloaded file at
     * filePath.
     */
    @Override
    public void share(String filePath) {
        if (getActivity() instanceof IPTopicsActivity) {
            ((IPTopicsActivity) getActivity()).dismissPdfDownloadingDialog();
            ((IPTopicsActivity) getActivity()).sharePDF(filePath);
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IPTopicsActivity) {
            ((IPTopicsActivity) getActivity()).hideLoading();
        }
    }


    @Override
    protected void initViews() {
        // Scoped to the activity, so the same instance is returned to anything else that requests
        // it from that activity, and it outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(IpDetailViewModel.class);
        presenter = new PdfDownloadPresenter(this);
        adapter = new PdfAdapter();
        // With no item animator, full reloads and payload updates to the header redraw in place
        // without change animations.
        binding.ipLines.setItemAnimator(null);
        binding.ipLines.setAdapter(adapter);
        // With a spanCount of 3, the header at position 0 spans all 3 columns and the episodes
        // fill the rows three to a row. The lookup is only installed if the layout manager from
        // the layout is a GridLayoutManager.
        int spanCount = getResources().getInteger(R.integer.pdf_span_count);
        RecyclerView.LayoutManager layoutManager = binding.ipLines.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? spanCount : 1;
                }
            });
        }

        // 设置 ItemDecoration
        binding.ipLines.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 16dp of top spacing; only episode cells get 5dp on each side. A
                // view with no adapter position (-1) is spaced like an episode.
                int position = parent.getChildAdapterPosition(view);
                outRect.top = getResources().getDimensionPixelSize(R.dimen.sw_16dp);
                if(position != 0) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                }
            }
        });
        // The refresh button only appears with the status 2 config, which sets needRefresh to
        // true.
        binding.emptyView.setRefreshClickListener(new DataExceptionView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                initData();
            }
        });
        // The status codes are handled as follows: 0 clears loading and the empty view, 1 shows
        // loading, 2 shows the network error with a retry, and 3 shows the no-subtitle view. Any
        // other value is ignored.
        viewModel.getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                switch (state) {
                    case 0:
                        hideLoading();
                        binding.emptyView.hide();
                        break;
                    case 1:
                        showLoading();
                        break;
                    case 2:
                        hideLoading();
                        DataExceptionView.ExceptionConfig config = new DataExceptionView.ExceptionConfig.Builder()
                                .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                                .setImgSize(getDimenPX(R.dimen.sw_84dp))
                                .setNeedRefresh(true)
                                .setTips1("抱歉，网络似乎走丢了")
                                .setTips2("试试重新连接网络吧").build();
                        binding.emptyView.show(config);
                        break;
                    case 3:
                        hideLoading();
                        showEmptyView();
                        break;
                }
            }
        });
        // Each selection rebuilds the whole list. The header's season count is the size of the
        // full season list, and its episode count stays 0 when the season has no drama list. Every
        // cell is bound as enabled.
        viewModel.getSelectedSeason().observe(this, new Observer<AppPdfSeasonVO>() {
            @Override
            public void onChanged(AppPdfSeasonVO season) {
                if (season == null) return;

                PdfAdapter.HeaderData headerData = new PdfAdapter.HeaderData();
                headerData.seasonName = season.getSeasonName();
                headerData.seasonCount = viewModel.getSeasons() == null ? 0 : viewModel.getSeasons().size();
                if(season.getDramaVOList() != null) {
                    headerData.episodeCount = season.getDramaVOList().size();
                }
                adapter.setData(headerData, season.getDramaVOList(), season.getSeasonId(), true);
                if(getActivity() instanceof IPTopicsActivity) {
                    IPTopicsActivity activity = (IPTopicsActivity) getActivity();
                    List<AppPdfSeasonVO> seasons = viewModel.getSeasons();
                    if(seasons !=null && !seasons.isEmpty()) {
                        // With a single season the host shows a whole-series download label; with
                        // several it names the selected season.
                        if(seasons.size() == 1) {
                            activity.showSeasonInfo("下载", "全集台词本");
                        } else {
                            activity.showSeasonInfo("下载" + season.getSeasonName(), "台词本");
                        }
                    }

                }
            }
        });
    }


    /**
     * Sent by the header's season button. A new popup is built on each tap and sized to the
     * button. It is centred under the button: a 300px button and a 200px menu give an offset of
     * (300-200)/2 = 50.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ViewChangedEvent dramaClickEvent) {
        SeasonPopup popup = new SeasonPopup(getContext());
        List<AppPdfSeasonVO> data = viewModel.getSeasons();
        if (data != null) {
            popup.showSeasons(data, dramaClickEvent.getView().getWidth());
        }
        View contentView = popup.getContentView();
        // Measuring with 0, 0 (UNSPECIFIED) yields the content's natural width before the popup
        // has been laid out.
        contentView.measure(0, 0);
        int menuWidth = contentView.getMeasuredWidth();
        int centerOffset = (dramaClickEvent.getView().getWidth() - menuWidth) / 2;
        popup.showAsDropDown(dramaClickEvent.getView(), centerOffset, getResources().getDimensionPixelSize(R.dimen.sw_4dp));
        popup.setOnSeasonItemClickListener(new SeasonPopup.SeasonSelectListener() {
            @Override
            public void onSeasonSelected(AppPdfSeasonVO item, int position) {
                // Changing the selection re-fires the selected-season observer, which replaces the
                // adapter data.
                viewModel.selectSeason(position);
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup by any means resets the header's button and arrow through the
                // "reset" payload.
                adapter.collapseHeader();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            ipId = bundle.getString(ARG_IP_ID);
            hasSubtitle = bundle.getBoolean("hasSubtitle", false);
        }
        // Registered for the fragment's whole life rather than its view's; it is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        PdfDownloadManager.getInstance().setOnDownloadListener(null);
    }

    /**
     * Nothing happens without a presenter or a selected season. The season's own ipId is sent, not
     * the fragment's string, and viewModel.getSeasonCount() fills the totalEpisodes slot.
     */
    public void requestDownload(String uid) {
        if (presenter != null && viewModel.getSelectedSeason().getValue() != null) {
            AppPdfSeasonVO selectedSeason = viewModel.getSelectedSeason().getValue();
            presenter.onDownload(uid, selectedSeason.getIpId(), selectedSeason.getSeasonId(), viewModel.getSeasonCount());
        }
    }


    @Nullable
    @Override
    public IpPdfBinding getViewBindingInflater() {
        return IpPdfBinding.inflate(getLayoutInflater());
    }

    /**
     * Called by the download flow; it opens the host activity's PDF downloading dialog.
     */
    @Override
    public void showSeasonPicker() {
        if (getActivity() instanceof IPTopicsActivity) {
            ((IPTopicsActivity) getActivity()).showPdfDownloadingDialog();
        }

    }

    /**
     * The int it receives is forwarded to the host activity as download progress.
     */
    @Override
    public void selectSeason(int progress) {
        if (getActivity() instanceof IPTopicsActivity) {
            ((IPTopicsActivity) getActivity()).updatePdfDownloadProgress(progress);
        }
    }

    @Override
    public void showAddressError() {
        showToast("获取地址失败，请重试");
    }

    /**
     * Ignored when ipId does not parse as an integer. Otherwise it opens the player at the event's
     * position and drama with subtitle selection requested, then records a "lines_banner" click on
     * the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(DramaClickEvent dramaClickEvent) {
        if(UserConfigHelper.isIntegerString(ipId)) {
            ParentRouter.ExtraParams params = new ParentRouter.ExtraParams();
            params.isNeedSelectSubtitle = true;
            ParentRouter.openAnimationPlayerExtra(mCurrentPage, Integer.parseInt(ipId), dramaClickEvent.getPosition(), dramaClickEvent.getDramaId(),
                    params);
            ((IPTopicsActivity) getActivity()).trackButtonClick("lines_banner");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(NameEvent nameEvent) {
        // The event's name is passed on as the uid of the download request.
        requestDownload(nameEvent.getName());
    }

}
