/*
 * Builds the combined parent search result page by stacking one view per result category in a
 * vertical layout. onCreate reads the origin page, key and term from the arguments and creates the
 * presenter. initData then either asks the presenter for results through reloadData or, when
 * offline, shows the no-content widget. The presenter hands the combined result to showSearchAll,
 * and showResults turns it into views, choosing for each section a type number and a top margin
 * from which other sections are present. Every non-null result also reports one exposure event
 * carrying the number of views added.
 */
package com.zalnenia.client.phone.parent.search.fragment;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.search.ParentSearchActivity;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreEpisodeView;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreFilmView;
import com.zalnenia.client.phone.parent.widget.search.SearchMorePlaylistView;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreSeasonView;
import com.zalnenia.client.phone.parent.widget.search.SearchMoreSongView;
import com.zalnenia.client.phone.parent.widget.search.SearchNotContentView;
import com.zalnenia.client.phone.parent.widget.search.SearchOnlyEnView;
import com.zalnenia.client.phone.parent.widget.search.SearchRcmdFilmView;
import com.zalnenia.client.phone.parent.widget.search.SearchRcmdIpView;
import com.zalnenia.client.phone.parent.widget.search.SearchRcmdSeasonView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.search.view.SearchResultView;

import parentsearch.ParentSearchPresenter;

public class SearchAllFragment extends ParentBaseFragment implements SearchResultView {
  /**
   * Bound in initViews. rootLayout hosts the loading view, contentLayout receives the section
   * views, and notContentWidget is shown for a null result or no network.
   */
  @BindView(R.id.rootLayout) FrameLayout rootLayout;
  @BindView(R.id.contentLayout) LinearLayout contentLayout;
  @BindView(R.id.notContentWidget) NoContentForParentSearchWidget notContentWidget;

  /**
   * Created in initViews, so showLoading and hideLoading must not run before it.
   */
  private LoadingView loadingView;
  private ParentSearchPresenter presenter;

  private String fromPage;
  /**
   * Page name sent with exposure events and passed to the unlock dialog.
   */
  private String searchPage = "parent_search";
  /**
   * Search key and term from the arguments. Exposure events report term as the query, or key when
   * term is empty.
   */
  private String key;
  private String term;

  /**
   * True when the stored content-model selection equals 2. Together with the guide flag, it
   * decides whether the English-only banner is added above the results.
   */
  private boolean isEnglishModeSetting() {
    return LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2;
  }

  /**
   * These argument keys must match the ones read back in onCreate. Any of the three values may be
   * null.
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
   * Removes views from an earlier rendering first, because showResults only appends to
   * contentLayout. The presenter is null until onCreate has run.
   */
  public void reloadData() {
    if (contentLayout != null) {
      contentLayout.removeAllViews();
    }
    if (presenter != null) {
      presenter.loadSuggestions(key, term, lifecycleOwner);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new ParentSearchPresenter(this);
    Bundle args = getArguments();
    if (args != null) {
      fromPage = args.getString("fromPage");
      key = args.getString("key");
      term = args.getString("term");
    }
    mCurrentPage = "parent_search";
  }

  @Override
  public int getLayoutId() {
    return R.layout.parent_search_all_fragment;
  }

  @Override
  protected void initViews() {
    // Binds the three annotated fields against the fragment's inflated root; the views cannot be
    // used before this call.
    ButterKnife.bind(this, mRootView);

    loadingView = new LoadingView(getActivity());
    // Added after the layout's own children, so inside the FrameLayout it is drawn above them.
    rootLayout.addView(loadingView);
  }

  @Override
  protected void initData() {
    // Without a connection no request is made. The toast appears only when the widget is bound.
    if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
      reloadData();
    } else {
      if (notContentWidget != null) {
        notContentWidget.setVisibility(View.VISIBLE);
        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
      }
      if (contentLayout != null) {
        contentLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void showLoading() {
    loadingView.start();
  }

  @Override
  public void showKeywords(List<ParentKeywordEntity> keywordEntities, String activeKey,
    int currentPosition) {

  }

  @Override
  public void showPlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> result) {

  }

  @Override
  public void showRecommendations(List<SearchRcmdEntity> rcmdEntityList) {

  }

  @Override
  public void showSeasonResult(HttpListResult<ParentSearchAllEntity.Season> result) {

  }

  @Override
  public void showSongPage(HttpListResult<ParentSearchAllEntity.Song> result) {

  }

  @Override
  public void showSearchAll(ParentSearchAllEntity result) {
    showResults(result);
  }

  private void showResults(ParentSearchAllEntity result) {
    // Nothing is drawn if the views are not bound.
    if (contentLayout == null || notContentWidget == null) {
      return;
    }

    if (result != null) {
      contentLayout.setVisibility(View.VISIBLE);
      notContentWidget.setVisibility(View.GONE);

      // A non-null result with all nine sections null still shows contentLayout, holding a single
      // empty-state view, and reports a count of 0. Only a null result switches to
      // notContentWidget.
      if (result.getHcIp() == null && result.getHcSeason() == null
        && result.getVdColl() == null && result.getVdDrama() == null
        && result.getFilm() == null && result.getVdSeason() == null
        && result.getAdSong() == null && result.getPlaylistIn() == null
        && result.getPlaylistOut() == null) {
        SearchNotContentView notContentView = new SearchNotContentView(getContext());
        notContentView.setOnBlacklistListener(blacklistListener);
        contentLayout.addView(notContentView);
        notContentView.setData(fromPage, key, term);

        trackResult("\u5168\u90e8", "", 0, 1);
      } else {
        // The banner needs both the content-model setting and the guide flag. close() clears the
        // flag, so after dismissal the banner is not added in later renderings.
        if (isEnglishModeSetting() && GuidePrefs.getInstance(getContext()).isSearchOnlyEn()) {
          final SearchOnlyEnView searchOnlyEnView = new SearchOnlyEnView(getContext());
          contentLayout.addView(searchOnlyEnView);

          // The layout params are read only after addView, because adding a child to a
          // LinearLayout gives it LinearLayout.LayoutParams, which the cast relies on.
          LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) searchOnlyEnView.getLayoutParams();
          layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
          layoutParams.leftMargin = layoutParams.rightMargin =
            getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
          layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
          layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.sw_44dp);

          searchOnlyEnView.setSearchOnlyEnCallback(new SearchOnlyEnView.SearchOnlyEnCallback() {
            // Assumes the host activity is ParentSearchActivity. After the arithmetic check
            // unlocks, that activity is finished and the parent home is opened with the given
            // type.
            @Override public void onContentClick() {
              ((ParentSearchActivity) getActivity()).showArithmeticCheckFrameDialog(searchPage,
                new PlayUnLockListener() {
                  @Override public void unlockSuccess() {
                    ((ParentSearchActivity) getActivity()).finish();
                    ParentRouter.openParentHomeTypeClearTop("strategy_mine");
                  }
                });
            }

            @Override public void close() {
              // Installed before removeView so the removal animates the remaining sections moving
              // up. The transition stays on contentLayout afterwards.
              setupLayoutTransition(contentLayout);
              contentLayout.removeView(searchOnlyEnView);

              GuidePrefs.getInstance(getContext()).setSearchOnlyEn(false);
            }
          });
        }

        // At most one header is added: the IP card when present, otherwise the season card.
        if (result.getHcIp() != null) {
          SearchRcmdIpView searchRcmdIpView = new SearchRcmdIpView(getContext());
          searchRcmdIpView.setOnBlacklistListener(blacklistListener);
          searchRcmdIpView.bind(1, fromPage, key, term, result.getHcIp());
          contentLayout.addView(searchRcmdIpView);

          LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) searchRcmdIpView.getLayoutParams();
          layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
          layoutParams.leftMargin = layoutParams.rightMargin =
            getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
          layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else if (result.getHcSeason() != null) {
          SearchRcmdSeasonView searchRcmdSeasonView = new SearchRcmdSeasonView(getContext());
          searchRcmdSeasonView.setOnBlacklistListener(blacklistListener);
          searchRcmdSeasonView.bind(fromPage, key, term, result.getHcSeason(), this);
          contentLayout.addView(searchRcmdSeasonView);
        }

        if (result.getVdColl() != null) {
          // Type number by header: 1 with no header, 2 after the IP header, 3 after the season
          // header. For example, HcIp null with HcSeason set gives 3.
          int rcmdType = 1;
          if (result.getHcIp() != null) {
            rcmdType = 2;
          } else if (result.getHcSeason() != null) {
            rcmdType = 3;
          }

          SearchMoreSeasonView searchMoreSeasonView = new SearchMoreSeasonView(getContext());
          searchMoreSeasonView.setOnBlacklistListener(blacklistListener);
          searchMoreSeasonView.bindData(rcmdType, fromPage, key, term, result.getVdColl());
          contentLayout.addView(searchMoreSeasonView);

          LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) searchMoreSeasonView.getLayoutParams();
          layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
          // 40dp when a header sits above this section, else 20dp.
          layoutParams.topMargin = getResources().getDimensionPixelOffset(
            result.getHcIp() != null || result.getHcSeason() != null ? R.dimen.sw_40dp
              : R.dimen.sw_20dp);
        }

        if (result.getPlaylistOut() != null) {
          // 4 only when HcIp, HcSeason and VdColl are all set, otherwise 3 when HcSeason is set,
          // else 2. For example, HcIp and VdColl without HcSeason give 2.
          int rcmdType = 2;
          if (result.getHcIp() != null && result.getHcSeason() != null && result.getVdColl() != null) {
            rcmdType = 4;
          } else if (result.getHcSeason() != null) {
            rcmdType = 3;
          }

          SearchMorePlaylistView searchMorePlaylistView = new SearchMorePlaylistView(getContext());
          // Same view class as the PlaylistIn section below; the two differ only in the list
          // passed and the final argument, 6 here and 7 there.
          searchMorePlaylistView.bindData(rcmdType, fromPage, key, term, result.getPlaylistOut(), 6);
          contentLayout.addView(searchMorePlaylistView);

          LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) searchMorePlaylistView.getLayoutParams();
          layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
          // Like the PlaylistIn margin below, this check counts only the sections placed above it.
          layoutParams.topMargin = getResources().getDimensionPixelOffset(
            result.getHcIp() != null || result.getHcSeason() != null || result.getVdColl() != null
              ? R.dimen.sw_32dp : R.dimen.sw_20dp);
        }

        if (result.getPlaylistIn() != null) {
          int rcmdType = 2;
          if (result.getHcIp() != null && result.getHcSeason() != null && result.getVdColl() != null) {
            rcmdType = 4;
          } else if (result.getHcSeason() != null) {
            rcmdType = 3;
          }

          SearchMorePlaylistView searchMorePlaylistView = new SearchMorePlaylistView(getContext());
          searchMorePlaylistView.bindData(rcmdType, fromPage, key, term, result.getPlaylistIn(), 7);
          contentLayout.addView(searchMorePlaylistView);

          LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) searchMorePlaylistView.getLayoutParams();
          layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
          layoutParams.topMargin = getResources().getDimensionPixelOffset(
            result.getHcIp() != null || result.getHcSeason() != null || result.getVdColl() != null
              ? R.dimen.sw_32dp : R.dimen.sw_20dp);
        }

        if (result.getVdDrama() != null) {
          // HcIp gives 2 without VdColl and 3 with it, HcSeason gives 3 and 4, and neither gives
          // 1. Playlists do not change the number.
          int rcmdType = 1;
          if (result.getHcIp() != null) {
            if (result.getVdColl() == null) {
              rcmdType = 2;
            } else {
              rcmdType = 3;
            }
          } else if (result.getHcSeason() != null) {
            if (result.getVdColl() == null) {
              rcmdType = 3;
            } else {
              rcmdType = 4;
            }
          }

          SearchMoreEpisodeView searchMoreEpisodeView = new SearchMoreEpisodeView(getContext());
          searchMoreEpisodeView.setOnBlacklistListener(blacklistListener);
          searchMoreEpisodeView.bindData(rcmdType, fromPage, key, term, result.getVdDrama());
          contentLayout.addView(searchMoreEpisodeView);

          LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) searchMoreEpisodeView.getLayoutParams();
          layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
          // Traced cases: with no header, VdColl or playlist the margin is 20dp; with a header or
          // VdColl but no playlist it is 40dp; with any playlist it is 24dp.
          layoutParams.topMargin = getResources().getDimensionPixelOffset(
            result.getHcIp() == null && result.getHcSeason() == null && result.getVdColl() == null
              && result.getPlaylistIn() == null && result.getPlaylistOut() == null ? R.dimen.sw_20dp :
              result.getPlaylistIn() == null && result.getPlaylistOut() == null ? R.dimen.sw_40dp : R.dimen.sw_24dp);

        }

        if (result.getFilm() != null) {
          // The single-film card is used only when no earlier section is present and the film list
          // holds exactly one entry. A null list or any other size falls through to the list view.
          if (result.getHcIp() == null && result.getHcSeason() == null && result.getVdColl() == null
            && result.getVdDrama() == null && result.getPlaylistIn() == null && result.getPlaylistOut() == null &&
              result.getFilm().getList() != null && result.getFilm().getList().size() == 1) {
            SearchRcmdFilmView searchRcmdFilmView = new SearchRcmdFilmView(getContext());
            searchRcmdFilmView.setOnBlacklistListener(blacklistListener);
            searchRcmdFilmView.bind(1, fromPage, key, term, result.getFilm());
            contentLayout.addView(searchRcmdFilmView);

            LinearLayout.LayoutParams layoutParams =
              (LinearLayout.LayoutParams) searchRcmdFilmView.getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
          } else {
            // For example, HcSeason with VdColl and VdDrama gives 5, and HcSeason with VdColl only
            // gives 4. With HcIp the values are 2, 3 and 4 for no VdColl, VdColl only, and VdColl
            // plus VdDrama.
            int rcmdType = 1;
            if (result.getHcIp() != null) {
              if (result.getVdColl() == null) {
                rcmdType = 2;
              } else if (result.getVdDrama() == null) {
                rcmdType = 3;
              } else {
                rcmdType = 4;
              }
            } else if (result.getHcSeason() != null) {
              if (result.getVdColl() == null) {
                rcmdType = 3;
              } else if (result.getVdDrama() != null) {
                rcmdType = 5;
              } else {
                rcmdType = 4;
              }
            }

            SearchMoreFilmView searchMoreFilmView = new SearchMoreFilmView(getContext());
            searchMoreFilmView.setOnBlacklistListener(blacklistListener);
            searchMoreFilmView.bindData(rcmdType, fromPage, key, term, result.getFilm());
            contentLayout.addView(searchMoreFilmView);

            LinearLayout.LayoutParams layoutParams =
              (LinearLayout.LayoutParams) searchMoreFilmView.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // 40dp when a header, VdColl or either playlist precedes this section, else 20dp.
            layoutParams.topMargin = getResources().getDimensionPixelOffset(
              result.getHcIp() != null || result.getHcSeason() != null || result.getVdColl() != null
                || result.getPlaylistIn() != null || result.getPlaylistOut() != null
                ? R.dimen.sw_40dp : R.dimen.sw_20dp);

          }
        }

        if (result.getAdSong() != null) {
          // Each header branch adds one for each consecutive section present in the order VdColl,
          // VdDrama, Film, stopping at the first missing one. For example, HcIp with VdColl and
          // VdDrama but no Film gives 4, HcSeason with all three gives 6, and HcIp without VdColl
          // gives 2.
          int rcmdType = 1;
          if (result.getHcIp() != null) {
            if (result.getVdColl() == null) {
              rcmdType = 2;
            } else if (result.getVdDrama() == null) {
              rcmdType = 3;
            } else if (result.getFilm() == null) {
              rcmdType = 4;
            } else {
              rcmdType = 5;
            }
          } else if (result.getHcSeason() != null) {
            if (result.getVdColl() == null) {
              rcmdType = 3;
            } else if (result.getVdDrama() == null) {
              rcmdType = 4;
            } else if (result.getFilm() == null) {
              rcmdType = 5;
            } else {
              rcmdType = 6;
            }
          }

          SearchMoreSongView searchMoreSongView = new SearchMoreSongView(getContext());
          searchMoreSongView.setOnBlacklistListener(blacklistListener);
          searchMoreSongView.bind(rcmdType, fromPage, key, term, result.getAdSong());
          contentLayout.addView(searchMoreSongView);

          LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) searchMoreSongView.getLayoutParams();
          layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
          // 40dp when any of the listed sections precedes this one, else 20dp; for example, HcIp
          // alone gives 40dp.
          layoutParams.topMargin = getResources().getDimensionPixelOffset(
            result.getHcIp() != null || result.getHcSeason() != null || result.getVdColl() != null
              || result.getPlaylistIn() != null || result.getPlaylistOut() != null || result.getFilm() != null
              ? R.dimen.sw_40dp : R.dimen.sw_20dp);

        }

        // The count is the number of children now in contentLayout, which includes the
        // English-only banner when it was added.
        trackResult("\u5168\u90e8", "", contentLayout.getChildCount(), 1);
      }
    } else {
      contentLayout.setVisibility(View.GONE);
      notContentWidget.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showDramaResult(HttpListResult<ParentSearchAllEntity.Drama> result) {
  }

  @Override
  public void showFilmResult(HttpListResult<ParentSearchAllEntity.Film> result) {
  }

  @Override
  public void showSongResult(HttpListResult<ParentSearchAllEntity.Song> result) {
  }

  @Override
  public void hideLoading() {
    loadingView.stop();
  }

  /**
   * CHANGING animations are off in a new LayoutTransition, so they are enabled here to animate
   * siblings whose bounds change when a child is removed.
   */
  public void setupLayoutTransition(ViewGroup group) {
    LayoutTransition transition = new LayoutTransition();
    transition.enableTransitionType(LayoutTransition.CHANGING);
    group.setLayoutTransition(transition);
  }

  /**
   * Sends one exposure event with a fixed page type. Callers here pass the number of result views
   * as count (0 for the empty state) and always pass 1 as page.
   */
  private void trackResult(String type, String children, int count, int page) {
    EventLogReporter.getInstance()
      .sendExposeFields6(fromPage, searchPage, "page_type", "result",
        "content_type", type,
        "content_label", children,
        "content_query", TextUtil.isEmpty(term) ? key : term,
        "page", page,
        "content_result", count);
  }

}
