/*
 * Declares the searches behind the parent search screen. Each call sends one request and reports
 * the outcome through the given ParentSearchView instead of returning a value. Every call except
 * loadRecommend takes a keyword and a platform.
 */
package com.zalnenia.client.phone.parent.search.model;

import androidx.lifecycle.LifecycleOwner;

import parentsearch.ParentSearchView;

public interface ParentSearchModel {
    void searchAll(String keyword, String platform, ParentSearchView view, LifecycleOwner owner);

    void searchAlbum(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner);

    /**
     * ParentSearchModelImpl passes the LifecycleOwner on only for this search and
     * searchPlaylistIn2, and ignores it in the other methods.
     */
    void searchPlaylistOut2(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner);

    void searchSong(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner);

    void searchDrama(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner);

    void searchFilm(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner);

    /**
     * In ParentSearchModelImpl, limit is not part of the request; it is handed back to
     * showKeywords along with the keyword.
     */
    void searchKeyword(String keyword, String platform, int limit, ParentSearchView view, LifecycleOwner owner);

    void searchPlaylistIn2(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner);

    void loadRecommend(ParentSearchView view, LifecycleOwner owner);

    void searchSeason(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner);
}
