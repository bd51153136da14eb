/*
 * Holds the LiveData for the song home screen and fills it through RetrofitManager requests tied
 * to the given LifecycleOwner. loadSongHomeData moves the inherited load state from loading to
 * either success or error, and on success publishes the list. loadListenTips only publishes the
 * tip text and ignores failures.
 */
package com.zalnenia.client.phone.activity.music.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalnenia.client.phone.common.BaseViewModel
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs
import com.zalnenia.library.bean.home.AppListenTipInfoVO
import com.zalnenia.library.bean.home.HomeDataEntity
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver

class SongHomeViewModel : BaseViewModel() {
    private val songs = MutableLiveData<List<HomeDataEntity>>()
    private val listenTip = MutableLiveData<String>()
    /**
     * Both getters hand out the MutableLiveData itself, so callers can observe it and also set
     * values on it.
     */
    fun getListenTip(): MutableLiveData<String> {
        return listenTip
    }

    fun getSongs(): MutableLiveData<List<HomeDataEntity>> {
        return songs
    }

    fun loadListenTips(lifecycleOwner: LifecycleOwner) {
        RetrofitManager.getInstance()
            .getListenTips(object : ZalneniaObserver<AppListenTipInfoVO>() {
                // Unlike loadSongHomeData, this does not call super.onError, so a failed tip
                // request does nothing and leaves the previous tip value in place.
                override fun onError(e: Throwable) {}
                override fun onNext(appListenTipInfoVO: AppListenTipInfoVO) {
                    getListenTip().value = appListenTipInfoVO.descp
                }
            }, lifecycleOwner)
    }

    fun loadSongHomeData(lifecycleOwner: LifecycleOwner) {
        // load state: 1 loading, 2 error, 0 success
        getLoadState().value = 1
        // The content mode is read from LanguagePrefs on every call, so a changed setting applies
        // to the next load.
        RetrofitManager.getInstance().getSongHomeData(
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).contentModelSelect,
            object : ZalneniaObserver<List<HomeDataEntity>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getLoadState().value = 2
                }

                override fun onNext(homeDataEntities: List<HomeDataEntity>) {
                    // The state is set to 0 before the list is posted, so an observer of songs
                    // already sees the success state.
                    getLoadState().value = 0
                    getSongs().value = (homeDataEntities)
                }
            },
            lifecycleOwner
        )
    }
}
