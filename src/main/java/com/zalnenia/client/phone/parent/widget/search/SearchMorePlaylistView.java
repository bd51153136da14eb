/*
 * Shows one section of playlist search results as a two-column grid. Unlike the other section
 * views, it builds a new ParentSearchPlayListAdapter on every bindData call, because the display
 * type is a constructor argument of that adapter. A tap on an item is not logged here. Instead it
 * opens the animation player sheet through ParentRouter, using pageName as the page. A tap on the
 * more button posts an EventPlayMessage carrying the bound displayType and logs
 * reportCollectionMoreClick. There is no blacklist listener in this view.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.adapter.ParentSearchPlayListAdapter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.CustomGridLayoutManage;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class SearchMorePlaylistView extends LinearLayout implements View.OnClickListener {
    public static final String className = SearchMorePlaylistView.class.getName();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.moreBtn)
    LinearLayout moreBtn;

    /**
     * 页面类型
     * 默认搜索页
     */
    private String pageName = "parent_search";
    /**
     * This value is set by bindData. It is passed to the adapter constructor and sent as the type
     * of the more-button event.
     */
    private int displayType;

    /**
     * This stays null until the first bindData call, because initView creates no adapter here.
     */
    private ParentSearchPlayListAdapter adapter;
    private ParentSearchAllEntity.Playlists data;
    private String sourceId;
    private String fallbackQuery;
    private String searchKeyword;
    private int position;

    public SearchMorePlaylistView(Context context) {
        super(context);
        initView();
    }

    public SearchMorePlaylistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchMorePlaylistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_search_more_view, this);
        ButterKnife.bind(this, view);
        // Two columns without scrolling. The adapter is attached later, in bindData.
        CustomGridLayoutManage layout = new CustomGridLayoutManage(getContext(), 2);
        layout.setScrollEnabled(false);
        rvList.setLayoutManager(layout);
        moreBtn.setOnClickListener(this);
    }

    /**
     * The tapped item arrives as remark and is cast to Playlist. The field is initialized before
     * any bindData call, so every new adapter can take it.
     */
    OnSearchResultListener resultListener = new OnSearchResultListener() {
        @Override
        public void onClick(int pos, Object remark) {
            ParentSearchAllEntity.Playlist bean = (ParentSearchAllEntity.Playlist) remark;
            // Only the playlist id and title are supplied. The other four numeric arguments are
            // passed as 0.
            SheetConfigVO vo = new SheetConfigVO(bean.getId(), 0, 0, bean.getTitle(),0,0);
            ParentRouter.openAnimationPlayerSheet(pageName, vo , null);
        }
    };

    private void trackResultClick(int ipId, String ipTitle, int seasonId, String seasonTitle, int bannerPosition, int count, int page) {
        EventLogReporter.getInstance().reportSeasonClick(sourceId, "parent_search", "page_type", "result",
                "button", "result", "content_type", "全部", "banner_type", data.getModelTitle(), "content_query", (TextUtil.isEmpty(searchKeyword) ? fallbackQuery : searchKeyword),
                "content_position", position, "banner_position", bannerPosition + 1, "IP_id", ipId, "IP_name", ipTitle,
                "season_id", seasonId, "season_name", seasonTitle,
                "page", page, "content_result", count, "content_result2", adapter.getItemCount());
    }

    private void trackMoreClick(String button, int count, int page) {
        // content_query uses fallbackQuery when searchKeyword is empty. Unlike the drama and film
        // more-click logs, this one sends no content_result2.
        EventLogReporter.getInstance().reportCollectionMoreClick(sourceId, "parent_search", "page_type", "result",
                "content_type", "全部", "banner_type", data.getModelTitle(),"content_query", (TextUtil.isEmpty(searchKeyword) ? fallbackQuery : searchKeyword),
                "content_position", position, "button", button, "page", page,
                "content_result", count);
    }

    /**
     * displayType must be known before the adapter is built, which is why it is stored first.
     */
    public void bindData(int position, String sourceId, String fallbackQuery, String searchKeyword, ParentSearchAllEntity.Playlists data, int displayType) {
        this.position = position;
        this.sourceId = sourceId;
        this.fallbackQuery = fallbackQuery;
        this.searchKeyword = searchKeyword;
        this.data = data;
        this.displayType = displayType;
        title.setText(data.getModelTitle());

        // The adapter is replaced and installed before the list is checked. For that reason an
        // empty or null list leaves the grid with a fresh, empty adapter and no stale rows,
        // although moreBtn keeps its earlier visibility.
        adapter = new ParentSearchPlayListAdapter(getContext(), true, displayType);
        adapter.setonSearchResultListener(resultListener);
        rvList.setAdapter(adapter);

        if (data.getList() == null || data.getList().isEmpty()) {
            return;
        }
        adapter.setData(data.getList());
        // More than four items shows the button: five gives VISIBLE, and four gives GONE.
        if (data.getList().size() <= 4) {
            moreBtn.setVisibility(GONE);
        } else {
            moreBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moreBtn:
              // The event type is whatever displayType was last bound, not a fixed number.
              EventBus.getDefault().post(new EventPlayMessage("search",displayType));
              trackMoreClick("more", data.getList().size(), 1);
              break;
        }
    }
}
