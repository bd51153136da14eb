/*
 * Shows the empty search result state: a feedback button and a two-column grid of recommended
 * items. setData stores the source page and both query strings, resets the button to its first
 * text, colour and enabled state, and requests the recommendations. A tap on the button sends the
 * queries as feedback; on success it locks the button until the next setData. Taps on grid items
 * arrive through resultListener and are reported with the stored page and query.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentSearchLikeListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.CustomGridLayoutManage;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.parent.callback.IndexActionListener;

public class SearchNotContentView extends CustomScrollView implements View.OnClickListener {
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    @BindView(R.id.likeTitle)
    TextView likeTitle;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    private ParentSearchLikeListAdapter likeAdapter;
    private String queryText;
    private String fallbackQuery;
    private String sourcePage;
    private IndexActionListener blacklistListener;
    /**
     * The button's text as inflated, kept so setData can restore it after a successful feedback
     * has replaced it.
     */
    private CharSequence commitBtnText;
    public SearchNotContentView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_not_content, this);
        ButterKnife.bind(this,inflate);
        commitBtn.setOnClickListener(this);
        commitBtnText = commitBtn.getText();
        CustomGridLayoutManage gm=new CustomGridLayoutManage(getContext(), 2);
        // Scrolling of the grid is turned off through the custom manager, so the grid does not
        // scroll on its own.
        gm.setScrollEnabled(false);
        rvList.setLayoutManager(gm);
        likeAdapter=new ParentSearchLikeListAdapter(getContext());
        // The adapter gets the listener value held at construction time. A later
        // setOnBlacklistListener also passes the new listener on to the adapter.
        likeAdapter.setOnBlacklistListener(blacklistListener);
        // resultListener comes from a field initializer, which runs before the constructor body,
        // so it is non-null here.
        likeAdapter.setonSearchResultListener(resultListener);
        rvList.setAdapter(likeAdapter);
    }

    private void reportLikeClick(int ipId, String ipName, int bannerPosition, int contentResult, int page){
        // Unlike the song block, this prefers fallbackQuery and uses queryText only when
        // fallbackQuery is empty. content_position is fixed at 1, and banner_position is
        // one-based, so grid position 0 reports 1.
        EventLogReporter.getInstance().reportSearchLikeClick(sourcePage, "parent_search", "page_type", "result",
                "button","recommend", "content_type","全部", "banner_type", "猜你喜欢",
                "content_query",!TextUtil.isEmpty(fallbackQuery)?fallbackQuery: queryText, "content_position",1, "banner_position",
                bannerPosition+1, "IP_id", ipId, "IP_name", ipName, "page", page, "content_result",contentResult );
    }

    private void reportFeedback(String button){
        EventLogReporter.getInstance().reportSearchButtonClick(sourcePage, "parent_search", "page_type", "result",
                "button",button);
    }

    OnSearchResultListener resultListener=new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object bean) {
            ParentSearchAllEntity.like like= (ParentSearchAllEntity.like) bean;
            // The result count sent is the adapter's item count, that is, the number of
            // recommendations loaded.
            reportLikeClick(like.getIpId(),like.getName(),position,likeAdapter.getItemCount(),1);
        }
    };

    public void setData(String sourcePage,String queryText,String fallbackQuery){
        this.sourcePage=sourcePage;
        this.queryText=queryText;
        this.fallbackQuery=fallbackQuery;
        // Re-enabling the button and restoring its text undoes the locked state left by an earlier
        // feedback, so each new query gets a usable button.
        commitBtn.setEnabled(true);
        commitBtn.setText(commitBtnText);
        commitBtn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_627aef));
        // Each setData fires a new request; the results arrive later in onNext and replace the
        // grid contents.
        getLikeData();
    }

    /**
     * 获取喜欢内容数据
     */
    public void getLikeData(){
        RetrofitManager.getInstance().searchAfter(LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect(),new ZalneniaObserver<List<ParentSearchAllEntity.like>>() {
            @Override
            public void onNext(List<ParentSearchAllEntity.like> like) {
                super.onNext(like);
                // A null or empty reply leaves the title and grid as they were, so results from an
                // earlier call stay visible.
                if(like==null || like.isEmpty())return;
                likeTitle.setVisibility(VISIBLE);
                likeAdapter.setData(like);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only commitBtn has this view as its listener, so any click here is a feedback request.
        // Without a network, a toast is shown and nothing is sent.
        if(NetworkUtil.isNetworkAvailable(getContext())){
            RetrofitManager.getInstance().searchFeedback(LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect(),queryText,fallbackQuery,new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onNext(MsgInfo msgInfo) {
                    super.onNext(msgInfo);
                    // The button is locked and the feedback reported only once onNext delivers the
                    // reply. If the request fails, neither happens and the button stays usable.
                    commitBtn.setEnabled(false);
                    commitBtn.setText("已反馈");
                    commitBtn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999_50));
                    //上报
                    reportFeedback("feedback");
                }
            });
        }else{
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),getContext().getString(R.string.net_error_not_data_tip));
        }

    }
    public  void setOnBlacklistListener(IndexActionListener listener){
        this.blacklistListener=listener;
        likeAdapter.setOnBlacklistListener(listener);
    }

    public SearchNotContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView( context);
    }

    public SearchNotContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView( context);
    }
}
