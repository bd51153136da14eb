/*
 * Android ViewModel for the play screen that fetches data through RetrofitManager and puts each
 * result into a LiveData that the screen observes. Each load method passes an anonymous
 * ZalneniaObserver whose onNext stores the response in one field. Many onError handlers store null
 * or pass the Throwable to errorLiveData, so observers must handle both. Most observers add their
 * subscription to the shared CompositeDisposable, and clearDisposables empties it to stop their
 * callbacks. Some results use setValue, which must run on the main thread, while others use
 * postValue, which may run on any thread and delivers later. findLatestSeasonId reads local play
 * records instead of calling the network.
 */
package com.zalnenia.client.phone.activity.play.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.OnlineFamilyNumEntity;
import com.zalnenia.library.bean.PopcornGetEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.sing.SingBindEntity;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.MovieEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds one LiveData per kind of request. The MediatorLiveData fields are public and written
 * directly. The MutableLiveData fields are private but come back through getters that return the
 * same instance, so callers can still write to them.
 */
public class PlayDataViewModel extends BaseViewModel {
    private static final String TAG = "a";

    /**
     * Written by six loaders: loadEpisodes, loadSpanIpList, loadBatchDramas, loadVideoListByIp,
     * loadEpisodesByType and loadEpisodesSimple. The response that arrives last overwrites the
     * list. A failure leaves the previous list in place and reports through errorLiveData instead.
     */
    public MediatorLiveData<List<EpisodeEntity>> episodeList = new MediatorLiveData<>();
    /**
     * Receives the Throwable from the same six episode loaders, so this value alone does not show
     * which request failed.
     */
    public MediatorLiveData<Throwable> errorLiveData = new MediatorLiveData<>();
    public MediatorLiveData<DramaInfoEntity> dramaInfo = new MediatorLiveData<>();
    public MediatorLiveData<IpContentEntity> ipContent = new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<MovieEntity>> movieEpisodes = new MediatorLiveData<>();
    /**
     * Written only in loadTodayRecommend's onNext.
     */
    public MediatorLiveData<TodayRecommendVideoEntity> todayRecommend = new MediatorLiveData<>();
    /**
     * Written only by loadSpanIpIntroduce.
     */
    public MediatorLiveData<ConPackageByIdEntity> conPackage = new MediatorLiveData<>();
    public MediatorLiveData<List<GreenDownLoad>> downloadList = new MediatorLiveData<>();
    public MediatorLiveData<SingBindEntity> singBind = new MediatorLiveData<>();

    /**
     * Not final, and shared by every observer here that overrides onSubscribe to register itself.
     * Only clearDisposables removes entries; every load method only adds.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Fetches one film by id into filmInfo using setValue, so the callbacks must arrive on the
     * main thread. A failure replaces any earlier film with null.
     */
    public void loadFilmInfo(int filmId) {
        RetrofitManager.getInstance().getFilmInfoData(filmId, new ZalneniaObserver<BigFilmEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets clearDisposables cancel this request before
                // the response arrives.
                disposables.add(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                filmInfo.setValue(null);
            }

            @Override
            public void onNext(BigFilmEntity mFilm) {
                filmInfo.setValue(mFilm);
            }
        });
    }

    /**
     * Written only by loadFilmInfo. After a load ends, null means that load failed.
     */
    private final MutableLiveData<BigFilmEntity> filmInfo = new MutableLiveData<>();

    public MutableLiveData<BigFilmEntity> getFilmInfo() {
        return filmInfo;
    }

    public void loadTodayRecommend(int channelId, String subChannel) {
        // The page argument is always "1", so this only ever fetches the first page. The token is
        // read from TokenPrefs at call time, not cached.
        RetrofitManager.getInstance().getAllAnimationData(channelId, String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), subChannel,
                new ZalneniaObserver<TodayRecommendVideoEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the superclass handler runs on failure, so todayRecommend keeps its
                        // previous value, unlike ipContent, which is set to null.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull TodayRecommendVideoEntity homeAllAnimationEntity) {
                        super.onNext(homeAllAnimationEntity);
                        todayRecommend.setValue(homeAllAnimationEntity);
                    }
                });
    }

    /**
     * pageNum and pageSize are passed through unchanged. Each response replaces ipContent, so
     * pages are not accumulated here.
     */
    public void loadIpContent(int ipId, int pageNum, int pageSize) {
        RetrofitManager.getInstance().getIpContentData(ipId, pageNum, pageSize, new ZalneniaObserver<IpContentEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(IpContentEntity ipContentEntity) {
                ipContent.setValue(ipContentEntity);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Null on failure, so ipContent observers must treat null as "load failed".
                ipContent.setValue(null);
            }
        });
    }

    /**
     * The label list is published with postValue, which may be called off the main thread. There
     * is no onError override, so a failure leaves labels unchanged.
     */
    public void loadLabels(final BaseViewModel.LoadingView2 loadingView2) {
        RetrofitManager.getInstance().getLabelData(new ZalneniaObserver<HttpListResult<BigMovieLabelEntity>>() {
            @Override
            public void onNext(@NonNull HttpListResult<BigMovieLabelEntity> listHttpResult) {
                super.onNext(listHttpResult);
                labels.postValue(listHttpResult);
            }
        });
    }

    private final MutableLiveData<HttpListResult<BigMovieLabelEntity>> labels = new MutableLiveData<>();

    public MutableLiveData<HttpListResult<BigMovieLabelEntity>> getLabels() {
        return labels;
    }

    /**
     * Written only by loadBigMovieDetail. Null means the last detail request failed.
     */
    private final MutableLiveData<BigFilmDetailEntity> bigFilmDetail = new MutableLiveData<>();

    public MutableLiveData<BigFilmDetailEntity> getFilmDetail() {
        return bigFilmDetail;
    }

    /**
     * Along with the caller's arguments, sends the VIP state from VipManager and the content mode
     * from LanguagePrefs. Both are read at call time, so a change to either takes effect on the
     * next call only.
     */
    public void loadEpisodes(boolean flag, int channelId, int enId, int age, int animationId) {
        RetrofitManager.getInstance().getEpisodeData(flag,channelId, enId, age, animationId,
                VipManager.getInstance().getVip(), LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(),
                new ZalneniaObserver<List<EpisodeEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<EpisodeEntity> episodeEntities) {
                        episodeList.setValue(episodeEntities);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the movie's episode list in movieEpisodes through setValue.
     */
    public void loadMovieEpisodes(final int id) {
        RetrofitManager.getInstance().getMovieEpisodeListData(id, new ZalneniaObserver<HttpListResult<MovieEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<MovieEntity> data) {
                movieEpisodes.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // Null on failure, so movieEpisodes observers must treat null as "load failed".
                movieEpisodes.setValue(null);
            }


            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows the loading view before the request and also hands it to getMovieListByPkgId. In this
     * method the view is hidden only in onNext, after the list is posted; the error path just
     * posts null.
     */
    public void loadFilmListByPkg(int pkgId, int pageNum, final int pageSize, int sort, final BaseViewModel.LoadingView2 loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().getMovieListByPkgId(pkgId, pageNum, pageSize, sort, new ZalneniaObserver<HttpListResult<BigFilmEntity>>() {
            @Override
            public void onError(Throwable e) {
                filmListByPkg.postValue(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<BigFilmEntity> bigFilmEntityHttpListResult) {
                filmListByPkg.postValue(bigFilmEntityHttpListResult);
                loadingView.hideViewLoading();
            }
        }, loadingView);
    }

    /**
     * Written only by loadFilmListByPkg. Null means the last page request failed.
     */
    private final MutableLiveData<HttpListResult<BigFilmEntity>> filmListByPkg = new MutableLiveData<>();

    public MutableLiveData<HttpListResult<BigFilmEntity>> getFilmListByPkg() {
        return filmListByPkg;
    }

    /**
     * Unlike loadFilmListByPkg, this never shows or hides the loading view itself; it only passes
     * the view to getMovieListByType. A failure posts null into filmListByType.
     */
    public void loadFilmListByType(int todayReleaseFlag, int typeId, int pageNumber, int pageSize, BaseViewModel.LoadingView2 loadingView2) {
        RetrofitManager.getInstance().getMovieListByType(todayReleaseFlag, typeId, pageNumber, pageSize, new ZalneniaObserver<HttpListResult<BigFilmEntity>>() {
            @Override
            public void onError(Throwable e) {
                filmListByType.postValue(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<BigFilmEntity> bigFilmEntityHttpListResult) {
                filmListByType.postValue(bigFilmEntityHttpListResult);
            }
        }, loadingView2);
    }

    private final MutableLiveData<HttpListResult<BigFilmEntity>> filmListByType = new MutableLiveData<>();

    public MutableLiveData<HttpListResult<BigFilmEntity>> getFilmListByType() {
        return filmListByType;
    }

    /**
     * Stores the response in onlineFamilyNum, which is read through getOnlineFamilyNum2. A failure
     * sets it to null.
     */
    public void loadOnlineFamilyNum(int type) {
        RetrofitManager.getInstance().getOnlineFamilyNum(type, new ZalneniaObserver<OnlineFamilyNumEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(OnlineFamilyNumEntity onlineFamilyNumEntity) {
                onlineFamilyNum.setValue(onlineFamilyNumEntity);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                onlineFamilyNum.setValue(null);
            }
        });
    }

    private final MutableLiveData<OnlineFamilyNumEntity> onlineFamilyNum = new MutableLiveData<>();

    public MutableLiveData<OnlineFamilyNumEntity> getOnlineFamilyNum2() {
        return onlineFamilyNum;
    }

    /**
     * Stores the popcorn state for the given family in popcornState, read through
     * getPopcornState2. A failure sets it to null.
     */
    public void loadPopcornState(int familyId) {
        RetrofitManager.getInstance().getPopcornState(familyId, new ZalneniaObserver<PopcornGetEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(PopcornGetEntity popcornGetEntity) {
                popcornState.setValue(popcornGetEntity);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                popcornState.setValue(null);
            }
        });
    }

    private final MutableLiveData<PopcornGetEntity> popcornState = new MutableLiveData<>();

    public MutableLiveData<PopcornGetEntity> getPopcornState2() {
        return popcornState;
    }


    /**
     * Overrides only onSubscribe, so the MsgInfo reply goes just to ZalneniaObserver's own
     * handlers and no field here stores it.
     */
    public void saveAnonymousSetting(SettingEntity settingEntity) {

        RetrofitManager.getInstance().saveAnonSetting(settingEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // super.onSubscribe runs first, and then the subscription joins disposables so
                // clearDisposables can cancel the save.
                disposables.add(d);
            }


        });
    }

    /**
     * Written only by makeAppointment, through postValue.
     */
    private final MutableLiveData<MsgInfo> msgInfo = new MutableLiveData<>();

    public MutableLiveData<MsgInfo> getMsgInfo() {
        return msgInfo;
    }

    /**
     * Unlike makeAppointment, this passes the whole HttpResult wrapper to msgResult observers, and
     * passes null when the request fails.
     */
    public void sendPopcorn2(int familyId) {
        RetrofitManager.getInstance().sendPopcorn(familyId, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                msgResult.setValue(msgInfoHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                msgResult.setValue(null);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    private final MutableLiveData<HttpResult<MsgInfo>> msgResult = new MutableLiveData<>();

    public MutableLiveData<HttpResult<MsgInfo>> getMsgResult() {
        return msgResult;
    }

    /**
     * CompositeDisposable.clear disposes every registered subscription but leaves the container
     * usable, so later load calls can still register. dispose would stop later additions from
     * being kept.
     */
    public void clearDisposables() {
        if (null != disposables)
            disposables.clear();
    }


    /**
     * Sends the entity under the given key. As in saveAnonymousSetting, only onSubscribe is
     * overridden and no LiveData gets the reply.
     */
    public void saveSetting6(String key, SettingEntity entity) {
        RetrofitManager.getInstance().saveSetting(key, entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * The returned list goes only to super.onNext, and no field of this ViewModel stores it.
     */
    public void loadShortcutVideos(String childId) {
        RetrofitManager.getInstance().getShortcutVideos(childId, new ZalneniaObserver<List<FamilyStageEntity.StageVOSBean.SubVOSBean>>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<FamilyStageEntity.StageVOSBean.SubVOSBean> value) {
                super.onNext(value);
            }
        });
    }

    /**
     * Passes the LifecycleOwner to getSpanIpIntroduce together with the observer. The response or
     * null goes into conPackage.
     */
    public void loadSpanIpIntroduce(int ipId, LifecycleOwner owner) {
        RetrofitManager.getInstance().getSpanIpIntroduce(ipId, new ZalneniaObserver<ConPackageByIdEntity>() {
            @Override
            public void onNext(ConPackageByIdEntity conPackageByIdEntity) {
                conPackage.setValue(conPackageByIdEntity);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Null on failure, so conPackage observers must treat null as "load failed".
                conPackage.setValue(null);
            }
        }, owner);
    }

    /**
     * Passes the LifecycleOwner to getSpanIpList. Results go into the shared episodeList and
     * failures into errorLiveData, as with the other episode loaders.
     */
    public void loadSpanIpList(int ipId, LifecycleOwner owner) {
        RetrofitManager.getInstance().getSpanIpList(ipId, new ZalneniaObserver<List<EpisodeEntity>>() {
            @Override
            public void onError(Throwable e) {
                errorLiveData.setValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<EpisodeEntity> episodeEntities) {
                episodeList.setValue(episodeEntities);
            }

            @Override
            public void onComplete() {

            }
        }, owner);
    }

    /**
     * ids is sent as a single string, unchanged. The language argument comes from getLanguageCode,
     * which returns the fixed string "cn", so String.valueOf leaves it as is.
     */
    public void loadBatchDramas(String ids, int age) {
        RetrofitManager.getInstance().batchDramasInfo(ids, age, String.valueOf(getLanguageCode()), new ZalneniaObserver<List<EpisodeEntity>>() {
            @Override
            public void onError(Throwable e) {
                errorLiveData.setValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<EpisodeEntity> episodeEntities) {
                episodeList.setValue(episodeEntities);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The only episode loader that also calls every superclass handler. On failure it calls
     * super.onError first and then publishes the Throwable to errorLiveData.
     */
    public void loadVideoListByIp(boolean flag, int ageGrade, int age, int channelId, int animationId) {
        RetrofitManager.getInstance().getVideoListByIp(flag, ageGrade, age, channelId, animationId, new ZalneniaObserver<List<EpisodeEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorLiveData.setValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<EpisodeEntity> value) {
                super.onNext(value);
                episodeList.setValue(value);
            }
        });
    }

    /**
     * Picks the season of the newest play record for this album and type. Returns 0 when there are
     * no records or the lookup gives null, so 0 must mean "no season remembered" to callers. The
     * records are sorted in place, so the list from PlayRecordUtils comes back reordered.
     */
    public int findLatestSeasonId(int albumId, String type) {
        List<GreenPlayRecord> playRecords = PlayRecordUtils.getInstance().getPlayRecords(albumId, type, "");
        if (null != playRecords && !playRecords.isEmpty()) {
            // newest record (highest id) first
            Collections.sort(playRecords, new Comparator<GreenPlayRecord>() {
                @Override
                public int compare(GreenPlayRecord o1, GreenPlayRecord o2) {
                    // Swapping the arguments sorts in descending order. Ids 3, 7 and 5 sort to 7,
                    // 5, 3, so get(0) returns the season of record 7.
                    return Long.compare(o2.getId(), o1.getId());
                }
            });
            return playRecords.get(0).getSeasonId();
        }
        return 0;
    }

    public List<GreenDownLoad> getDownloadList(int index) {
        return null;
    }

    public int getDefaultSeason(int file, int currIndex) {
        return 0;
    }

    public int findEpisodeIndex(List<EpisodeEntity> zalneniaArrayList) {
        return -1;
    }

    public int getStartIndex(int position) {
        return 0;
    }

    public int normalizeId(int file) {
        return file;
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * Stores the accompaniment check in singBind through setValue. On failure only super.onError
     * runs, so singBind keeps its previous value.
     */
    public void loadAccompanyJudge(int resourceId, int resourceType) {
        RetrofitManager.getInstance().judgeAccompany(resourceId, resourceType, new ZalneniaObserver<SingBindEntity>() {
            @Override
            public void onNext(SingBindEntity entity) {
                super.onNext(entity);
                singBind.setValue(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Only this observer checks disposables for null before adding; the other
                // onSubscribe overrides add without a check.
                if (disposables != null) {
                    disposables.add(d);
                }
            }
        });
    }

    /**
     * Always returns "cn". loadBatchDramas sends this value as its language argument.
     */
    public String getLanguageCode() {
        return "cn";
    }

    /**
     * Posts the reply into msgInfo. The empty onError means a failed appointment produces no
     * LiveData update at all. loadingView2 is handed to RetrofitManager.
     */
    public void makeAppointment(int familyId, int appointType, String remark, BaseViewModel.LoadingView2 loadingView2) {
        RetrofitManager.getInstance().appointment(familyId, appointType, remark, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(@NonNull MsgInfo info) {
                msgInfo.postValue(info);
            }

            @Override
            public void onError(Throwable e) {
            }

        }, loadingView2);
    }


    /**
     * Shows the loading view here. onNext hides it and then posts the list into comingSoon.
     * onError only calls the superclass handler, and the view is also passed to
     * getBigMovieComingSoon.
     */
    public void loadBigMovieComingSoon(final BaseViewModel.LoadingView2 loadingView2) {
        loadingView2.showViewLoading();
        RetrofitManager.getInstance().getBigMovieComingSoon(new ZalneniaObserver<HttpListResult<BigMovieComingSoonEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(@NonNull HttpListResult<BigMovieComingSoonEntity> bigMovieComingSoonEntityHttpListResult) {
                loadingView2.hideViewLoading();
                comingSoon.postValue(bigMovieComingSoonEntityHttpListResult);
            }
        }, loadingView2);
    }

    private final MutableLiveData<HttpListResult<BigMovieComingSoonEntity>> comingSoon = new MutableLiveData<>();

    public MutableLiveData<HttpListResult<BigMovieComingSoonEntity>> getComingSoon() {
        return comingSoon;
    }

    /**
     * Hides the loading view on both success and failure and posts null into bigFilmDetail on
     * failure. Unlike most loaders that take a loading view, this one does not pass it to
     * RetrofitManager.
     */
    public void loadBigMovieDetail(int movieId, BaseViewModel.LoadingView2 loadingView2) {
        loadingView2.showViewLoading();
        RetrofitManager.getInstance().getBigMovieDetail(movieId, new ZalneniaObserver<BigFilmDetailEntity>() {
            @Override
            public void onError(Throwable e) {
                loadingView2.hideViewLoading();
                bigFilmDetail.postValue(null);
            }

            @Override
            public void onNext(@NonNull BigFilmDetailEntity bigFilmDetailEntity) {
                loadingView2.hideViewLoading();
                bigFilmDetail.postValue(bigFilmDetailEntity);
            }
        });
    }

    /**
     * The parameter order (pageNumber, todayReleaseFlag, typeId, pageSize) differs from
     * loadFilmListByType. Both paths hide the loading view, but only success posts into
     * bigMovieHomeList, so a failure leaves the previous page visible.
     */
    public void loadBigMovieList(int pageNumber, int todayReleaseFlag, int typeId, int pageSize, BaseViewModel.LoadingView2 loadingView2) {
        loadingView2.showViewLoading();
        RetrofitManager.getInstance().getBigMovieListData(pageNumber, todayReleaseFlag, typeId, pageSize, new ZalneniaObserver<HttpListResult<BigMovieHomeLIstEntity>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView2.hideViewLoading();
            }

            @Override
            public void onNext(HttpListResult<BigMovieHomeLIstEntity> bigMovieHomeLIstEntityHttpListResult) {
                super.onNext(bigMovieHomeLIstEntityHttpListResult);
                loadingView2.hideViewLoading();
                bigMovieHomeList.postValue(bigMovieHomeLIstEntityHttpListResult);
            }

        });
    }

    private final MutableLiveData<HttpListResult<BigMovieHomeLIstEntity>> bigMovieHomeList = new MutableLiveData<>();

    public MutableLiveData<HttpListResult<BigMovieHomeLIstEntity>> getBigMovieList() {
        return bigMovieHomeList;
    }

    /**
     * Uses the same getEpisodeData call as loadEpisodes. Here the third argument is fixed at 0,
     * and pageNumber and pageSize fill the fourth and fifth positions. It reads the VIP state and
     * content mode at call time.
     */
    public void loadEpisodesByType(boolean b, int typeId, int pageNumber, int pageSize) {
        RetrofitManager.getInstance().getEpisodeData(b, typeId, 0, pageNumber, pageSize,
                VipManager.getInstance().getVip(), LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(),
                new ZalneniaObserver<List<EpisodeEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }


                    @Override
                    public void onNext(List<EpisodeEntity> episodeEntities) {
                        episodeList.setValue(episodeEntities);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getEpisodeDataSss with the VIP state but without the LanguagePrefs content mode that
     * loadEpisodes sends. Results go into episodeList and failures into errorLiveData.
     */
    public void loadEpisodesSimple(boolean b, int typeId, int resourceId, int num, int size) {
        RetrofitManager.getInstance().getEpisodeDataSss(b, typeId,
                resourceId, num, size, VipManager.getInstance().getVip(),
                new ZalneniaObserver<List<EpisodeEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<EpisodeEntity> episodeEntities) {
                        episodeList.setValue(episodeEntities);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The list is passed only to super.onNext and no field here stores it, as in
     * loadShortcutVideos. The subscription is registered in disposables.
     */
    public void loadFamilyPlayList(String familyId, int shortcutId2) {
        RetrofitManager.getInstance().getFamilyPlayList(familyId, shortcutId2, new ZalneniaObserver<List<FamilyStageEntity.StageVOSBean.SubVOSBean>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<FamilyStageEntity.StageVOSBean.SubVOSBean> value) {
                super.onNext(value);
            }
        });
    }
}
