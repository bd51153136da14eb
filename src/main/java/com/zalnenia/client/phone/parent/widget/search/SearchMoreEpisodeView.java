/*
 * Shows one section of search results as a two-column grid backed by
 * ParentSearchEpisodeListAdapter, with the section title above it and a more button below. The
 * parent should call setOnBlacklistListener before bindData, because bindData copies the listener
 * into the adapter. bindData also stores the section position, source id and query strings that
 * both tracking methods read later. A tap on an item reaches resultListener through the adapter
 * and is logged with reportDramaClick. A tap on the more button posts an EventPlayMessage on the
 * default EventBus and is logged with reportMoreClick.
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
import com.zalnenia.client.phone.parent.adapter.ParentSearchEpisodeListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.CustomGridLayoutManage;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import app.parent.callback.IndexActionListener;

/**
 * Description: 单集剧
 */
public class SearchMoreEpisodeView extends LinearLayout implements View.OnClickListener {
    public static final String className = SearchMoreEpisodeView.class.getName();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.moreBtn)
    LinearLayout moreBtn;

    /**
     * The adapter is created once in initView and reused across every bindData call.
     */
    private ParentSearchEpisodeListAdapter adapter;
    /**
     * This stays null until bindData runs. resultListener, onClick and both tracking methods
     * dereference it.
     */
    private ParentSearchAllEntity.VdDrama data;
    private String sourceId;
    private String fallbackQuery;
    private String searchKeyword;
    private int position;
    private IndexActionListener blacklistListener;

    public SearchMoreEpisodeView(Context context) {
        super(context);
        initView();
    }

    public SearchMoreEpisodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchMoreEpisodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_search_more_view, this);
        ButterKnife.bind(this, view);
        // The grid has two columns and scrolling is switched off on the custom layout manager, so
        // the grid does not scroll by itself.
        CustomGridLayoutManage layout = new CustomGridLayoutManage(getContext(), 2);
        layout.setScrollEnabled(false);
        rvList.setLayoutManager(layout);
        adapter = new ParentSearchEpisodeListAdapter(getContext(), true);
        adapter.setonSearchResultListener(resultListener);
        rvList.setAdapter(adapter);
        moreBtn.setOnClickListener(this);
    }

    /**
     * The listener is a field initializer, and Java runs field initializers right after super()
     * returns and before the constructor body calls initView. That order means the adapter
     * receives this listener and not null. The tapped item arrives as remark and is cast to Drama.
     * The listener reads data, so taps are expected only after bindData has run.
     */
    OnSearchResultListener resultListener = new OnSearchResultListener() {
        @Override
        public void onClick(int pos, Object remark) {
            ParentSearchAllEntity.Drama bean = (ParentSearchAllEntity.Drama) remark;
            trackEpisodeClick(bean.getIpId(), bean.getIpTitle(), bean.getSeasonId(), bean.getSeasonTitle(), bean.getId(), bean.getTitle(), pos, data.getList().size(), 1);
        }
    };

    private void trackEpisodeClick(int ipId, String ipTitle, int seasonId, String seasonTitle, int
            courseId, String courseTitle, int bannerPosition, int count, int page) {

        // When TextUtil.isEmpty reports searchKeyword empty, content_query uses fallbackQuery
        // instead. banner_position is the 0-based tap index plus one, so the first tile logs 1.
        // content_result is the size of the section list and content_result2 is the adapter's item
        // count.
        EventLogReporter.getInstance().reportDramaClick(sourceId, "parent_search", "page_type", "result",
                "button", "result", "content_type", "全部", "banner_type", data.getModelTitle(), "content_query", TextUtil.isEmpty(searchKeyword) ? fallbackQuery : searchKeyword,
                "content_position", position, "banner_position", (bannerPosition + 1), "IP_id", ipId, "IP_name", ipTitle,
                "season_id", seasonId, "season_name", seasonTitle, "drama_id", courseId, "drama_name", courseTitle,
                "page", page, "content_result", count, "content_result2", adapter.getItemCount());
    }

    private void trackMoreClick(String button, int count, int page) {
        EventLogReporter.getInstance().reportMoreClick(sourceId, "parent_search", "page_type", "result",
                "content_type", "全部", "banner_type", data.getModelTitle(), "content_query", TextUtil.isEmpty(searchKeyword) ? fallbackQuery : searchKeyword,
                "content_position", position, "button", button, "page", page,
                "content_result", count, "content_result2", adapter.getItemCount());
    }

    /**
     * The title is set before the list is checked, so even an empty section shows its heading.
     */
    public void bindData(int position, String sourceId, String fallbackQuery, String searchKeyword, ParentSearchAllEntity.VdDrama data) {
        this.position = position;
        this.sourceId = sourceId;
        this.fallbackQuery = fallbackQuery;
        this.searchKeyword = searchKeyword;
        this.data = data;
        title.setText(data.getModelTitle());
        // With a null or empty list the method returns here. A reused view then keeps its earlier
        // adapter rows, blacklist listener and button visibility.
        if (data.getList() == null || data.getList().isEmpty()) {
            return;
        }
        adapter.setData(data.getList());
        adapter.setOnBlacklistListener(blacklistListener);
        // The more button appears only when the list has more than six items: seven items makes it
        // VISIBLE, and six makes it GONE.
        if (data.getList().size() <= 6) {
            moreBtn.setVisibility(GONE);
        } else {
            moreBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moreBtn:
                // The event carries the number 2; the film, playlist and season views post 3,
                // displayType and 1. The log passes the full list size as content_result.
                EventBus.getDefault().post(new EventPlayMessage("search", 2));
                trackMoreClick("more", data.getList().size(), 1);
                break;
        }
    }

    public void setOnBlacklistListener(IndexActionListener listener) {
        this.blacklistListener = listener;
    }
}
