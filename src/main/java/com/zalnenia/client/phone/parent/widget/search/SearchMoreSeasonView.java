/*
 * Shows one section of season search results as a two-column grid backed by
 * ParentSearchSeasonListAdapter, with a title and a more button below. The parent sets the
 * blacklist listener and then calls bindData, which stores the position, source id and queries and
 * hands the list to the adapter. Item taps are logged with reportSeasonClick, carrying both IP and
 * season fields. A more-button tap posts EventPlayMessage type 1 and logs
 * reportCollectionMoreClick.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.adapter.ParentSearchSeasonListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.CustomGridLayoutManage;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import app.parent.callback.IndexActionListener;

public class SearchMoreSeasonView extends LinearLayout implements View.OnClickListener {
    public static final String className = SearchMoreSeasonView.class.getName();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.moreBtn)
    LinearLayout moreBtn;
    @BindView(R.id.moreBtnText)
    TextView moreBtnText;
    @BindView(R.id.moreBtnImg)
    ImageView moreBtnImg;

    /**
     * The adapter is built once in initView with two true flags and reused for every bind.
     */
    private ParentSearchSeasonListAdapter adapter;
    /**
     * This is read by the click handlers and tracking methods, so it must be set by bindData
     * before the user taps.
     */
    private ParentSearchAllEntity.VdColl data;
    private String sourceId;
    private String fallbackQuery;
    private String searchKeyword;
    private int position;
    private IndexActionListener blacklistListener;

    public SearchMoreSeasonView(Context context) {
        super(context);
        initView();
    }

    public SearchMoreSeasonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchMoreSeasonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_search_more_view, this);
        ButterKnife.bind(this, view);
        // Two columns, with scrolling switched off on the custom layout manager.
        CustomGridLayoutManage layout = new CustomGridLayoutManage(getContext(), 2);
        layout.setScrollEnabled(false);
        rvList.setLayoutManager(layout);
        adapter = new ParentSearchSeasonListAdapter(getContext(), true, true);
        adapter.setonSearchResultListener(resultListener);
        rvList.setAdapter(adapter);
        moreBtn.setOnClickListener(this);
    }

    /**
     * The listener is built by a field initializer, which runs before the constructor calls
     * initView, so the adapter gets a non-null listener. The remark is cast to Season.
     */
    OnSearchResultListener resultListener = new OnSearchResultListener() {
        @Override
        public void onClick(int pos, Object remark) {
            ParentSearchAllEntity.Season bean = ((ParentSearchAllEntity.Season) remark);
            // The season's own id and title fill the seasonId and seasonTitle parameters, and the
            // owning IP's id and title fill ipId and ipTitle.
            trackResultClick(bean.getIpId(), bean.getIpTitle(), bean.getId(), bean.getTitle(), pos, data.getList().size(), 1);
        }
    };

    private void trackResultClick(int ipId, String ipTitle, int seasonId, String seasonTitle, int bannerPosition, int count, int page) {
        // Empty searchKeyword falls back to fallbackQuery, and the 0-based index becomes 1-based,
        // so index 0 logs banner_position 1.
        EventLogReporter.getInstance().reportSeasonClick(sourceId, "parent_search", "page_type", "result",
                "button", "result", "content_type", "全部", "banner_type", data.getModelTitle(), "content_query", TextUtil.isEmpty(searchKeyword) ? fallbackQuery : searchKeyword,
                "content_position", position, "banner_position", (bannerPosition + 1), "IP_id", ipId, "IP_name", ipTitle,
                "season_id", seasonId, "season_name", seasonTitle,
                "page", page, "content_result", count, "content_result2", adapter.getItemCount());
    }

    private void trackMoreClick(String button, int count, int page) {
        // This log reports the list size as content_result but sends no content_result2.
        EventLogReporter.getInstance().reportCollectionMoreClick(sourceId, "parent_search", "page_type", "result",
                "content_type", "全部", "banner_type", data.getModelTitle(), "content_query", TextUtil.isEmpty(searchKeyword) ? fallbackQuery : searchKeyword,
                "content_position", position, "button", button, "page", page
                , "content_result", count);
    }

    public void bindData(int position, String sourceId, String fallbackQuery, String searchKeyword, ParentSearchAllEntity.VdColl data) {
        this.data = data;
        this.position = position;
        this.sourceId = sourceId;
        this.fallbackQuery = fallbackQuery;
        this.searchKeyword = searchKeyword;
        title.setText(data.getModelTitle());
        // A null or empty list returns after the title is set. A reused view then keeps its
        // earlier rows, listener and button visibility.
        if (data.getList() == null || data.getList().isEmpty()) {
            return;
        }
        // The blacklist listener is copied here, so a listener set after bindData reaches the
        // adapter only on the next bind.
        adapter.setData(data.getList(), false);
        adapter.setOnBlacklistListener(blacklistListener);
        // The button shows only above six items: seven makes it VISIBLE, and six hides it.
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
                // The event type is 1, and the log passes the full list size as content_result.
                EventBus.getDefault().post(new EventPlayMessage("search", 1));
                trackMoreClick("more", data.getList().size(), 1);
                break;
        }
    }

    public void setOnBlacklistListener(IndexActionListener blacklistListener) {
        this.blacklistListener = blacklistListener;
    }
}
