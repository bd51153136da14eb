/*
 * Contract the parent-search model reports results to, with one method per result kind. The kinds
 * are keyword page, combined search, recommendations, and paged lists of songs, seasons, dramas,
 * films and playlists, plus error() inherited from onHttpErrorListener.
 */
package parentsearch;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;

import java.util.List;

public interface ParentSearchView extends onHttpErrorListener {

    /**
     * Besides the list, it receives the keyword and page index the list belongs to.
     */
    void showKeywords(List<ParentKeywordEntity> list, String keyWord, int pageIndex);

    void showSearchAll(ParentSearchAllEntity value);

    void showRecommends(List<SearchRcmdEntity> entityList);

    void showSongs(HttpListResult<ParentSearchAllEntity.Song> songHttpListResult);

    void showSeasons(HttpListResult<ParentSearchAllEntity.Season> seasonHttpListResult);

    /**
     * Uses the same payload type as showSongs, so only the method called distinguishes the two
     * result kinds.
     */
    void showSongList(HttpListResult<ParentSearchAllEntity.Song> songHttpListResult);

    void showDramas(HttpListResult<ParentSearchAllEntity.Drama> dramaHttpListResult);

    void showFilms(HttpListResult<ParentSearchAllEntity.Film> filmHttpListResult);

    void showPlaylists(HttpListResult<ParentSearchAllEntity.Playlist> playlistHttpListResult);
}
