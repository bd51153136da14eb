/*
 * Shows one highlighted season as a clickable card with its cover, highlighted name and optional
 * score, and, when the season carries an IP, a nested SearchRcmdIpView placed below the divider
 * line. bind stores the entity and logging context that onClick and reportClick read later, and it
 * passes the blacklist listener on to the nested card, so setOnBlacklistListener must come before
 * bind. A click is logged, then a blacklisted IP or season goes to onRemove(1), a
 * language-restricted season shows a hint dialog, and any other season opens the player.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;

import app.parent.callback.IndexActionListener;

public class SearchRcmdSeasonView extends RelativeLayout implements View.OnClickListener {

    public static final String TAG = SearchRcmdSeasonView.class.getName();

    @BindView(R.id.avatar)
    ImageLoadView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.evgScoreLayout)
    LinearLayout evgScoreLayout;
    @BindView(R.id.evgScore)
    TextView evgScore;
    @BindView(R.id.line)
    View line;

    /**
     * Null until bind; onClick and reportClick read it, so bind must come first.
     */
    private ParentSearchAllEntity.HcSeason season;

    private IndexActionListener blacklistListener;

    private String sourcePage;
    private String keyword;
    private String searchQuery;

    public SearchRcmdSeasonView(Context context) {
        super(context);
        init();
    }

    public SearchRcmdSeasonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchRcmdSeasonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Unlike the film and IP cards, this shows the content language dialog as a side effect, and
     * it needs the context to be a BaseActivity or the cast throws ClassCastException.
     */
    private boolean isLanguageRestricted(int lang) {
        if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2
                && lang == 1) {
            ((BaseActivity) getContext()).showContentLangHintDialog();
            return true;
        }
        return false;
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_search_rcmd_season_view, this);
        ButterKnife.bind(this, view);
        setOnClickListener(this);
    }

    /**
     * Every position and count field is fixed at 1, including content_position; content_query
     * prefers a non-empty searchQuery over keyword.
     */
    private void reportClick(int nodeId, String nodeName, int contentId, String contentName) {
        EventLogReporter.getInstance().sendClickFields13(sourcePage, "parent_search",
                "page_type", "result",
                "content_type", "全部",
                "banner_type", season.getModelTitle(),
                "content_query", !TextUtil.isEmpty(searchQuery) ? searchQuery : keyword,
                "content_position", 1,
                "banner_position", 1,
                "IP_id", nodeId,
                "IP_name", nodeName,
                "season_id", contentId,
                "season_name", contentName,
                "page", 1,
                "content_result", 1,
                "content_result2", 1);
    }

    public void bind(String fromSource, String keyword, String searchQuery, ParentSearchAllEntity.HcSeason season, LifecycleOwner owner) {
        this.season = season;
        this.sourcePage = fromSource;
        this.keyword = keyword;
        this.searchQuery = searchQuery;

        // Posted so the rounded cover uses the avatar's measured size rather than a 0 width or
        // height.
        avatar.post(new Runnable() {
            @Override
            public void run() {
                avatar.setCommonCornersImg(getContext(), season.getCoverUrl(),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.sw_12dp),
                        avatar.getWidth(), avatar.getHeight());
            }
        });
        name.setText(Html.fromHtml(TextUtil.renderString(season.getTitleRed())));

        if (!TextUtil.isEmpty(season.getEvgScore())) {
            evgScoreLayout.setVisibility(View.VISIBLE);
            evgScore.setText(season.getEvgScore());
        } else {
            evgScoreLayout.setVisibility(View.GONE);
        }

        // The nested card gets the listener before its bind so its season grid receives it, and
        // position 2 becomes its content_position in logs.
        if (season.getIp() != null) {
            SearchRcmdIpView ipView = new SearchRcmdIpView(getContext());
            ipView.setOnBlacklistListener(blacklistListener);
            ipView.bind(2, fromSource, keyword, searchQuery, season.getIp());
            addView(ipView);
            // addView gave the child default RelativeLayout params, so this cast holds; before
            // addView getLayoutParams would return null.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) ipView.getLayoutParams();
            layoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
            layoutParams.leftMargin = layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
            // -1 is MATCH_PARENT, and the BELOW rule stacks the IP card under the divider line.
            layoutParams.width = -1;
            layoutParams.addRule(RelativeLayout.BELOW, R.id.line);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap flagged by ScreenUtils.isFastClick is dropped before any logging.
        if (ScreenUtils.isFastClick())
            return;
        reportClick(season.getIpId(),
                season.getIpTitle(),
                season.getId(),
                season.getTitle());
        // A block on either the IP or the season is enough to send onRemove(1).
        if (BlackListFilter2.getInstance().isIpInBlackList(season.getIpId()) ||
                BlackListFilter2.getInstance().isSeasonInBlackList(season.getId())) {
            if (blacklistListener != null) {
                blacklistListener.onRemove(1);
            }
        } else if (!isLanguageRestricted(season.getLang())) {
            ParentRouter.openAnimationPlayerExtra(
                    "search_after",
                    season.getIpId(),
                    season.getId(),
                    0,
                    null);
        }
    }

    public void setOnBlacklistListener(IndexActionListener listener) {
        this.blacklistListener = listener;
    }

}
