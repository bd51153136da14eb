/*
 * A white panel that lists episodes: a title, an episode-count line and a vertical RecyclerView
 * backed by ParentPlayerInfoEpisodeAdapter. initView inflates the layout, binds the views through
 * ButterKnife and scales sizes with ResolutionUtil. It also fixes the adapter's display type from
 * fromDownload. Callers feed data through addInfo, which handles paged HttpListResult pages and a
 * whole PackageDownloadEntity list, and wire paging with setOnLoadMoreListener.
 * updateCurrentEpisode and updateEpisodeSelect forward selection changes to the adapter, and
 * updateEpisodeSelect also scrolls to the chosen row.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.entity.PackageDownloadEntity;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentPlayerInfoEpisodeAdapter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentPlayerInfoSeasonTabAdapter;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PlayerAllCollectEpisodeView extends ConstraintLayout {

    private ParentPlayerInfoEpisodeAdapter mContentAdapter;
    /**
     * Selects the adapter type in initView. Only the two-argument constructor sets it; the XML
     * constructors leave it false.
     */
    private boolean fromDownload = false;
    @BindView(R.id.playerMoreTabLeftTitle)
    AppCompatTextView playerMoreTabLeftTitle;
    @BindView(R.id.playerMoreTabTitle)
    AppCompatTextView playerMoreTabTitle;
    @BindView(R.id.playerMoreTabContentList)
    RecyclerView playerMoreTabContentList;
    private ResolutionUtil resolutionUtil;
    private AnimationPlayListManager animationPlayListManager;

    public PlayerAllCollectEpisodeView(@NonNull Context context, boolean fromDownload) {
        super(context);
        // Assigned before initView because the adapter type is picked there and is not changed
        // later.
        this.fromDownload = fromDownload;
        initView();
    }

    public PlayerAllCollectEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerAllCollectEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundColor(getResources().getColor(R.color.white));
        // Being clickable, the panel consumes touches that land on it instead of letting them
        // reach views beneath.
        setClickable(true);
        inflate(getContext(), R.layout.view_player_all_collect, this);
        // Fills the @BindView fields through the generated binding. The layout must be inflated
        // first, or the required lookups throw.
        ButterKnife.bind(this);

        ConstraintLayout.LayoutParams playerMoreTabLeftTitleParams = (ConstraintLayout.LayoutParams) playerMoreTabLeftTitle.getLayoutParams();
        playerMoreTabLeftTitleParams.height = resolutionUtil.px2dp2pxHeightNew(44);
        playerMoreTabLeftTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        playerMoreTabLeftTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams playerMoreTabTitleParams = (ConstraintLayout.LayoutParams) playerMoreTabTitle.getLayoutParams();
        playerMoreTabTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        playerMoreTabTitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        playerMoreTabTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        playerMoreTabContentList.setLayoutManager(new CenterLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        playerMoreTabContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets the scaled 15-unit top gap. Only the last row also gets a 20-unit
                // bottom gap; with 12 items, that is position 11.
                outRect.top = resolutionUtil.px2dp2pxHeightNew(15);
                int itemPosition = parent.getChildAdapterPosition(view);
                ParentPlayerInfoEpisodeAdapter adapter = (ParentPlayerInfoEpisodeAdapter) parent.getAdapter();
                // Without an adapter there is no item count to compare against, so only the top
                // gap applies.
                if (adapter == null) {
                    return;
                }
                if (itemPosition == adapter.getItemCount() - 1) {
                    outRect.bottom = resolutionUtil.px2dp2pxWidthNew(20);
                }
            }
        });

        // Starts with no data; rows arrive through addData. Type 2 is used for download lists and
        // TYPE_POPUP otherwise.
        mContentAdapter = new ParentPlayerInfoEpisodeAdapter(null, fromDownload ? 2 : ParentPlayerInfoSeasonTabAdapter.TYPE_POPUP);
        playerMoreTabContentList.setAdapter(mContentAdapter);
        mContentAdapter.setEnableLoadMore(true);

    }

    public void bindPlayListManager(AnimationPlayListManager playListManager) {
        this.animationPlayListManager = playListManager;
    }

    /**
     * Dispatches on the concrete type of playerDetail; any other PlayerDetail type changes
     * nothing.
     */
    public void addInfo(PlayerDetail playerDetail) {
        if (playerDetail instanceof HttpListResult) {
            HttpListResult httpListResult = (HttpListResult) playerDetail;
            addData(httpListResult.getData());
            // The title shows the server total, not the rows loaded so far: with a total of 36 and
            // 20 rows loaded, it shows 36 followed by the 集 suffix.
            playerMoreTabTitle.setText(String.format("%s集", httpListResult.getPage().getTotal()));
            // addData has already marked loading complete; when the page reports no more,
            // loadMoreEnd then stops further load-more requests.
            if (!httpListResult.getPage().isHasMore()) {
                mContentAdapter.loadMoreEnd();
            }
        } else if (playerDetail instanceof PackageDownloadEntity) {
            PackageDownloadEntity packageDownloadEntity = (PackageDownloadEntity) playerDetail;
            // A null list leaves the adapter and the title untouched.
            if (packageDownloadEntity.getEpisodeEntities() == null) {
                return;
            }
            addData(packageDownloadEntity.getEpisodeEntities());
            playerMoreTabTitle.setText(String.format("%s集", packageDownloadEntity.getEpisodeEntities().size()));

            // Scrolls to the first episode flagged as selected; if none is flagged, the list stays
            // where it is.
            for (int i = 0; i < packageDownloadEntity.getEpisodeEntities().size(); i++) {
                if (packageDownloadEntity.getEpisodeEntities().get(i).isSelectedEpisode()) {
                    playerMoreTabContentList.smoothScrollToPosition(i);
                    break;
                }
            }

        }

    }

    private void addData(List<EpisodeEntity> data) {
        // Appends rather than replaces, so repeated calls pile up pages. loadMoreComplete then
        // clears the loading state so the next page can be requested.
        mContentAdapter.addData(data);
        mContentAdapter.loadMoreComplete();

    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener) {
        // The RecyclerView is passed so the adapter can trigger loading as the list scrolls toward
        // its end.
        mContentAdapter.setOnLoadMoreListener(requestLoadMoreListener, playerMoreTabContentList);
    }

    public void setEnableLoadMore(boolean enable) {
        mContentAdapter.setEnableLoadMore(enable);
    }

    public void setPlayerMoreTabLeftTitle(String playerMoreTabLeftTitle) {
        this.playerMoreTabLeftTitle.setText(playerMoreTabLeftTitle);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
    /**
     * Asks the adapter to refresh which episode is marked as current.
     */
    public void updateCurrentEpisode() {
        if (mContentAdapter != null) {
            mContentAdapter.updateCurrentSelectedEpisode();
        }
    }
    /**
     * Acts only when currentSelected is inside the list and that entry is already flagged
     * selected. With 10 rows, index 10 returns early, and an unflagged row is left alone.
     * Otherwise the adapter updates the selection and the list scrolls to it.
     */
    public void updateEpisodeSelect(int currentSelected) {
        if (mContentAdapter != null) {
            List<EpisodeEntity> data = mContentAdapter.getData();
            if (data.size() <= currentSelected) {
                return;
            }
            EpisodeEntity episodeEntity = data.get(currentSelected);
            if (!episodeEntity.isSelectedEpisode()) {
                return;
            }
            mContentAdapter.updateEpisodeSelect(currentSelected);
            playerMoreTabContentList.smoothScrollToPosition(currentSelected);
        }

    }

}
