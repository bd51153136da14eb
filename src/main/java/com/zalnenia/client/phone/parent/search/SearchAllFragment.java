/*
 * Shows the combined search results for a parent-area search by stacking one view per result
 * section inside contentLayout. onCreate reads the source page, keyword and term from the
 * arguments and creates a ParentSearchPresenter. initViews binds the views and adds a loading
 * overlay. initData then either clears the list and asks the presenter to search, or, when
 * offline, shows a retry widget that does the same on tap. The presenter answers through
 * onSearchAllLoaded, which goes to showResult, and each finished result is reported to
 * EventLogReporter with its section count.
 */
package com.zalnenia.client.phone.parent.search;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreEpisodeView;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreFilmView;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreSeasonView;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreSongView;
import com.zalnenia.client.phone.parent.widget.search.SearchNotContentView;
import com.zalnenia.client.phone.parent.widget.search.SearchRcmdFilmView;
import com.zalnenia.client.phone.parent.widget.search.SearchRcmdIpView;
import com.zalnenia.client.phone.parent.widget.search.SearchRcmdSeasonView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.utils.TextUtil;

import parentsearch.ParentSearchPresenter;
import app.search.view.SearchResultView;

import java.util.List;

public class SearchAllFragment extends ParentBaseFragment implements SearchResultView {
    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.notContentWidget)
    NotContentWidget notContentWidget;
    /**
     * Created and added over rootLayout in initViews, so showLoading and hideLoading rely on
     * initViews having run first.
     */
    private LoadingView loadingView;
    /**
     * Built in onCreate, before initData can call clearContent, which skips the refresh while this
     * is still null.
     */
    private ParentSearchPresenter presenter;
    private String keyword;
    /**
     * Fixed page name passed as the second argument of every result report.
     */
    private String statPage = "parent_search";
    private String fromPage;
    /**
     * When non-empty, this takes priority over keyword as the query that gets reported.
     */
    private String term;

    /**
     * The three argument keys must match the ones read back in onCreate; a key changed on only one
     * side leaves its field null.
     */
    public static SearchAllFragment newInstance(String fromPage, String key, String term) {
        SearchAllFragment fragment = new SearchAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putString("key", key);
        bundle.putString("term", term);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The reported query falls back to keyword when term is empty, so term "" and keyword "cat"
     * report "cat". result is the number of sections shown, and is 0 when nothing matched.
     */
    private void reportSearchResult(String type, String label, int result, int page) {
        EventLogReporter.getInstance().event(fromPage, statPage, "page_type", "result",
                "content_type", type,
                "content_label", label,
                "content_query", TextUtil.isEmpty(term) ? keyword : term,
                "page", page,
                "content_result", result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_search_all_fragment;
    }

    /**
     * Sections are appended to contentLayout and never replaced here, so a caller must clear the
     * layout first, as clearContent does. The early return covers views that are not bound yet or
     * were already unbound.
     */
    private void showResult(ParentSearchAllEntity entity) {
        if (contentLayout == null || notContentWidget == null) {
            return;
        }
        if (entity != null) {
            contentLayout.setVisibility(View.VISIBLE);
            notContentWidget.setVisibility(View.GONE);
            //未搜索到结果
            if (entity.getHcIp() == null && entity.getHcSeason() == null && entity.getVdColl() == null
                    && entity.getVdDrama() == null && entity.getFilm() == null && entity.getVdSeason() == null
                    && entity.getAdSong() == null) {
                // All seven sections are null, so a single no-content view is shown and the result
                // is reported as 0.
                SearchNotContentView preSearchRecord = new SearchNotContentView(getContext());
                preSearchRecord.setOnBlacklistListener(blacklistListener);
                contentLayout.addView(preSearchRecord);
                preSearchRecord.bindData(fromPage, keyword, term);
                reportSearchResult("全部", "", 0, 1);
            } else {
                // At most one recommendation section is shown; hcIp wins when both hcIp and
                // hcSeason are present.
                if (entity.getHcIp() != null) {//IP推荐
                    SearchRcmdIpView view = new SearchRcmdIpView(getContext());
                    view.setOnBlacklistListener(blacklistListener);
                    view.bindData(1, fromPage, keyword, term, entity.getHcIp(), this);
                    contentLayout.addView(view);
                    // The params are read after addView because LinearLayout only assigns its own
                    // default LinearLayout.LayoutParams when the view is added, which is what
                    // makes this cast valid.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                } else if (entity.getHcSeason() != null) {//推荐季
                    // This branch is reached only without hcIp, and it keeps the default params
                    // with no top margin set here.
                    SearchRcmdSeasonView view = new SearchRcmdSeasonView(getContext());
                    view.setOnBlacklistListener(blacklistListener);
                    view.bindData(fromPage, keyword, term, entity.getHcSeason(), this);
                    contentLayout.addView(view);
                }
                if (entity.getVdColl() != null) {//多季
                    // position is the ordinal handed to the section's bindData: 2 after an IP
                    // section, 3 after a season recommendation, otherwise 1.
                    int position;
                    if (entity.getHcIp() != null) {
                        position = 2;
                    } else if (entity.getHcSeason() != null) {
                        position = 3;
                    } else {
                        position = 1;
                    }
                    SearchMoreSeasonView view = new SearchMoreSeasonView(getContext());
                    view.setOnBlacklistListener(blacklistListener);
                    view.bindData(position, fromPage, keyword, term, entity.getVdColl());
                    contentLayout.addView(view);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    // The gap is 40 when a recommendation section sits above, otherwise 20, both
                    // scaled by resolutionUtil.
                    params.topMargin = resolutionUtil.px2dp2pxHeightNew(entity.getHcIp() != null || entity.getHcSeason() != null ? 40 : 20);
                }
                if (entity.getVdDrama() != null) {//单集
                    int position;
                    if (entity.getHcIp() != null) {
                        // With hcIp and vdColl both present this gives 3. With hcSeason and no
                        // vdColl it also gives 3. With no recommendation it is 1 whether or not
                        // vdColl is present.
                        position = entity.getVdColl() == null ? 2 : 3;
                    } else if (entity.getHcSeason() != null) {
                        position = entity.getVdColl() == null ? 3 : 4;
                    } else {
                        position = 1;
                    }
                    SearchMoreEpisodeView view = new SearchMoreEpisodeView(getContext());
                    view.setOnBlacklistListener(blacklistListener);
                    view.bindData(position, fromPage, keyword, term, entity.getVdDrama());
                    contentLayout.addView(view);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.topMargin = resolutionUtil.px2dp2pxHeightNew((entity.getHcIp() != null || entity.getHcSeason() != null
                            || entity.getVdColl() != null) ? 40 : 20);
                }
                if (entity.getFilm() != null) { //电影
                    // A film that is the only section and has exactly one list item gets the
                    // larger recommended-film card at position 1. Any other case uses the list
                    // layout below.
                    if (entity.getHcIp() == null && entity.getHcSeason() == null && entity.getVdColl() == null
                            && entity.getVdDrama() == null && entity.getFilm().getList() != null
                            && entity.getFilm().getList().size() == 1) {
                        SearchRcmdFilmView view = new SearchRcmdFilmView(getContext());
                        view.setOnBlacklistListener(blacklistListener);
                        view.bindData(1, fromPage, keyword, term, entity.getFilm());
                        contentLayout.addView(view);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        params.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                    } else {
                        int position;
                        // With hcIp and no vdColl, a drama section moves the film from 2 to 3.
                        // With hcSeason and no vdColl the film is 3 whether or not vdDrama is
                        // present.
                        if (entity.getHcIp() != null) {
                            if (entity.getVdColl() == null) {
                                position = entity.getVdDrama() == null ? 2 : 3;
                            } else {
                                position = entity.getVdDrama() == null ? 3 : 4;
                            }
                        } else if (entity.getHcSeason() != null) {
                            if (entity.getVdColl() == null) {
                                position = 3;
                            } else {
                                position = entity.getVdDrama() == null ? 4 : 5;
                            }
                        } else {
                            position = 1;
                        }
                        SearchMoreFilmView view = new SearchMoreFilmView(getContext());
                        view.setOnBlacklistListener(blacklistListener);
                        view.bindData(position, fromPage, keyword, term, entity.getFilm());
                        contentLayout.addView(view);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                        params.topMargin = resolutionUtil.px2dp2pxHeightNew((entity.getHcIp() != null || entity.getHcSeason() != null
                                || entity.getVdColl() != null || entity.getVdDrama() != null) ? 40 : 20);
                    }
                }
                if (entity.getAdSong() != null) {
                    int position;
                    // With hcIp, no vdColl, and both drama and film present, the position is 2 + 1
                    // + 1 = 4. With hcIp, vdColl, drama and film it is 5. With no recommendation
                    // it is 1.
                    if (entity.getHcIp() != null) {
                        if (entity.getVdColl() == null) {
                            position = 2 + (entity.getVdDrama() == null ? 0 : 1) + (entity.getFilm() == null ? 0 : 1);
                        } else {
                            if (entity.getVdDrama() == null) {
                                position = 3;
                            } else {
                                position = entity.getFilm() == null ? 4 : 5;
                            }
                        }
                    } else if (entity.getHcSeason() != null) {
                        if (entity.getVdColl() == null) {
                            position = 3;
                        } else {
                            if (entity.getVdDrama() == null) {
                                position = 4;
                            } else {
                                position = entity.getFilm() == null ? 5 : 6;
                            }
                        }
                    } else {
                        position = 1;
                    }
                    SearchMoreSongView view = new SearchMoreSongView(getContext());
                    view.setOnBlacklistListener(blacklistListener);
                    view.bindData(position, fromPage, keyword, term, entity.getAdSong());
                    contentLayout.addView(view);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.topMargin = resolutionUtil.px2dp2pxHeightNew((entity.getHcIp() != null || entity.getHcSeason() != null
                            || entity.getVdColl() != null || entity.getVdDrama() != null || entity.getFilm() != null) ? 40 : 20);
                }
                // The child count equals the number of sections just added, at most five: one
                // recommendation plus collection, drama, film and song.
                reportSearchResult("全部", "", contentLayout.getChildCount() , 1);
            }
        } else {
            // A null entity hides the list and shows the empty widget instead.
            contentLayout.setVisibility(View.GONE);
            notContentWidget.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchAllLoaded(ParentSearchAllEntity entity) {
        showResult(entity);
    }

    /**
     * The remaining SearchResultView callbacks have no effect in this fragment.
     */
    @Override
    public void onKeywordsLoaded(List<ParentKeywordEntity> data, String key, int pos) {

    }

    @Override
    public void onSeasonLoaded(HttpListResult<ParentSearchAllEntity.Season> data) {

    }

    @Override
    public void onRecommendLoaded(List<SearchRcmdEntity> rcmdList) {

    }

    @Override
    public void onDramaLoaded(HttpListResult<ParentSearchAllEntity.Drama> data) {

    }

    @Override
    public void onFilmLoaded(HttpListResult<ParentSearchAllEntity.Film> data) {

    }

    @Override
    public void onSongListLoaded(HttpListResult<ParentSearchAllEntity.Song> data) {

    }

    @Override
    public void onSongPageLoaded(HttpListResult<ParentSearchAllEntity.Song> data) {

    }

    /**
     * Removes earlier sections first because showResult only appends, then asks the presenter to
     * search again with the same keyword and term. It also serves as the offline retry action.
     */
    public void clearContent() {
        if (contentLayout != null) {
            contentLayout.removeAllViews();
        }
        if (presenter != null) {
            presenter.refresh(keyword, term);
        }
    }

    @Override
    protected void initData() {
        // Offline, the widget's retry calls clearContent directly without checking connectivity
        // again.
        if (NetworkUtil.isNetworkConnected(getContext())) {
            clearContent();
        } else {
            if (notContentWidget != null) {
                notContentWidget.setVisibility(View.VISIBLE);
                notContentWidget.showParentRefreshStyle();
                notContentWidget.setRefreshListener(() -> clearContent());
            }
            if (contentLayout != null) {
                contentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews() {
        // Fills the three @BindView fields from mRootView; rootLayout and notContentWidget are
        // used right after, so this must come first.
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        rootLayout.addView(loadingView);
        // The empty widget is pushed down by 180 units scaled by resolutionUtil.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) notContentWidget.getLayoutParams();
        params.topMargin = resolutionUtil.px2dp2pxHeightNew(180);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, fromPage, keyword and term stay null, and clearContent then
        // refreshes with null values.
        presenter = new ParentSearchPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromPage = bundle.getString("fromPage");
            keyword = bundle.getString("key");
            term = bundle.getString("term");
        }
        // Holds the same value as statPage.
        mCurrentPage = "parent_search";
    }


    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }
}
