/*
 * Declares what a search screen must implement. This covers toggling a loading state, showing
 * recommendations and keyword suggestions, and showing the combined all-categories result. It also
 * covers paged per-category results for dramas, films, songs, seasons and playlists. No call order
 * is fixed by the interface.
 */
package app.search.view;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;

import java.util.List;

public interface SearchResultView {

    void hideLoading();

    void showRecommendations(List<SearchRcmdEntity> rcmdEntities);

    void showLoading();

    /**
     * The typed keyword is passed along with its suggestions, plus an int source code whose values
     * are not defined in this interface.
     */
    void showKeywords(List<ParentKeywordEntity> keywordEntities, String keyword, int sourceFromEnum);

    void showSearchAll(ParentSearchAllEntity searchAllEntity);

    /**
     * Each per-category method takes a list result wrapper holding the nested entity type for that
     * category.
     */
    void showDramaResult(HttpListResult<ParentSearchAllEntity.Drama> dramaEntities);

    void showFilmResult(HttpListResult<ParentSearchAllEntity.Film> filmEntities);

    void showSongResult(HttpListResult<ParentSearchAllEntity.Song> songEntities);

    void showSeasonResult(HttpListResult<ParentSearchAllEntity.Season> seasonEntities);

    void showPlaylistResult(HttpListResult<ParentSearchAllEntity.Playlist> playlistEntities);

    /**
     * This takes the same song result type as showSongResult; the interface itself does not say
     * how the two calls differ.
     */
    void showSongPage(HttpListResult<ParentSearchAllEntity.Song> songEntities);
}
