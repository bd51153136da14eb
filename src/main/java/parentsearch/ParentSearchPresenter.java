/*
 * Connects a search screen to the parent-search model. Each load method turns on the screen's
 * loading indicator and passes the query, paging values and LifecycleOwner to one model search,
 * handing itself in as the listener. The model answers through the ParentSearchView callbacks
 * implemented here. Every callback, error included, turns the indicator off before forwarding its
 * payload to the SearchResultView. The view reference is shared mutable state: attachView swaps
 * it, and it must be non-null before any load or callback runs.
 */
package parentsearch;

import androidx.lifecycle.LifecycleOwner;

import app.search.view.SearchResultView;
import com.zalnenia.client.phone.parent.search.model.ParentSearchModelImpl;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;

import java.util.List;

public class ParentSearchPresenter implements ParentSearchView {
    private final ParentSearchModelImpl model;
    /**
     * Not final, unlike model, so attachView can redirect output. A result that arrives after a
     * swap goes to whichever view is attached at that moment.
     */
    private SearchResultView view;

    public ParentSearchPresenter(SearchResultView view) {
        this.view = view;
        model = new ParentSearchModelImpl();
    }

    public void attachView(SearchResultView view) {
        this.view = view;
    }

    /**
     * Unlike the other loaders, the two playlist loaders and loadSongs call showLoading without a
     * preceding hideLoading.
     */
    public void loadPlaylistIn(String name, String type, int pageIndex, int pageSize, LifecycleOwner provider) {
        view.showLoading();
        model.searchPlaylistIn2(name, type, pageIndex, pageSize, this,provider);
    }

    public void loadPlaylistOut(String name, String type, int pageIndex, int pageSize, LifecycleOwner provider) {
        view.showLoading();
        model.searchPlaylistOut2(name, type, pageIndex, pageSize, this,provider);
    }

    /**
     * Takes no query or paging. As in the season through suggestion loaders, hideLoading is called
     * just before showLoading.
     */
    public void loadRecommend(LifecycleOwner provider) {
        view.hideLoading();
        view.showLoading();
        model.loadRecommend(this,provider);
    }

    public void loadSeasons(String name, String type, int pageIndex, int pageSize, LifecycleOwner provider) {
        view.hideLoading();
        view.showLoading();
        model.searchSeason(name, type, pageIndex, pageSize, this,provider);
    }

    public void loadSong(String name, String type, int pageIndex, int pageSize, LifecycleOwner provider) {
        view.hideLoading();
        view.showLoading();
        model.searchSong(name, type, pageIndex, pageSize, this,provider);
    }

    public void loadAlbums(String name, String type, int pageIndex, int pageSize, LifecycleOwner provider) {
        view.hideLoading();
        view.showLoading();
        model.searchAlbum(name, type, pageIndex, pageSize, this,provider);
    }

    public void loadDramas(String name, String type, int pageIndex, int pageSize, LifecycleOwner provider) {
        view.hideLoading();
        view.showLoading();
        model.searchDrama(name, type, pageIndex, pageSize, this,provider);
    }

    /**
     * Paged by index only, with no page size. The answer arrives through showKeywords along with a
     * keyword and page index.
     */
    public void loadKeywords(String keyword, String platform, int pageIndex, LifecycleOwner provider) {
        view.hideLoading();
        view.showLoading();
        model.searchKeyword(keyword, platform, pageIndex, this,provider);
    }

    /**
     * Passes keyword and platform, with no paging, to the model's combined searchAll.
     */
    public void loadSuggestions(String keyword, String platform, LifecycleOwner provider) {
        view.hideLoading();
        view.showLoading();
        model.searchAll(keyword, platform, this,provider);
    }

    public void loadSongs(String name, String type, int pageIndex, int pageSize, LifecycleOwner provider) {
        view.showLoading();
        model.searchFilm(name, type, pageIndex, pageSize, this,provider);
    }

    /**
     * Only clears the model's disposables. It does not touch the view or start a new search.
     */
    public void refreshSearch() {
        model.clearDisposables();
    }


    /**
     * View method names differ from the callback names. For example, showSongs goes to
     * showSongPage and showRecommends goes to showRecommendations.
     */
    @Override
    public void showSongs(HttpListResult<ParentSearchAllEntity.Song> songHttpListResult) {
        view.hideLoading();
        view.showSongPage(songHttpListResult);
    }

    /**
     * The keyword and page index are passed to the view unchanged alongside the list.
     */
    @Override
    public void showKeywords(List<ParentKeywordEntity> list, String keyWord, int pageIndex) {
        view.hideLoading();
        view.showKeywords(list, keyWord, pageIndex);
    }

    @Override
    public void showSearchAll(ParentSearchAllEntity value) {
        view.hideLoading();
        view.showSearchAll(value);
    }

    @Override
    public void showRecommends(List<SearchRcmdEntity> entityList) {
        view.hideLoading();
        view.showRecommendations(entityList);
    }

    @Override
    public void showSeasons(HttpListResult<ParentSearchAllEntity.Season> seasonHttpListResult) {
        view.hideLoading();
        view.showSeasonResult(seasonHttpListResult);
    }

    /**
     * The error path only hides the indicator; nothing else is sent to the view from here.
     */
    @Override
    public void error() {
        view.hideLoading();
    }

    /**
     * Same payload type as showSongs, but holds albums and is routed to showSongResult.
     */
    @Override
    public void showSongList(HttpListResult<ParentSearchAllEntity.Song> songHttpListResult) {
        view.hideLoading();
        view.showSongResult(songHttpListResult);
    }

    @Override
    public void showDramas(HttpListResult<ParentSearchAllEntity.Drama> dramaHttpListResult) {
        view.hideLoading();
        view.showDramaResult(dramaHttpListResult);
    }

    /**
     * Films and playlists below follow the same hide-then-forward order, each into its own result
     * method on the view.
     */
    @Override
    public void showFilms(HttpListResult<ParentSearchAllEntity.Film> filmHttpListResult) {
        view.hideLoading();
        view.showFilmResult(filmHttpListResult);
    }

    @Override
    public void showPlaylists(HttpListResult<ParentSearchAllEntity.Playlist> playlistHttpListResult) {
        view.hideLoading();
        view.showPlaylistResult(playlistHttpListResult);
    }
}
