/*
 * Shows one block of song search results: a title, a non-scrolling list and a "more" button. bind
 * stores the query context and the Songs group, fills the title and adapter, and decides whether
 * the button shows. Row clicks come back from the adapter through resultListener, and button
 * clicks through onClick; both send analytics reports built from the stored state. bind must run
 * before any click, because the reports read songs and the query fields.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.adapter.ParentSearchSongListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;

import app.parent.callback.IndexActionListener;

import org.greenrobot.eventbus.EventBus;

public class SearchMoreSongView extends LinearLayout implements View.OnClickListener {
    public final static String TAG=SearchMoreSongView.class.getName();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rvLayout)
    LinearLayout rvLayout;
    @BindView(R.id.moreBtn)
    LinearLayout moreBtn;
    @BindView(R.id.moreBtnImg)
    ImageView moreBtnImg;
    @BindView(R.id.moreBtnText)
    TextView moreBtnText;
    private String queryText;
    private String fallbackQuery;
    private int contentPosition;
    private String pageSource;
    private ParentSearchSongListAdapter songAdapter;
    private ParentSearchAllEntity.Songs songs;
    /**
     * Kept until the next bind hands it to the adapter. A listener set after bind reaches the
     * adapter only when bind runs again.
     */
    private IndexActionListener blacklistListener;
    public SearchMoreSongView(Context context) {
        super(context);
        initView();
    }

    private void initView(){
        setOrientation(VERTICAL);
        View view= LayoutInflater.from(getContext()).inflate(R.layout.parent_search_more_song_view,this);
        ButterKnife.bind(this,view);
        // Vertical scrolling of the list is turned off, so the list does not scroll on its own and
        // vertical gestures are left to its parents.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        songAdapter=new ParentSearchSongListAdapter(getContext(),true);
        // resultListener is set by a field initializer, which runs before the constructor body
        // calls initView. It is therefore already non-null here, even though it is declared
        // further down.
        songAdapter.setOnSearchResultListener(resultListener);
        rvList.setAdapter(songAdapter);
        moreBtn.setOnClickListener(this);
    }

    OnSearchResultListener resultListener=new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object entity) {
            ParentSearchAllEntity.Song song= (ParentSearchAllEntity.Song)entity;
            // Reports the clicked row. position is zero-based, and the total passed is the size of
            // the whole songs list, not the adapter's count.
            reportClickEvent(song.getAlbumId(),song.getAlbumTitle(),song.getId(),song.getTitle(),position,songs.getList().size(),1);
        }
    };

    /**
     *搜索结果页点击事件
     */
    private void reportClickEvent(int ipId,String ipName,int dramaId,String dramaName,int bannerPosition,int contentResult,int page){
        // The query sent is queryText, or fallbackQuery when queryText is empty. banner_position
        // is shifted to one-based, so the first row (position 0) reports 1. content_result2
        // carries the adapter's own item count beside the list size.
        EventLogReporter.getInstance().reportSearchResultClick(pageSource, "parent_search", "page_type", "result",
                "button","result", "content_type","全部", "banner_type", songs.getModelTitle(),
                "content_query",!TextUtil.isEmpty(queryText)?queryText:fallbackQuery, "content_position",contentPosition, "banner_position",
                bannerPosition+1, "IP_id", ipId, "IP_name", ipName,"drama_id",dramaId,
                "drama_name",dramaName,"page", page, "content_result",contentResult,
                "content_result2",songAdapter.getItemCount() );
    }

    /**
     *搜索结果页点击事件
     */
    private void reportMoreEvent(String button,int contentResult,int page){
        // Uses the same query fallback as the click report; the button name and the list size come
        // from the caller.
        EventLogReporter.getInstance().reportSearchMoreClick(pageSource, "parent_search", "page_type", "result",
                "content_type","全部", "banner_type", songs.getModelTitle(),
                "content_query",!TextUtil.isEmpty(queryText)?queryText:fallbackQuery, "content_position",contentPosition, "button",
                button, "page",page, "content_result",contentResult,
                "content_result2",songAdapter.getItemCount());
    }

    public void bind(int contentPosition,String pageSource,String fallbackQuery,String queryText,ParentSearchAllEntity.Songs songs){
        this.contentPosition=contentPosition;
        this.pageSource=pageSource;
        this.fallbackQuery=fallbackQuery;
        this.queryText=queryText;
        this.songs=songs;
        title.setText(songs.getModelTitle());
        // On a null or empty list, the list and the more button are hidden.
        if(songs.getList()==null || songs.getList().isEmpty()){
            rvList.setVisibility(GONE);
            moreBtn.setVisibility(GONE);
            return;
        }
        rvList.setVisibility(VISIBLE);
        songAdapter.setData(songs.getList());
        songAdapter.setOnBlacklistListener(blacklistListener);
        // Up to six songs hide the more button and seven or more show it. For example, a list of 6
        // hides it and a list of 7 shows it.
        if(songs.getList().size()<=6){
            moreBtn.setVisibility(GONE);
        }else{
            moreBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.moreBtn){
            // The message goes to any EventBus subscriber; this view does not expand the list
            // itself.
            EventBus.getDefault().post(new EventPlayMessage("search",5));
            reportMoreEvent("more",songs.getList().size(),1);
        }
    }

    public void setOnBlacklistListener(IndexActionListener listener){
        this.blacklistListener=listener;
    }

    public SearchMoreSongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchMoreSongView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
