/*
 * Shows the dubbing episodes of one IP as a scrollable list, with an optional season picker above
 * it. The activity reads the IP id, season id and source page from its intent, then hands loading
 * to a SeasonPresenterImpl, which calls back through the View2 methods to set the title, season
 * header, list contents, error view and loading spinner. A tap on the season button opens a popup
 * whose choice goes to presenter.selectSeason, and a tap on an episode opens the excerpt player
 * and sends a click event. Most layout sizes are rescaled at startup through the inherited
 * resolution helper.
 */
package com.zalnenia.client.phone.dub.landscape;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.dub.landscape.adapter.AppBcDramaVOAdapter;
import com.zalnenia.client.phone.dub.landscape.popup.SeasonListPopupWindow;
import com.zalnenia.client.phone.dub.landscape.presenter.SeasonPresenterImpl;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

@Route(path = "/activity/dub/landscape/dub_ip_detail")
public class DubIPDetailActivity extends BaseActivity implements DubIPDetailContract.View2 {
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topSeasonButton)
    CardView topSeasonButton;
    @BindView(R.id.ipImg)
    ImageLoadView ipImg;
    @BindView(R.id.seasonName)
    AppCompatTextView seasonName;
    @BindView(R.id.seasonNewTag)
    AppCompatTextView seasonNewTag;
    @BindView(R.id.arrowImg)
    AppCompatImageView arrowImg;
    @BindView(R.id.bottomView)
    AppCompatImageView bottomView;
    @BindView(R.id.rvMovieList)
    RecyclerView rvMovieList;

    private LoadingView loadingView;

    private AppBcDramaVOAdapter adapter;
    private DubIPDetailContract.Presenter presenter;

    /**
     * Filled by ARouter.getInstance().inject in onCreate from the bcIpId, bcSeasonId and fromPage
     * extras; the fields are package-visible so the injector can assign them directly.
     */
    @Autowired(name = "bcIpId")
    String ipId;
    @Autowired(name = "bcSeasonId")
    String seasonId;
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Scaled edge length of the season icon, used both as its layout width and height and as the
     * requested image size in showSeasonInfo.
     */
    private int imageSize;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dub_ip_detail);
        ButterKnife.bind(this);
        currentPage = "dub_epicode";

        // Injection must come before the next lines, which read fromPage for the exposure event
        // and ipId and seasonId for the first load; before it these fields are still null.
        ARouter.getInstance().inject(this);

        presenter = new SeasonPresenterImpl(this);

        EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);

        // Season loading starts before initView builds the loading view and the adapter, which is
        // why showLoading and hideLoading check loadingView for null.
        presenter.loadSeasons(ipId, seasonId);

        initView();
        // Dramas are requested only after initView, so the adapter already exists when showDramas
        // receives them.
        initData();
    }

    private void initData() {
        presenter.loadDramas();
    }

    private void initView() {
        imageSize = resolution.px2dp2pxWidthNew(32f);
        // The loading view is added on top of the window's content root, not into the inflated
        // layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLineaBack.getLayoutParams();
        layoutParams.topMargin = resolution.px2dp2pxHeight(72f);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(90f);
        layoutParams.rightMargin = resolution.px2dp2pxWidth(17.28f);

        LinearLayout.LayoutParams ivBackLayoutParams = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        ivBackLayoutParams.width = resolution.px2dp2pxWidth(86.4f);
        ivBackLayoutParams.height = resolution.px2dp2pxHeight(86.4f);

        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        titleLayoutParams.topMargin = resolution.px2dp2pxHeight(80.64f);
        title.setTextSize(resolution.px2sp2px(48.960003f));

        ConstraintLayout.LayoutParams topSeasonButtonlayoutParams = (ConstraintLayout.LayoutParams) topSeasonButton.getLayoutParams();
        topSeasonButtonlayoutParams.height = resolution.px2dp2pxHeightNew(36f);
        topSeasonButtonlayoutParams.rightMargin = resolution.px2dp2pxWidthNew(40f);

        LinearLayout.LayoutParams ipImgLayoutParams = (LinearLayout.LayoutParams) ipImg.getLayoutParams();
        ipImgLayoutParams.width = ipImgLayoutParams.height = imageSize;
        ipImgLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(2f);

        LinearLayout.LayoutParams seasonNameLayoutParams = (LinearLayout.LayoutParams) seasonName.getLayoutParams();
        seasonNameLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(9f);
        seasonName.setTextSize(resolution.px2sp2pxNew(14f));

        LinearLayout.LayoutParams seasonNewTagLayoutParams = (LinearLayout.LayoutParams) seasonNewTag.getLayoutParams();
        seasonNewTagLayoutParams.width = seasonNewTagLayoutParams.height = resolution.px2dp2pxHeightNew(16f);
        seasonNewTagLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(2f);

        LinearLayout.LayoutParams arrowImgLayoutParams = (LinearLayout.LayoutParams) arrowImg.getLayoutParams();
        arrowImgLayoutParams.width = resolution.px2dp2pxWidthNew(20f);
        arrowImgLayoutParams.height = resolution.px2dp2pxHeightNew(16f);
        arrowImgLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(5f);
        arrowImgLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(11f);

        ConstraintLayout.LayoutParams rvMovieListLayoutParams = (ConstraintLayout.LayoutParams) rvMovieList.getLayoutParams();
        rvMovieListLayoutParams.topMargin = resolution.px2dp2pxHeightNew(30f);
        rvMovieList.setPadding(resolution.px2dp2pxWidthNew(45f), 0, resolution.px2dp2pxWidthNew(60f), 0);
        rvMovieList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Items at even adapter positions get a scaled 15-unit bottom gap and odd ones
                // none, while every item gets the same left gap; positions 0 and 2 are spaced
                // below, 1 and 3 are not.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.bottom = resolution.px2dp2pxHeightNew(15f);
                } else {
                    outRect.bottom = 0;
                }
                outRect.left = resolution.px2dp2pxWidthNew(15f);
            }
        });
        adapter = new AppBcDramaVOAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a network the tap only shows a toast; nothing is opened or logged.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }

                AppBcDramaVO vo = (AppBcDramaVO) adapter.getData().get(position);
                // The video id is passed as a string, and the adapter position as the episode
                // index.
                ParentRouter.openDubExcerptPlayer(currentPage, vo.getBcSeasonId(), String.valueOf(vo.getVideoId()),
                        vo.getCoverUrl(), vo.getTitle(), position);

                HashMap<String, Object> map = new HashMap<>();
                map.put("button", "epicode");
                map.put("IP_id", vo.getIpId());//当前影片所属的IPID
                map.put("IP_name", vo.getIpName());//当前影片所属的IP名
                map.put("episode_id", vo.getVideoId());//影片的ID
                // Both positions are logged one-based: the third episode of the first season logs
                // position 3 and season_position 1.
                map.put("position", String.valueOf(position + 1));
                map.put("season_position", String.valueOf(presenter.getSelectedSeasonPosition() + 1));

                EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);
            }
        });
        rvMovieList.setAdapter(adapter);

        ((ConstraintLayout.LayoutParams) bottomView.getLayoutParams()).height = resolution.px2dp2pxHeightNew(40f);
    }

    @OnClick({R.id.linea_back, R.id.topSeasonButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linea_back:
                finish();
                break;
            case R.id.topSeasonButton:
                // The arrow icon changes while the popup is open and is restored by the dismiss
                // listener below.
                arrowImg.setImageResource(R.drawable.iplist_top);
                SeasonListPopupWindow popupWindow = new SeasonListPopupWindow(this);
                List<AppBcSeasonVO> vos = presenter.getSeasonData();
                // If the presenter has no season data yet, the popup is shown without seasons.
                if (vos != null) {
                    popupWindow.setSeasons(vos);
                }

                View contentView = popupWindow.getContentView();
                // Measuring with zero specs, which are UNSPECIFIED, gives the popup's natural
                // width before it is shown.
                contentView.measure(0, 0);

                // This offset centres the popup under the button: a 300-pixel button and a
                // 200-pixel popup give 50, and a popup wider than the button gives a negative
                // offset that shifts it left.
                int width = (topSeasonButton.getWidth() - contentView.getMeasuredWidth()) / 2;

                popupWindow.showAsDropDown(topSeasonButton, width, resolution.px2dp2pxHeightNew(9f));
                popupWindow.setOnSeasonItemClickListener(new SeasonListPopupWindow.SeasonItemClickListener() {
                    @Override
                    public void onSeasonSelected(AppBcSeasonVO vo, int position) {
                        // Only the season object is passed on; the popup's position argument is
                        // not used here.
                        presenter.selectSeason(vo);
                    }
                });

                // PopupWindow calls this listener on dismissal, so setting it after showAsDropDown
                // is still in time.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        arrowImg.setImageResource(R.drawable.iplist_reflash);
                    }
                });
                break;
        }
    }

    @Override
    protected void refreshData() {
        presenter.refresh();
    }

    @Override
    public void showTitle(String title) {
        // A fixed suffix is appended to the IP title after a space.
        this.title.setText(title + " " + "配音选集");
    }

    @Override
    public void showSeasonInfo(String iconUrl, AppBcSeasonVO vo, boolean multSeason) {
        // With a single season the whole season button is hidden, so the season popup cannot be
        // opened.
        if (multSeason) {
            topSeasonButton.setVisibility(View.VISIBLE);
            ipImg.setCourseRoundImg(this, iconUrl, imageSize, imageSize);
            seasonName.setText(vo.getTitle());
            // The new tag is shown only when newType equals 1; any other value hides it.
            if (vo.getNewType() == 1) {
                seasonNewTag.setVisibility(View.VISIBLE);
            } else {
                seasonNewTag.setVisibility(View.GONE);
            }
        } else {
            topSeasonButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        // The list is hidden so that only the base class's network error view remains visible.
        rvMovieList.setVisibility(View.GONE);
        showNetErrorView();
    }

    @Override
    public void showDramas(List<AppBcDramaVO> dramaVOS) {
        // Clears the error view left by a previous failed load before the list is shown again.
        removeNetErrorView();
        rvMovieList.setVisibility(View.VISIBLE);
        adapter.setNewData(dramaVOS);
        // Jumps back to the first item so that newly loaded data does not keep the old scroll
        // position.
        rvMovieList.scrollToPosition(0);
    }

    @Override
    public void showLoading() {
        // Guards calls that arrive before initView has created loadingView.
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
}
