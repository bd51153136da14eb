/*
 * Shows one section of film search results as a three-column grid backed by
 * ParentSearchFilmListAdapter, with a title and a more button below the grid. The flow matches the
 * other section views: set the blacklist listener, then call bindData to store the position,
 * source id and queries. After that, item taps are logged with reportFilmClick, and a more-button
 * tap posts EventPlayMessage type 3 and logs reportMoreClick. Compared with the two-column
 * sections, this one has one more column and a lower threshold for showing the button.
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
import com.zalnenia.client.phone.parent.adapter.ParentSearchFilmListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.CustomGridLayoutManage;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import app.parent.callback.IndexActionListener;

/**
 * Description: 影片
 */
public class SearchMoreFilmView extends LinearLayout implements View.OnClickListener {
    public static final String className = SearchMoreFilmView.class.getName();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.moreBtn)
    LinearLayout moreBtn;

    private ParentSearchFilmListAdapter adapter;
    private ParentSearchAllEntity.Films data;
    private String sourceId;
    private String fallbackQuery;
    private String searchKeyword;
    private int position;
    private IndexActionListener blacklistListener;

    public SearchMoreFilmView(Context context) {
        super(context);
        initView();
    }

    public SearchMoreFilmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchMoreFilmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_search_more_view, this);
        ButterKnife.bind(this, view);
        // Three columns, with scrolling switched off on the custom layout manager.
        CustomGridLayoutManage layout = new CustomGridLayoutManage(getContext(), 3);
        layout.setScrollEnabled(false);
        rvList.setLayoutManager(layout);
        adapter = new ParentSearchFilmListAdapter(getContext(), true);
        adapter.setonSearchResultListener(resultListener);
        rvList.setAdapter(adapter);
        // LayoutParams here resolves to LinearLayout.LayoutParams, so moreBtn's parent in the
        // inflated layout must be a LinearLayout or the cast throws. The margin is changed in
        // place on the existing params object.
        LayoutParams params = (LayoutParams) moreBtn.getLayoutParams();
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
        moreBtn.setOnClickListener(this);
    }

    /**
     * The listener is created by a field initializer before initView runs, so the adapter never
     * receives null. The tapped item arrives as remark and is cast to Film.
     */
    OnSearchResultListener resultListener = new OnSearchResultListener() {
        @Override
        public void onClick(int pos, Object remark) {
            ParentSearchAllEntity.Film bean = (ParentSearchAllEntity.Film) remark;
            // The film's own id and title fill the ipId and ipTitle parameters, so they are logged
            // under IP_id and IP_name.
            trackFilmClick(bean.getId(), bean.getTitle(), pos, data.getList().size(), 1);
        }
    };

    private void trackFilmClick(int ipId, String ipTitle, int bannerPosition, int count, int page) {
        // An empty searchKeyword is replaced by fallbackQuery. banner_position is made 1-based, so
        // a tap at index 2 logs 3. No season or drama fields are sent.
        EventLogReporter.getInstance().reportFilmClick(sourceId, "parent_search", "page_type", "result",
                "button", "result", "content_type", "全部", "banner_type", data.getModelTitle(), "content_query", TextUtil.isEmpty(searchKeyword) ? fallbackQuery : searchKeyword,
                "content_position", position, "banner_position", (bannerPosition + 1), "IP_id", ipId, "IP_name", ipTitle,
                "page", page, "content_result", count, "content_result2", adapter.getItemCount());
    }

    private void trackMoreClick(String button, int count, int page) {
        EventLogReporter.getInstance().reportMoreClick(sourceId, "parent_search", "page_type", "result",
                "content_type", "全部", "banner_type", data.getModelTitle(), "content_query", TextUtil.isEmpty(searchKeyword) ? fallbackQuery : searchKeyword,
                "content_position", position, "button", button, "page", page,
                "content_result", count, "content_result2", adapter.getItemCount());
    }

    /**
     * The title is set before the empty check, so a section without items still shows its heading.
     */
    public void bindData(int position, String sourceId, String fallbackQuery, String searchKeyword, ParentSearchAllEntity.Films data) {
        this.position = position;
        this.sourceId = sourceId;
        this.fallbackQuery = fallbackQuery;
        this.searchKeyword = searchKeyword;
        this.data = data;
        title.setText(data.getModelTitle());
        // A null or empty list returns early. A reused view then keeps the previous rows, listener
        // and button state.
        if (data.getList() == null || data.getList().isEmpty()) {
            return;
        }
        adapter.setData(data.getList());
        adapter.setOnBlacklistListener(blacklistListener);
        // With three columns the button hides for three or fewer items, one full row. Four items
        // makes it VISIBLE.
        if (data.getList().size() <= 3) {
            moreBtn.setVisibility(GONE);
        } else {
            moreBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moreBtn:
                // The event type is 3. data must already be bound, because the list size is read
                // for the log.
                EventBus.getDefault().post(new EventPlayMessage("search", 3));
                trackMoreClick("more", data.getList().size(), 1);
                break;
        }
    }

    public void setOnBlacklistListener(IndexActionListener listener) {
        this.blacklistListener = listener;
    }
}
