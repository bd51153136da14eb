/*
 * Runs each parent search as one RetrofitManager request and routes the result to a
 * ParentSearchView callback. Every request carries the user type from the inherited appConfig.
 * Every observer adds its Disposable to the inherited disposables collection as soon as it
 * subscribes, so pending searches can be cancelled together. On success the response goes to a
 * view method. On failure most searches call that same method with null, so those view methods
 * must treat null as a failed search. The recommendation load instead reports failure through
 * view.error().
 */
package com.zalnenia.client.phone.parent.search.model;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import parentsearch.ParentSearchView;

/**
 * Extends BasePresenter to reach appConfig and disposables. It declares no fields of its own; all
 * per-request state lives in the anonymous observers.
 */
public class ParentSearchModelImpl extends BasePresenter implements ParentSearchModel {
    @Override
    public void searchAll(String keyword, String platform, ParentSearchView view, LifecycleOwner owner) {
        RetrofitManager.getInstance().searchParentAll(keyword, platform, appConfig.getUserType(), new ZalneniaObserver<ParentSearchAllEntity>() {
            @Override
            public void onNext(ParentSearchAllEntity s) {
                // Each callback calls super first, so ZalneniaObserver's own handling runs before
                // the view is updated.
                super.onNext(s);
                view.showSearchAll(s);
            }

            @Override
            public void onComplete() {
                // Completion adds nothing beyond the base class; the view is updated only from
                // onNext or onError.
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Here null stands for failure, so showSearchAll must accept null as well as a
                // real result.
                view.showSearchAll(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The Disposable is registered on subscribe, before any result arrives. A later
                // dispose of the shared collection can therefore cancel a search that is still in
                // flight.
                disposables.add(d);
            }
        });
    }

    @Override
    public void searchAlbum(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner) {
        // Albums come back as Song items but go to showSongList. That is a separate callback from
        // the showSongs used by searchSong, so the two result sets arrive at different view
        // methods.
        RetrofitManager.getInstance().searchParentAlbum(keyword, platform, pageNum, pageSize, appConfig.getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Song>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Failure is reported as showSongList(null), the same callback the success path
                // uses.
                view.showSongList(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Song> s) {
                super.onNext(s);
                // The HttpListResult wrapper is passed on as it is; unpacking the page and its
                // items is left to the view.
                view.showSongList(s);
            }
        });
    }

    @Override
    public void searchPlaylistOut2(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner) {
        // Unlike most searches here, this one passes owner as a trailing argument to
        // RetrofitManager.
        RetrofitManager.getInstance().searchPlaylistOut(keyword, platform, pageNum, pageSize, appConfig.getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Playlist>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Both playlist searches report to showPlaylists. The callback alone does not show
                // which of the two produced a result or a null.
                view.showPlaylists(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Playlist> s) {
                super.onNext(s);
                view.showPlaylists(s);
            }
        }, owner);
    }

    @Override
    public void searchSong(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner) {
        // Paging is passed straight through. For example, pageNum 2 with pageSize 20 is sent
        // unchanged, and no bounds are checked here.
        RetrofitManager.getInstance().searchParentSong(keyword, platform, pageNum, pageSize, appConfig.getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Song>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                view.showSongs(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Song> s) {
                super.onNext(s);
                view.showSongs(s);
            }
        });
    }

    @Override
    public void searchDrama(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner) {
        // Same request shape as searchSong, with Drama items delivered to showDramas and null on
        // failure.
        RetrofitManager.getInstance().searchParentDrama(keyword, platform, pageNum, pageSize, appConfig.getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Drama>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                view.showDramas(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Drama> s) {
                super.onNext(s);
                view.showDramas(s);
            }
        });
    }

    @Override
    public void searchFilm(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner) {
        // Film results follow the same paged pattern and are delivered to showFilms, with null on
        // failure.
        RetrofitManager.getInstance().searchParentFilm(keyword, platform, pageNum, pageSize, appConfig.getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Film>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                view.showFilms(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Film> s) {
                super.onNext(s);
                view.showFilms(s);
            }
        });
    }

    @Override
    public void searchKeyword(String keyword, String platform, int limit, ParentSearchView view, LifecycleOwner owner) {
        // limit is not sent; the request uses only keyword, platform and user type.
        RetrofitManager.getInstance().parentSearchKeyword(keyword, platform, appConfig.getUserType(), new ZalneniaObserver<List<ParentKeywordEntity>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // The keyword and limit are echoed back on both paths. The view can then tell
                // which query a suggestion list, or its failure, belongs to, and it receives the
                // caller's limit alongside it.
                view.showKeywords(null, keyword, limit);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<ParentKeywordEntity> s) {
                super.onNext(s);
                view.showKeywords(s, keyword, limit);
            }
        });
    }

    @Override
    public void searchPlaylistIn2(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner) {
        // Mirrors searchPlaylistOut2, but calls searchPlaylistIn; it also passes owner as a
        // trailing argument.
        RetrofitManager.getInstance().searchPlaylistIn(keyword, platform, pageNum, pageSize, appConfig.getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Playlist>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                view.showPlaylists(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Playlist> s) {
                super.onNext(s);
                view.showPlaylists(s);
            }
        }, owner);
    }

    @Override
    public void loadRecommend(ParentSearchView view, LifecycleOwner owner) {
        // Takes no keyword or platform; the user type is the only input to the request.
        RetrofitManager.getInstance().searchRcmd(appConfig.getUserType(), new ZalneniaObserver<List<SearchRcmdEntity>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Failure calls view.error() rather than passing null, so showRecommends is
                // reached only with a real response.
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<SearchRcmdEntity> s) {
                super.onNext(s);
                view.showRecommends(s);
            }
        });
    }

    @Override
    public void searchSeason(String keyword, String platform, int pageNum, int pageSize, ParentSearchView view, LifecycleOwner owner) {
        // Season search follows the same paged pattern: results go to showSeasons, and null goes
        // there on failure.
        RetrofitManager.getInstance().searchParentSeason(keyword, platform, pageNum, pageSize, appConfig.getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Season>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                view.showSeasons(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Season> s) {
                super.onNext(s);
                // As in the other paged searches, the whole HttpListResult reaches the view
                // unchanged.
                view.showSeasons(s);
            }
        });
    }
}
