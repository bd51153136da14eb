/*
 * Shows one IP search hit as a rounded card: a tinted background, a circular avatar, the name, a
 * score and subtitle label and a two-column grid of its seasons driven by
 * ParentSearchSeasonListAdapter. bind stores the entity and logging context, fills the header and
 * hands the seasons and the blacklist listener to the adapter, so setOnBlacklistListener must be
 * called before bind for the grid to get it. Header taps are routed by blacklist, language and
 * network state; the more button expands the grid; season taps come back from the adapter through
 * seasonClickListener and are logged here.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentSearchSeasonListAdapter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.parent.callback.IndexActionListener;

public class SearchRcmdIpView extends CardView implements View.OnClickListener {

    public static final String TAG = SearchRcmdIpView.class.getName();

    @BindView(R.id.lineaContainer)
    LinearLayout lineaContainer;
    @BindView(R.id.ipLayout)
    ConstraintLayout ipLayout;
    @BindView(R.id.ivIpAvatar)
    ImageLoadView ivIpAvatar;
    @BindView(R.id.tvIpName)
    TextView tvIpName;
    @BindView(R.id.uImg)
    ImageView uImg;
    @BindView(R.id.labelText)
    TextView labelText;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.moreBtn)
    LinearLayout moreBtn;

    private int position;

    private ParentSearchSeasonListAdapter adapter;

    private ParentSearchAllEntity.Ip ip;

    /**
     * The same LayoutParams object the list uses, kept from init so bind can change its bottom
     * margin in place.
     */
    private LinearLayout.LayoutParams listParams;

    /**
     * Optional; checked for null before each call here and forwarded to the adapter in bind.
     */
    private IndexActionListener blacklistListener;

    private String sourcePage;
    private String keyword;
    private String searchQuery;

    public SearchRcmdIpView(Context context) {
        super(context);
        init();
    }

    public SearchRcmdIpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchRcmdIpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * True only for content model 2 with lang 1; unlike the season card, no dialog is shown here.
     */
    private boolean isLanguageRestricted(int lang) {
        if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2
                && lang == 1) {
            return true;
        }
        return false;
    }

    private void init() {
        setRadius(getResources().getDimensionPixelOffset(R.dimen.sw_14dp));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_search_rcmd_ip_view, this);
        ButterKnife.bind(this, view);

        // The cast requires the list's parent in the layout to be a LinearLayout, otherwise it
        // throws ClassCastException.
        listParams = (LinearLayout.LayoutParams) rvList.getLayoutParams();

        //数据列表
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new ParentSearchSeasonListAdapter(getContext(), false, true);
        // seasonClickListener is already set here, because field initializers run right after the
        // super constructor and before init is called.
        adapter.setonSearchResultListener(seasonClickListener);
        rvList.setAdapter(adapter);

        // Only the header and the more button take clicks here; taps on seasons are handled
        // through the adapter.
        ipLayout.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
    }

    /**
     * banner_position is pos + 1, so adapter position 2 reports 3; content_result is the IP's
     * total season count and content_result2 whatever the adapter reports as its item count.
     */
    private void reportSeasonClick(int ipId, String ipTitle, int seasonId, String seasonTitle, int pos, int contentNum, int page) {
        EventLogReporter.getInstance().sendClickFields13(sourcePage, "parent_search",
                "page_type", "result",
                "content_type", "全部",
                "banner_type", ip.getModelTitle(),
                "content_query", !TextUtil.isEmpty(searchQuery) ? searchQuery : keyword,
                "content_position", position,
                "banner_position", pos + 1,
                "IP_id", ipId,
                "IP_name", ipTitle,
                "season_id", seasonId,
                "season_name", seasonTitle,
                "page", page,
                "content_result", contentNum,
                "content_result2", adapter.getItemCount());
    }

    /**
     * Called only with "more"; it uses the same context fields as the season report.
     */
    private void reportMoreClick(String button, int contentNum, int page) {
        EventLogReporter.getInstance().sendClickFields9(sourcePage, "parent_search",
                "page_type", "result",
                "content_type", "全部",
                "banner_type", ip.getModelTitle(),
                "content_query", !TextUtil.isEmpty(searchQuery) ? searchQuery : keyword,
                "content_position", position,
                "button", button,
                "page", page,
                "content_result", contentNum,
                "content_result2", adapter.getItemCount());
    }

    public void bind(int position, String fromSource, String keyword, String searchQuery, ParentSearchAllEntity.Ip ip) {
        this.position = position;
        this.ip = ip;
        this.sourcePage = fromSource;
        this.keyword = keyword;
        this.searchQuery = searchQuery;

        // The colour passes through TextUtil.renderColors with a fixed default, and
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        lineaContainer.setBackgroundColor(Color.parseColor(TextUtil.renderColors(ip.getbColor(), "#21afc2")));

        tvIpName.setText(ip.getTitle());
        // Posted so the circle crop uses the avatar's measured size, which can still be 0 during a
        // first bind.
        ivIpAvatar.post(new Runnable() {
            @Override
            public void run() {
                ivIpAvatar.setCommonCircleImg(getContext(), ip.getCoverUrl(), ivIpAvatar.getWidth(), ivIpAvatar.getHeight());
            }
        });
        // With no score, uImg is hidden and only the subtitle is shown. Otherwise the label reads
        // score·subtitle, e.g. "9.5·Cartoon". uImg is only hidden or shown in this method.
        if (TextUtil.isEmpty(ip.getEvgScore())) {
            labelText.setText(ip.getSubtitle());
            uImg.setVisibility(GONE);
        } else {
            labelText.setText(ip.getEvgScore() + "·" + ip.getSubtitle());
            uImg.setVisibility(VISIBLE);
        }


        // With null or empty seasons the list and button are hidden and the method returns before
        // the adapter or margin are touched.
        if (ip.getSeasons() == null || ip.getSeasons().isEmpty()) {
            rvList.setVisibility(GONE);
            moreBtn.setVisibility(GONE);
            return;
        }
        rvList.setVisibility(VISIBLE);

        // Passing the listener on each bind keeps the adapter in step with the latest
        // setOnBlacklistListener call.
        adapter.setData(ip.getSeasons(), true);
        adapter.setOnBlacklistListener(blacklistListener);
        // Four seasons keep a 5dp bottom margin and no more button; five or more drop the margin
        // to 0dp and show the button.
        if (ip.getSeasons().size() <= 4) {
            listParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.sw_5dp);
            moreBtn.setVisibility(GONE);
        } else {
            listParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.sw_0dp);
            moreBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // A tap that ScreenUtils.isFastClick flags is dropped, so a double tap cannot route twice.
        if (ScreenUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.ipLayout:
                // A blacklisted IP goes to onRemove(0), where the film and season cards pass 1.
                if (BlackListFilter2.getInstance().isIpInBlackList(ip.getId())) {
                    if (blacklistListener != null) {
                        blacklistListener.onRemove(0);
                    }
                } else if (isLanguageRestricted(ip.getLang())) {
                    if (blacklistListener != null) {
                        blacklistListener.onSelect(0);
                    }
                } else {
                    // Opening IP topics needs a connection; offline the user gets a short toast
                    // instead.
                    if (NetworkUtil.isNetworkConnected(getContext())) {
                        ParentRouter.openIpTopics("parent_search", ip.getId(), 0);
                    } else {
                        ToastUtil.showShortToast(getContext(), getContext().getString(R.string.net_disconnect));
                    }
                }
                break;
            case R.id.moreBtn:
                // adapter is set in init; the button stays hidden until a later bind with more
                // than four seasons shows it again.
                if (adapter != null) {
                    moreBtn.setVisibility(GONE);
                    adapter.setShowAll(true);
                    reportMoreClick("more", ip.getSeasons().size(), 1);
                }
                break;
        }
    }

    public void setOnBlacklistListener(IndexActionListener listener) {
        this.blacklistListener = listener;
    }

    OnSearchResultListener seasonClickListener = new OnSearchResultListener() {
        @Override
        public void onClick(int position, Object object) {
            // The adapter passes the clicked item as an Object; anything but a Season throws
            // ClassCastException here, and the adapter's position becomes pos in the report.
            ParentSearchAllEntity.Season season = (ParentSearchAllEntity.Season) object;
            reportSeasonClick(season.getIpId(), season.getIpTitle(), season.getId(), season.getTitle(), position, ip.getSeasons().size(), 1);
        }
    };
}
