/*
 * Runs the search screen's network requests and publishes each response into a LiveData stream
 * that the screen observes. Every load method calls RetrofitManager with the current user type
 * from UserPrefsManager and an anonymous ZalneniaObserver. Its onNext stores the response, and its
 * onError stores null, or for keywords a result with null results. Most loaders show the caller's
 * LoadingView2 before the request and hide it in both callbacks. The getters return the same
 * fields typed as LiveData. Each response replaces the previous value in its stream, so combining
 * pages and ordering replies is left to the observer.
 */
package com.zalnenia.client.phone.activity.search.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchCountEntity;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Holds search results as LiveData, one stream per result kind. A null value in a stream marks a
 * failed request. setValue must run on the main thread, so the ZalneniaObserver callbacks used here
 * must be delivered there.
 */
public class SearchViewModel extends ViewModel {
    /**
     * Public fields, so any caller can also set values on them; the getters return the same
     * objects typed as LiveData, which hides setValue from observers.
     */
    public MediatorLiveData<SearchCountEntity> searchCount=new MediatorLiveData<>();
    public MediatorLiveData<List<SearchRcmdEntity>>rcmdList=new MediatorLiveData<>();
    public MediatorLiveData<KeywordResult>keywords=new MediatorLiveData<>();
    /**
     * Set by loadSearchAll with every kind in one object, while the streams below each hold a
     * single kind's paged list.
     */
    public MediatorLiveData<ParentSearchAllEntity> searchAll=new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentSearchAllEntity.Drama>> dramaResult=new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentSearchAllEntity.Film>> filmResult=new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentSearchAllEntity.Season>> seasonResult=new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentSearchAllEntity.Song>> songResult=new MediatorLiveData<>();
    /**
     * Album results reuse the Song element type, so the album and song streams carry the same item
     * class.
     */
    public MediatorLiveData<HttpListResult<ParentSearchAllEntity.Song>> albumResult=new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentSearchAllEntity.Playlist>> playlistInResult=new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentSearchAllEntity.Playlist>> playlistOutResult=new MediatorLiveData<>();

    /**
     * Filled by loadBlackFilm, which calls a separate endpoint and uses SearchDramaEntity items
     * instead of ParentSearchAllEntity.Film.
     */
    public MediatorLiveData<HttpListResult<SearchDramaEntity>> blackFilmResult=new MediatorLiveData<>();
    /**
     * Holds a single HttpResult rather than a list wrapper, even though queryForbidLook takes
     * paging arguments.
     */
    public MediatorLiveData<HttpResult<ForbidLookQueryEntity>> forbidLookResult=new MediatorLiveData<>();

    /**
     * Unlike most loaders, this does not show the loading view first and sends no user type, but
     * it still hides the view in both callbacks. The five ints are passed to getForbidLookQuery in
     * the order received.
     */
    public void queryForbidLook(int use, int page, int pagesize, int search, int chanel, LoadingView2 loadingView) {
        RetrofitManager.getInstance().getForbidLookQuery(use, page, pagesize,
                search, chanel, new ZalneniaObserver<HttpResult<ForbidLookQueryEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        forbidLookResult.setValue(null);
                        loadingView.hideViewLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<ForbidLookQueryEntity> forbidLookQueryEntityHttpListResult) {
                        super.onNext(forbidLookQueryEntityHttpListResult);

                        // setValue notifies active observers synchronously, so they run before the
                        // loading view is hidden on the next line.
                        forbidLookResult.setValue(forbidLookQueryEntityHttpListResult);
                        loadingView.hideViewLoading();
                    }
                });
    }

    /**
     * Read-only view of forbidLookResult; observers receive the latest HttpResult, or null after a
     * failed query.
     */
    public LiveData<HttpResult<ForbidLookQueryEntity>> getForbidLookResult(){
        return forbidLookResult;
    }

    /**
     * Each emitted KeywordResult carries the type passed to loadKeywords, so one observer can
     * serve several keyword requests.
     */
    public LiveData<KeywordResult> getKeywords() {
        return keywords;
    }

    public LiveData<HttpListResult<ParentSearchAllEntity.Song>> getAlbumResult() {
        return albumResult;
    }

    public LiveData<ParentSearchAllEntity> getSearchAll() {
        return searchAll;
    }

    /**
     * Publishes per-kind hit counts for a keyword. It neither shows nor hides the loading view
     * itself and instead hands loadingView to getSearchCount along with the observer.
     */
    public void loadSearchCount(String scope,String keyword,LoadingView2 loadingView) {
        RetrofitManager.getInstance().getSearchCount(scope, keyword, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<SearchCountEntity>(){
            @Override
            public void onNext(SearchCountEntity searchCountEntity) {
                super.onNext(searchCountEntity);

                searchCount.setValue(searchCountEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                searchCount.setValue(null);
            }
        },loadingView);
    }

    public LiveData<SearchCountEntity> getSearchCount2() {
        return searchCount;
    }


    public LiveData<HttpListResult<ParentSearchAllEntity.Drama>> getDramaResult() {
        return dramaResult;
    }

    public LiveData<HttpListResult<SearchDramaEntity>> getBlackFilmResult() {
        return blackFilmResult;
    }
    public LiveData<HttpListResult<ParentSearchAllEntity.Film>> getFilmResult() {
        return filmResult;
    }

    public LiveData<HttpListResult<ParentSearchAllEntity.Playlist>> getPlaylistInResult() {
        return playlistInResult;
    }

    public LiveData<HttpListResult<ParentSearchAllEntity.Playlist>> getPlaylistOutResult() {
        return playlistOutResult;
    }

    public LiveData<List<SearchRcmdEntity>> getRcmdList() {
        return rcmdList;
    }

    public LiveData<HttpListResult<ParentSearchAllEntity.Season>> getSeasonResult() {
        return seasonResult;
    }

    public LiveData<HttpListResult<ParentSearchAllEntity.Song>> getSongResult() {
        return songResult;
    }


    /**
     * The type argument is not sent to the server; it only travels in the published KeywordResult
     * so an observer can tell which request a result belongs to. For example, type 2 with scope
     * "all" and a failed call publishes KeywordResult(2, "all", null).
     */
    public void loadKeywords(String scope,String keyword,int type,LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().parentSearchKeyword(scope, keyword, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<List<ParentKeywordEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure a KeywordResult is still published, with null results, so the type
                // and scope reach the observer even when the request fails.
                keywords.setValue(new KeywordResult(type,scope,null));
                loadingView.hideViewLoading();
            }

            @Override
            public void onNext(List<ParentKeywordEntity> o) {
                // super.onNext runs before the value is published, so any handling in
                // ZalneniaObserver happens first.
                super.onNext(o);

                // The scope argument fills KeywordResult.keyword; the keyword the user typed is
                // not stored.
                keywords.setValue(new KeywordResult(type,scope,o));
                loadingView.hideViewLoading();
            }
        });
    }

    /**
     * page and pagesize go to the server unchanged, and each response replaces the previous value,
     * so showing page 2 after page 1 requires the observer to append it.
     */
    public void loadAlbum(String scope, String keyword, int page, int pagesize, LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().searchParentAlbum(scope, keyword, page, pagesize, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Song>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                albumResult.setValue(null);
                loadingView.hideViewLoading();
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Song> parentSearchAllEntity) {
                super.onNext(parentSearchAllEntity);

                albumResult.setValue(parentSearchAllEntity);
                loadingView.hideViewLoading();
            }
        });
    }

    /**
     * Fetches the combined result for all kinds in one call, with no paging parameters, into
     * searchAll.
     */
    public void loadSearchAll(String scope, String keyword, LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().searchParentAll(scope, keyword, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<ParentSearchAllEntity>(){
            @Override
            public void onNext(ParentSearchAllEntity parentSearchAllEntity) {
                super.onNext(parentSearchAllEntity);

                searchAll.setValue(parentSearchAllEntity);
                loadingView.hideViewLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                searchAll.setValue(null);
                loadingView.hideViewLoading();
            }
        });
    }

    /**
     * Loads one page of drama matches into dramaResult; the loading view is shown first and hidden
     * in whichever of onNext or onError fires.
     */
    public void loadDrama(String scope, String keyword, int page, int pagesize, LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().searchParentDrama(scope, keyword, page, pagesize, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Drama>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null replaces any earlier page in the stream, so an observer that appends pages
                // must check for null before using the value.
                dramaResult.setValue(null);
                loadingView.hideViewLoading();
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Drama> parentSearchAllEntity) {
                super.onNext(parentSearchAllEntity);

                dramaResult.setValue(parentSearchAllEntity);
                loadingView.hideViewLoading();
            }
        });
    }

    /**
     * Same shape as loadDrama for films, writing filmResult.
     */
    public void loadFilm(String scope, String keyword, int page, int pagesize, LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().searchParentFilm(scope, keyword, page, pagesize, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Film>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                filmResult.setValue(null);
                loadingView.hideViewLoading();
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Film> parentSearchAllEntity) {
                super.onNext(parentSearchAllEntity);

                filmResult.setValue(parentSearchAllEntity);
                loadingView.hideViewLoading();
            }
        });
    }



    /**
     * Unlike loadDrama and loadFilm, this also hands loadingView to searchFilmForBlack, in
     * addition to showing and hiding it in this method.
     */
    public void loadBlackFilm(String scope, String keyword, int page, int pagesize, LoadingView2 loadingView) {
        loadingView.showViewLoading();

        RetrofitManager.getInstance().searchFilmForBlack(scope, keyword, page, pagesize, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<SearchDramaEntity>>(){
            @Override
            public void onNext(HttpListResult<SearchDramaEntity> parentSearchAllEntity) {
                super.onNext(parentSearchAllEntity);

                blackFilmResult.setValue(parentSearchAllEntity);
                loadingView.hideViewLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                blackFilmResult.setValue(null);
                loadingView.hideViewLoading();
            }
        },loadingView);
    }

    /**
     * Mirrors loadPlaylistOut but writes playlistInResult; both also pass loadingView to
     * RetrofitManager after the observer.
     */
    public void loadPlaylistIn(String scope, String keyword, int page, int pagesize, LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().
                searchPlaylistIn(scope, keyword, page, pagesize, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Playlist>>(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                        playlistInResult.setValue(null);
                        loadingView.hideViewLoading();
                    }

                    @Override
                    public void onNext(HttpListResult<ParentSearchAllEntity.Playlist> parentSearchAllEntity) {
                        super.onNext(parentSearchAllEntity);


                        playlistInResult.setValue(parentSearchAllEntity);
                        loadingView.hideViewLoading();
                    }
                },loadingView);
    }

    /**
     * Writes playlistOutResult, a stream separate from playlistInResult, so a failure here leaves
     * the in-playlist value untouched.
     */
    public void loadPlaylistOut(String scope, String keyword, int page, int pagesize, LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().searchPlaylistOut(scope, keyword, page, pagesize, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Playlist>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);


                playlistOutResult.setValue(null);
                loadingView.hideViewLoading();
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Playlist> parentSearchAllEntity) {
                super.onNext(parentSearchAllEntity);
                playlistOutResult.setValue(parentSearchAllEntity);
                loadingView.hideViewLoading();
            }
        },loadingView);
    }

    /**
     * Publishes the recommendation list for the current user type, or null on failure; it takes no
     * keyword or paging.
     */
    public void loadRcmd(LoadingView2 loadingView) {
        RetrofitManager.getInstance().searchRcmd(UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<List<SearchRcmdEntity>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                rcmdList.setValue(null);
            }

            @Override
            public void onNext(List<SearchRcmdEntity> childDramaHotResEntities) {
                super.onNext(childDramaHotResEntities);

                // The list is published as received, so an empty list counts as a successful
                // response, distinct from the null that marks failure.
                rcmdList.setValue(childDramaHotResEntities);
            }
        });
    }

    /**
     * Same flow as loadDrama for the Season item type; onComplete adds nothing beyond the base
     * observer.
     */
    public void loadSeason(String scope, String keyword, int page, int pagesize, LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().searchParentSeason(scope, keyword, page, pagesize, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Season>>(){
            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                seasonResult.setValue(null);
                loadingView.hideViewLoading();
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Season> parentSearchAllEntity) {
                super.onNext(parentSearchAllEntity);

                seasonResult.setValue(parentSearchAllEntity);
                loadingView.hideViewLoading();
            }
        });
    }

    /**
     * Song results go to songResult, separate from albumResult even though both hold the Song
     * type, so each stream can be observed on its own.
     */
    public void loadSong(String scope, String keyword, int page, int pagesize, LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().searchParentSong(scope, keyword, page, pagesize, UserPrefsManager.getInstance().getUserType(), new ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Song>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                songResult.setValue(null);
                loadingView.hideViewLoading();
            }

            @Override
            public void onNext(HttpListResult<ParentSearchAllEntity.Song> parentSearchAllEntity) {
                super.onNext(parentSearchAllEntity);
                songResult.setValue(parentSearchAllEntity);

                loadingView.hideViewLoading();
            }
        });
    }

    /**
     * Pairs keyword suggestions with the request's type and scope. As a non-static inner class,
     * each instance holds a reference to the SearchViewModel that created it.
     */
    public class KeywordResult{
        public int type;
        public String keyword;
        /**
         * Null when the keyword request failed.
         */
        public List<ParentKeywordEntity> results;

        public KeywordResult(int type, String keyword, List<ParentKeywordEntity> results) {
            this.type = type;
            this.keyword = keyword;
            this.results = results;
        }

        public List<ParentKeywordEntity> getResults() {
            return results;
        }

        public int getType() {
            return type;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setResults(List<ParentKeywordEntity> results) {
            this.results = results;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

    /**
     * Callback the loaders use to drive a loading indicator; because it extends LifecycleOwner,
     * the same object can also be the owner when observing these streams.
     */
    public interface LoadingView2 extends LifecycleOwner {
        public void showViewLoading();
        public void hideViewLoading();
    }

}
